/*
 * Lets the user record exercise against one of eight daily stages for a chosen date and time, then
 * save it. Setup stores the current "yyyy-MM-dd HH:mm" in model.dateOfMonth, builds the stage tabs
 * and enables tabs by the hour. Selecting a tab stores its id in model.stage and loads that
 * stage's record, weight and exercise list into sportsAdapter. Picking a duration turns a calorie
 * factor into a rounded calorie value. Saving sends the selected items with pId and currWeight and
 * then opens RecordActivity. model.dateOfMonth, model.stage, pId and currWeight are shared by the
 * tab, picker and save handlers.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseViewBindingActivity
import com.galrilin.ofmom.activity.managetools.AddSportGetRespId
import com.galrilin.ofmom.activity.managetools.SimpleFlag
import com.galrilin.ofmom.activity.managetools.SubmitMotion
import com.galrilin.ofmom.activity.managetools.TimeInfo
import com.galrilin.ofmom.activity.managetools.UserMotion
import com.galrilin.ofmom.activity.managetools.adapter.SportsAdapter2
import com.galrilin.ofmom.databinding.ActivityAddSportBinding
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.setTabSpace
import com.galrilin.ofmom.utils.KVStore
import com.galrilin.ofmom.utils.LogUtil
import com.galrilin.ofmom.widgets.AddWeightWheelDialog
import com.galrilin.ofmom.widgets.MessageDialog
import com.galrilin.ofmom.widgets.PickerView
import com.luck.picture.lib.tools.ToastUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime

/**
 *   desc: 添加运动
 */
class AddSportActivity : BaseViewBindingActivity() {

    private lateinit var binding: ActivityAddSportBinding
    private lateinit var model: DiabetesViewModel
    private val TAG = AddSportActivity::class.java.simpleName
    /**
     * Holds the list loaded by getUserMotion plus custom items added by addSport; its
     * getSelectedList builds the save payload.
     */
    private val sportsAdapter = SportsAdapter2()
    /**
     * Filled once by initTabs: entry N is tab position N and carries id "N", so a tab position and
     * a stage id convert directly.
     */
    private val tabList: MutableList<TimeInfo> = mutableListOf()
    /**
     * Record id from the last successful getUserMotion; it is 0 until then and after a failed
     * load, and it is passed unchanged to saveUserMotion.
     */
    private var pId:Int = 0
    /**
     * Weight as text, parsed with toFloat in the calorie formula and sent on save; "0.0" is what
     * makes getUserMotion ask for a weight.
     */
    private var currWeight: String = "0.0"

    override fun render(savedInstanceState: Bundle?): View {
        binding = ActivityAddSportBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun viewWillCreate() {
        model = ViewModelProvider(this).get(DiabetesViewModel::class.java)
    }

    /**
     * initDateTime must run before disableTab, which splits model.dateOfMonth on a space and reads
     * index 1. initTabs must also run first, because disableTab changes the views of tabs that
     * already exist.
     */
    override fun viewDidCreate() {
        val gothamrounded_medium = Typeface.createFromAsset(
            assets,
            "fonts/gothamrounded_medium.ttf"
        )
        binding.dateTv.typeface = gothamrounded_medium
        binding.timeTv.typeface = gothamrounded_medium

        binding.sportRecyclerView.run {
            layoutManager = LinearLayoutManager(this@AddSportActivity)
            addItemDecoration(ItemDividerDecoration(this@AddSportActivity))
            adapter = sportsAdapter
        }
        initDateTime()
        initTabs()
        disableTab()
        // Acts only when the value is non-empty and model.stage is non-empty. It then takes the
        // hour from the "HH:mm" part and moves to the tab that model.getTimeStageByHour returns
        // for it.
        model.dateOfMonthLiveData.observe(this) {
            if (it.isNotEmpty()) {
                if (model.stage.isNotEmpty()) {
                    val dates = it.split(" ")
                    val md = dates[0]
                    val hm = dates[1]
                    // For "14:05" the split on ":" gives "14", so hour is 14.
                    var hour = hm.split(":")[0].toInt()
                    var timeInfo = model.getTimeStageByHour(hour)//由当前时间改变tab
                    tabSmoothToIndex(timeInfo)
                }

            }
        }
    }

    private fun tabSmoothToIndex(timeInfo: TimeInfo) {
        // Uses the stage id as a tab position, which holds because initTabs gives tab N the id
        // "N"; an id outside 0..7 makes getTabAt return null and the !! throw.
        val x: Int = timeInfo.id.toInt()

        // Selecting fires onTabSelected, or onTabReselected when the tab is already selected, and
        // both reload the list for that stage.
        binding.tabLayout.postDelayed(Runnable {//延迟选中对应的tab
            binding.tabLayout.getTabAt(x)!!.select()
        }, 100)
    }

    /**
     * Sets both the date label and model.dateOfMonth from the current time, so later splits find a
     * date part and an "HH:mm" part.
     */
    private fun initDateTime() {
        val dateTime = DateTime.now()
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        val date = Date()
        val currentDate: String = sdf.format(date) //获取当前日期作为获取数据的依据

        // The label time comes from Joda's clock, while model.dateOfMonth comes from a separate
        // Date() formatted with SimpleDateFormat.
        val currentTime = dateTime.toLocalTime().toString("HH:mm")

        binding.dateTv.text = currentDate.split(" ")[0]
        binding.timeTv.text = currentTime
        model.dateOfMonth = currentDate
    }

    private fun initTabs() {
        // Reads eight titles from the array; an array with fewer than eight entries throws here.
        val tabsTitles = resources.getStringArray(R.array.activity_diabetes_manage_change_state)//TabLayout 标签
        tabList.add(TimeInfo(tabsTitles[0], "0"))
        tabList.add(TimeInfo(tabsTitles[1], "1"))
        tabList.add(TimeInfo(tabsTitles[2], "2"))
        tabList.add(TimeInfo(tabsTitles[3], "3"))
        tabList.add(TimeInfo(tabsTitles[4], "4"))
        tabList.add(TimeInfo(tabsTitles[5], "5"))
        tabList.add(TimeInfo(tabsTitles[6], "6"))
        tabList.add(TimeInfo(tabsTitles[7], "7"))

        for (timeInfo in tabList) {
            val tab = binding.tabLayout.newTab()
            tab.text = timeInfo.name
            binding.tabLayout.addTab(tab)
        }
        // setTabSpace(15) sets the gap between tabs.
        binding.tabLayout.setTabSpace(15)//tab间距

    }

    /**
     * Passes only the date part of model.dateOfMonth plus the stage id. finish() then closes this
     * screen, so going back from RecordActivity skips it.
     */
    private fun gotoSaveResultUi() {
        val intent = Intent(this, RecordActivity::class.java)
        intent.putExtra("date", model.dateOfMonth.split(" ")[0])
        intent.putExtra("stage", model.stage)
        startActivity(intent)
        finish()
    }


    override fun setViewListener() {
        binding.diabetesManageActivityTitlebarCLBack.setOnClickListener {
            finish()
        }
        binding.dataManageBtn.setOnClickListener {
            // getUserBing() is turned into an Int and sent as "status", with "tab" fixed at 3.
            val userBingStatus = KVStore.getUserBing().toInt()
            val intent = Intent(this, StatisticsChartActivity::class.java)
            intent.putExtra("status",userBingStatus )
            intent.putExtra("tab",3 )

            startActivity(intent)
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Sets model.stage before the load, because the save button later reads model.stage
            // and sends it with pId.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val timeInfo = tabList[tab.position]
                model.stage = timeInfo.id
                val dates = model.dateOfMonth.split(" ")
                val md = dates[0]
                LogUtil.e(TAG, "onTabSelected---getDiabetesInfo  md: $md")
                getUserMotion(md,model.stage)
            }

            // Re-tapping the current tab, or selecting it again through tabSmoothToIndex, reloads
            // the same stage and discards any unsaved durations.
            override fun onTabReselected(tab: TabLayout.Tab) {
                LogUtil.e(TAG, "onTabReselected")

                val timeInfo = tabList[tab.position]
                model.stage = timeInfo.id
                val dates = model.dateOfMonth.split(" ")
                val md = dates[0]
                getUserMotion(md,model.stage)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })

        binding.addCustomSportTv.setOnClickListener {
            setDialog()
        }

        // Date and time come from model.dateOfMonth, which initDateTime or the date-time picker
        // set, not from the labels.
        binding.addCustomSaveTv.setOnClickListener {
            val stage = model.stage
            val md = model.dateOfMonth.split(" ")[0]
            val hm = model.dateOfMonth.split(" ")[1]
            val submitList = sportsAdapter.getSelectedList()
            LogUtil.e(TAG, "pId: $pId   submitList:   $submitList")
            saveUserMotion(pId,md,hm,stage,submitList)
        }

        // The picker's result updates the labels, model.dateOfMonth and the tab states, but it
        // does not reload the list for the current stage.
        binding.dateTimeView.setOnClickListener {
            PickerView.showDateTimePicker(
                this@AddSportActivity,
                "",
                Calendar.getInstance()
            ) { date ->
                val currentMillis = Calendar.getInstance().time.time
                val afterMillis = date.time

                val dateTime = DateTime(date)
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)//选择的日期值
                val currentDate: String = sdf.format(date)
                val currentTime = dateTime.toLocalTime().toString("HH:mm")

                // Only moments strictly before now are accepted. A later pick leaves everything
                // unchanged and only shows a message.
                if (afterMillis < currentMillis) {
                    binding.dateTv.text = currentDate.split(" ")[0]
                    binding.timeTv.text = currentTime
                    model.dateOfMonth = currentDate

                    // Re-runs the enable rules, since a past day enables all tabs while today
                    // enables them by hour.
                    disableTab()
                } else {
                    MessageDialog(this@AddSportActivity)
                        .setMessage(resources.getString(R.string.activity_childfeed_record_tab_fragment_checktime_aftertime))
                        .show()
                }
            }
        }

        sportsAdapter.registerListener(object : SportsAdapter2.OnSwipeEventItemListener {
            override fun contentItemClick(item: UserMotion.MotionItem, position: Int) {
                // Offers 5, 10, … 180 minutes, which is 36 values.
                PickerView.showNumberPicker(
                    this@AddSportActivity,
                    getString(R.string.activity_sport_list_select_sport_time),
                    (5..180).step(5),//5到180分钟，步进为5
                    getString(R.string.activity_statistics_minute)

                ) { time ->
                    val kcal: String
                    // When user_id is "0" the weight is part of the product. For example, 30
                    // minutes, weight "60.0" and factor 0.2 give round(30×60×0.2) = "360". For any
                    // other user_id, 30 minutes and factor 0.2 give "6".
                    if (TextUtils.equals("0", item.user_id)) {//是否为自定义运动
                        kcal = Math.round(time.toInt() * currWeight.toFloat() * item.calorieFactor).toString()
                    } else {
                        kcal = Math.round(time.toInt() * item.calorieFactor).toString()
                    }
                    LogUtil.e(TAG, "kal: $kcal")
                    item.calorie = kcal

                    item.duration = time
                    // Only this row is redrawn. Duration and calorie are written straight into the
                    // item that the adapter holds.
                    sportsAdapter.notifyItemChanged(position)
                }
            }

            override fun swipeDeleteClick(item: UserMotion.MotionItem, position: Int) {
                deleteCustomItem(item.id, "motion", position)
            }

            // Works as a toggle. A non-empty duration is cleared, while the calorie value is left
            // as it was. An empty duration opens the same picker and formula as a content click.
            override fun rightImgBtnClick(item: UserMotion.MotionItem, position: Int) {
                if (!TextUtils.isEmpty(item.duration)) {//添加  取消
                    item.duration = ""
                    sportsAdapter.notifyItemChanged(position)
                } else {
                    PickerView.showNumberPicker(
                        this@AddSportActivity,
                        getString(R.string.activity_sport_list_select_sport_time),
                        (5..180).step(5),//5到180分钟，步进为5
                        getString(R.string.activity_statistics_minute)

                    ) { time ->
                        val kcal: String
                        if (TextUtils.equals("0", item.user_id)) {//是否为自定义运动
                            kcal = Math.round(time.toInt() * currWeight.toFloat() * item.calorieFactor).toString()
                        } else {
                            kcal = Math.round(time.toInt() * item.calorieFactor).toString()
                        }
                        LogUtil.e(TAG, "kal: $kcal")
                        item.calorie = kcal

                        item.duration = time
                        sportsAdapter.notifyItemChanged(position)
                    }
                }
            }
        })
    }



    /**
     * Sends one request and, on success, leaves for RecordActivity. On failure the message is
     * shown and the screen's state stays as it was.
     */
    private fun saveUserMotion(
        pId: Int,
        md: String,
        hm: String,
        stage: String,
        submitList: List<SubmitMotion>
    ) {
        // Each selected item becomes a map with motion_id, duration and motion_calorie. An empty
        // selection still sends an empty list.
        val list = ArrayList<Map<String, Any>>()
        for (item in submitList) {
            val itemMap = mutableMapOf<String, Any>()
            itemMap["motion_id"] = item.motion_id
            itemMap["duration"] = item.duration
            itemMap["motion_calorie"] = item.calorie

            list.add(itemMap)
        }

        UICoroutine().start {
            // currWeight is sent as it stands at save time, which may be the loaded weight or a
            // value entered in the weight dialog.
            val result = model.saveUserMotion(pId,md,hm,stage,currWeight,list)
            if (result.ok) {
                LogUtil.e(TAG, "${result.data}")
                gotoSaveResultUi()
            } else {
                MessageDialog(this@AddSportActivity)
                    .setMessage(result.msg)
                    .show()
            }
        }
    }

    /**
    1 每次tab切换都调用 此方法 如果体重为0则弹出输入体重框

    2  引导用户今天的体重 如果不输入则默认为0

    3 kal  显示 计算方式为 ： 分钟*热量消耗系数  （自定义的模版 额外乘以体重）
     */

    private fun getUserMotion(md: String,stage:String) {
        LogUtil.e(TAG, "md:$md   stage:$stage")
        UICoroutine().start {
            // The earlier stage's record id, weight and list are dropped first, so a failed load
            // (a not-ok reply or a network error) cannot be saved under the new stage.
            pId = 0
            currWeight = "0.0"
            sportsAdapter.replaceData(mutableListOf())
            val result = model.getUserMotion(md,stage)//获取运动模板列表

            if (result.ok) {
                LogUtil.e(TAG, "${result.data}")
                val userMotion = (result.data) as UserMotion
                pId = userMotion.id
                val list = userMotion.list
                sportsAdapter.replaceData(list)
                // weightStr replaces currWeight as text, so the "0.0" check below is an exact
                // string match. A value like "0" would not open the dialog.
                var strW = userMotion.weightStr
                currWeight = strW
                if (TextUtils.equals("0.0",strW)){
                    val dialog = AddWeightWheelDialog(this@AddSportActivity)
                    dialog.setDiaClickListener(object : AddWeightWheelDialog.DiaClickListener{
                        override fun finish(v2n: String) {
                            LogUtil.e(TAG,""+v2n)
                            // The chosen weight is used by later duration picks and by the next
                            // save. Calorie values already computed are not recalculated.
                            currWeight = ""+v2n
                        }
                    }).show()
                }
            } else {
                MessageDialog(this@AddSportActivity)
                    .setMessage(result.msg)
                    .show()
            }
        }
    }


    /**
     * The server delete runs first and the row is removed only on success. adapterPosition is the
     * position captured when the swipe was clicked.
     */
    private fun deleteCustomItem(sportId: Int, type: String, adapterPosition: Int) {
        UICoroutine().start(DialogRequestCallback(this)) {

            val result =
                model.deleteCustomItem(sportId.toString(), type)//自定义 删除自定义的运动项目，或者饮食项目
            if (result.ok) {
                sportsAdapter.remove(adapterPosition)
            } else {
                MessageDialog(this@AddSportActivity)
                    .setMessage(result.msg)
                    .show()
            }
        }
    }


    /**
     * Builds the custom-exercise popup each time it is opened and dims the activity window while
     * the popup is shown.
     */
    private fun setDialog() {
        val mPopupWindow: PopupWindow
        val popupView: View =
            View.inflate(this@AddSportActivity, R.layout.dialog_add_custom_sport, null)
        // The fourth argument makes the popup focusable so its text fields can take input.
        // Combined with isOutsideTouchable = false, touches outside the popup do not reach it.
        mPopupWindow = PopupWindow(popupView,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT, true)
        mPopupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mPopupWindow.animationStyle = R.style.popwin_anim_style
        mPopupWindow.isOutsideTouchable = false

        mPopupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0)
        // The dismiss listener restores alpha 1, whether the popup closes by Cancel, by Add or by
        // other means.
        backgroundAlpha(0.6f)
        mPopupWindow.setOnDismissListener(PopupWindow.OnDismissListener { backgroundAlpha(1f) })

        val tvEtName = popupView.findViewById<EditText>(R.id.sport_name_tv)
        val tvEtDuration = popupView.findViewById<EditText>(R.id.duration_tv)
        val tvEtKcal = popupView.findViewById<EditText>(R.id.kal_tv)
        val tvCancel = popupView.findViewById<TextView>(R.id.quit_tv)
        val tvAdd = popupView.findViewById<Button>(R.id.add_btn)

        tvCancel.setOnClickListener { mPopupWindow.dismiss() }
        // The popup is dismissed right after addSport returns, whether or not addSport's checks
        // passed.
        tvAdd.setOnClickListener {
            addSport(tvEtName, tvEtDuration, tvEtKcal)
            mPopupWindow.dismiss()
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    fun backgroundAlpha(bgAlpha: Float) {
        // Window attributes are copied, changed and assigned back, because changing lp alone does
        // not update the window. An alpha of 0.6 dims the whole activity.
        val lp = window.attributes
        lp.alpha = bgAlpha //0.0-1.0
        window.attributes = lp
    }

    /**
     * 添加自定义运动项目
     */
    private fun addSport(tvEtName: EditText, tvEtDuration: EditText, tvEtKcal: EditText) {
        // Checks run in this order: calorie, then name, then duration. A non-integer calorie value
        // stops the add before the name is checked.
        var sportName = tvEtName.text.toString()
        var sportTime = tvEtDuration.text.toString()
        var kal = tvEtKcal.text.toString()

        // A blank calorie field becomes "0". Any text that Integer.parseInt rejects, such as
        // "12.5", shows a toast and returns without a request.
        if (TextUtils.isEmpty(kal)) {
            kal = "0"
        }else{
            try {
                Integer.parseInt(kal)
            } catch (e: Exception) {
                kal = "0"
                ToastUtils.s(this,"请填写整数型能量消耗值")
                return
            }
        }

        if (sportName.isEmpty()) {
            ToastUtils.s(this, getString(R.string.activity_sport_list_enter_name))
            return
        }
        // Duration is only checked for being non-empty. It is not parsed as a number.
        if (sportTime.isEmpty()) {
            ToastUtils.s(this, getString(R.string.activity_sport_list_enter_time))
            return
        }


        // These copies are what the coroutine sends and places in the new list row.
        val mSportName = sportName
        val mSportTime = sportTime
        val mKal = kal
        UICoroutine().start(DialogRequestCallback(this)) {
            // On success, result.data is cast to AddSportGetRespId. Its id and calorieFactor
            // become the new row's id and factor.
            val result = model.addCustomizeMotion(mSportName, mSportTime,mKal)//添加自定义运动
            if (result.ok) {
                ToastUtils.s(this@AddSportActivity, result.msg)
                tvEtName.text.clear()
                tvEtDuration.text.clear()


                // The new row is appended with the duration and calorie as typed. It is not
                // recalculated with the factor until a duration is picked again.
                sportsAdapter.addData(
                    UserMotion.MotionItem((result.data as AddSportGetRespId).id,
                        mSportName,
                        duration = mSportTime,
                        calorie = mKal,
                        calorieFactor = (result.data as AddSportGetRespId).calorieFactor))
            } else {
                MessageDialog(this@AddSportActivity)
                    .setMessage(result.msg)
                    .show()
            }
        }
    }


    /**
     * Uses today's date compared with the date part of model.dateOfMonth. When they match, the
     * hour picks which tabs are enabled. Any other date enables all eight tabs.
     */
    fun disableTab() {

        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val date2 = Date()
        val stringDate: String = sdf.format(date2) //获取当前日期  与选择的日期进行比较
        val currentTime = model.dateOfMonth
        val dateTime = currentTime.split(" ")
        val md = dateTime[0]
        val hm = dateTime[1]

        // Both strings are "yyyy-MM-dd", so only an identical day counts as today, and a past day
        // falls to the else branch.
        if (TextUtils.equals(stringDate, md) && !TextUtils.isEmpty(hm)) {
            LogUtil.e(TAG, "disableTab 当天 $currentTime")
            // For hour 14 the 13..14 branch sets tabs 0–3 to true. Tabs 4–7 take SimpleFlag's own
            // enable value, since no second argument is given.
            var hour = hm.split(":")[0].toInt()
            //当天时间
            val disabledStage = when (hour) {
                in 5..7 -> listOf(SimpleFlag(0, true), SimpleFlag(1), SimpleFlag(2),
                    SimpleFlag(3), SimpleFlag(4), SimpleFlag(5), SimpleFlag(6), SimpleFlag(7))
                in 8..9 -> listOf(SimpleFlag(0, true),
                    SimpleFlag(1, true),
                    SimpleFlag(2),
                    SimpleFlag(3),
                    SimpleFlag(4),
                    SimpleFlag(5),
                    SimpleFlag(6),
                    SimpleFlag(7))
                in 10..12 -> listOf(SimpleFlag(0, true),
                    SimpleFlag(1, true),
                    SimpleFlag(2, true),
                    SimpleFlag(3),
                    SimpleFlag(4),
                    SimpleFlag(5),
                    SimpleFlag(6),
                    SimpleFlag(7))
                in 13..14 -> listOf(SimpleFlag(0, true),
                    SimpleFlag(1, true),
                    SimpleFlag(2, true),
                    SimpleFlag(3, true),
                    SimpleFlag(4),
                    SimpleFlag(5),
                    SimpleFlag(6),
                    SimpleFlag(7))
                in 15..18 -> listOf(SimpleFlag(0, true),
                    SimpleFlag(1, true),
                    SimpleFlag(2, true),
                    SimpleFlag(3, true),
                    SimpleFlag(4, true),
                    SimpleFlag(5),
                    SimpleFlag(6),
                    SimpleFlag(7))
                in 19..20 -> listOf(SimpleFlag(0, true),
                    SimpleFlag(1, true),
                    SimpleFlag(2, true),
                    SimpleFlag(3, true),
                    SimpleFlag(4, true),
                    SimpleFlag(5, true),
                    SimpleFlag(6),
                    SimpleFlag(7))
                in 21..23 -> listOf(SimpleFlag(1, true),
                    SimpleFlag(2, true),
                    SimpleFlag(3, true),
                    SimpleFlag(4, true),
                    SimpleFlag(5, true),
                    SimpleFlag(6, true),
                    SimpleFlag(7))
                in 0..4 -> listOf(SimpleFlag(0, true),
                    SimpleFlag(1, true),
                    SimpleFlag(2, true),
                    SimpleFlag(3, true),
                    SimpleFlag(4, true),
                    SimpleFlag(5, true),
                    SimpleFlag(6, true),
                    SimpleFlag(7, true))
                else -> listOf(SimpleFlag(0, true), SimpleFlag(1, true),
                    SimpleFlag(2, true), SimpleFlag(3, true), SimpleFlag(4, true),
                    SimpleFlag(5, true), SimpleFlag(6, true), SimpleFlag(7, true))
            }
            // Applies each flag to the tab view at that index. In the 21..23 list, index 0 is
            // absent, so tab 0 keeps whatever state it had before.
            for (flag in disabledStage) {
                val disabledTabIndex = flag.index        //设置第x个tab是否可用
                val enableOrNot = flag.enable
                //获取TabLayout中所有的tab
                val tabLayout = binding.tabLayout.getChildAt(0) as ViewGroup
                // The TabLayout's first child holds one view per tab in tab order, so flag.index
                // matches the tab position from initTabs.
                val tabChildAt = tabLayout.getChildAt(disabledTabIndex)
                tabChildAt.isEnabled = enableOrNot!!

            }
        } else {
            LogUtil.e(TAG, "disableTab  dateOfMonth: $currentTime")
            // For a day other than today every tab is set enabled, undoing any limits left from an
            // earlier same-day choice.
            val disabledStage = listOf(SimpleFlag(0, true),
                SimpleFlag(1, true),
                SimpleFlag(2, true),
                SimpleFlag(3, true),
                SimpleFlag(4, true),
                SimpleFlag(5, true),
                SimpleFlag(6, true),
                SimpleFlag(7, true))
            for (flag in disabledStage) {
                val disabledTabIndex = flag.index        //设置第x个tab是否可用
                val enableOrNot = flag.enable
                //获取TabLayout中所有的tab
                val tabLayout = binding.tabLayout.getChildAt(0) as ViewGroup
                val tabChildAt = tabLayout.getChildAt(disabledTabIndex)
                tabChildAt.isEnabled = enableOrNot!!
            }
        }
    }

    override fun viewWillUpdate() {
    }

}
