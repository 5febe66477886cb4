/*
 * Top-level helpers that send the user to system screens so the app can keep running in the
 * background, draw over other apps, skip battery optimization and post notifications. getDesc and
 * checkBackgroundPermission branch on the same RomUtils checks in the same order, so the
 * instruction text matches the screen the user lands on. Each launch goes through showActivity or
 * its variants, which throw when the target is missing. Every vendor branch catches that, tries
 * its next candidate, and ends at showDetailActivity. The two dialog functions show a
 * UserRefuseNotifyDialog only while the matching permission is off, then act on its buttons.
 */
package com.galrilin.ofmom.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat

import com.blankj.utilcode.util.RomUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.galrilin.ofmom.R
import com.galrilin.ofmom.widgets.MessageDialog
import com.galrilin.ofmom.widgets.UserRefuseNotifyDialog

/**
 * 切换系统权限工具类
 */

/**
 * 获取当前机型的后台运行权限设置说明
 */
fun getDesc(context: Context): String {
    // Every result starts with this header and a matching branch appends its own steps. Because
    // the branches form an else-if chain, only the first matching RomUtils check applies, and a
    // device that matches none gets the header alone.
    var desc: String = context.resources.getString(R.string.permissionsutil_getdesc_desc_top);
    if (RomUtils.isHuawei()) {
        // This sub-branch appends an inline literal instead of a string resource, so changing its
        // text means editing code rather than the resource files.
        if (isHarmonyOs()) {
            //如果是鸿蒙系统
            desc += ("手机管家 -> 应用启动管理 -> 关闭应用的自动管理 -> 设置允许自启动和允许后台运行");
        } else {
            desc += context.resources.getString(R.string.permissionsutil_getdesc_desc_huawei)
        }
    } else if (RomUtils.isXiaomi()) {
        desc += context.resources.getString(R.string.permissionsutil_getdesc_desc_xiaomi)
    } else if (RomUtils.isOppo()) {
        desc += context.resources.getString(R.string.permissionsutil_getdesc_desc_oppo)
    } else if (RomUtils.isVivo()) {
        desc += context.resources.getString(R.string.permissionsutil_getdesc_desc_vivo)
    } else if (RomUtils.isMeizu()) {
        desc += context.resources.getString(R.string.permissionsutil_getdesc_desc_meizu)
    } else if (RomUtils.isSamsung()) {
        desc += context.resources.getString(R.string.permissionsutil_getdesc_desc_samsung)
    } else if (RomUtils.isLeeco()) {
        desc += context.resources.getString(R.string.permissionsutil_getdesc_desc_leeco)
    } else if (RomUtils.isSmartisan()) {
        desc += context.resources.getString(R.string.permissionsutil_getdesc_desc_smartisan)
    }

    return desc
}

/**
 * getLaunchIntentForPackage gives null when the package is absent or has no launch entry. Every
 * caller wraps this call in try/catch and moves to its next candidate when it throws.
 */
fun showActivity(context: Context, packageName: String) {
    val intent = context.packageManager.getLaunchIntentForPackage(packageName)
    context.startActivity(intent)

}

/**
 * Targets one explicit activity by package and class name. If that component does not exist,
 * startActivity throws ActivityNotFoundException, and the fallback chains in
 * checkBackgroundPermission rely on that exception. NEW_TASK lets a non-Activity context start the
 * screen.
 */
fun showActivity(context: Context, packageName: String, activityDir: String) {
    val intent = Intent()
        .setComponent(ComponentName(packageName, activityDir))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent)
}

/**
 * Only one branch of checkBackgroundPermission calls this, after launching the safe package's
 * entry point has failed. Its exceptions propagate to that caller, which then opens
 * showDetailActivity.
 */
fun showActivityForMeizu(context: Context) {
    val intent = Intent()
        .setComponent(
            ComponentName.unflattenFromString(
                "com.meizu.safe.permission.PermissionMainActivity"
            )
        )
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent)
}

/**
 * Opens the system app-details page for this package, where each fallback chain ends. It is called
 * inside catch blocks with no guard of its own, so if it throws, the exception leaves
 * checkBackgroundPermission.
 */
fun showDetailActivity(context: Context) {
    val localIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    localIntent.setData(Uri.fromParts("package", context.packageName, null));
    context.startActivity(localIntent);
}

/**
 * 通过SystemCapability类是否存在判断是否为鸿蒙系统
 * @return true: 是，false: 否
 */
fun isHarmonyOs(): Boolean {
    // Class.forName throws when the named class cannot be loaded. Any Exception,
    // ClassNotFoundException included, maps to false, so the result is true only when the class
    // loads.
    return try {
        Class.forName("ohos.utils.system.SystemCapability")
        true
    } catch (e: Exception) {
        false
    }

}

/**
 * 检测后台运行权限
 */
fun checkBackgroundPermission(context: Context) {
    //跳转权限设置页面
    if (RomUtils.isHuawei()) {
        LogUtil.e("checkBackgroundPermission", "isHuawei");
        //如果是鸿蒙系统
        if (isHarmonyOs()) {
            LogUtil.e("checkBackgroundPermission", "isHarmonyOs");
            // Three steps: the main screen, then the boot-start screen, then the app details page.
            // Each step runs only if the one before it threw.
            try {
                showActivity(
                    context, "com.huawei.systemmanager",
                    "com.huawei.systemmanager.mainscreen.MainScreenActivity"
                );
            } catch (e: java.lang.Exception) {
                LogUtil.e("checkBackgroundPermission", "isHuawei HarmonyOs e: ${e.message}");
                try {
                    showActivity(
                        context, "com.huawei.systemmanager",
                        "com.huawei.systemmanager.optimize.bootstart.BootStartActivity"
                    );
                } catch (e2: java.lang.Exception) {
                    showDetailActivity(context)

                    LogUtil.e(
                        "checkBackgroundPermission",
                        "isHuawei HarmonyOs e2: ${e2.message}"
                    );
                }
            }
        } else {
            // Same three-step chain as the sub-branch above, except that the first target is the
            // startup list activity.
            try {
                showActivity(
                    context, "com.huawei.systemmanager",
                    "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
                );
            } catch (e: java.lang.Exception) {
                LogUtil.e("checkBackgroundPermission", "isHuawei e: ${e.message}");
                try {
                    showActivity(
                        context, "com.huawei.systemmanager",
                        "com.huawei.systemmanager.optimize.bootstart.BootStartActivity"
                    );
                } catch (e2: java.lang.Exception) {
                    showDetailActivity(context)

                    LogUtil.e("checkBackgroundPermission", "isHuawei e2: ${e2.message}");
                }
            }
        }
    } else if (RomUtils.isXiaomi()) {
        LogUtil.e("checkBackgroundPermission", "isXiaomi");
        // One targeted auto-start screen, then the details page if launching it throws.
        try {
            //小米
            showActivity(
                context, "com.miui.securitycenter",
                "com.miui.permcenter.autostart.AutoStartManagementActivity"
            );
        } catch (e : java.lang.Exception){
            LogUtil.e("checkBackgroundPermission", "isXiaomi e: ${e.message}");
                showDetailActivity(context)

        }
    } else if (RomUtils.isOppo()) {
        LogUtil.e("checkBackgroundPermission", "isOppo");
        // Three packages are tried by their launch entry, in order. The first one that starts
        // without throwing ends the chain; if all three throw, the details page opens.
        try {
            //oppo
            showActivity(context, "com.coloros.phonemanager");
        } catch (e1: java.lang.Exception) {
            LogUtil.e("checkBackgroundPermission", "isOppo e: ${e1.message}");
            try {
                showActivity(context, "com.coloros.oppoguardelf");
            } catch (e2: java.lang.Exception) {
                try {
                    showActivity(context, "com.coloros.safecenter");
                } catch (e3: java.lang.Exception) {
                    showDetailActivity(context)
                }
            }
        }
    } else if (RomUtils.isVivo()) {
        LogUtil.e("checkBackgroundPermission", "isVivo");
        try {
            // On API 26 (O) and up this tries the permission tab activity, and below that the
            // software manager activity. If either throws, the chain tries the com.iqoo.secure
            // launch entry and then the details page.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                showActivity(
                    context, "com.vivo.permissionmanager",
                    "com.vivo.permissionmanager.activity.PurviewTabActivity"
                );
            } else {
                showActivity(
                    context, "com.iqoo.secure",
                    "com.iqoo.secure.ui.phoneoptimize.SoftwareManagerActivity"
                );
            }
        } catch (e: java.lang.Exception) {
            LogUtil.e("checkBackgroundPermission", "isVivo e: ${e.message}");
            try {
                showActivity(
                    context, "com.iqoo.secure"
                );
            } catch (e2: java.lang.Exception) {
                //vivo
                showDetailActivity(context)
            }
        }
    } else if (RomUtils.isMeizu()) {
        LogUtil.e("checkBackgroundPermission", "isMeizu");
        // Tries the package's launch entry first, then the fixed component in
        // showActivityForMeizu, then the details page.
        try {
            //魅族
            showActivity(context, "com.meizu.safe");
        } catch (e: java.lang.Exception) {
            LogUtil.e("checkBackgroundPermission", "isMeizu e: ${e.message}");
            try {
                showActivityForMeizu(context)
            } catch (e2: java.lang.Exception) {
                showDetailActivity(context)
            }
        }
    } else if (RomUtils.isSamsung()) {
        LogUtil.e("checkBackgroundPermission", "isSamsung");
        // The sm_cn package is tried before the plain sm package, and the details page comes last.
        try {
            //三星
            showActivity(context, "com.samsung.android.sm_cn");
        } catch (e: Exception) {
            LogUtil.e("checkBackgroundPermission", "isSamsung e: ${e.message}");
            try {
                showActivity(context, "com.samsung.android.sm");
            } catch (e2: java.lang.Exception) {
                showDetailActivity(context)
            }
        }
    } else if (RomUtils.isLeeco()) {
        LogUtil.e("checkBackgroundPermission", "isLeeco");
        // Tries one auto-boot activity, then the details page.
        try {
            //乐视
            showActivity(
                context, "com.letv.android.letvsafe",
                "com.letv.android.letvsafe.AutobootManageActivity"
            );
        } catch (e: java.lang.Exception) {
            LogUtil.e("checkBackgroundPermission", "isLeeco e: ${e.message}");
            showDetailActivity(context)
        }
    } else if (RomUtils.isSmartisan()) {
        LogUtil.e("checkBackgroundPermission", "isSmartisan");
        // Tries the security package's launch entry, then the details page.
        try {
            //锤子
            showActivity(context, "com.smartisanos.security");
        } catch (e: java.lang.Exception) {
            LogUtil.e("checkBackgroundPermission", "isSmartisan e: ${e.message}");
            showDetailActivity(context)
        }
    }

}

/**
 * 检测悬浮窗权限
 */
fun checkFloatingWindowPermission(context: Context) {
    // Overlay permission is only checked at runtime from API 23 (M). Below that, and whenever
    // canDrawOverlays is already true, no dialog is shown.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
        val dialog = UserRefuseNotifyDialog(context)
        dialog.setMessageDesc(
            context.resources.getString(R.string.permission_checkFloatingWindowPermission_desc)
        )
            .setLeftText(context.resources.getString(R.string.permission_checkFloatingWindowPermission_cancel))
            .setRightText(context.resources.getString(R.string.permission_to_settings))
        // The right button requests the overlay permission through XXPermissions. The left button
        // only shows an explanation and requests nothing.
        dialog.setDiaClickListener(object : UserRefuseNotifyDialog.DiaClickListener {
                override fun rightClick() {
                    XXPermissions.with(context).permission("android.permission.SYSTEM_ALERT_WINDOW")
                        .request(object : OnPermissionCallback {
                            // Both callbacks behave the same way: whatever the overlay outcome,
                            // the battery-optimization exemption is requested next if the app does
                            // not already have it, so the two prompts come one after the other.
                            // The SDK check repeats because both helpers are annotated as
                            // requiring API 23.
                            override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isIgnoringBatteryOptimizations(
                                        context
                                    )
                                ) {
                                    requestIgnoreBatteryOptimizations(context)
                                }
                            }

                            override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isIgnoringBatteryOptimizations(
                                        context
                                    )
                                ) {
                                    requestIgnoreBatteryOptimizations(context)
                                }
                            }
                        })
                }

                // Declining shows a MessageDialog with the second description, and no request is
                // made.
                override fun leftClick() {
                    MessageDialog(context)
                        .setMessage(
                            context.resources.getString(R.string.permission_checkFloatingWindowPermission_desc2)
                        )
                        .show()
                }

            })
            .show()
    }
}

/**
 * 检测是否已忽略电池优化
 */
@RequiresApi(Build.VERSION_CODES.M)
fun isIgnoringBatteryOptimizations(context: Context): Boolean {
    // If the system service is null, the result is false, the same as not exempt, so callers go on
    // to request the exemption.
    val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager?
    powerManager?.let { pm ->
        return pm.isIgnoringBatteryOptimizations(context.packageName)
    }
    return false
}

/**
 * 请求忽略应用的电池优化
 */
@RequiresApi(Build.VERSION_CODES.M)
fun requestIgnoreBatteryOptimizations(context: Context) {
    // Opens the system prompt to exempt this package. Any failure, such as no activity handling
    // the action, is only printed, so the caller gets no result.
    try {
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
        intent.data = Uri.parse("package:${context.packageName}")
        context.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 检测推送是否是开启
 */
fun checkPushSwitchStatus(context: Context) {
    // areNotificationsEnabled reports the app-wide notification switch, and the dialog appears
    // only when it is off.
    val notification = NotificationManagerCompat.from(context)
    val isOpened = notification.areNotificationsEnabled()
    if (!isOpened) {
        val dialog = UserRefuseNotifyDialog(context)
        dialog.setMessageDesc("检测到应用通知权限未开启，若不开启可能不能及时收到相应提醒。")
            .setLeftText("取消")
            .setRightText("去开启")
        dialog.setDiaClickListener(object : UserRefuseNotifyDialog.DiaClickListener {
                override fun rightClick() {
                    val applicationInfo = context.applicationInfo
                    val applicationName = context.packageName
                    val applicationUid = applicationInfo.uid

                    // The settings action is the same on all branches, but the package extra
                    // differs: API 26+ uses the platform APP_PACKAGE extra, while 21 to 25 use
                    // app_package. Every branch from 21 up also passes app_uid. Older versions,
                    // and any exception, open the general settings screen.
                    try {
                        val intent: Intent
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                            // android 8.0引导
                            intent = Intent()
                            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                            intent.putExtra("android.provider.extra.APP_PACKAGE", applicationName)
                            intent.putExtra("app_uid", applicationUid)
                            context.startActivity(intent)

                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                            // android 5.0-7.0
                            intent = Intent()
                            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                            intent.putExtra("app_package", applicationName)
                            intent.putExtra("app_uid", applicationUid)
                            context.startActivity(intent)

                        } else {

                            // 其他
                            intent = Intent(Settings.ACTION_SETTINGS)
                            context.startActivity(intent)
                        }

                    } catch (e: Exception) {
                        // This fallback has no guard of its own, so if it fails the exception
                        // leaves the click handler.
                        val intent = Intent(Settings.ACTION_SETTINGS)
                        context.startActivity(intent)
                    }
                }

                // Declining only shows a reminder MessageDialog and opens no settings.
                override fun leftClick() {
                    MessageDialog(context)
                        .setMessage("若需使用提醒功能时请在系统中开启通知权限后才可正常使用。")
                        .show()
                }

            })
            .show()
    }
}
