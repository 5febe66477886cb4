/*
 * Shows the current user's reply messages in a recycler list backed by MsgReplyAdapter.
 * initWidgets creates the adapter and setListener registers callbacks on it, so initWidgets must
 * run first or the lateinit field throws. Every onResume reloads the list from MsgViewModel: on
 * success the rows are replaced, and on failure a dialog shows the response message. Tapping a row
 * opens ArticleDetailActivity for that reply. Leaving through the nav bar or the system back key
 * sets the same result code for the parent screen.
 */
package com.galrilin.ofmom.activity.msg

import android.content.Intent
import android.text.TextUtils

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.commondetail.ArticleDetailActivity
import com.galrilin.ofmom.constant.KeyConstants
import com.galrilin.ofmom.databinding.ActivityMsgReplyListBinding
import com.galrilin.ofmom.entity.HttpResponse
import com.galrilin.ofmom.entity.ReplyListData
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.widgets.MessageDialog
import com.qmuiteam.qmui.kotlin.onClick

class MsgReplyListActivity : BaseActivity() {

    private lateinit var binding: ActivityMsgReplyListBinding

    /**
     * viewModels() scopes the model to this activity, so it outlives configuration changes.
     */
    private val msgModel: MsgViewModel by viewModels()

    private lateinit var msgReplyAdapter: MsgReplyAdapter

    override fun setLayout() {
        binding = ActivityMsgReplyListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initWidgets() {
        msgReplyAdapter = MsgReplyAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = msgReplyAdapter
    }

    override fun processLogic() {

    }

    override fun setListener() {
        binding.navBack.onClick {
            // This is the same result code as onBackPressed, so the parent gets one code whichever
            // way the user leaves.
            setResult(KeyConstants.BACK_MSGS_PARENT_ACTIVITY_RESULTCODE)
            finish()
        }

        msgReplyAdapter.registerListener(object : MsgReplyAdapter.OnReplyItemListener {
            override fun swipeReadedClick(itemData: ReplyListData.ReplyItemData, position: Int) {

            }

            override fun swipeDeleteClick(itemData: ReplyListData.ReplyItemData, position: Int) {
            }

            override fun itemLayoutClick(itemData: ReplyListData.ReplyItemData, position: Int) {
                val intent = Intent(this@MsgReplyListActivity, ArticleDetailActivity::class.java)
                // The extras are an article_id taken from the reply's id, isGoods only when type
                // is "goods", and position holding commentParentId.
                intent.putExtra("article_id", itemData.id)
                val type = itemData.type
                val goodsUrl = itemData.goodsUrl
                // TextUtils.equals accepts null, so a null type simply leaves out the isGoods
                // extra.
                if (TextUtils.equals("goods", type)) {
                    intent.putExtra("isGoods", true)
                }
                //这个代表回复的父类评论id
                intent.putExtra("position", itemData.commentParentId)
                startActivity(intent)
            }
        })
    }

    override fun onBackPressed() {
        setResult(KeyConstants.BACK_MSGS_PARENT_ACTIVITY_RESULTCODE)
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume refreshes the list after returning from the detail screen.
        getReplyListData()
    }

    private fun getReplyListData() {
        UICoroutine().start {
            val result: HttpResponse<ReplyListData> = msgModel.getReplyListMsgData()
            if (result.ok) {
                // A null data or null list leaves the current rows in place, while a non-null list
                // replaces every row through setNewData.
                val data = result.data as ReplyListData?
                data?.list?.let { msgReplyAdapter.setNewData(it) }
            } else {
                // The dialog shows the response's msg text.
                MessageDialog(this@MsgReplyListActivity).setMessage(result.msg).show()
            }
        }
    }

}
