/*
 * Records one mixed-feeding entry from a form: a feed type chosen from three options, an
 * added-milk amount, and a start and an end time, with the duration in minutes recomputed whenever
 * a time is picked while the other is already filled. The duringTime field carries that duration
 * from the time pickers to the save handler and the success screen. Saving checks the form, builds
 * an AddFeedBean with tabType 1 and submits it through the fragment-scoped FeedViewModel inside a
 * UICoroutine with a DialogRequestCallback. On success it opens FeedStatisticsDetailActivity with
 * a summary bean and finishes the host activity; on failure it shows the returned message.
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
import com.galrilin.ofmom.databinding.FragmentFeedMixBinding
import com.galrilin.ofmom.entity.AddFeedBean
import com.galrilin.ofmom.entity.FeedStatisticsBean
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.DateHelper
import com.galrilin.ofmom.widgets.MessageDialog
import com.galrilin.ofmom.widgets.OptionItem
import com.galrilin.ofmom.widgets.PickerView
import com.qmuiteam.qmui.kotlin.onClick
import java.io.Serializable
import java.util.Calendar

/**
 * @description 混合奶*/
class FeedMixFragment : BaseViewBindingFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): FeedMixFragment {
            return FeedMixFragment()
        }
    }

    private val feedModel by viewModels<FeedViewModel>()
    override fun render(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is assigned here, so anything that reads the lateinit binding field before
        // render runs throws UninitializedPropertyAccessException.
        binding = FragmentFeedMixBinding.inflate(inflater, container, false)

        return binding.root
    }


    override fun setViewListener() {
        super.setViewListener()

        binding.fragmentFeedMixCellVType.onClick {
            val view = binding.fragmentFeedMixCellVType
            // Each option pairs an id of "0", "1" or "2" with the display string the id-mapping in
            // the callback matches against.
            val options = arrayOf(OptionItem("0", resources.getString(R.string.activity_childfeed_record_tab_fragment1_table1_type1)), OptionItem("1", resources.getString(R.string.activity_childfeed_record_tab_fragment1_table1_type2)), OptionItem("2", resources.getString(R.string.activity_childfeed_record_tab_fragment1_table1_type3)))
            PickerView.showOptionsPicker(activity, resources.getString(R.string.activity_childfeed_record_tab_fragment_type), options.toList()) { optionItem ->
                view.valueText = optionItem.pickerViewText
                // The id is found by comparing the picked text with the same three strings, so
                // picking the type2 text stores "1", and any text that matches none of them falls
                // back to "0".
                view.currItemId = when (optionItem.pickerViewText) {
                    resources.getString(R.string.activity_childfeed_record_tab_fragment1_table1_type1) -> "0"
                    resources.getString(R.string.activity_childfeed_record_tab_fragment1_table1_type2) -> "1"
                    resources.getString(R.string.activity_childfeed_record_tab_fragment1_table1_type3) -> "2"
                    else -> "0"
                }
            }
        }

        binding.fragmentFeedMixCellVAddMilk.onClick {
            val view = binding.fragmentFeedMixCellVAddMilk

            // The range 5..500 step 5 offers 100 values (5, 10, …, 500); the choice is shown as,
            // for example, "120ml", and the save handler parses the number back out of that text.
            PickerView.showNumberPicker(activity, resources.getString(R.string.activity_childfeed_record_tab_fragment_milkadd_pickerviewtitle), (5..500 step 5), "ml") {
                view.valueText = "${it}ml"
            }
        }

        binding.fragmentFeedMixCellVStartTime.onClick {
            val startTimeView = binding.fragmentFeedMixCellVStartTime
            val endTimeView = binding.fragmentFeedMixCellVEndTime
            val durationView = binding.fragmentFeedMixCellVDuring

            PickerView.showMMddHHmmPicker(activity, resources.getString(R.string.activity_childfeed_record_tab_fragment_startfeedtime), Calendar.getInstance()) {
                // Only a time before now is accepted; a later time shows a warning and leaves the
                // previous start value and duration unchanged.
                if (DateHelper.isBeforeCurrTime(it)) {
                    startTimeView.yMDHMDate = it
                    startTimeView.valueText = PickerView.formatMMddHHmm(it)
                    // The duration is recomputed only once the end cell has text, and the result
                    // is also stored in duringTime for saving.
                    if (!TextUtils.isEmpty(endTimeView.valueText)) {
                        val minutes = DateHelper.getDuringMins(startTimeView.yMDHMDate, endTimeView.yMDHMDate)
                        durationView.valueText = "$minutes${resources.getString(R.string.activity_childfeed_record_tab_fragment_duringmin)}"
                        duringTime = minutes
                        // A zero-minute duration shows a warning but is still kept in the cell and
                        // in duringTime.
                        if (minutes == 0) {
                            MessageDialog(context).setMessage(resources.getString(R.string.activity_childfeed_record_tab_fragment_checktime_desc)).show()
                        }

                    }
                } else {
                    MessageDialog(context).setMessage(resources.getString(R.string.activity_childfeed_record_tab_fragment_checktime_aftertime)).show()
                }
            }
        }

        binding.fragmentFeedMixCellVEndTime.onClick {
            val startTimeView = binding.fragmentFeedMixCellVStartTime
            val endTimeView = binding.fragmentFeedMixCellVEndTime
            val durationView = binding.fragmentFeedMixCellVDuring

            // Mirrors the start-time handler with the roles swapped: the end time must be before
            // now, and the duration is recomputed only if a start time is already shown.
            PickerView.showMMddHHmmPicker(activity, resources.getString(R.string.activity_childfeed_record_tab_fragment_endfeedtime), Calendar.getInstance()) {
                if (DateHelper.isBeforeCurrTime(it)) {
                    endTimeView.yMDHMDate = it
                    endTimeView.valueText = PickerView.formatMMddHHmm(it)
                    if (!TextUtils.isEmpty(startTimeView.valueText)) {
                        val minutes = DateHelper.getDuringMins(startTimeView.yMDHMDate, endTimeView.yMDHMDate)
                        durationView.valueText = "$minutes${resources.getString(R.string.activity_childfeed_record_tab_fragment_duringmin)}"
                        duringTime = minutes
                        if (minutes == 0) {
                            MessageDialog(context).setMessage(resources.getString(R.string.activity_childfeed_record_tab_fragment_checktime_desc)).show()
                        }

                    }

                } else {
                    MessageDialog(context).setMessage(resources.getString(R.string.activity_childfeed_record_tab_fragment_checktime_aftertime)).show()
                }
            }
        }

        binding.fragmentFeedMixFlSave.onClick {
            val typeView = binding.fragmentFeedMixCellVType

            val addMilkView = binding.fragmentFeedMixCellVAddMilk
            val startTimeView = binding.fragmentFeedMixCellVStartTime
            val endTimeView = binding.fragmentFeedMixCellVEndTime
            // The form fails here only when both type and milk are empty, so either one alone lets
            // the save continue.
            if (typeView.valueText.isEmpty() && addMilkView.valueText.isEmpty()) {
                MessageDialog(context).setMessage(resources.getString(R.string.activity_childfeed_record_tab_please_enter_params)).show()
                return@onClick
            }

            if (TextUtils.isEmpty(startTimeView.valueText)) {
                MessageDialog(context).setMessage(resources.getString(R.string.activity_childfeed_record_tab_please_enter_params)).show()
                return@onClick
            }

            if (TextUtils.isEmpty(endTimeView.valueText)) {
                MessageDialog(context).setMessage(resources.getString(R.string.activity_childfeed_record_tab_please_enter_params)).show()
                return@onClick
            }

            // Defaults to 0 ml: "120ml" gives substring(0, 3) = "120" → 120, while empty text
            // makes indexOf return -1, substring throws, and the catch leaves 0.
            var mixMilk = 0
            try {
                val addMilk = addMilkView.valueText

                mixMilk = addMilk.substring(0, addMilk.indexOf("ml")).toInt()
            } catch (e: Exception) {
            }

            // duringTime is whatever the pickers last computed, and it stays 0 if they never
            // computed a duration.
            val saveBean = AddFeedBean(
                tabType = 1,
                ymdhmStart = startTimeView.yMDHMDate,
                duringTime = duringTime,
                ymdhmEnd = endTimeView.yMDHMDate,
                feedType = typeView.currItemId,
                mlNum = mixMilk
            )
            addFeedRecord(saveBean)
        }
    }

    lateinit var binding: FragmentFeedMixBinding


    /**
     * Duration in minutes, written by both time pickers and read when saving and when building the
     * success summary.
     */
    var duringTime = 0

    private fun addFeedRecord(feedBean: AddFeedBean) {
        // The request runs inside UICoroutine with a DialogRequestCallback built from the fragment
        // context, and the view model call's result is checked through res.ok.
        UICoroutine().start(DialogRequestCallback(context)) {
            val res = feedModel.addFeedRecord(feedBean)

            if (res.ok) {
                val startTimeView = binding.fragmentFeedMixCellVStartTime
                val endTimeView = binding.fragmentFeedMixCellVEndTime
                val bean = FeedStatisticsBean.FeedStatisticsItemBean()

                // The summary is filled from the saved bean and the current time cells, so the
                // detail screen shows what was just submitted.
                bean.tabType = feedBean.tabType.toString()
                bean.feedType = feedBean.feedType!!
                bean.tabTypeDesc = resources.getString(R.string.activity_childfeed_record_tab_type_mixed_feeding)
                bean.feedStartTime = startTimeView.yMDHMDate
                bean.feedEndTime = endTimeView.yMDHMDate
                // Duration and milk text are rebuilt with the same minute suffix and "ml" format
                // the form cells use.
                bean.duringMins = "$duringTime${resources.getString(R.string.activity_childfeed_record_tab_fragment_duringmin)}"
                bean.mlNum = "${feedBean.mlNum}ml"

                val intent = Intent(context, FeedStatisticsDetailActivity::class.java)
                // The bean is passed as a Serializable extra under the key "itembean".
                intent.putExtra("itembean", bean as Serializable)
                startActivity(intent)
                // After the detail screen starts, the host activity is finished only when the
                // context is an Activity, which closes this form.
                if (context is Activity) {
                    (context as Activity).finish()
                }
            } else {
                // On failure the returned message is shown and the form keeps all its entered
                // values.
                MessageDialog(context).setMessage(res.msg).show()
            }
        }
    }

}
