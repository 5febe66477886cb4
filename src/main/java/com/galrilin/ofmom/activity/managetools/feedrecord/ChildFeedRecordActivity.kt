/*
 * Runs the feeding-record home screen: every resume reloads a two-line summary through
 * FeedViewModel inside a UICoroutine and writes it into the two description views. Four entry rows
 * open the record and reminder screens, guide the user to allow drawing over other apps and then
 * battery-optimization exemption, and open a dialog that leads to background-permission settings.
 * A KVStore flag makes the floating-window check run only once across launches. bindViewId and
 * setListener both read binding, so setLayout must run before them.
 */
package com.galrilin.ofmom.activity.managetools.feedrecord

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.activity.viewModels
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.managetools.widgets.TipsPopupView
import com.galrilin.ofmom.constant.KeyConstants
import com.galrilin.ofmom.databinding.ActivityChildfeedRecordBinding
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
import com.lxj.xpopup.core.BasePopupView
import com.qmuiteam.qmui.kotlin.onClick

/**********************************************
@desc 喂养记录首页
 **********************************************/
class ChildFeedRecordActivity : BaseActivity() {

    /**
     * Set in setLayout; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityChildfeedRecordBinding

    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    private val feedModel: FeedViewModel by viewModels()

    override fun setLayout() {
        binding = ActivityChildfeedRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun bindViewId() {
        // Below API 23 (M) there is no runtime overlay permission or battery-optimization
        // exemption, so the two permission rows are hidden.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            binding.childfeedRecordActivityEvent3.visibility = View.GONE
            binding.childfeedRecordActivityEvent4.visibility = View.GONE
        }
    }

    override fun processLogic() {
        // The flag is saved right after the check whatever the user chooses, so later launches
        // skip it even if the permission was refused.
        if (!KVStore.getFloatingWindowPermissionIsShowed()) {
            checkFloatingWindowPermission(this)
            KVStore.saveFloatingWindowPermissionIsShowed()
        }
    }

    override fun onResume() {
        // Runs on every resume, including the return from the screens opened by rows one and two,
        // so the summary shows newly saved records.
        getFeedHomeData()
        super.onResume()
    }

    private fun getFeedHomeData() {
        UICoroutine().start(DialogRequestCallback(this)) {
            val response = feedModel.getFeedHomeData()
            // When ok is false nothing is written, so both views keep their earlier text.
            if (response.ok) {
                binding.childfeedRecordActivityDatatv1.text = response.data.descTv01
                binding.childfeedRecordActivityDatatv2.text = response.data.descTv02
            }
        }
    }

    override fun setListener() {
        super.setListener()
        binding.childfeedRecordActivityTitlebarRightTv.onClick {
            // Opened with plain startActivity, so no result comes back from the statistics screen.
            startActivity(Intent(this, FeedStatisticsActivity::class.java))
        }
        binding.childfeedRecordActivityTitlebarBack.onClick {
            finish()
        }
        // 第一项
        binding.childfeedRecordActivityEvent1.onClick {
            val intent = Intent(this, ChildFeedRecordTabActivity::class.java)
            // Rows one and two use the same request code, so a returned result cannot tell which
            // screen sent it.
            startActivityForResult(intent, KeyConstants.FEED_RECORD_ACTIVITY_REQUESTCODE)
        }
        // 第二项
        binding.childfeedRecordActivityEvent2.onClick {
            val intent = Intent(this, ChildFeedRemindActivity::class.java)
            startActivityForResult(intent, KeyConstants.FEED_RECORD_ACTIVITY_REQUESTCODE)
        }
        // 第三项
        binding.childfeedRecordActivityEvent3.onClick {
            // The version check short-circuits: below API 23 the whole condition is false and the
            // already-opened message is shown, although the row is hidden there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                XPopup.Builder(this).asCustom(
                    TipsPopupView(this)
                        .message(resources.getString(R.string.permission_floating_window_explain))
                        .buttonText(resources.getString(R.string.permission_to_settings))
                        .setPositiveListener {
                            // Requested only after the user taps the popup button.
                            XXPermissions.with(this).permission("android.permission.SYSTEM_ALERT_WINDOW")
                                .request(object : OnPermissionCallback {
                                    // Granted and denied both go on to the battery-optimization
                                    // request, so it is asked for whatever the overlay outcome.
                                    override fun onGranted(
                                        permissions: List<String>,
                                        allGranted: Boolean
                                    ) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isIgnoringBatteryOptimizations(this@ChildFeedRecordActivity)) {
                                            requestIgnoreBatteryOptimizations(this@ChildFeedRecordActivity)
                                        }
                                    }

                                    override fun onDenied(
                                        permissions: List<String>,
                                        doNotAskAgain: Boolean
                                    ) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isIgnoringBatteryOptimizations(this@ChildFeedRecordActivity)) {
                                            requestIgnoreBatteryOptimizations(this@ChildFeedRecordActivity)
                                        }
                                    }
                                })
                        } as BasePopupView).show()
            } else {
                // Reached when the overlay permission is already granted, so only a notice is
                // shown.
                MessageDialog(this).setMessage(
                    resources.getString(R.string.permission_floating_window_opened)
                ).show()
            }
        }
        // 第四项
        binding.childfeedRecordActivityEvent4.onClick {
            // The dialog text is built by getDesc from this activity.
            val title: String = getDesc(this)
            UserRefuseNotifyDialog(this)
                .setMessageDesc(title)
                .setLeftText(resources.getString(R.string.permission_checkFloatingWindowPermission_cancel))
                .setRightText(resources.getString(R.string.permission_to_settings))
                .setDiaClickListener(object : UserRefuseNotifyDialog.DiaClickListener {
                    override fun rightClick() {
                        // Only the right button leads on to the background-permission settings.
                        checkBackgroundPermission(this@ChildFeedRecordActivity)
                    }

                    // The left button does nothing here.
                    override fun leftClick() {
                    }
                })
                .show()
        }
    }

    override fun onActivityCallBack(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only passes the result to the base class; the summary refresh comes from onResume
        // instead.
        super.onActivityCallBack(requestCode, resultCode, data)
    }
}
