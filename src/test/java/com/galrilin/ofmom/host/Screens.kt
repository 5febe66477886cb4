package com.galrilin.ofmom.host

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galrilin.ofmom.backend.User
import com.galrilin.ofmom.backend.hashPassword
import com.tencent.mmkv.MMKV

/** What the tests do on the screens as a user would: sign in, tap, read texts, find rows. */
object Screens {
    val app: Application get() = ApplicationProvider.getApplicationContext()

    /** A new account on the backend stand-in, logged in on the device (its token stored as the app stores it). */
    fun signIn(password: String = "abc12345"): User {
        val b = AppHost.backend()
        val phone = "1380000" + (1000 + (Math.random() * 8999).toInt())
        val user = synchronized(b.state) { b.state.newUser(phone).also { it.passwordHash = hashPassword(password) } }
        val token = synchronized(b.state) { b.state.newToken(user) }
        MMKV.defaultMMKV().encode("token", token)
        MMKV.defaultMMKV().encode("user_phonenum", phone)
        return user
    }

    // QMUI's onClick throttles (and debounces) by the looper clock, so the clock moves around each tap.
    fun click(view: View) { AppHost.idle(300); view.performClick(); AppHost.idle(300) }

    /** The item view at a list position, laying the list out when it has not been yet. */
    fun holder(rv: RecyclerView, position: Int): View {
        AppHost.idle(300)
        rv.findViewHolderForAdapterPosition(position)?.let { return it.itemView }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A finger tap at a point of the view (its centre by default), for views that act on touches rather than clicks. */
    fun tap(view: View, x: Float = view.width / 2f, y: Float = view.height / 2f) {
        AppHost.idle(300)
        val t = android.os.SystemClock.uptimeMillis()
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        AppHost.idle(400)
    }

    fun dialogText(): String = AppHost.latestDialog()?.window?.decorView?.let { texts(it) }.orEmpty().joinToString("|")

    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun findText(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
        else -> null
    }

    /** What the web view does for a file input: hands the page's chooser to the screen's chrome client. */
    fun chooseFile(view: android.webkit.WebView, callback: (Array<android.net.Uri>?) -> Unit) {
        val params = object : android.webkit.WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = android.content.Intent(android.content.Intent.ACTION_GET_CONTENT)
        }
        org.robolectric.Shadows.shadowOf(view).webChromeClient.onShowFileChooser(view, android.webkit.ValueCallback { callback(it) }, params)
        AppHost.settle()
    }

    /** Picks an item of the list dialog on screen. */
    fun pickItem(text: String) {
        val dialog = AppHost.latestDialog() as androidx.appcompat.app.AlertDialog
        val list = dialog.listView
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == text }
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
        AppHost.settle()
    }

    fun closeDialog() { AppHost.latestDialog()?.dismiss(); AppHost.settle() }

    fun shot(a: Activity, name: String) { AppHost.idle(300); AppHost.screenshot(a, name) }

    fun waitFor(what: String, condition: () -> Boolean) = AppHost.waitUntil(10000, what, condition)
}

fun <T : View> Activity.v(id: Int): T = findViewById(id)
