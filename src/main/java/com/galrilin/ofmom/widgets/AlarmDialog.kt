/*
 * Shows an alarm dialog that plays the device's default sound while it is open and stops the sound
 * when it closes. onCreate does all the setup: it picks a sound URI, starts the player
 * asynchronously, configures the window and fills in the text. It then wires the OK button, the
 * back key and the dismiss handling. okListener must be assigned before the OK button is pressed
 * for the caller's action to run.
 */
package com.galrilin.ofmom.widgets

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.galrilin.ofmom.R
import com.galrilin.ofmom.utils.LogUtil

class AlarmDialog(context: Context, val desc: String, private val hours: String, private val minutes: String) : Dialog(context) {

    lateinit var mp: MediaPlayer
    var okListener: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_ofmom_alarm)

        // Falls back from the alarm sound to the ringtone and then to the notification sound when
        // a type has no default.
        var defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
        if (defaultUri == null) {
            defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
            if (defaultUri == null) {
                defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            }
        }

        LogUtil.e("AlarmDialog", "defaultUri: ${defaultUri?.toString()}")

        mp = MediaPlayer()
        // Playback starts only after asynchronous preparation completes, at volume 1f on both
        // channels, which is the player's maximum.
        mp.setOnPreparedListener { player ->
            mp.setVolume(1f, 1f)
            player.start()
        }
        mp.setDataSource(context, defaultUri)
        mp.prepareAsync()

        val window = window
        if (window != null) {
            // API 26 and later require TYPE_APPLICATION_OVERLAY for windows shown above other
            // apps, and older releases use TYPE_SYSTEM_ALERT. This lets the dialog appear when its
            // context is not an activity.
            if (Build.VERSION.SDK_INT >= 26) {
                window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
            } else {
                window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT)
            }
            this.setCanceledOnTouchOutside(false)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = window.attributes
            // This assigns the flag rather than adding it, so any other flags already in this
            // attributes object are replaced.
            params.flags = WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        }

        findViewById<TextView>(R.id.dialog_ofmom_alarm_desc).text = "$desc $hours:$minutes"
        findViewById<Button>(R.id.dialog_ofmom_btn_ok).setOnClickListener {
            okListener.invoke()
            dismiss()
        }

        // Returning true consumes every key event. Back closes the dialog on its down event, and
        // every other key does nothing.
        setOnKeyListener(DialogInterface.OnKeyListener { di, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (event.keyCode) {
                    KeyEvent.KEYCODE_BACK -> di.dismiss()
                }
            }
            true
        })

        // The OK button, the back key and any other dismiss() call all lead here, so the sound
        // stops however the dialog closes.
        setOnDismissListener {
            LogUtil.e("AlarmDialog", "setOnDismissListener")
            if (::mp.isInitialized) {
                mp.stop()
                mp.release()
            }
        }
    }

}
