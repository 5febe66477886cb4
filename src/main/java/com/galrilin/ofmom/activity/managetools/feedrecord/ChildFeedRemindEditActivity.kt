/*
 * Edits an existing feeding reminder or adds a new one. It reads an optional CustomItemBean from
 * the intent and shows its time, its on/off switch and eight day flags in a four-column grid. On
 * save it merges the adapter's checked states into arrayList, turns them into JSON and sends them
 * through FeedViewModel with the id, time and type. updateList uses alarmAdapter, so initWidgets
 * must run before initState.
 */
package com.galrilin.ofmom.activity.managetools.feedrecord

import android.text.TextUtils
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.managetools.adapter.AlarmWeeksAdapter
import com.galrilin.ofmom.constant.KeyConstants
import com.galrilin.ofmom.databinding.ActivityChildfeedRemindEditBinding
import com.galrilin.ofmom.entity.FeedRemindHomeBean
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.DateHelper
import com.galrilin.ofmom.utils.DisplayHelper
import com.galrilin.ofmom.widgets.MessageDialog
import com.galrilin.ofmom.widgets.PickerView
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.qmuiteam.qmui.kotlin.onClick
import org.json.JSONObject
import java.util.Calendar

/**
 * 喂奶提醒修改
 */
class ChildFeedRemindEditActivity : BaseActivity() {

    private val feedModel: FeedViewModel by viewModels()

    lateinit var binding: ActivityChildfeedRemindEditBinding

    val TAG = ChildFeedRemindEditActivity::class.java.simpleName

    /**
     * Time of the last accepted save tap, used for the 2500 ms guard against repeated taps.
     */
    private var beforeTimeMillis: Long = 0

    /**
     * Eight day flags: indexes 0–6 are Monday to Sunday and index 7 is "eve". updateList and
     * weeksJson both use this order.
     */
    private var arrayList: MutableList<Boolean> = mutableListOf(true, true, true, true, true, true, true, true)
    private lateinit var alarmAdapter: AlarmWeeksAdapter
    lateinit var currBean: FeedRemindHomeBean.CustomItemBean

    override fun setLayout() {
        binding = ActivityChildfeedRemindEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initWidgets() {
        alarmAdapter = AlarmWeeksAdapter(this)
        binding.childfeedRemindEditActivityRecyclerview.run {
            // Four columns lay the eight day cells out in two rows.
            layoutManager = GridLayoutManager(this@ChildFeedRemindEditActivity, 4)
            adapter = alarmAdapter
            addItemDecoration(GridSpacingItemDecoration(4, DisplayHelper.dp2px(this@ChildFeedRemindEditActivity, 10), false))
        }
        // Starts with nothing checked, so a new reminder begins with no days selected. For an
        // edit, initState then applies the bean's flags.
        alarmAdapter.setCheckedAll(false)
    }

    override fun initState() {
        val itemData = intent.getSerializableExtra("item_data")
        if (itemData is FeedRemindHomeBean.CustomItemBean) {
            currBean = itemData
            val weeksStatus = currBean.weeksStatus
            val status: Int = currBean.status
            // Status 1 turns the switch off and 2 turns it on; any other value leaves the switch
            // as it is. The same 1/2 mapping is used when saving.
            if (status == 1) {
                binding.childfeedRemindEditActivitySwitch.toggleSwitch(false)
            } else if (status == 2) {
                binding.childfeedRemindEditActivitySwitch.toggleSwitch(true)
            }
            binding.childfeedRemindEditActivityTimeValue.setText(currBean.time)
            updateList(weeksStatus)
        }
    }

    private fun updateList(weeksStatus: FeedRemindHomeBean.WeeksStatus) {
        arrayList[0] = weeksStatus.mon
        arrayList[1] = weeksStatus.tue
        arrayList[2] = weeksStatus.wed
        arrayList[3] = weeksStatus.thu
        arrayList[4] = weeksStatus.fri
        arrayList[5] = weeksStatus.sat
        arrayList[6] = weeksStatus.sun
        arrayList[7] = weeksStatus.eve
        arrayList.forEachIndexed { index, b ->
            alarmAdapter.setChecked(index, b)
        }
        alarmAdapter.notifyDataSetChanged()
    }

    override fun setListener() {
        super.setListener()
        binding.childfeedRemindEditActivityTitlebarCLBack.onClick {
            finish()
        }
        binding.childfeedRemindEditActivityFlBtn.onClick {
            // The empty-time check runs before the tap guard, so a rejected tap does not start the
            // 2500 ms window.
            if (TextUtils.isEmpty(binding.childfeedRemindEditActivityTimeValue.text.toString())) {
                MessageDialog(this).setMessage(resources.getString(R.string.childfeed_remind_edit_activity_dia_message1)).show()
                return@onClick
            }

            // 防止重复点击
            val currentTimeMillis = System.currentTimeMillis()
            // Example: if the last tap was accepted at 8000 ms and a new tap comes at 10000 ms,
            // the gap of 2000 is at most 2500, so the tap is ignored. beforeTimeMillis stays at
            // 8000, so the window counts from the last accepted tap.
            if (currentTimeMillis - beforeTimeMillis <= 2500) {
                return@onClick
            } else {
                beforeTimeMillis = currentTimeMillis
            }

            alarmAdapter.checkedList
            saveFeedRemindEdit()
        }
        binding.childfeedRemindEditActivityModifyTime.onClick {
            // The picker starts at the current time, not at the reminder's saved time, and the
            // choice is written back through DateHelper.formatHHmm.
            PickerView.showHHmmPicker(
                this,
                resources.getString(R.string.childfeed_remind_edit_activity_layout_feedtime), Calendar.getInstance(),
            ) {
                binding.childfeedRemindEditActivityTimeValue.setText(DateHelper.formatHHmm(it))
            }
        }
    }

    /**
     * 保存修改
     */
    private fun saveFeedRemindEdit() {
        var id = 0
        if (this::currBean.isInitialized) {
            id = currBean.id
        }
        val checkedList = alarmAdapter.checkedList
        // Each key in checkedList is a day index that overwrites that slot in arrayList. Indexes
        // with no entry keep their previous value, which is true for a new reminder. A key outside
        // 0–7 would throw.
        for (i in 0 until checkedList.size()) {
            val keyAt = checkedList.keyAt(i)
            val valueAt = checkedList.valueAt(i)
            arrayList[keyAt] = checkedList.get(keyAt)
        }
        val json = weeksJson(arrayList)
        UICoroutine().start(DialogRequestCallback(this)) {
            // The time text and switch state are read when the block runs, not when the button is
            // tapped.
            val timeText = binding.childfeedRemindEditActivityTimeValue.text.toString()
            val type = if (binding.childfeedRemindEditActivitySwitch.isOpened) 2 else 1
            val response = feedModel.saveFeedRemindEdit(id, timeText, type, json)
            if (response.ok) {
                val msgId = if (id==0) R.string.childfeed_remind_edit_activity_toast_add else R.string.childfeed_remind_edit_activity_toast_modify
                Toast.makeText(this@ChildFeedRemindEditActivity, resources.getString(msgId), Toast.LENGTH_SHORT).show()
                // Lets the launching screen recognise a successful save by this result code.
                setResult(KeyConstants.BACK_FEED_REMIND_ACTIVITY_RESULTCODE)
                finish()
            } else {
                MessageDialog(this@ChildFeedRemindEditActivity).setMessage(response.msg).show()
            }
        }
    }

    /**
     * Builds one boolean per day key from arrayList, for example "mon" from index 0 and "eve" from
     * index 7. The whole object is returned as a single string.
     */
    private fun weeksJson(arrayList: MutableList<Boolean>): String {
        val jsonObject = JSONObject()
        jsonObject.put("mon", arrayList[0])
        jsonObject.put("tue", arrayList[1])
        jsonObject.put("wed", arrayList[2])
        jsonObject.put("thu", arrayList[3])
        jsonObject.put("fri", arrayList[4])
        jsonObject.put("sat", arrayList[5])
        jsonObject.put("sun", arrayList[6])
        jsonObject.put("eve", arrayList[7])
        return jsonObject.toString()
    }

    override fun processLogic() {
    }
}
