/*
 * Lets the user record a bottled breastmilk feed: a wheel picks the amount in ml, a time cell
 * opens a picker that refuses future times, and a save button sends the record. The wheel listener
 * keeps the mlNum field current, and both the save handler and the success branch read it. The
 * save handler checks that a time is set, builds an AddFeedBean and passes it to addFeedRecord.
 * That method calls the view model inside a coroutine and then either opens the statistics detail
 * screen or shows the server message.
 */
package com.galrilin.ofmom.activity.managetools.fragment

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
import com.galrilin.ofmom.activity.managetools.feedrecord.FeedStatisticsDetailActivity
import com.galrilin.ofmom.activity.managetools.feedrecord.FeedViewModel
import com.galrilin.ofmom.activity.newbase.BaseViewBindingFragment
import com.galrilin.ofmom.databinding.FragmentFeedBottledbreastmilkBinding
import com.galrilin.ofmom.entity.AddFeedBean
import com.galrilin.ofmom.entity.FeedStatisticsBean
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.DateHelper
import com.galrilin.ofmom.widgets.MessageDialog
import com.galrilin.ofmom.widgets.PickerView
import com.qmuiteam.qmui.kotlin.onClick
import java.util.Calendar

class FeedBottledBreastmilkFragment : BaseViewBindingFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): FeedBottledBreastmilkFragment {
            return FeedBottledBreastmilkFragment()
        }
    }

    /**
     * Assigned in render, so viewDidCreate, setViewListener and the coroutine block must run after
     * render has inflated the view.
     */
    private lateinit var binding: FragmentFeedBottledbreastmilkBinding
    /**
     * The chosen amount in ml. viewDidCreate seeds it from the default index, and the wheel
     * listener overwrites it on each selection.
     */
    private var mlNum = 0
    /**
     * Index into the reversed amount list, which must stay below 130. The value there is 645 - 5 ×
     * 112 = 85, so the wheel opens at 85 ml.
     */
    private val defNumIndex = 112

    private val feedModel by viewModels<FeedViewModel>()

    override fun render(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFeedBottledbreastmilkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun viewDidCreate() {
        super.viewDidCreate()

        // 奶量滚轮(645-0)，由大到小排序
        val slist: MutableList<Int> = ArrayList()
        // Builds 130 entries from 0 to 645 in steps of 5. After reversing, index i holds 645 - 5i,
        // so index 0 is 645 and index 129 is 0.
        for (i in 0..129) {
            slist.add(i * 5)
        }
        slist.reverse()


        val curSetting = binding.fragmentFeedBottledbreastmilkPickerNum
        curSetting.apply {
            adapter = ArrayWheelAdapter<Int?>(slist as List<Int?>?)
            // Not cyclic, so scrolling stops at 645 and at 0 instead of wrapping around.
            setCyclic(false)


            setItemsVisibleCount(5) //控制可见item个数
            setDividerType(WheelView.DividerType.FILL) //分隔线的类型
            setDividerColor(
                android.R.color.transparent
            ) //分隔线的颜色


            setAlphaGradient(false)
            setTextColorCenter(Color.parseColor("#f8a3a3"))
            setTextColorOut(Color.parseColor("#fbc6c6"))
            setTextSize(21F)
            setLineSpacingMultiplier(1.65f)

            currentItem = defNumIndex;
            setTextXOffset(0);
        }

        val curSettingFnum = binding.fragmentFeedBottledbreastmilkFeedNumTv
        // The label and mlNum both take the default index, so they match before the user scrolls.
        curSettingFnum.text = "${slist[defNumIndex]}ml"
        mlNum = slist[defNumIndex]

        // index is a position in slist, so it maps straight to an amount, for example index 120
        // gives 45 ml.
        curSetting.setOnItemSelectedListener { index ->
            mlNum = slist[index]
            curSettingFnum.text = "${slist[index]}ml"
        }

    }


    override fun setViewListener() {
        super.setViewListener()

        binding.fragmentFeedBottledbreastmilkFlSave.onClick {

            // valueText is only filled by the picker callback below, together with yMDHMDate, so
            // empty text means no start time was chosen.
            if (TextUtils.isEmpty(binding.fragmentFeedBottledbreastmilkCellVFeedTime.valueText)) {
                MessageDialog(context).setMessage("请设定喂奶时间").show()
                return@onClick
            }

            val feedBean = AddFeedBean(
                tabType = 1,
                ymdhmStart = binding.fragmentFeedBottledbreastmilkCellVFeedTime.yMDHMDate,
                mlNum = mlNum
            )
            addFeedRecord(feedBean)
        }


        binding.fragmentFeedBottledbreastmilkCellVFeedTime.onClick {
            PickerView.showMMddHHmmPicker(
                activity, "喂奶开始时间", Calendar.getInstance()
            ) { date ->
                if (DateHelper.isBeforeCurrTime(date)) {
                    binding.fragmentFeedBottledbreastmilkCellVFeedTime.yMDHMDate = date
                    binding.fragmentFeedBottledbreastmilkCellVFeedTime.valueText =
                        PickerView.formatMMddHHmm(date)
                } else {
                    MessageDialog(context)
                        .setMessage("不能选择未来的时间!")
                        .show()
                }
            }
        }

    }


    private fun addFeedRecord(feedBean: AddFeedBean) {
        UICoroutine().start(DialogRequestCallback(context)) {
            val response = feedModel.addFeedRecord(feedBean)
            // response.ok decides between opening the detail screen and showing response.msg.
            if (response.ok) {
                // The detail item comes from the fragment's current fields, not from the response.
                // The amount becomes a string such as "85ml", and the tab type is the string "1",
                // which matches the 1 sent in AddFeedBean.
                val itembean = FeedStatisticsBean.FeedStatisticsItemBean()
                itembean.tabType = "1"
                itembean.tabTypeDesc = "瓶装母乳"
                itembean.feedStartTime =
                    binding.fragmentFeedBottledbreastmilkCellVFeedTime.yMDHMDate
                itembean.mlNum = "${mlNum}ml"


                val suo = Intent(context, FeedStatisticsDetailActivity::class.java)
                // putExtra needs the item bean to be Serializable or Parcelable to compile against
                // this overload.
                suo.putExtra("itembean", itembean)
                startActivity(suo)
            } else {
                MessageDialog(context).setMessage(response.msg).show()
            }
        }
    }

}
