/*
 * Reads the app's own version code and version name from the package manager.
 */
package com.galrilin.ofmom.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/*
get  version code  from context
 */

fun getVersionCode(context: Context):Int {
    val packageManager = context.packageManager
    val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
    // On API 28 and above, longVersionCode keeps the major part in its upper 32 bits. toInt keeps
    // the lower 32 bits, which equal versionCode.
    return if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode.toInt() else  packageInfo.versionCode
}


@Throws(PackageManager.NameNotFoundException::class)
fun getVersionName(context: Context):String {
    val packageManager = context.packageManager
    val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
    return packageInfo.versionName
}
