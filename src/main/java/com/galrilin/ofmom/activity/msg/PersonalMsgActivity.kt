package com.galrilin.ofmom.activity.msg

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.commondetail.MsgSimpleDetailActivity
import com.galrilin.ofmom.activity.home.newfragment.RefreshMsgCount
import com.galrilin.ofmom.activity.mine.SupportReplyedActivity
import com.galrilin.ofmom.constant.KeyConstants
import com.galrilin.ofmom.databinding.ActivityPersonalMsgBinding
import com.galrilin.ofmom.entity.PersonalMsgData
import com.galrilin.ofmom.entity.PersonalMsgData.PersonalMsgItemBean
import com.galrilin.ofmom.qiyumodule.QiYuConfig
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.widgets.MessageDialog
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.qmuiteam.qmui.kotlin.onClick
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

/**
 * 消息中心：one row per kind of message (official message categories and single official messages,
 * abnormal blood-sugar prompts, replies to my comments, help replies), each with its unread count,
 * plus the customer-service row when the caller passes it as the extra "msg". A row opens its own
 * list; official rows can be marked read or deleted by swiping, or deleted together in manage mode.
 * Whatever changes the unread counts posts RefreshMsgCount, so the title bars count again.
 */
class PersonalMsgActivity : BaseActivity() {
    private lateinit var binding: ActivityPersonalMsgBinding
    private val msgModel: MsgViewModel by viewModels()
    private lateinit var personalMsgAdapter: PersonalMsgAdapter

    /** The customer-service row handed over by the home screens, kept above the server's rows. */
    private var serviceMsg: PersonalMsgItemBean? = null

    /** Set while the comment-reply list is open: coming back from it marks the replies read. */
    private var repliesOpened = false

    override fun setLayout() {
        binding = ActivityPersonalMsgBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initWidgets() {
        // The home screens hand over their customer-service row; before any chat message its type is
        // still empty, and it is the customer-service ("reply") row all the same.
        serviceMsg = (intent.getSerializableExtra("msg") as? PersonalMsgItemBean)?.apply {
            if (contentType.isEmpty()) contentType = "reply"
        }
        personalMsgAdapter = PersonalMsgAdapter(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = personalMsgAdapter
        setManageMode(false)
    }

    override fun setListener() {
        super.setListener()
        binding.navBack.onClick { finish() }
        binding.rightManageAction.onClick { setManageMode(!personalMsgAdapter.showAll) }
        binding.selectAllView.onClick { selectAll(!binding.selectAll.isChecked) }
        binding.delete.onClick { multiDelete() }
        personalMsgAdapter.registerListener(object : PersonalMsgAdapter.OnSwipeContentItemListener {
            override fun swipeReadedClick(itemBean: PersonalMsgItemBean?, position: Int) {
                itemBean?.let { flagReaded(it) }
            }

            override fun swipeDeleteClick(itemBean: PersonalMsgItemBean?, position: Int) {
                itemBean?.let { singleDelete(it) }
            }

            override fun contentItemLayoutClick(checkbox: CheckBox, showAll: Boolean, itemBean: PersonalMsgItemBean?, position: Int) {
                val item = itemBean ?: return
                // In manage mode a row with a checkbox is ticked instead of opened.
                if (showAll && checkbox.visibility == View.VISIBLE) {
                    contentItemCheckClick(checkbox, item, position, !checkbox.isChecked)
                } else {
                    openMsg(item)
                }
            }

            override fun contentItemCheckClick(view: View?, itemBean: PersonalMsgItemBean?, position: Int, isChecked: Boolean) {
                val item = itemBean ?: return
                item.showChecked = isChecked
                (view as? CheckBox)?.isChecked = isChecked
                binding.selectAll.isChecked = selectableItems().all { it.showChecked }
            }
        })
    }

    override fun processLogic() {
        getMsgListData()
    }

    override fun onActivityCallBack(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityCallBack(requestCode, resultCode, data)
        if (requestCode != KeyConstants.MSGS_PARENT_ACTIVITY_REQUESTCODE) return
        if (repliesOpened) {
            repliesOpened = false
            readReplies()
        } else {
            // The list screens mark messages read or delete them: count again.
            getMsgListData()
            EventBus.getDefault().post(RefreshMsgCount())
        }
    }

    private fun getMsgListData() {
        UICoroutine().start(DialogRequestCallback(this)) {
            val response = msgModel.getMsgListData()
            if (response.ok) {
                notifyToUI(response.data as PersonalMsgData)
            } else {
                MessageDialog(this@PersonalMsgActivity).setMessage(response.msg).show()
            }
        }
    }

    private fun notifyToUI(data: PersonalMsgData) {
        val title = getString(R.string.personal_msg_activity_title)
        binding.titleBarTitle.text = if (data.titleCount > 0) "$title(${data.titleCount})" else title
        val list = ArrayList<Any?>()
        serviceMsg?.let { list.add(it) }
        list.addAll(data.msgList)
        personalMsgAdapter.setNewData(list)
        binding.selectAll.isChecked = false
    }

    /** The rows that can be ticked in manage mode: official message categories and messages. */
    private fun selectableItems(): List<PersonalMsgItemBean> =
        personalMsgAdapter.data.filterIsInstance<PersonalMsgItemBean>()
            .filter { TextUtils.equals("article_cate", it.contentType) || TextUtils.equals("article_content", it.contentType) }

    private fun setManageMode(manage: Boolean) {
        personalMsgAdapter.controlShowAll(manage)
        binding.rightManageAction.setText(if (manage) R.string.personal_msg_activity_manage_done else R.string.personal_msg_activity_manage)
        binding.selectLayout.visibility = if (manage) View.VISIBLE else View.GONE
        if (!manage) selectAll(false)
        personalMsgAdapter.notifyDataSetChanged()
    }

    private fun selectAll(checked: Boolean) {
        binding.selectAll.isChecked = checked
        selectableItems().forEach { it.showChecked = checked }
        personalMsgAdapter.notifyDataSetChanged()
    }

    private fun openMsg(item: PersonalMsgItemBean) {
        val intent = when (item.contentType) {
            "article_cate" -> Intent(this, MsgSecondaryListActivity::class.java)
                .putExtra("cate", item.id)
                .putExtra("title", item.title)
            "article_content" -> Intent(this, MsgSimpleDetailActivity::class.java).putExtra("msg_id", item.id)
            "abnormal_blood_prompt" -> Intent(this, MsgBloodPromptListActivity::class.java).putExtra("title", item.title)
            "article_comment_reply" -> {
                repliesOpened = true
                Intent(this, MsgReplyListActivity::class.java)
            }
            "help_support" -> Intent(this, SupportReplyedActivity::class.java)
            "reply" -> {
                // 客服消息: the customer-service chat, which keeps its own unread count.
                QiYuConfig.configStyle()
                Unicorn.openServiceActivity(this, item.title, ConsultSource(null, getString(R.string.personal_msg_activity_title), ""))
                return
            }
            else -> return
        }
        startActivityForResult(intent, KeyConstants.MSGS_PARENT_ACTIVITY_REQUESTCODE)
    }

    private fun flagReaded(item: PersonalMsgItemBean) {
        UICoroutine().start(DialogRequestCallback(this)) {
            val response = msgModel.flagReaded(item.id, item.contentType)
            afterChange(response.ok, response.msg)
        }
    }

    private fun singleDelete(item: PersonalMsgItemBean) {
        UICoroutine().start(DialogRequestCallback(this)) {
            val response = msgModel.singleDelete(item.id, item.contentType)
            afterChange(response.ok, response.msg)
        }
    }

    /** Deletes the ticked rows, sent as delete_data [{"id": ..., "type": ...}, ...]. */
    private fun multiDelete() {
        val checked = selectableItems().filter { it.showChecked }
        if (checked.isEmpty()) {
            Toast.makeText(this, R.string.personal_msg_activity_select_empty, Toast.LENGTH_SHORT).show()
            return
        }
        val json = JSONArray()
        checked.forEach { json.put(JSONObject().put("id", it.id).put("type", it.contentType)) }
        UICoroutine().start(DialogRequestCallback(this)) {
            val response = msgModel.multiDelete(json.toString())
            if (response.ok) setManageMode(false)
            afterChange(response.ok, response.msg)
        }
    }

    /** Marks every reply to my comments read (commentMsgListRead). */
    private fun readReplies() {
        UICoroutine().start {
            val response = msgModel.deleteReply()
            if (response.ok) {
                EventBus.getDefault().post(RefreshMsgCount())
            }
            getMsgListData()
        }
    }

    private fun afterChange(ok: Boolean, msg: String) {
        if (ok) {
            Toast.makeText(this, R.string.personal_msg_activity_dia_msg_success, Toast.LENGTH_SHORT).show()
            EventBus.getDefault().post(RefreshMsgCount())
            getMsgListData()
        } else {
            MessageDialog(this).setMessage(msg).show()
        }
    }
}
