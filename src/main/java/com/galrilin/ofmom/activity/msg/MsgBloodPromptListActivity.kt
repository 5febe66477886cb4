/*
 * Lists abnormal blood prompt messages, reloading them from MsgViewModel each time the screen
 * resumes and handing them to MsgBloodpromptAdapter. The adapter's swipe listener routes delete,
 * mark-read and row taps back here. Delete and mark-read call the view model with the item id and
 * then update only the affected row, while a tap opens BloodPromptDetailActivity. mList holds the
 * most recently loaded list and is what delete removes from. Both back paths set
 * BACK_MSGS_PARENT_ACTIVITY_RESULTCODE before finishing.
 */
package com.galrilin.ofmom.activity.msg

import android.content.Intent
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.home.newfragment.RefreshMsgCount
import com.galrilin.ofmom.activity.managetools.diabetesmanage.BloodPromptDetailActivity
import com.galrilin.ofmom.constant.KeyConstants
import com.galrilin.ofmom.databinding.ActivityMsgBloodpromptListBinding
import com.galrilin.ofmom.entity.MsgBloodPromptData
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.widgets.MessageDialog
import com.qmuiteam.qmui.kotlin.onClick
import org.greenrobot.eventbus.EventBus

class MsgBloodPromptListActivity : BaseActivity() {
    private lateinit var binding: ActivityMsgBloodpromptListBinding
    private val msgModel by viewModels<MsgViewModel>()

    private lateinit var msgBloodPromptAdapter: MsgBloodpromptAdapter

    /**
     * Assigned only by notifyToUI, so it is set once a load has succeeded.
     */
    private lateinit var mList: ArrayList<MsgBloodPromptData.BloodPromptItemBean>

    override fun setLayout() {
        binding = ActivityMsgBloodpromptListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initWidgets() {
        msgBloodPromptAdapter = MsgBloodpromptAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = msgBloodPromptAdapter
        // The adapter calls back with the bound item and the row position read at click time.
        msgBloodPromptAdapter.registerListener(object : MsgBloodpromptAdapter.OnSwipeItemListener{
            override fun swipeDeleteClick(
                itemData: MsgBloodPromptData.BloodPromptItemBean,
                position: Int
            ) {
                singleDelete(itemData ,position)
            }

            override fun swipeReadedClick(
                itemData: MsgBloodPromptData.BloodPromptItemBean,
                position: Int
            ) {
                singleReaded(itemData ,position)
            }

            override fun itemLayoutClick(
                itemData: MsgBloodPromptData.BloodPromptItemBean,
                position: Int
            ) {
                // The detail screen receives the message id under the "id" extra.
                val intent = Intent(this@MsgBloodPromptListActivity , BloodPromptDetailActivity::class.java)
                    .putExtra("id" , itemData.id)
                startActivity(intent)
            }
        })
    }


    override fun setListener() {
        super.setListener()
        binding.navBack.onClick {
            // Uses the same result code as onBackPressed, so the caller gets one result whichever
            // back path is taken.
            setResult(KeyConstants.BACK_MSGS_PARENT_ACTIVITY_RESULTCODE)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the list after returning from the detail screen.
        getMsgBloodPromptListData()
    }


    private fun getMsgBloodPromptListData() {
        // The title comes from the launching intent, and a missing "title" extra leaves it null.
        val title: String? = intent.getStringExtra("title")
        binding.title.text = title
        UICoroutine().start(DialogRequestCallback(this)) {
            val responseBody = msgModel.getMsgBloodPromptListData()
            if (responseBody.ok) {
                // A successful response is expected to carry a MsgBloodPromptData, and the cast
                // throws otherwise.
                val data = responseBody.data as MsgBloodPromptData
                notifyToUI(data)

            }else{
                MessageDialog(this@MsgBloodPromptListActivity).setMessage(responseBody.msg).show()
            }
        }
    }


    private fun notifyToUI(data : MsgBloodPromptData){
        mList = data.list
        // Replaces all rows with the freshly loaded list.
        msgBloodPromptAdapter.setNewData(mList)
    }

    private fun singleDelete(
        itemData : MsgBloodPromptData.BloodPromptItemBean ,
        position: Int
    ){
        UICoroutine().start(DialogRequestCallback(this)) {
            // The fixed "abnormal_blood_prompt" type is sent with every delete and mark-read call
            // from this screen.
            val responseBody = msgModel.singleDelete(itemData.id , "abnormal_blood_prompt")
            if (responseBody.ok){
                Toast.makeText(this@MsgBloodPromptListActivity , resources.getString(R.string.personal_msg_activity_dia_msg_success) , Toast.LENGTH_SHORT).show()
                // Removes the row at the item's current position, then animates that
                // one row out instead of rebinding the whole list.
                val index = mList.indexOfFirst { it === itemData }
                // indexOfFirst compares by identity (===), so it finds the exact object the
                // adapter bound rather than an equal copy. An index of -1 means a reload has
                // replaced the list since the click, and then nothing is removed.
                if (index >= 0) {
                    mList.removeAt(index)
                    msgBloodPromptAdapter.notifyItemRemoved(index)
                }

            }else{
                MessageDialog(this@MsgBloodPromptListActivity).setMessage(responseBody.msg).show()
            }
        }
    }

    private fun singleReaded(
        itemData : MsgBloodPromptData.BloodPromptItemBean ,
        position: Int
    ){
        UICoroutine().start {
            val flagReadedRB = msgModel.flagReaded(itemData.id , "abnormal_blood_prompt")
            if (flagReadedRB.ok){
                Toast.makeText(this@MsgBloodPromptListActivity , resources.getString(R.string.personal_msg_activity_dia_msg_success) , Toast.LENGTH_SHORT).show()
                // Marks the bound row object as read in place and rebinds only that row, so the
                // adapter hides its unread badge without a reload.
                val bloodPromptItemData = msgBloodPromptAdapter.getItem(position) as MsgBloodPromptData.BloodPromptItemBean
                bloodPromptItemData.isReaded = true
                msgBloodPromptAdapter.notifyItemChanged(position)
                // Posts RefreshMsgCount on the default EventBus so subscribers can update message
                // counts. It is sent only after a successful mark-read.
                EventBus.getDefault().post(RefreshMsgCount())
            }
        }
    }


    override fun onBackPressed() {
        setResult(KeyConstants.BACK_MSGS_PARENT_ACTIVITY_RESULTCODE)
        super.onBackPressed()
    }
}
