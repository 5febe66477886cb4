package com.galrilin.ofmom.host

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as its Android host would: the backend stand-in on 127.0.0.1, then Robolectric
 * creates the application from the manifest and launches the launcher activity, lets the main
 * looper run, follows each activity that the app starts, and writes a screenshot of each screen
 * reached to target/screens.
 * Run: mvn -q test-compile exec:java   (README)
 */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(StartRun::class.java)
        result.failures.forEach { println(it.trace) }
        println(if (result.wasSuccessful()) "screens written to target/screens" else "start failed")
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {
    @Test
    fun start() {
        AppHost.backend()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // the launcher activity, as the manifest declares it (MAIN / LAUNCHER)
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val info = context.packageManager.queryIntentActivities(main, 0).first().activityInfo
        val launch = Intent(main).setClassName(context, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        @Suppress("UNCHECKED_CAST")
        var activity: Activity? = AppHost.launch(Class.forName(info.name) as Class<Activity>, launch)
        var n = 1
        while (activity != null && n <= 10) {
            AppHost.idle(5000)
            AppHost.screenshot(activity, "%02d-%s".format(n++, activity.javaClass.simpleName))
            activity = AppHost.follow()
        }
    }
}
