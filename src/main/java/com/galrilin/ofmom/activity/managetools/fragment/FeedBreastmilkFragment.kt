/*
 * Collects a breastfeeding record from a form with a type picker and start and end time pickers,
 * works out the minutes between the two times, and submits it through the feed view model. The
 * pickers write into their own cells and into the shared duringTime field. The save button only
 * builds a request once the type, start and end cells all show text. On a successful save it
 * builds a statistics item from the same cells, opens the detail screen and finishes the host
 * activity; on failure it shows the response message in a dialog.
 */
package com.galrilin.ofmom.activity.managetools.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.managetools.feedrecord.FeedStatisticsDetailActivity
import com.galrilin.ofmom.activity.managetools.feedrecord.FeedViewModel
import com.galrilin.ofmom.activity.newbase.BaseViewBindingFragment
import com.galrilin.ofmom.databinding.FragmentFeedBreastmilkBinding
import com.galrilin.ofmom.entity.AddFeedBean
import com.galrilin.ofmom.entity.FeedStatisticsBean
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.DateHelper
import com.galrilin.ofmom.utils.LogUtil
import com.galrilin.ofmom.widgets.MessageDialog
import com.galrilin.ofmom.widgets.OptionItem
import com.galrilin.ofmom.widgets.PickerView
import com.qmuiteam.qmui.kotlin.onClick
import java.io.Serializable
import java.util.Calendar

/**
 * 母乳
 */
class FeedBreastmilkFragment : BaseViewBindingFragment() {

    /**
     * Assigned in render, so it must not be read before the view is inflated, since reading a
     * lateinit property before assignment throws.
     */
    lateinit var binding: FragmentFeedBreastmilkBinding
    /**
     * Scoped to this fragment through the viewModels() delegate.
     */
    private val feedModel: FeedViewModel by viewModels()

    /**
     * Starts at 0 and is rewritten by either time picker only when both times are present. It
     * keeps its last computed value and is read both for the request and for the statistics item.
     */
    var duringTime = 0 // 分钟(两个日期之间的间隔min)

    companion object {
        @JvmStatic
        fun newInstance()= FeedBreastmilkFragment()
        /**
         * Used as the log tag when the save response is logged.
         */
        val TAG = FeedBreastmilkFragment::class.java.simpleName
    }

    override fun render(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFeedBreastmilkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setViewListener() {
        super.setViewListener()
        // The check below looks only at the displayed text of the three cells, so a zero-minute
        // duration still passes it.
        binding.fragmentFeedBreastmilkFlSave.onClick {
            binding.apply {
                // 验证
                if (!TextUtils.isEmpty(fragmentFeedBreastmilkCellVType.valueText)  //选中type后所有参数必传
                    && !TextUtils.isEmpty(fragmentFeedBreastmilkCellVStartTime.valueText)
                    && !TextUtils.isEmpty(fragmentFeedBreastmilkCellVEndTime.valueText)) {

                    // The times are the yMDHMDate strings stored by the pickers, not the shorter
                    // formatted text shown in the cells. The feed type is the id the type picker
                    // saved in currItemId.
                    val req = AddFeedBean(
                        // 参数说明: feedid, 上传时传0
                        0,
                        ymdhmStart = fragmentFeedBreastmilkCellVStartTime.yMDHMDate,
                        duringTime = duringTime ,  // 分钟
                        ymdhmEnd = fragmentFeedBreastmilkCellVEndTime.yMDHMDate,
                        feedType = fragmentFeedBreastmilkCellVType.currItemId
                    )
                    addFeedRecord(req)

                } else {
                    // Shown when any required cell is empty; nothing is sent in that case.
                    val messageDialog = MessageDialog(context)
                    messageDialog.setMessage(getString(R.string.activity_childfeed_record_tab_please_enter_params)).show()
                }
            }
        }
        binding.fragmentFeedBreastmilkCellVType.onClick {
            // Each label is paired with an id "0", "1" or "2" in the same order as its string
            // resource.
            val lists = arrayOf(OptionItem("0",resources.getString(R.string.activity_childfeed_record_tab_fragment1_table1_type1)),
                OptionItem("1",resources.getString(R.string.activity_childfeed_record_tab_fragment1_table1_type2)),
                OptionItem("2",resources.getString(R.string.activity_childfeed_record_tab_fragment1_table1_type3)))
            PickerView.showOptionsPicker(activity,resources.getString(R.string.activity_childfeed_record_tab_fragment1_table1),lists.toList()){
                var c = "0"
                // The id is recovered by matching the picked label against the same string
                // resources; for example, picking the second label gives "1". If no label matches,
                // c stays "0".
                when (it.getPickerViewText()) {
                    resources.getString(R.string.activity_childfeed_record_tab_fragment1_table1_type1) ->{c = "0"}
                    resources.getString(R.string.activity_childfeed_record_tab_fragment1_table1_type2) ->{c = "1"}
                    resources.getString(R.string.activity_childfeed_record_tab_fragment1_table1_type3) ->{c = "2"}
                }
                binding.fragmentFeedBreastmilkCellVType.apply {
                    valueText = it.getPickerViewText()
                    currItemId = c
                }
            }
        }
        binding.fragmentFeedBreastmilkCellVStartTime.onClick {
            // The picker opens at the current time. Only a date that DateHelper.isBeforeCurrTime
            // accepts is stored; otherwise the cell keeps its earlier value and a dialog explains
            // why.
            PickerView.showMMddHHmmPicker(activity,resources.getString(R.string.activity_childfeed_record_tab_fragment_startfeedtime),Calendar.getInstance()) { dateStr ->
                if (DateHelper.isBeforeCurrTime(dateStr)) {
                    // 设置开始时间
                    binding.apply {
                        fragmentFeedBreastmilkCellVStartTime.yMDHMDate = dateStr
                        fragmentFeedBreastmilkCellVStartTime.valueText = PickerView.formatMMddHHmm(dateStr)
                        // 只设置开始时间, 不执行
                        if (TextUtils.isEmpty(fragmentFeedBreastmilkCellVEndTime.valueText)) {
                            // The labelled return leaves only this callback, so the duration cell
                            // and duringTime keep their previous values.
                            return@showMMddHHmmPicker
                        }
                        // The end-time handler runs the same computation, so whichever time is
                        // picked second fills in the duration. Picking either time again later
                        // recomputes it from both cells.
                        val minsTime = DateHelper.getDuringMins(fragmentFeedBreastmilkCellVStartTime.yMDHMDate, fragmentFeedBreastmilkCellVEndTime.yMDHMDate)
                        fragmentFeedBreastmilkCellVDuring.valueText = minsTime.toString() + resources.getString(R.string.activity_childfeed_record_tab_fragment_duringmin)
                        duringTime = minsTime

                        // A zero result only warns the user; duringTime is still set to 0 and
                        // saving is not blocked.
                        if (minsTime == 0) {
                            MessageDialog(context).setMessage(resources.getString(R.string.activity_childfeed_record_tab_fragment_checktime_desc)).show()
                        }
                    }
                } else {
                    MessageDialog(context).setMessage(resources.getString(R.string.activity_childfeed_record_tab_fragment_checktime_aftertime)).show()
                }
            }
        }
        binding.fragmentFeedBreastmilkCellVEndTime.onClick {
            // Mirrors the start-time handler with the roles of the two cells swapped.
            PickerView.showMMddHHmmPicker(activity,resources.getString(R.string.activity_childfeed_record_tab_fragment_endfeedtime),Calendar.getInstance()) { dateStr ->
                if (DateHelper.isBeforeCurrTime(dateStr)) {
                    // 设置结束时间
                    binding.apply {
                        fragmentFeedBreastmilkCellVEndTime.yMDHMDate = dateStr
                        fragmentFeedBreastmilkCellVEndTime.valueText = PickerView.formatMMddHHmm(dateStr)

                        // 只设置结束时间, 不执行
                        if (TextUtils.isEmpty(fragmentFeedBreastmilkCellVStartTime.valueText)) {
                            return@showMMddHHmmPicker
                        }
                        val minsTime = DateHelper.getDuringMins(fragmentFeedBreastmilkCellVStartTime.yMDHMDate, fragmentFeedBreastmilkCellVEndTime.yMDHMDate)
                        fragmentFeedBreastmilkCellVDuring.valueText = minsTime.toString() + resources.getString(R.string.activity_childfeed_record_tab_fragment_duringmin)
                        duringTime = minsTime

                        if (minsTime == 0) {
                            MessageDialog(context).setMessage(resources.getString(R.string.activity_childfeed_record_tab_fragment_checktime_desc)).show()
                        }
                    }

                } else {
                    MessageDialog(context).setMessage(resources.getString(R.string.activity_childfeed_record_tab_fragment_checktime_aftertime)).show()
                }
            }
        }
    }


    /**
     * 添加喂养记录
     */
    private fun addFeedRecord(feedBean: AddFeedBean) {
        // The view-model call and the handling of its response run in order inside the block
        // passed to UICoroutine().start, together with a DialogRequestCallback built from the
        // fragment context.
        UICoroutine().start(DialogRequestCallback(context)) {
            val response = feedModel.addFeedRecord(feedBean)
            // Logs the whole response at error level, whatever the outcome.
            LogUtil.e(TAG, response.toString())
            if (response.ok) {
                binding.apply {
                    // 跳转统计详情
                    val tabType = "0"
                    // The type picker sets currItemId whenever it sets the cell text, which the
                    // save check requires. The !! would throw if feedType were still null.
                    val feedType: String = feedBean.feedType!!
                    val typeDesc: String = getString(R.string.activity_childfeed_record_tab_type_breastfeeding)
                    val startTime: String = fragmentFeedBreastmilkCellVStartTime.yMDHMDate
                    val endTime: String = fragmentFeedBreastmilkCellVEndTime.yMDHMDate
                    val minsTime: Int = duringTime

                    // Built from the current cell values and duringTime, not from the server
                    // response. tabType "0" and the breastfeeding label mark this tab's kind.
                    val item = FeedStatisticsBean.FeedStatisticsItemBean().also {
                        it.tabType = tabType
                        it.feedType = feedType
                        it.tabTypeDesc = typeDesc
                        it.feedStartTime = startTime
                        it.feedEndTime = endTime
                        // The same "minutes plus unit" text form that is shown in the duration
                        // cell.
                        it.duringMins = minsTime.toString() + resources.getString(R.string.activity_childfeed_record_tab_fragment_duringmin)
                    }
                    val intent = Intent(context, FeedStatisticsDetailActivity::class.java)
                    // Passed as a Serializable extra under the key "itembean".
                    intent.putExtra("itembean",item as Serializable)
                    startActivity(intent)
                    // Closes the host activity after starting the detail screen, so going back
                    // does not return to this form. Nothing is closed when the context is not an
                    // Activity.
                    if (context is Activity) (context as Activity).finish()
                }
            } else {
                // On failure the form keeps all its values, so the user can change them and save
                // again.
                MessageDialog(context).setMessage(response.msg).show()
            }
        }
    }


}
