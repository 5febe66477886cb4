/*
 * Shows the second-level messages of one category, named by the "cate" extra of the launching
 * intent, and loads them through MsgViewModel each time the screen resumes. The adapter reports
 * swipe-delete and row taps back here. A delete is sent to the server first and, only on success,
 * the row is dropped locally. A tap opens the detail screen. Both ways back set the same result
 * code for the parent screen.
 */
package com.galrilin.ofmom.activity.msg

import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.commondetail.MsgSimpleDetailActivity
import com.galrilin.ofmom.constant.KeyConstants
import com.galrilin.ofmom.databinding.ActivityMsgSecondaryListBinding
import com.galrilin.ofmom.entity.MsgSecondaryData
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.widgets.MessageDialog
import com.qmuiteam.qmui.kotlin.onClick

class MsgSecondaryListActivity : BaseActivity() {
    private lateinit var binding: ActivityMsgSecondaryListBinding
    private val msgModel: MsgViewModel by viewModels()
    private lateinit var msgSecondaryAdapter: MsgSecondaryAdapter
    /**
     * Filled from each load's response in notifyToUI; deletes remove rows from it by object
     * identity.
     */
    private lateinit var mList: ArrayList<MsgSecondaryData.MsgSecondaryItemBean>

    override fun setLayout() {
        binding = ActivityMsgSecondaryListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initWidgets() {
        msgSecondaryAdapter = MsgSecondaryAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = msgSecondaryAdapter
    }

    override fun processLogic() {
        getMsgSecondaryListData()
    }

    /**
     * The result is set before super so it is already in place when the activity finishes.
     */
    override fun onBackPressed() {
        setResult(KeyConstants.BACK_MSGS_PARENT_ACTIVITY_RESULTCODE)
        super.onBackPressed()
    }

    /**
     * Registers on the adapter built in initWidgets, so that adapter must exist before this runs.
     */
    override fun setListener() {
        super.setListener()
        binding.navBack.onClick {
            setResult(KeyConstants.BACK_MSGS_PARENT_ACTIVITY_RESULTCODE)
            finish()
        }
        msgSecondaryAdapter.registerListener(object : MsgSecondaryAdapter.OnSwipeItemListener {
            override fun swipeDeleteClick(itemData: MsgSecondaryData.MsgSecondaryItemBean, position: Int) {
                //删除
                singleDelete(itemData, position)
            }

            override fun itemLayoutClick(itemData: MsgSecondaryData.MsgSecondaryItemBean, position: Int) {
                // open the message detail
                val intent = Intent(this@MsgSecondaryListActivity, MsgSimpleDetailActivity::class.java)
                // The detail screen receives only the message id.
                intent.putExtra("msg_id", itemData.id)
                startActivity(intent)
            }
        })
    }

    /**
     * Reloads each time the screen returns to the front, for example after the detail screen
     * closes, so the list reflects any change made there.
     */
    override fun onResume() {
        super.onResume()
        getMsgSecondaryListData()
    }

    private fun getMsgSecondaryListData() {
        // A missing extra becomes an empty string, which the check below catches before any
        // request is made.
        val cate = intent.getStringExtra("cate")?:""
        val title = intent.getStringExtra("title")
        binding.title.text = title
        if(TextUtils.isEmpty(cate)){
            MessageDialog(this).setMessage(resources.getString(com.galrilin.ofmom.R.string.personal_msg_activity_dia_msg_dataerror)).show()
            return
        }
        UICoroutine().start(DialogRequestCallback(this)) {
            val r = msgModel.getMsgSecondaryListData(cate)
            // On success, data is cast to MsgSecondaryData; on failure, the server's message is
            // shown in a dialog.
            if (r.ok) {
                notifyToUI(r.data as MsgSecondaryData)
            } else {
                MessageDialog(this@MsgSecondaryListActivity)
                        .setMessage(r.msg)
                        .show()
            }
        }
    }

    private fun singleDelete(itemData: MsgSecondaryData.MsgSecondaryItemBean, position: Int) {
        UICoroutine().start(DialogRequestCallback(this)) {
            // The id is sent together with the fixed type "article_content".
            val r = msgModel.singleDelete(itemData.id, "article_content")
            if (r.ok) {
                Toast.makeText(this@MsgSecondaryListActivity, resources.getString(com.galrilin.ofmom.R.string.personal_msg_activity_dia_msg_success), Toast.LENGTH_SHORT).show()
                // Removes the row at the item's current position and then notifies only that
                // position, so the rest of the list is not rebound.
                val index = mList.indexOfFirst { it === itemData }
                // If a reload has replaced mList while the delete was pending, the old item is not
                // found, index is -1, and the reloaded list is left as it is.
                if (index >= 0) {
                    mList.removeAt(index)
                    msgSecondaryAdapter.notifyItemRemoved(index)
                }
            } else {
                MessageDialog(this@MsgSecondaryListActivity)
                        .setMessage(r.msg)
                        .show()
            }
        }
    }

    private fun notifyToUI(data: MsgSecondaryData) {
        // Each load replaces the whole list rather than merging into it.
        mList = data.list
        msgSecondaryAdapter.setNewData(mList)
    }

}
