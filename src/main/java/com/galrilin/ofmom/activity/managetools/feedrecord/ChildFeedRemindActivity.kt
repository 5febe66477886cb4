/*
 * Shows and changes the feeding reminder settings: a home switch, an auto switch that reveals the
 * next feed times, and a custom switch that reveals a list of custom reminders. Each switch tap
 * sends the switch's new state through FeedViewModel inside a UICoroutine. On success the screen
 * either reloads everything with getShowRemindData(true) or hides the related section; on failure
 * the switch is flipped back and the server message is shown. notifyToUI is where loaded
 * FeedRemindHomeBean data is turned into switch states and section visibility. Custom reminders
 * are created or edited in ChildFeedRemindEditActivity, and a matching result on return triggers a
 * reload.
 */
package com.galrilin.ofmom.activity.managetools.feedrecord

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import ch.ielse.view.SwitchView
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.managetools.adapter.CustomRemindsAdapter
import com.galrilin.ofmom.constant.KeyConstants
import com.galrilin.ofmom.databinding.ActivityChildfeedRemindBinding
import com.galrilin.ofmom.entity.FeedRemindHomeBean
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.widgets.MessageDialog
import com.qmuiteam.qmui.kotlin.onClick
import java.io.Serializable

class ChildFeedRemindActivity : BaseActivity() {
    /**
     * Created lazily on first access and scoped to this activity, so every request below goes
     * through the same model instance.
     */
    private val feedModel by viewModels<FeedViewModel>()

    private lateinit var binding: ActivityChildfeedRemindBinding
    /**
     * The three switches are looked up with findViewById rather than through binding, so they can
     * only be read after setLayout has set the content view.
     */
    private lateinit var homeSwitch: SwitchView
    private lateinit var autoSwitch: SwitchView
    private lateinit var customSwitch: SwitchView
    private lateinit var customRemindsAdapter: CustomRemindsAdapter

    override fun setLayout() {
        binding = ActivityChildfeedRemindBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initWidgets() {
        homeSwitch = findViewById(R.id.childfeed_remind_activity_switch)
        autoSwitch = findViewById(R.id.childfeed_remind_activity_autoSwitch)
        customSwitch = findViewById(R.id.childfeed_remind_activity_customSwitch)
        val customRecycleView = binding.childfeedRemindActivityCustomRecyclerView
        // Turned off so the list does not take nested scroll events itself.
        customRecycleView.setNestedScrollingEnabled(false)
        customRecycleView.setLayoutManager(LinearLayoutManager(this))
        customRemindsAdapter = CustomRemindsAdapter()
        customRecycleView.adapter = customRemindsAdapter
    }

    override fun setListener() {
        // isOpened is read inside the click handler and sent as the requested state; the handlers
        // restore it with toggleSwitch(!opened) if the request fails.
        homeSwitch.onClick {
            //网络请求
            setHomeSwitchStatus(homeSwitch.isOpened)
        }
        autoSwitch.onClick {
            setAutoSwitchStatus(autoSwitch.isOpened)
        }
        customSwitch.onClick {
            setCustomSwitchStatus(customSwitch.isOpened)
        }
        // One listener handles three child views of a row (modify, delete, item switch), and only
        // for CustomItemBean rows.
        customRemindsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter!!.getItem(position)
            if (item is FeedRemindHomeBean.CustomItemBean) {
                if (view!!.id == R.id.childfeed_remind_customV_itemCL_modify) {
                    val intent = Intent(this@ChildFeedRemindActivity, ChildFeedRemindEditActivity::class.java)
                    intent.putExtra(
                        "item_data",
                        item as Serializable
                    )
                    // Sent with the edit request code so that onActivityCallBack can reload the
                    // screen when the edit screen returns the matching result code.
                    startActivityForResult(intent, KeyConstants.FEED_REMIND_ACTIVITY_REQUESTCODE)
                }
                if (view!!.id == R.id.childfeed_remind_customV_itemCL_delete) {
                    requestDelete(item.id, position)
                }
                // Status 2 is sent when the row switch reads opened and 1 when it reads closed,
                // the same encoding notifyToUI treats as on and off.
                if (view!!.id == R.id.childfeed_remind_customV_itemCL_switch && view is SwitchView) {
                    if (view.isOpened) {
                        requestRemindItemStatus(item.id, 2, view)
                    } else {
                        requestRemindItemStatus(item.id, 1, view)
                    }
                }
            }
        }
        binding.childfeedRemindActivityCustomCreateCl.onClick {
            val intent =
                Intent(this@ChildFeedRemindActivity, ChildFeedRemindEditActivity::class.java)
            // Creating a reminder uses the same screen without an item extra and the same request
            // code, so saving also triggers the reload.
            startActivityForResult(intent, KeyConstants.FEED_REMIND_ACTIVITY_REQUESTCODE, null)
        }
        binding.childfeedRemindActivityTitlebarCLBack.onClick {
            // Gives the caller the same result code that onBackPressed sets, so both ways of
            // leaving look the same.
            setResult(KeyConstants.BACK_FEED_RECORD_ACTIVITY_RESULTCODE)
            finish()
        }
    }

    override fun processLogic() {
        getShowRemindData()
    }

    private fun setCustomSwitchStatus(opened: Boolean) {
        UICoroutine().start(DialogRequestCallback(this)) {
            val result = feedModel.setCustomSwitchStatus(opened)
            if (result.ok) {
                if (opened) {
                    // Turning the switch on reloads all data, so the custom list comes from the
                    // server instead of whatever was shown before.
                    getShowRemindData(true)
                } else {
                    binding.childfeedRemindActivityCustomAddLL.visibility = View.GONE
                }
            } else {
                // Passing !opened puts the switch back into the state it had before the tap.
                customSwitch.toggleSwitch(!opened)
                MessageDialog(this@ChildFeedRemindActivity).setMessage(result.msg).show()
            }
        }
    }

    private fun setAutoSwitchStatus(opened: Boolean) {
        UICoroutine().start(DialogRequestCallback(this)) {
            val result = feedModel.setAutoSwitchStatus(opened)
            val timeCl = binding.childfeedRemindActivityDetailTimeCL
            if (result.ok) {
                if (opened) {
                    timeCl.visibility = View.VISIBLE
                    // nextFeedTime can be null in the response; when it is, the times are not set
                    // here, and the reload below fills them from the home data.
                    result.data.nextFeedTime?.run {
                        setTime(this)
                    }
                    getShowRemindData(true)
                } else {
                    timeCl.visibility = View.GONE
                }
            } else {
                autoSwitch.toggleSwitch(!opened)
                MessageDialog(this@ChildFeedRemindActivity).setMessage(result.msg).show()
            }
        }
    }

    private fun setHomeSwitchStatus(opened: Boolean) {
        UICoroutine().start(DialogRequestCallback(this)) {
            val result = feedModel.setHomeSwitchStatus(opened)

            if (result.ok) {
                if (opened) {
                    getShowRemindData(true)
                } else {
                    // Turning the home switch off hides the whole section without changing the
                    // auto or custom switches.
                    binding.childfeedRemindActivityShowLL.visibility = View.GONE
                }
            } else {
                homeSwitch.toggleSwitch(!opened)
                MessageDialog(this@ChildFeedRemindActivity).setMessage(result.msg).show()
            }
        }
    }

    /**
     * The isNoDialog path is used right after another request that already ran with its own
     * DialogRequestCallback. Both paths handle the result the same way.
     */
    private fun getShowRemindData(isNoDialog: Boolean = false) {
        if (isNoDialog) {
            UICoroutine().start {
                val result = feedModel.getFeedRemindData()
                if (result.ok) {
                    notifyToUI(result.data)
                } else {
                    MessageDialog(this@ChildFeedRemindActivity).setMessage(result.msg).show()
                }
            }
        } else {
            UICoroutine().start(DialogRequestCallback(this)) {
                val result = feedModel.getFeedRemindData()
                if (result.ok) {
                    notifyToUI(result.data)
                } else {
                    MessageDialog(this@ChildFeedRemindActivity).setMessage(result.msg).show()
                }
            }
        }
    }

    private fun requestDelete(deleteItemId: Int, position: Int) {
        UICoroutine().start(DialogRequestCallback(this)) {
            val result = feedModel.requestDeleteRemindItem(deleteItemId)
            if (result.ok) {
                // Removes the row locally by its clicked position instead of reloading the list.
                customRemindsAdapter.remove(position)
            } else {
                MessageDialog(this@ChildFeedRemindActivity).setMessage(result.msg).show()
            }
        }
    }

    private fun requestRemindItemStatus(id: Int, status: Int, view: SwitchView) {
        UICoroutine().start(DialogRequestCallback(this)) {
            val result = feedModel.requestRemindItemStatus(id, status)
            if (result.ok) {
                getShowRemindData(true)
            } else {
                // Restores the row switch. For example, a request with status 2 (switch opened)
                // that fails calls toggleSwitch(false).
                view.toggleSwitch(status != 2)
                MessageDialog(this@ChildFeedRemindActivity).setMessage(result.msg).show()
            }
        }
    }

    private fun setTime(nextFeedTime: ArrayList<String>) {
        val time01 = binding.childfeedRemindActivityFeedtimeTvArr01
        val time02 = binding.childfeedRemindActivityFeedtimeTvArr02
        // Only lists of size 0, 1 or 2 are handled. Any larger size matches no branch, so both
        // text views keep their previous text and visibility.
        when (nextFeedTime.size) {
            0 -> {
                time01.visibility = View.GONE
                time02.visibility = View.GONE
            }
            1 -> {
                time01.visibility = View.VISIBLE
                time02.visibility = View.GONE
                time01.setText(nextFeedTime[0])
            }
            2 -> {
                time01.visibility = View.VISIBLE
                time02.visibility = View.VISIBLE
                time01.setText(nextFeedTime[0])
                time02.setText(nextFeedTime[1])
            }
        }
    }

    private fun notifyToUI(homeData: FeedRemindHomeBean) {
        val homeSwitchStatus = homeData.homeSwitchStatus
        val showLL = binding.childfeedRemindActivityShowLL
        val detailTime = binding.childfeedRemindActivityDetailTimeCL
        // A status of 2 means on; any other value is treated as off.
        if (homeSwitchStatus == 2) {//总开关开
            homeSwitch.toggleSwitch(true)
            showLL.visibility = View.VISIBLE
            val autoSwitchStatus = homeData.autoSwitchStatus
            val nextFeedTime = homeData.nextFeedTime
            if (autoSwitchStatus == 2) {
                autoSwitch.toggleSwitch(true)
                detailTime.visibility = View.VISIBLE
                setTime(nextFeedTime)
            } else {
                autoSwitch.toggleSwitch(false)
                detailTime.visibility = View.GONE
            }
            //自定义
            val customSwitchStatus = homeData.customSwitchStatus
            val customLL = binding.childfeedRemindActivityCustomAddLL
            if (customSwitchStatus == 2) {
                customSwitch.toggleSwitch(true)
                customLL.visibility = View.VISIBLE
                val customReminds = homeData.customReminds
                // The adapter contents are fully replaced on every load, so rows removed by
                // requestDelete are rebuilt from server data.
                customRemindsAdapter.replaceData(customReminds)
            } else {
                customSwitch.toggleSwitch(false)
                customLL.visibility = View.GONE
            }
        } else {
            // Only the home switch and showLL are updated here; the auto and custom switches keep
            // their last states.
            homeSwitch.toggleSwitch(false)
            showLL.visibility = View.GONE
        }
    }

    override fun onActivityCallBack(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reloads, with the dialog, only when the edit screen returns
        // BACK_FEED_REMIND_ACTIVITY_RESULTCODE; every result is still passed on to super.
        if (requestCode == KeyConstants.FEED_REMIND_ACTIVITY_REQUESTCODE && resultCode == KeyConstants.BACK_FEED_REMIND_ACTIVITY_RESULTCODE) {
            getShowRemindData()
        }
        super.onActivityCallBack(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        setResult(KeyConstants.BACK_FEED_RECORD_ACTIVITY_RESULTCODE)
        super.onBackPressed()
    }

    /**
     * Builds a label from the weekday flags. The eve flag at index 7 overrides the others and
     * gives "每天". Otherwise the flagged days are joined after "周"; for example, mon and wed give
     * "周一、三、", which is trimmed to "周一、三".
     */
    fun getWeeksDesc(weeksStatus: FeedRemindHomeBean.WeeksStatus): String {
        val weekFlags = booleanArrayOf(
            weeksStatus.mon, weeksStatus.tue, weeksStatus.wed, weeksStatus.thu,
            weeksStatus.fri, weeksStatus.sat, weeksStatus.sun, weeksStatus.eve
        )
        return if (weekFlags[7]) {
            "每天"
        } else {
            val buffer = StringBuffer("周")
            // Covers indices 0 to 6 only, leaving out the eve flag at index 7.
            for (i in 0..<(weekFlags.size - 1)) {
                if (weekFlags[i]) {
                    when (i) {
                        0 -> buffer.append("一、")
                        1 -> buffer.append("二、")
                        2 -> buffer.append("三、")
                        3 -> buffer.append("四、")
                        4 -> buffer.append("五、")
                        5 -> buffer.append("六、")
                        6 -> buffer.append("日、")
                    }
                }
            }
            val s = buffer.toString()
            // Drops the last character, which is the trailing "、". When no day is flagged, the
            // buffer holds only "周", so the result is an empty string.
            val substring = s.substring(0, s.length - 1)
            substring
        }
    }
}
