/*
 * Shows the diabetes reminder menu and sends the user to the matching reminder screen or to a
 * permission flow. The binding is lateinit, so setLayout must run before setListener, whose click
 * handlers read it. The medication button asks DiabetesViewModel whether drug reminders already
 * exist, then opens either the list or the add screen. The alarm and background buttons check
 * overlay and battery settings through utility helpers and popup dialogs.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.managetools.HasDrugsRemindData
import com.galrilin.ofmom.activity.managetools.widgets.TipsPopupView
import com.galrilin.ofmom.databinding.ActivityReminderTypeBinding
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.KVStore
import com.galrilin.ofmom.utils.checkBackgroundPermission
import com.galrilin.ofmom.utils.checkFloatingWindowPermission
import com.galrilin.ofmom.utils.getDesc
import com.galrilin.ofmom.utils.isIgnoringBatteryOptimizations
import com.galrilin.ofmom.utils.requestIgnoreBatteryOptimizations
import com.galrilin.ofmom.widgets.MessageDialog
import com.galrilin.ofmom.widgets.UserRefuseNotifyDialog
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.onClick

class ReminderTypeActivity : BaseActivity() {

    /**
     * Assigned in setLayout; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityReminderTypeBinding
    /**
     * The viewModels delegate scopes this model to the activity and creates it lazily, here on the
     * first medication click.
     */
    private val diabetesModel: DiabetesViewModel by viewModels()

    override fun setLayout() {
        binding = ActivityReminderTypeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun bindViewId() {
        // findViewById finds these views only because setLayout has already set the binding root
        // as the content view.
        var line = findViewById<View>(R.id.alarm_reminder_btn_line)
        var line2 = findViewById<View>(R.id.alarm_reminder_btn_line2)
        var alarmReminderBtn = findViewById<Button>(R.id.alarm_reminder_btn)
        var backgroundBtn = findViewById<Button>(R.id.set_background_btn)
        // Below API 23 the alarm and background buttons and their divider lines are hidden, which
        // matches the M guard in the alarm handler.
        if (Build.VERSION.SDK_INT < 23) {
            alarmReminderBtn.visibility = View.GONE
            line.visibility = View.GONE
            backgroundBtn.visibility = View.GONE
            line2.visibility = View.GONE
        }
    }

    override fun processLogic() {
        // The flag is saved right after the first check whether or not the user grants anything,
        // so this prompt is skipped on later visits.
        if (!KVStore.getFloatingWindowPermissionIsShowed()) {
            //悬浮窗权限
            checkFloatingWindowPermission(this)
            KVStore.saveFloatingWindowPermissionIsShowed()
        }
    }

    override fun setListener() {
        super.setListener()
        binding.reminderTypeActivityTitlebarCLBack.onClick {
            finish()
        }
        //血糖提醒
        binding.bloodSugarReminderBtn.onClick {
            startActivity(Intent(this, MeasureBloodSugarReminderActivity::class.java))
        }
        //服药提醒
        binding.medicationReminderBtn.onClick {
            // The request runs in a coroutine with a dialog callback, and a response that is not
            // ok leaves the user on this screen with no navigation.
            UICoroutine().start(DialogRequestCallback(this)) {
                val resp = diabetesModel.hasDrugsRemindData()
                if (resp.ok) {
                    System.out.println("resp.data = " + resp.data)
                    val hasData = resp.data as HasDrugsRemindData
                    // Only the exact string "1" opens the existing list; any other value opens the
                    // add screen with the extra flag set to typeActivity.
                    if (hasData.has == "1") {
                        startActivity(
                            Intent(
                                this@ReminderTypeActivity,
                                MedicationReminderListActivity::class.java
                            )
                        )
                    } else {
                        val intent =
                            Intent(this@ReminderTypeActivity, AddMedicationReminderActivity::class.java)
                        intent.putExtra("flag", "typeActivity")
                        startActivity(intent)
                    }
                }
            }
        }
        //闹钟提醒
        binding.alarmReminderBtn.onClick {
            // The explanation popup appears only on M or later when overlay drawing is still off;
            // otherwise a dialog says the permission is already open.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                XPopup.Builder(this)
                    .asCustom(
                        TipsPopupView(this)
                            .message(getString(R.string.permission_floating_window_explain))
                            .buttonText(getString(R.string.permission_to_settings))
                            .setPositiveListener {
                                XXPermissions.with(this@ReminderTypeActivity)
                                    .permission("android.permission.SYSTEM_ALERT_WINDOW")
                                    .request(object : OnPermissionCallback {
                                        // Granting and denying both lead to the same battery
                                        // optimization request, so the user is asked about it
                                        // either way; the inner M check repeats the outer one.
                                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                if (!isIgnoringBatteryOptimizations(this@ReminderTypeActivity)) {
                                                    requestIgnoreBatteryOptimizations(this@ReminderTypeActivity)
                                                }
                                            }
                                        }

                                        // Same path as onGranted: if battery optimizations still
                                        // apply, the request is shown even though the overlay
                                        // permission was refused.
                                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                if (!isIgnoringBatteryOptimizations(this@ReminderTypeActivity)) {
                                                    requestIgnoreBatteryOptimizations(this@ReminderTypeActivity)
                                                }
                                            }
                                        }
                                    })
                            }).show()
            } else {
                MessageDialog(this)
                    .setMessage(getString(R.string.permission_floating_window_opened))
                    .show()
            }
        }
        //后台闹钟提示开启
        binding.setBackgroundBtn.onClick {
            // The message text comes from getDesc and is shown in the dialog before the user
            // chooses.
            val desc = getDesc(this)
            UserRefuseNotifyDialog(this)
                .setMessageDesc(desc)
                .setLeftText(resources.getString(R.string.permission_checkFloatingWindowPermission_cancel))
                .setRightText(resources.getString(R.string.permission_to_settings))
                .setDiaClickListener(object : UserRefuseNotifyDialog.DiaClickListener {
                    // The cancel side has no action in this listener.
                    override fun leftClick() {
                    }
                    override fun rightClick() {
                        // Only the settings side starts the background permission check.
                        checkBackgroundPermission(this@ReminderTypeActivity)
                    }
                }).show()
        }
    }
}
