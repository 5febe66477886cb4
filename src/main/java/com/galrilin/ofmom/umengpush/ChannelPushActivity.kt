/*
 * Handles a notification click that arrives through the Umeng SDK. It turns the "extra" object of
 * the message body into an UmBean, passes that to WelcomeActivity, and then closes itself.
 */
package com.galrilin.ofmom.umengpush

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.google.gson.Gson
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.login.WelcomeActivity
import com.galrilin.ofmom.utils.LogUtil
import com.umeng.message.UmengNotifyClickActivity
import java.io.Serializable
import org.json.JSONObject

class ChannelPushActivity : UmengNotifyClickActivity() {
    private val TAG = ChannelPushActivity::class.java.simpleName

    private lateinit var pushTv: TextView;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_channel_push_layout)
        pushTv = findViewById(R.id.activity_channel_push_tv)
    }

    /**
     * The SDK delivers the notification payload as a JSON string under "body". Only its "extra"
     * object is kept, and Gson reads that object's JSON text into UmBean.
     */
    override fun onMessage(intent: Intent?) {
        super.onMessage(intent)
        val body = intent?.getStringExtra("body")
        LogUtil.e(TAG, "body: $body")
        val jsonObject = JSONObject(body)
        val msg  = jsonObject.getJSONObject("extra")
        val umBean = Gson().fromJson("$msg", UmBean::class.java)
        LogUtil.e(TAG,"umBean: $umBean")
        // The new task flag lets the welcome screen start in a task of its own. Calling finish()
        // afterwards removes this screen, so pressing back does not return to it.
        val intent = Intent(this@ChannelPushActivity, WelcomeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("um", umBean)
        }
        startActivity(intent)
        finish()
    }

    /**
     * UmBean is Serializable so it can travel as an Intent extra under the "um" key.
     */
    data class UmBean(
        val type: String,
        val id: String,
        val html: String,
        val phoneNum: String,
        val target: String
    ) : Serializable

}
