package com.galrilin.ofmom.utils

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.galrilin.ofmom.MyApplication

/** Opens this app's page in an app store installed on the device. */
object AppStoreUtils {
    private const val GOOGLE_PLAY = "com.android.vending"

    /**
     * An intent that shows this app in the first store that can, or null when no store is
     * installed. Google Play counts only when isIncludeGooglePlayStore is true.
     */
    fun getAppStoreIntent(isIncludeGooglePlayStore: Boolean): Intent? {
        val context = MyApplication.myApplication
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val stores = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            .map { it.activityInfo.packageName }
            .filter { isIncludeGooglePlayStore || it != GOOGLE_PLAY }
        if (stores.isEmpty()) return null
        intent.setPackage(stores.first())
        return intent
    }
}
