/*
 * Runs AbstractHomeFragment's server requests in a UICoroutine and acts on the replies. The unread
 * count goes back into the fragment's badge. A dialog ad is shown with a listener that opens its
 * target. An evaluation check either opens the evaluation list or shows the server's message. Each
 * function checks that the fragment is still added, or still has an activity, before it touches
 * the UI.
 */
package com.galrilin.ofmom.activity.home.fragment

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.galrilin.ofmom.activity.commondetail.ArticleDetailActivity
import com.galrilin.ofmom.activity.evaluation.EvaluationListActivity
import com.galrilin.ofmom.activity.managetools.articles.EasyWebActivity
import com.galrilin.ofmom.activity.msg.MsgViewModel
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.widgets.LoadHomeDiaUiDialog
import com.galrilin.ofmom.widgets.MessageDialog
import com.tencent.mmkv.MMKV

/*
 * The server calls of AbstractHomeFragment (suspend calls, so written in Kotlin).
 */

fun refreshUnreadMsgCount(fragment: AbstractHomeFragment, countTv: TextView) {
    // The delegate is lazy and scoped to the fragment, so the model is first fetched inside the
    // coroutine.
    val msgModel by fragment.viewModels<MsgViewModel>()
    UICoroutine().start {
        val response = msgModel.getSerUnreadMsgCount()
        // The reply can arrive after the fragment has left its activity, and then the badge is not
        // updated.
        if (response.ok && fragment.isAdded) {
            fragment.setUnreadMsgCount(response.data.unReadMsgCount, countTv)
        }
    }
}

fun loadHomeDialog(fragment: AbstractHomeFragment, position: String) {
    UICoroutine().start {
        val response = fragment.homeModel.loadDialog(position)
        val activity = fragment.activity ?: return@start
        if (response.ok) {
            val info = response.data
            // The user id is stored on every successful reply, even when no dialog is shown.
            MMKV.defaultMMKV().encode("user_id", info.user_id)
            if (info.isShow) {
                LoadHomeDiaUiDialog(activity)
                    .setPicUrl(info.pic)
                    .setLoadDiaUiClickListener(HomeDialogClickListener(activity, info.jumpType, info.url, info.id, info.phoneNum))
                    .show()
            }
        }
    }
}

fun checkEvaluation(fragment: AbstractHomeFragment, evaluationTypeId: String) {
    UICoroutine().start {
        val response = fragment.homeModel.preRequestCount(evaluationTypeId)
        val activity = fragment.activity ?: return@start
        // With ok and count 0, the message comes from the reply's data; when the request fails, it
        // is the response's own message.
        if (response.ok && response.data.count > 0) {
            val intent = Intent(activity, EvaluationListActivity::class.java)
            // The list receives the evaluation type id under the key "status".
            intent.putExtra("status", evaluationTypeId)
            fragment.startActivity(intent)
        } else {
            MessageDialog(activity).setMessage(if (response.ok) response.data.msg else response.msg).show()
        }
    }
}

/**
 * The dialog ad's tap: jumpType "1" a web page (url), "2" goods detail, "3" article detail (url
 * holds the goods or article id), as the *HomeDialogListener classes of the older home screens.
 */
private class HomeDialogClickListener(
    private val activity: Activity,
    private val jumpType: String,
    private val url: String,
    private val id: String,
    private val phoneNum: String,
) : LoadHomeDiaUiDialog.LoadDiaUiClickListener {
    override fun intoLink() {
        when (jumpType) {
            "1" -> activity.startActivity(Intent(activity, EasyWebActivity::class.java).apply {
                putExtra("webview", url)
                putExtra("id", id)
                putExtra("phone", phoneNum)
                putExtra("type", "1")
            })
            "2" -> activity.startActivity(Intent(activity, ArticleDetailActivity::class.java).apply {
                // For both goods and articles, url carries the id, and "isGoods" tells the detail
                // screen which of the two it is.
                putExtra("article_id", url)
                putExtra("isGoods", true)
            })
            "3" -> activity.startActivity(Intent(activity, ArticleDetailActivity::class.java).apply {
                putExtra("article_id", url)
            })
            else -> MessageDialog(activity).setMessage("[弹窗广告]服务器返回参数错误").show()
        }
    }

    /**
     * Closing the ad takes no further action.
     */
    override fun close() {
    }
}
