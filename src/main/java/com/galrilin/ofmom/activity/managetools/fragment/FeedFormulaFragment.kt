/*
 * Records one formula-milk feeding: a wheel picks the amount in 5 ml steps, two date pickers set
 * the start and end time, and a save button posts the entry. The pickers store dates on the two
 * cells and update the shared duringTime field, while the wheel updates mlNum. The save handler
 * reads both fields and the cells to build an AddFeedBean. A successful request opens the
 * statistics detail screen and finishes the hosting activity; a failed one shows the response
 * message.
 */
package com.galrilin.ofmom.activity.managetools.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.managetools.feedrecord.FeedStatisticsDetailActivity
import com.galrilin.ofmom.activity.managetools.feedrecord.FeedViewModel
import com.galrilin.ofmom.activity.newbase.BaseViewBindingFragment
import com.galrilin.ofmom.databinding.FragmentFeedFormulaBinding
import com.galrilin.ofmom.entity.AddFeedBean
import com.galrilin.ofmom.entity.FeedStatisticsBean
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.DateHelper
import com.galrilin.ofmom.widgets.MessageDialog
import com.galrilin.ofmom.widgets.PickerView
import com.qmuiteam.qmui.kotlin.onClick
import java.util.ArrayList
import java.util.Calendar

/**
 * 喂养-奶粉
 */
class FeedFormulaFragment : BaseViewBindingFragment() {

    /**
     * Obtained with viewModels(), so the view model is scoped to this fragment and is used only
     * for the add request.
     */
    private val feedModel: FeedViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance() = FeedFormulaFragment()
    }

    /**
     * Assigned in render. viewDidCreate, the click handlers and the request block all read it, so
     * they depend on render having run first.
     */
    lateinit var binding: FragmentFeedFormulaBinding

    //时长
    var duringTime = 0
    /**
     * Holds the millilitres selected on the wheel. The selection listener keeps it in sync, and
     * both the save handler and the detail item read it.
     */
    private var mlNum = 0

    override fun render(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFeedFormulaBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * This is the wheel index shown first. Because the list is descending, index 112 holds (129 -
     * 112) * 5 = 85, so the default is 85 ml.
     */
    private val defNumIndex = 112

    override fun viewDidCreate() {
        super.viewDidCreate()

        // Builds the 130 values 0, 5, …, 645, then reverses them so the wheel runs from 645 at
        // index 0 down to 0 at index 129.
        val numList = ArrayList<Int>(130)
        for (i in 0..129) {
            numList.add(i * 5)
        }
        numList.reverse()

        val wheelViewNum = binding.fragmentFeedFormulaPickerNum
        wheelViewNum.adapter = ArrayWheelAdapter(numList)
        wheelViewNum.setCyclic(false)
        wheelViewNum.setItemsVisibleCount(5)
        wheelViewNum.setDividerType(WheelView.DividerType.FILL)
        wheelViewNum.setDividerColor(android.R.color.transparent)
        wheelViewNum.setAlphaGradient(false)
        wheelViewNum.setTextColorCenter(Color.parseColor("#f5c287"))
        wheelViewNum.setTextColorOut(Color.parseColor("#80f5c287"))
        wheelViewNum.setTextSize(21f)
        wheelViewNum.setLineSpacingMultiplier(1.65f)
        wheelViewNum.setTextXOffset(0)

        // Sets the wheel position, the label and mlNum together, so the saved amount matches the
        // display even if the wheel is never touched.
        wheelViewNum.currentItem = defNumIndex
        val tvFeedNum = binding.fragmentFeedFormulaFeedNumTv
        tvFeedNum.text = numList[defNumIndex].toString() + "ml"
        mlNum = numList[defNumIndex]

        // The index maps straight into numList, which is in the same order as the adapter's items.
        wheelViewNum.setOnItemSelectedListener { index ->
            mlNum = numList[index]
            tvFeedNum.text = numList[index].toString() + "ml"
        }
    }

    override fun setViewListener() {
        super.setViewListener()

        binding.fragmentFeedFormulaFlSave.onClick {
            val tvTime = binding.fragmentFeedFormulaCellVFeedTime
            val tvEndTime = binding.fragmentFeedFormulaCellVFeedTimeEnd
            // Only the start time is required. The end time may be empty, and then duringTime
            // keeps its initial 0.
            if (TextUtils.isEmpty(tvTime.valueText)) {
                val message = resources.getString(
                    R.string.activity_childfeed_record_tab_fragment_setfeedtime
                )
                MessageDialog(this.context).setMessage(message).show()
                return@onClick
            }
            // duringTime is taken as the pickers last computed it and is not recalculated at save
            // time.
            val feedBean = AddFeedBean(
                2,
                tvTime.yMDHMDate,
                duringTime,
                tvEndTime.yMDHMDate,
                mlNum = mlNum
            )
            this.addFeedRecord(feedBean)
        }

        val tvTime = binding.fragmentFeedFormulaCellVFeedTime
        tvTime.onClick {
            val title = resources.getString(
                R.string.activity_childfeed_record_tab_fragment_startfeedtime)
            PickerView.showMMddHHmmPicker(
                activity, title, Calendar.getInstance()
            ) { date: String ->
                val tvEndTime = binding.fragmentFeedFormulaCellVFeedTimeEnd
                // A time that is not before now is rejected, and the cell is left unchanged. An
                // accepted time is stored raw in yMDHMDate, which requests use, and formatted in
                // valueText, which is shown.
                if (DateHelper.isBeforeCurrTime(date)) {
                    tvTime.yMDHMDate = date
                    tvTime.valueText = PickerView.formatMMddHHmm(date)
                    if (!TextUtils.isEmpty(tvEndTime.valueText)) {
                        // The duration is recomputed only once both ends are set. A result of 0
                        // just shows a warning; the chosen time is still kept and can be saved.
                        duringTime = DateHelper.getDuringMins(
                            tvTime.yMDHMDate, tvEndTime.yMDHMDate
                        )
                        if (duringTime == 0) {
                            val message = resources.getString(
                                R.string.activity_childfeed_record_tab_fragment_checktime_desc
                            )
                            MessageDialog(this.context).setMessage(message).show()
                        }
                    }
                } else {
                    val message = resources.getString(R.string.activity_childfeed_record_tab_fragment_checktime_aftertime)
                    MessageDialog(this.context).setMessage(message).show()
                }
            }
        }
        val tvEndTime = binding.fragmentFeedFormulaCellVFeedTimeEnd
        tvEndTime.onClick {
            val title = resources.getString(
                R.string.activity_childfeed_record_tab_fragment_endfeedtime)
            PickerView.showMMddHHmmPicker(
                activity, title, Calendar.getInstance()
            ) { date: String ->
                val tvTime = binding.fragmentFeedFormulaCellVFeedTime
                // Mirrors the start picker with the roles swapped, so whichever end is picked last
                // triggers the duration calculation.
                if (DateHelper.isBeforeCurrTime(date)) {
                    tvEndTime.yMDHMDate = date
                    tvEndTime.valueText = PickerView.formatMMddHHmm(date)
                    if (!TextUtils.isEmpty(tvTime.valueText)) {
                        duringTime = DateHelper.getDuringMins(
                            tvTime.yMDHMDate, tvEndTime.yMDHMDate
                        )
                        if (duringTime == 0) {
                            val message = resources.getString(
                                R.string.activity_childfeed_record_tab_fragment_checktime_desc)
                            MessageDialog(this.context).setMessage(message).show()
                        }
                    }
                } else {
                    val message = resources.getString(
                        R.string.activity_childfeed_record_tab_fragment_checktime_aftertime)
                    MessageDialog(this.context).setMessage(message).show()
                }
            }
        }
    }


    /**
     * 添加喂养数据
     */
    private fun addFeedRecord(feedBean: AddFeedBean) {
        // The add request runs inside UICoroutine with a DialogRequestCallback built on this
        // fragment's context.
        UICoroutine().start(DialogRequestCallback(this.context)) {
            val response = feedModel.addFeedRecord(feedBean)
            if (response.ok) {
                val startTime = binding.fragmentFeedFormulaCellVFeedTime
                val endTime = binding.fragmentFeedFormulaCellVFeedTimeEnd
                //跳转到详情
                val statisticsItemBean = FeedStatisticsBean.FeedStatisticsItemBean()
                // The detail item is filled from the fragment's current inputs rather than from
                // the response. With the default selection, mlNum becomes "85ml".
                statisticsItemBean.tabType = "2"
                statisticsItemBean.tabTypeDesc = resources.getString(
                    R.string.activity_childfeed_record_tab_type_formula_milk
                )
                statisticsItemBean.feedStartTime = startTime.yMDHMDate
                statisticsItemBean.feedEndTime = endTime.yMDHMDate
                statisticsItemBean.mlNum = "${mlNum}ml"

                val intent = Intent(context, FeedStatisticsDetailActivity::class.java)
                // The item is passed under the key "itembean", and the receiving screen has to
                // read that same key.
                intent.putExtra("itembean", statisticsItemBean)
                startActivity(intent)
                // context is a property getter, so after the type check it is cast explicitly.
                // Finishing the host closes the record screen once the detail screen has been
                // started.
                if (context is Activity) {
                    (context as Activity).finish()
                }
            } else {
                // On failure the inputs stay as they are, so the user can change them and save
                // again.
                MessageDialog(context).setMessage(response.msg).show()
            }
        }
    }
}
