/*
 * Shows pregnancy details for a date range read from a serialized intent extra. A collapsible
 * calendar selects a day, and each clicked day (plus today at start) is requested through the view
 * model; the result fills text, images, map points and organ markers. A boolean LiveData switches
 * between baby and mother views: its observer recolors the header and calendar and reloads the
 * image, while setTextData reads the same flag to pick images for new data. The last response is
 * kept in detailInfo so a toggle can redraw without a request, and pregnancyDays lets organ taps
 * choose a description or a pending message.
 */
package com.galrilin.ofmom.activity.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.databinding.ActivityPregnancyDetailBinding
import com.galrilin.ofmom.entity.PregnancyDetailInfo
import com.galrilin.ofmom.entity.PregnancyStatusBabyInfo
import com.galrilin.ofmom.entity.daysToWeeks
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.DateHelper
import com.galrilin.ofmom.widgets.MessageDialog
import com.qmuiteam.qmui.kotlin.onClick
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import org.joda.time.DateTime

class PregnancyDetailActivity : BaseActivity(), CalendarView.OnCalendarSelectListener {

    private lateinit var binding: ActivityPregnancyDetailBinding
    private val model: PregnancyDetailViewModel by viewModels()
    /**
     * Day count from the last successful response. It is zero until then, so every organ tap shows
     * the pending text, because all thresholds in setListener are above zero.
     */
    private var pregnancyDays: Int = 0
    /**
     * Last successful response. It stays null until a request succeeds, so an early observer run
     * passes null URLs to Glide.
     */
    private var detailInfo: PregnancyDetailInfo? = null
    /**
     * Filled in bindViewId in the order eye, ear, nose, mouth, foot. It is read by goneLeftView
     * and showIvDesc, and as a lateinit it must be assigned before either runs.
     */
    private lateinit var tvDescList: List<TextView>
    /**
     * Same organ order as tvDescList. setFacialOrgansInfo addresses it by the index of each
     * comma-separated flag.
     */
    private lateinit var facialOrgansList: List<FrameLayout>
    /**
     * Starts true, so the screen opens in baby mode. Its value is read with !!, and it is only
     * ever reassigned to its own negation.
     */
    private val babyStatus = MutableLiveData(true) //宝宝状态或妈妈状态

    override fun setLayout() {
        binding = ActivityPregnancyDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initState() {

    }

    override fun bindViewId() {
        val pregnancyDetailCalendarView = binding.pregnancyDetailCalendarView
        // 初始化字体
        val typeface = Typeface.createFromAsset(assets,"fonts/gothamrounded_medium.ttf")
        binding.pregnancyDetailTitleTv.typeface = typeface
        binding.daysTv.typeface = typeface
        binding.childBirthTv.typeface = typeface
        binding.dateTv.typeface = typeface
        binding.babyHeightTv.typeface = typeface
        binding.babyWeightTv.typeface = typeface

        tvDescList = listOf(binding.eyeIvDescTv, binding.earIvDescTv, binding.noseIvDescTv, binding.mouthIvDescTv, binding.footIvDescTv)
        facialOrgansList = listOf(binding.facialOrgans1Eye, binding.facialOrgans2Ear, binding.facialOrgans3Nose, binding.facialOrgans4Mouth, binding.facialOrgans5Foot)

        //日历监听
        pregnancyDetailCalendarView.setOnViewChangeListener {
            checkPointView()
            if (it) {
                binding.pregnancyDetailDrawercloseIv.setBackgroundResource(R.drawable.pregnancy_detail_drawerclose_pic_up)
            } else {
                binding.pregnancyDetailDrawercloseIv.setBackgroundResource(R.drawable.pregnancy_detail_drawerclose_pic_down)
            }
        }
        pregnancyDetailCalendarView.setOnCalendarSelectListener(this)
        val pregnancyDetailTitleTv = binding.pregnancyDetailTitleTv
        // The title starts as the current month number followed by the month unit string, e.g.
        // month 3 gives "3" plus the unit.
        pregnancyDetailTitleTv.text = "${DateTime(DateHelper.nowDate()).monthOfYear}${this.resources.getString(R.string.childrearing_detail_activity_monthunit)}"
        // Keeps the title in step with calendar paging, even when no day is selected.
        pregnancyDetailCalendarView.setOnMonthChangeListener { _, month -> pregnancyDetailTitleTv.text = "${month}${this.resources.getString(R.string.childrearing_detail_activity_monthunit)}" }
        // Scrolling the page also closes open point popups on the map.
        binding.pregnancyDetailNestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> checkPointView() })
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    //日期选中触发事件
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        // Only selections reported as clicks fetch data. The initial date is fetched directly in
        // processLogic instead.
        if (isClick) {
            // Builds a dash-separated, zero-padded date for the request, e.g. month 3 and day 7
            // become 03 and 07.
            val milestoneDate = "${calendar?.year}-${String.format("%02d", calendar?.month)}-${String.format("%02d", calendar?.day)}"
            binding.pregnancyDetailTitleTv.text = "${calendar?.month}${this.resources.getString(R.string.childrearing_detail_activity_monthunit)}" //抽屉标题处理
            checkPointView()
            getDetailInfo(milestoneDate)
        }
    }

    override fun processLogic() {
        intent.let {
            // The extra must hold a PregnancyStatusBabyInfo. The cast on the next line throws if
            // it is missing or of another type.
            val pregnancyStatusBabyInfo = it.getSerializableExtra("babyInfo")
            val info = pregnancyStatusBabyInfo as PregnancyStatusBabyInfo
            val startDate = info.startDate
            val endDate = info.endDate
            // The range is set only when both dates are non-empty and split into exactly three
            // parts. Parts that fail toInt are caught and printed, and the calendar keeps its
            // previous range.
            if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                startDate?.split("-").let { startDateArray ->
                    endDate?.split("-").let { endDateArray ->
                        if (startDateArray!!.size == 3 && endDateArray!!.size == 3) {
                            try {
                                binding.pregnancyDetailCalendarView.setRange(startDateArray[0].toInt(), startDateArray[1].toInt(), startDateArray[2].toInt(), endDateArray[0].toInt(), endDateArray[1].toInt(), endDateArray[2].toInt())
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }

            // Expects nowDate to split into year, month and day in that order. Today's detail is
            // then requested explicitly, since this scroll is not a click.
            DateHelper.nowDate().split("-").let { dateArray -> binding.pregnancyDetailCalendarView.scrollToCalendar(dateArray[0].toInt(), dateArray[1].toInt(), dateArray[2].toInt()) }
            getDetailInfo(DateHelper.nowDate())
        }

        // Registers the mode observer. LiveData delivers the initial true once the activity is
        // started, so the baby theme applies even before data arrives.
        imageInfo()

        //点击空白处隐藏显示泡泡
        binding.babyGrowthImg.setPointClickListener {
            goneLeftView()
        }
    }

    @SuppressLint("WrongConstant")
    private fun imageInfo() {
        // Runs on every mode toggle and on the first delivery. Images come from the cached
        // detailInfo, not from a new request.
        babyStatus.observe(this, {
            if (it) {
                Glide.with(this).load(detailInfo?.babyImgUrl).into(binding.babyGrowthImg.imageView())
                Glide.with(this).load(detailInfo?.babySizeImgUrl).into(binding.babySizeIv)
                // The baby theme uses one color for the arc, title bar, calendar background and
                // week bar, and the mother branch swaps all four to its own color.
                binding.arcView.setArcBackgroundColor(Color.parseColor("#2e3656"))
                binding.pregnancyTitleBar.setBackgroundColor(Color.parseColor("#2e3656"))
                binding.pregnancyDetailCalendarView.setBackgroundColor(Color.parseColor("#2e3656"))
                binding.pregnancyDetailCalendarView.setWeeColor(Color.parseColor("#2e3656"), Color.parseColor("#80ffffff"))
                // The mom branch uses View.INVISIBLE, so the organs area keeps its space.
                binding.facialOrgans.visibility = View.VISIBLE
                binding.switchStatusBtn.setImageResource(R.drawable.mom_status)
            } else {
                // The mother branch first closes point popups and leaves the baby size image as it
                // was.
                checkPointView()
                Glide.with(this).load(detailInfo?.momImgUrl).into(binding.babyGrowthImg.imageView())
                binding.arcView.setArcBackgroundColor(Color.parseColor("#61363e"))
                binding.pregnancyTitleBar.setBackgroundColor(Color.parseColor("#61363e"))
                binding.pregnancyDetailCalendarView.setBackgroundColor(Color.parseColor("#61363e"))
                binding.pregnancyDetailCalendarView.setWeeColor(Color.parseColor("#61363e"), Color.parseColor("#80ffffff"))
                binding.facialOrgans.visibility = View.INVISIBLE
                binding.switchStatusBtn.setImageResource(R.drawable.baby_status)
            }
        })
    }

    private fun getDetailInfo(date: String) {
        // On success the data is cached before rendering, so later toggles reuse it. On failure
        // the previous detailInfo and views stay unchanged and a dialog shows the response
        // message.
        UICoroutine().start {
            val response = model.getPregnancyDetailInfo(date)
            if (response.ok) {
                detailInfo = response.data
                setTextData(response.data)
            } else {
                //请求错误弹出提示框
                MessageDialog(this@PregnancyDetailActivity).setMessage(response.msg).show()
            }
        }
    }

    /**
     * A null result leaves every view unchanged.
     */
    private fun setTextData(info: PregnancyDetailInfo?) {
        info?.let {
            with(binding) {
                //宝宝地图初始化
                babyGrowthImg.clearPoint()
                babyGrowthImg.setPoints(it.points)
                babyGrowthImg.addPointView()
                babyGrowthImg.pointsAutoShow(babyStatus)

                // Picks images by the current mode, matching what the observer loads when the mode
                // is toggled.
                val babyStatusValue = babyStatus.value!!
                if (babyStatusValue == true) {
                    Glide.with(this@PregnancyDetailActivity).load(it.babyImgUrl).into(babyGrowthImg.imageView())
                    Glide.with(this@PregnancyDetailActivity).load(it.babySizeImgUrl).into(babySizeIv)
                } else {
                    Glide.with(this@PregnancyDetailActivity).load(it.momImgUrl).into(babyGrowthImg.imageView())
                }

                babySizeTv.text = it.babySizeDesc //宝宝大小描述
                babyChangeTv.text = it.babyChange //宝宝变化描述
                val momChange = it.momChange  //妈妈变化描述
                // The mother-change row is hidden when the text is null or empty.
                if (!TextUtils.isEmpty(momChange)) {
                    pMomChangeTvLl.visibility = View.VISIBLE
                    momChangeTv.text = momChange
                } else {
                    pMomChangeTvLl.visibility = View.GONE
                }
                tipTv.text = it.warmReminder //温馨提示
                setFacialOrgansInfo(it.organs) //五官情况

                pregnancyDays = it.pregnancyDays //怀孕天数
                val expectedDays = it.expectedDays //距离预产期几天
                daysTv.text = this@PregnancyDetailActivity.resources.getString(R.string.pregnancy_detail_activity_yun) + pregnancyDays.daysToWeeks()
                // Splits the remaining days into whole weeks and leftover days, e.g. 45 gives 6
                // weeks and 3 days, shown as label, colon, weeks, week unit, days, day unit.
                val distanceWeek = expectedDays / 7
                val distanceDays = expectedDays % 7
                childBirthTv.text = this@PregnancyDetailActivity.resources.getString(R.string.pregnancy_detail_activity_juli) + ":" + distanceWeek + this@PregnancyDetailActivity.resources.getString(R.string.pregnancy_detail_activity_weekunit) + distanceDays + this@PregnancyDetailActivity.resources.getString(R.string.pregnancy_detail_activity_dayunit)

                babyHeightTv.text = it.height //身高
                val weight = it.weight  //体重
                binding.babyWeightTv.text = weight
                // Long range values get a smaller font, e.g. "1234~56789" (contains a tilde, 10
                // characters) uses 15, while "850" uses 17.
                if (weight.contains("~") && weight.length >= 10) {
                    babyWeightTv.textSize = 15f
                } else {
                    babyWeightTv.textSize = 17f
                }
            }
        }
    }

    private fun setFacialOrgansInfo(facialOrgans: String) {
        // Each flag position maps to the organ at the same index, e.g. "1,0,1" shows eye, hides
        // ear, shows nose and leaves mouth and foot as they were. A sixth entry would index past
        // the five-item list and throw.
        facialOrgans.split(",").forEachIndexed { index, s ->
            if (TextUtils.equals("1", s)) {
                facialOrgansList[index].visibility = View.VISIBLE
            } else {
                facialOrgansList[index].visibility = View.GONE
            }
        }
    }

    override fun setListener() {
        // Toggles the calendar layout based on its current expanded state.
        binding.pregnancyDetailDrawercloseIv.onClick {
            val pregnancyDetailCalendarLayout = binding.pregnancyDetailCalendarLayout
            if (pregnancyDetailCalendarLayout.isExpand) pregnancyDetailCalendarLayout.shrink()
            else pregnancyDetailCalendarLayout.expand()
        }

        //宝宝地图
        binding.babyGrowthImg.onClick {
            goneLeftView()
            checkPointView()
        }

        // Each organ icon closes popups and then shows its own bubble. The text depends on a
        // per-organ day threshold (eye 101, ear 106, nose 140, mouth 104, foot 64); below it, the
        // shared pending string is shown. For example, at 105 days the eye shows its description
        // while the ear still shows pending.
        binding.eyeIv.onClick {
            checkPointView()
            val tempStr: String
            if (pregnancyDays >= 101) {
                tempStr = this.resources.getString(R.string.pregnancy_detail_activity_left_eyesdesc) //EYEDESC
            } else {
                tempStr = this.resources.getString(R.string.pregnancy_detail_activity_left_doing) //DOING
            }
            showIvDesc(binding.eyeIvDescTv, tempStr)
        }

        binding.earIv.onClick {
            checkPointView()
            val tempStr: String
            if (pregnancyDays >= 106) {
                tempStr = this.resources.getString(R.string.pregnancy_detail_activity_left_eardesc) //EARDESC
            } else {
                tempStr = this.resources.getString(R.string.pregnancy_detail_activity_left_doing)  //DOING
            }
            showIvDesc(binding.earIvDescTv, tempStr)
        }

        binding.noseIv.onClick {
            checkPointView()
            val tempStr: String
            if (pregnancyDays >= 140) {
                tempStr = this.resources.getString(R.string.pregnancy_detail_activity_left_nosedesc) //NOSEDESC
            } else {
                tempStr = this.resources.getString(R.string.pregnancy_detail_activity_left_doing) //DOING
            }
            showIvDesc(binding.noseIvDescTv, tempStr)
        }

        binding.mouthIv.onClick {
            checkPointView()
            val tempStr: String
            if (pregnancyDays >= 104) {
                tempStr = this.resources.getString(R.string.pregnancy_detail_activity_left_mouthdesc)
            } else {
                tempStr = this.resources.getString(R.string.pregnancy_detail_activity_left_doing) //DOING
            }
            showIvDesc(binding.mouthIvDescTv, tempStr)
        }

        binding.footIv.onClick {
            checkPointView()
            val tempStr: String
            if (pregnancyDays >= 64) {
                tempStr = this.resources.getString(R.string.pregnancy_detail_activity_left_footdesc) //FOOTDESC
            } else {
                tempStr = this.resources.getString(R.string.pregnancy_detail_activity_left_doing) //DOING
            }
            showIvDesc(binding.footIvDescTv, tempStr)
        }

        binding.pregnancyDetailTitleBackFl.onClick { finish() }

        binding.switchStatusBtn.onClick {
            // Only flips the mode flag. The observer in imageInfo does all the redrawing.
            babyStatus.value = babyStatus.value!!.not()
        }
    }

    private fun checkPointView() {
        binding.babyGrowthImg.clickOutSideDismiss()
    }

    /**
     * Hides every description bubble that is currently visible.
     */
    private fun goneLeftView() {
        tvDescList.forEachIndexed { _, textView->
            if (textView.visibility == View.VISIBLE) {
                textView.visibility = View.GONE
            }
        }
    }

    /**
     * Matches by view id, so the target bubble gets the text and becomes visible while all others
     * are hidden, leaving at most one shown.
     */
    private fun showIvDesc(view: TextView, tempStr: String) {
        tvDescList.forEachIndexed { _, textView->
            if (textView.id == view.id) {
                view.text = tempStr
                view.visibility = View.VISIBLE
            } else { textView.visibility = View.GONE } }
    }

    private fun showTipDesc(tagView: View, msg: String) {
        val balloon = Balloon.Builder(this).apply {
            arrowSize = 0
            arrowVisible = false
            autoDismissDuration = 1000L
            dismissWhenClicked = true
            setLayout(R.layout.view_spotted_toast)
            setBalloonAnimation(BalloonAnimation.FADE)
            backgroundColor = 0
            setLifecycleOwner(lifecycleOwner)
        }.build()

        val contentView: View = balloon.getContentView()
        contentView.findViewById<TextView>(R.id.msg_tv).text = msg
        balloon.showAlignRight(tagView)
    }
}
