/*
 * Shows an inflated layout as a 300x200dp overlay window in the middle of the screen and removes
 * it after three seconds. setLayout must supply the layout before show is called. On Android M and
 * later, show first checks the overlay permission; if it is missing, show opens the system
 * settings screen and displays nothing.
 */
package com.galrilin.ofmom.widgets

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.galrilin.ofmom.utils.DisplayHelper

class NotifyWindow private constructor(private var context: Context) {

    private var layoutRes = 0

    /**
     * Taken from the constructor's context and used both to add the overlay and to remove it.
     */
    var windowManager: WindowManager

    init {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    }

    fun setLayout(layoutRes: Int) {
        this.layoutRes = layoutRes
    }

    fun show() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(context)) {
                // Only the settings screen is opened here, so show has to be called again once the
                // permission is granted. The new-task flag lets a context that is not an activity
                // start it.
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.data = Uri.parse("package:com.galrilin.ofmom")
                context.startActivity(intent)
            } else {
                addViewInWindow()
            }
        } else {
            addViewInWindow()
        }
    }

    private fun addViewInWindow() {
        val customView: View = LayoutInflater.from(context).inflate(layoutRes, null)

        val params = WindowManager.LayoutParams()
        params.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }

        // Not focusable, so the window doesn't take key input focus from the app behind it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        params.format = PixelFormat.TRANSLUCENT
        params.width = DisplayHelper.dp2px(context, 300)
        params.height = DisplayHelper.dp2px(context, 200)
        params.gravity = Gravity.CENTER

        windowManager.addView(customView, params)

        // Handler() binds to the calling thread's looper, so show must run on a thread that has
        // one. Each call removes only the view it added.
        Handler().postDelayed({ windowManager.removeView(customView) }, 3000)
    }

    companion object {
        fun newInstance(context: Context): NotifyWindow {
            return NotifyWindow(context)
        }
    }
}
