/*
 * Handles callbacks from WeChat: responses are logged and passed to the Umeng WXCallbackActivity
 * base, while other requests are only logged unless they are show-message requests. For a
 * show-message request, the message's messageExt text is read as JSON, and three fields become
 * query parameters of a URI. That URI, which has no scheme or path, is set as the data of an
 * intent that starts WelcomeActivity.
 */
package com.galrilin.ofmom.wxapi

import android.content.Intent
import android.net.Uri
import com.galrilin.ofmom.activity.login.WelcomeActivity
import com.galrilin.ofmom.utils.LogUtil
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.umeng.socialize.weixin.view.WXCallbackActivity
import org.json.JSONException
import org.json.JSONObject

class WXEntryActivity : WXCallbackActivity() {

    private val TAG = WXEntryActivity::class.java.simpleName

    override fun onResp(resp: BaseResp?) {
        LogUtil.e(TAG, "onResp()")
        super.onResp(resp)
    }

    override fun onReq(req: BaseReq?) {
        LogUtil.e(TAG, "onReq()")
        // A null req fails both checks, and the type check also smart-casts req so that message
        // can be read.
        if (req?.type == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && req is ShowMessageFromWX.Req) {
            val wxMsg = req.message
            val str = wxMsg.messageExt
            LogUtil.e(TAG, "messageExt: $str")
            // Null or non-JSON text opens the app without a deep link: every field reads as "".
            val jsonObj = try {
                JSONObject(str ?: "{}")
            } catch (e: JSONException) {
                JSONObject()
            }
            val article_id = jsonObj.optString("article_id")
            val cate = jsonObj.optString("cate")
            val goods_url = jsonObj.optString("goods_url")

            val builder: Uri.Builder = Uri.Builder()
            // Each parameter is always appended, so {"cate":"3"} gives
            // article_id=&cate=3&goods_url=.
            val uri = builder.appendQueryParameter("article_id",article_id).appendQueryParameter("cate",cate).appendQueryParameter("goods_url",goods_url).build()
            val intent = Intent(this,WelcomeActivity::class.java)
            intent.data = uri
            startActivity(intent)
        }
    }
}
