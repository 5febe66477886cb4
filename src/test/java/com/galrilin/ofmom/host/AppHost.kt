package com.galrilin.ofmom.host

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.galrilin.ofmom.backend.Backend
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.time.Duration

/**
 * The host's part of a run, shared by the start class and the tests: the backend stand-in, the
 * activities that the app starts (Robolectric records them; the host creates them), the main
 * looper, and screenshots under target/screens.
 */
object AppHost {
    private var backend: Backend? = null

    /**
     * Starts the backend stand-in once and points the app's Retrofit base URL at it. First, the main
     * thread makes the native runtime's first file-descriptor call: that call sets up its JNI class
     * table, and Glide's decoder threads doing it at once abort the JVM ("Class not found: java/nio/...").
     */
    fun backend(): Backend {
        val b = backend ?: Backend().also {
            FileInputStream("/dev/null").use { BitmapFactory.decodeFileDescriptor(it.fd) }
            System.setProperty("ofmom.baseUrl", it.start())
            backend = it
        }
        return b
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        val i = intent ?: Intent(ApplicationProvider.getApplicationContext(), cls)
        val activity = Robolectric.buildActivity(cls, i).setup().get()
        settle()
        return activity
    }

    /** Creates the activity that the app started last, or returns null when it started none. */
    fun follow(): Activity? {
        val intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return launch(cls, intent)
    }

    /** Lets the main looper run for the given time and waits for requests in flight. */
    fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        settle()
    }

    /** Runs the main looper until background work (network calls) has come back, up to a limit. */
    fun settle(timeoutMillis: Long = 3000) {
        val end = System.currentTimeMillis() + timeoutMillis
        var quiet = 0
        while (System.currentTimeMillis() < end && quiet < 5) {
            val looper = shadowOf(Looper.getMainLooper())
            if (looper.isIdle) quiet++ else quiet = 0
            looper.idle()
            Thread.sleep(20)
        }
    }

    /** Runs the looper until the condition holds; fails after the timeout. */
    fun waitUntil(timeoutMillis: Long = 5000, what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Draws the screen (the activity, and a dialog above it when one shows) to target/screens/NAME.png. */
    fun screenshot(activity: Activity, name: String): File {
        val root = activity.window.decorView
        val bitmap = render(root)
        latestDialog()?.window?.decorView?.let { dialogView ->
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.argb(96, 0, 0, 0))
            val location = IntArray(2)
            dialogView.getLocationOnScreen(location)
            canvas.translate(((root.width - dialogView.width) / 2).toFloat(), ((root.height - dialogView.height) / 2).toFloat())
            dialogView.draw(canvas)
        }
        val dir = File("target/screens").apply { mkdirs() }
        val file = File(dir, "$name.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private fun render(view: View): Bitmap {
        val w = if (view.width > 0) view.width else 1080
        val h = if (view.height > 0) view.height else 1920
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }
}
