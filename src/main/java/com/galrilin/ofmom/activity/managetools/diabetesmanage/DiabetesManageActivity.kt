/*
 * Records one diabetes-care entry for a chosen day and one of eight time-of-day stages: height,
 * weight, BMI, pre-pregnancy weight, blood sugar, blood pressure, and lists of medications, foods
 * and sports. The chosen date and time pick a stage tab. Selecting that tab calls getDiabetesInfo,
 * and setData writes its result into both the views and DiabetesViewModel. Pickers and result
 * screens then change model fields, labels are derived from them, and saveDiabetesInfo checks the
 * fields and sends them through the model. Labels that read model.data stay empty until a record
 * has loaded.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage

import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.commondetail.ArticleDetailActivity
import com.galrilin.ofmom.activity.home.newfragment.RefreshBloodSugarEvent
import com.galrilin.ofmom.activity.managetools.DiabetesEntity
import com.galrilin.ofmom.activity.managetools.RemindInfo
import com.galrilin.ofmom.activity.managetools.SportInfo
import com.galrilin.ofmom.activity.managetools.StatusModTag
import com.galrilin.ofmom.activity.managetools.TimeInfo
import com.galrilin.ofmom.activity.managetools.adapter.DietInfo
import com.galrilin.ofmom.activity.managetools.adapter.MedicationInfo
import com.galrilin.ofmom.activity.managetools.adapter.OptionItemInfoAdapter
import com.galrilin.ofmom.activity.managetools.widgets.ConfirmPopupView
import com.galrilin.ofmom.activity.managetools.widgets.TipsPopupView3
import com.galrilin.ofmom.databinding.ActivityDiabetesManageBinding
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.umengpush.UPushConfig
import com.galrilin.ofmom.utils.BMI
import com.galrilin.ofmom.utils.DisplayHelper
import com.galrilin.ofmom.utils.KVStore
import com.galrilin.ofmom.utils.LogUtil
import com.galrilin.ofmom.widgets.MessageDialog
import com.galrilin.ofmom.widgets.PickerView
import com.galrilin.ofmom.setTabSpace
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.onClick
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.Locale
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime

/**
 * Overrides the BaseActivity hooks setLayout, initState, bindViewId, initWidgets, processLogic and
 * setListener. The other hooks all reach binding, directly or through the methods they call, so
 * setLayout must run before them or the lateinit access throws.
 */
class DiabetesManageActivity : BaseActivity() {

    /**
     * Assigned only in setLayout; any read before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ActivityDiabetesManageBinding
    override fun setLayout() {
        binding = ActivityDiabetesManageBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Fills the date and time labels and model.dateOfMonth with the current moment, and gives the
     * status texts their local defaults. getDiabetesInfo later replaces each text, and the default
     * tag "1", whenever the server sends a non-empty value.
     */
    override fun initState() {
        initDateTime()
        mStatusModTag = "1"
        noStatusDesc = getString(R.string.activity_diabetes_manage_no_status_desc)
        status1Desc = getString(R.string.activity_diabetes_manage_status1_desc)
        status2Desc = getString(R.string.activity_diabetes_manage_status2_desc)
        status3Desc = "您的状态已记录"
    }

    /**
     * Read from the "type" extra, default 1; the save code's own comment gives 1 as manual entry
     * and 2 as a device reading. Value 2 disables every stage tab for today in disableTab, and
     * makes setData and saveDiabetesInfo use devBsValue instead of the stored blood sugar.
     */
    private var inputType = 1
    /**
     * Device reading taken from the "value" extra; a missing or empty extra becomes "", which
     * setData treats as no reading.
     */
    private var devBsValue = ""

    override fun bindViewId() {
        inputType = intent.getIntExtra("type", 1)
        val tmpStr = intent.getStringExtra("value")
        devBsValue = if (tmpStr.isNullOrEmpty()) "" else tmpStr

        // createFromAsset throws if the font file is missing from the assets, so this path must
        // match a bundled file.
        val fontFace: Typeface = Typeface.createFromAsset(assets, "fonts/gothamrounded_medium.ttf")
        binding.dateTv.typeface = fontFace
        binding.timeTv.typeface = fontFace
        binding.heightView.setValueTypeface()
        binding.weightView.setValueTypeface()
        binding.preWeightView.setValueTypeface()
        binding.bmiView.setValueTypeface()
        binding.bloodSugarView.setValueTypeface()
        binding.bloodPressureView.setValueTypeface()
    }


    /**
     * Three vertical lists, each with its own adapter. setData replaces their data,
     * onActivityResult merges picks into them, and saveDiabetesInfo serializes whatever they hold.
     */
    override fun initWidgets() {
        binding.medicationRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.dietRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.sportsRecyclerView.layoutManager = LinearLayoutManager(this)

        binding.medicationRecyclerView.adapter = medicationAdapter
        binding.dietRecyclerView.adapter = dietAdapter
        binding.sportsRecyclerView.adapter = sportsAdapter
    }

    /**
     * Assigned on each showBloodPressurePicker call; the picker's cancel and finish buttons read
     * it at click time, after the assignment.
     */
    private lateinit var customOptions: OptionsPickerView<String>

    /**
     * The observer does nothing until both the date string and model.stage are non-empty; then it
     * moves the tab bar to the stage that matches the chosen hour.
     */
    override fun processLogic() {

        // 日期变化时切换到对应时段的Tab
        model.dateOfMonthLiveData.observe(this) { dateOfMonth ->
            if (dateOfMonth.isNotEmpty() && model.stage.isNotEmpty()) {
                // dateOfMonth must hold a date and a time separated by one space, as in the
                // "yyyy-MM-dd HH:mm" form from initDateTime; with no space, listDates[1] throws.
                // Example: time "14:30" gives timeStage "14", which is parsed and passed to
                // getTimeStageByHour.
                val listDates = dateOfMonth.split(" ")
                val date = listDates[0] // 分割后的日期
                val time = listDates[1] // 分割后的时间
                val timeStage = time.split(":")[0]
                val stage = model.getTimeStageByHour(timeStage.toInt())
                // Selecting the tab fires the selection listener from setListener, which loads the
                // record for that stage.
                tabSmoothToIndex(stage)
            }
        }
    }

    /**
     * Tab position, list index and id ("0" to "7") are kept equal. onTabSelected reads
     * tabList[tab.position], and tabSmoothToIndex turns an id back into a position, so all three
     * must stay in the same order.
     */
    private val tabList = mutableListOf<TimeInfo>()
    private fun initTabs() {
        // The string array needs at least eight entries, or tabs[7] throws.
        val tabs = resources.getStringArray(R.array.activity_diabetes_manage_change_state)
        tabList.add(TimeInfo(tabs[0], "0"))
        tabList.add(TimeInfo(tabs[1], "1"))
        tabList.add(TimeInfo(tabs[2], "2"))
        tabList.add(TimeInfo(tabs[3], "3"))
        tabList.add(TimeInfo(tabs[4], "4"))
        tabList.add(TimeInfo(tabs[5], "5"))
        tabList.add(TimeInfo(tabs[6], "6"))
        tabList.add(TimeInfo(tabs[7], "7"))

        val tab = binding.tabLayout
        for (item in tabList) {
            val tabItem = tab.newTab()
            tabItem.text = item.name
            tab.addTab(tabItem)
        }
        tab.setTabSpace(15)
    }

    /**
     * model.dateOfMonth gets the full "yyyy-MM-dd HH:mm" string. disableTab, the date observer and
     * saveDiabetesInfo all split this string on its single space.
     */
    private fun initDateTime() {
        val today = DateTime.now()
        //获取当前时间
        val currentTime = SimpleDateFormat(
            "yyyy-MM-dd HH:mm", Locale.CHINA
        ).format(Date())
        val currentDateTime = today.toLocalTime().toString("HH:mm")
        binding.dateTv.text = currentTime.split(" ")[0]
        binding.timeTv.text = currentDateTime
        model.dateOfMonth = currentTime
    }

    /**
     * Limits which stage tabs can be tapped when the chosen date is today: a tab is enabled only
     * once its time of day has begun. For any other date, or an empty time part, all eight are
     * enabled. The TabLayout's first child is the strip holding one view per tab, so initTabs must
     * have added all eight tabs first, or getChildAt(index) returns null and the assignment
     * throws.
     */
    internal fun disableTab() {
        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
        val dateTime = model.dateOfMonth
        val listDates = dateTime.split(" ")
        val currentTime = listDates[0] // 分割后的日期
        var hourStr = listDates[1] // 分割后的时间
        val tabList = this.binding.tabLayout
        if (!TextUtils.equals(currentDate, currentTime) || TextUtils.isEmpty(hourStr)) {
            LogUtil.e(TAG, "disableTab  dateOfMonth: $dateTime")
            for (index in 0..7) (tabList.getChildAt(0) as ViewGroup).getChildAt(index).isEnabled = true
            return
        }
        hourStr = hourStr.split(":")[0]
        val hour = hourStr.toInt()
        // Example: at 10:30 the hour 10 falls in 10..12, so tabs 0 to 2 are enabled and 3 to 7
        // disabled. Hours 0 to 4, and the else branch, enable all eight. inputType 2 is tested
        // first and disables all eight, since SimpleFlag's enable defaults to false.
        val disabledList = when {
            inputType == 2 -> listOf(SimpleFlag(0), SimpleFlag(1), SimpleFlag(2), SimpleFlag(3), SimpleFlag(4), SimpleFlag(5), SimpleFlag(6), SimpleFlag(7))
            hour in 5..7 -> listOf(SimpleFlag(0, true), SimpleFlag(1), SimpleFlag(2), SimpleFlag(3), SimpleFlag(4), SimpleFlag(5), SimpleFlag(6), SimpleFlag(7))
            hour in 8..9 -> listOf(SimpleFlag(0, true), SimpleFlag(1, true), SimpleFlag(2), SimpleFlag(3), SimpleFlag(4), SimpleFlag(5), SimpleFlag(6), SimpleFlag(7))
            hour in 10..12 -> listOf(SimpleFlag(0, true), SimpleFlag(1, true), SimpleFlag(2, true), SimpleFlag(3), SimpleFlag(4), SimpleFlag(5), SimpleFlag(6), SimpleFlag(7))
            hour in 13..14 -> listOf(SimpleFlag(0, true), SimpleFlag(1, true), SimpleFlag(2, true), SimpleFlag(3, true), SimpleFlag(4), SimpleFlag(5), SimpleFlag(6), SimpleFlag(7))
            hour in 15..18 -> listOf(SimpleFlag(0, true), SimpleFlag(1, true), SimpleFlag(2, true), SimpleFlag(3, true), SimpleFlag(4, true), SimpleFlag(5), SimpleFlag(6), SimpleFlag(7))
            hour in 19..20 -> listOf(SimpleFlag(0, true), SimpleFlag(1, true), SimpleFlag(2, true), SimpleFlag(3, true), SimpleFlag(4, true), SimpleFlag(5, true), SimpleFlag(6), SimpleFlag(7))
            hour in 21..23 -> listOf(SimpleFlag(0, true), SimpleFlag(1, true), SimpleFlag(2, true), SimpleFlag(3, true), SimpleFlag(4, true), SimpleFlag(5, true), SimpleFlag(6, true), SimpleFlag(7))
            hour in 0..4 -> listOf(SimpleFlag(0, true), SimpleFlag(1, true), SimpleFlag(2, true), SimpleFlag(3, true), SimpleFlag(4, true), SimpleFlag(5, true), SimpleFlag(6, true), SimpleFlag(7, true))
            else -> listOf(SimpleFlag(0, true), SimpleFlag(1, true), SimpleFlag(2, true), SimpleFlag(3, true), SimpleFlag(4, true), SimpleFlag(5, true), SimpleFlag(6, true), SimpleFlag(7, true))
        }
        // enable is non-null here, because every SimpleFlag above gets either true or the default
        // false.
        disabledList.forEach {
            (tabList.getChildAt(0) as ViewGroup).getChildAt(it.index).isEnabled = it.enable!!
        }
    }

    /**
     * Selects the tab whose position is timeInfo.id, run on the UI thread 100 ms later. The
     * selection fires onTabSelected, or onTabReselected if that tab is already current; both load
     * the record for that stage. The id must parse as an Int and name an existing tab, otherwise
     * toInt or the !! throws.
     */
    private fun tabSmoothToIndex(timeInfo: TimeInfo) {
        val index: Int = timeInfo.id.toInt()
        val tabLayout = binding.tabLayout
        tabLayout.postDelayed({
            val tab = tabLayout.getTabAt(index)
            tab!!.select()
        }, 100)
    }

    /**
     * Wires every click, clear and tab listener, and also builds the tab bar, so it needs binding
     * to be inflated.
     */
    override fun setListener() {

        binding.diabetesManageActivityTitlebarCLRightIv.onClick {
            startActivity(Intent(this, ReminderTypeActivity::class.java))
        }

        // initTabs and disableTab run before the selection listener is attached. TabLayout selects
        // the first tab when it is added, so that first selection loads nothing; records load only
        // through later selections.
        initTabs()
        //根据当前时间 点亮对应的TAB

        disableTab()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                // Stores the tab's id as the stage, then loads the record for the date part of
                // dateOfMonth and that stage. The stage is later read by saveDiabetesInfo and by
                // the blood sugar labels.
                val timeInfo: TimeInfo = tabList[tab.position]
                this@DiabetesManageActivity.model.stage = timeInfo.id // 状态改变

                val currentDate = model.dateOfMonth.split(" ")[0] // 分割后的日期
                getDiabetesInfo(currentDate, model.stage)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            // Repeats onTabSelected because tabSmoothToIndex may select the tab that is already
            // current, such as tab 0 right after initTabs; without this, that case would load
            // nothing.
            override fun onTabReselected(tab: TabLayout.Tab) {
                val timeInfo: TimeInfo = tabList[tab.position]
                this@DiabetesManageActivity.model.stage = timeInfo.id // 状态改变

                val currentDate = model.dateOfMonth.split(" ")[0] // 分割后的日期
                getDiabetesInfo(currentDate, model.stage)
            }

        })

        // 删除身高的值时
        binding.heightView.setValueEmptyListener {
            // BMI needs both height and weight, so clearing height clears BMI too; setBmiValue
            // then writes a new number only if BMI.getNormalValue still gives a positive value.
            model.height = ""
            model.bmi = ""
            binding.bmiView.setValueText("")

            setBmiValue(model.height, model.currentWeight)
        }

        binding.preWeightView.setValueEmptyListener {
            // Clearing the pre-pregnancy weight clears only the BMI label, which from week 13 of
            // pregnancy is derived from this weight; the BMI number stays.
            model.prePregnancyWeight = ""
            binding.bmiView.setValueUnitText("")
        }

        // 删除体重的值时
        binding.weightView.setValueEmptyListener {
            model.currentWeight = ""
            model.bmi = ""
            binding.bmiView.setValueText("")

            setBmiValue(model.height, model.currentWeight)
        }


        // 删除血糖的值时
        binding.bloodSugarView.setValueEmptyListener {
            model.bloodSugar = ""
            model.bloodSugar = ""
            binding.bloodSugarView.setValueText("")
            binding.bloodSugarView.setValueUnitText("")
        }

        // 删除血压的值时
        binding.bloodPressureView.setValueEmptyListener {
            // With both pressures empty, saving sends empty strings, and getBloodPressureUnit
            // returns "" for the label.
            model.systolicPressure = ""
            model.diastolicPressure = ""
        }

        binding.diabetesManageActivityTitlebarCLBack.onClick {
            finish()
        }

        // Lets the user answer the yes/no diabetes question again at any time; the answer goes
        // through setDiabeticState.
        binding.diabetesManageActivityBottomTv.onClick {
            showDiabeticDialog()
        }

        // Passes the current diabetic state (0, 1 or 2) and the latest status tag to the
        // statistics screen.
        binding.dataManageBtn.onClick {
            startActivity(Intent(this, StatisticsChartActivity::class.java).apply {
                putExtra("status", diabetic)
                putExtra("modtag", mStatusModTag)
            })
        }

        binding.dateTimeView.onClick {
            // The listener shows the picked date and time, stores them and reapplies the tab limits.
            PickerView.showDateTimePicker(
                this@DiabetesManageActivity,
                endDate = Calendar.getInstance(),
                dateTime = DateSelectedListener(this@DiabetesManageActivity)
            )
        }

        // Each number picker stores the chosen string in the model, shows it with its unit and
        // updates what depends on it. Height and weight recompute the BMI number and label,
        // pre-pregnancy weight only the BMI label, and blood sugar its own label.
        binding.heightView.onClick {
            PickerView.showNumberFloatPicker(
                this@DiabetesManageActivity, getString(R.string.activity_diabetes_manage_add_height), IntRange(140, 240), 160, label1 = "cm", onSelectedFn = { value ->
                    model.height = value
                    binding.heightView.setValueText("${value}cm")
                    setBmiValue(model.height, model.currentWeight)
                }
            )
        }

        binding.weightView.onClick {
            PickerView.showNumberFloatPicker(
                this@DiabetesManageActivity, getString(R.string.activity_diabetes_manage_add_weight), IntRange(10, 200), 50, label1 = "kg", onSelectedFn = { value ->
                    model.currentWeight = value
                    binding.weightView.setValueText("${value}kg")
                    setBmiValue(model.height, model.currentWeight)
                }
            )
        }

        binding.preWeightView.onClick {
            PickerView.showNumberFloatPicker(
                this@DiabetesManageActivity, getString(R.string.activity_diabetes_manage_before_weight), IntRange(10, 200), 50, label1 = "kg", onSelectedFn = { value ->
                    model.prePregnancyWeight = value
                    binding.preWeightView.setValueText("${value}kg")
                    setBmiValueUnit()
                }
            )
        }

        binding.bloodSugarView.onClick {
            // The label comes from getNewBloodSugarUnit, so it depends on the stage and the
            // diabetic state at the moment of picking. Switching tab reloads the record instead of
            // relabeling this value.
            PickerView.showNumberFloatPicker(
                this@DiabetesManageActivity, getString(R.string.activity_diabetes_manage_add_diabetes), IntRange(1, 33), 5, label1 = "mmol/L", onSelectedFn = { value ->
                    model.bloodSugar = value
                    binding.bloodSugarView.setValueText("${value}mmol/L")
                    val desc = getNewBloodSugarUnit(value)
                    model.bloodSugarDesc = desc
                    binding.bloodSugarView.setValueUnitText(desc)
                }
            )
        }

        binding.bloodPressureView.onClick {
            // Both wheels run from 30 to 300, with 120 and 80 as defaults. The pair is stored in
            // the model before showBloodPressure labels it or shows its message dialog.
            showBloodPressurePicker(
                IntRange(30, 300), IntRange(
                    30, 300
                ), 120, 80
            ) { systolic, diastolic ->
                model.systolicPressure = systolic
                model.diastolicPressure = diastolic
                showBloodPressure(systolic, diastolic)
            }
        }

        // Request codes 1, 2 and 3 here pair with result codes 21, 22 and 23 in onActivityResult;
        // any other combination is ignored there.
        binding.addMedicationBtn.onClick {
            val pickMedicationIntent = Intent(this@DiabetesManageActivity, MedicationListActivity::class.java)
            startActivityForResult(pickMedicationIntent, 1)
        }

        binding.addDietBtn.onClick {
            val pickDietIntent = Intent(this@DiabetesManageActivity, DietListActivity::class.java)
            startActivityForResult(pickDietIntent, 2)
        }

        binding.addSportsBtn.onClick {
            val pickSportIntent = Intent(this@DiabetesManageActivity, SportListActivity::class.java)
            startActivityForResult(pickSportIntent, 3)
        }

        binding.saveBtn.onClick {
            // 3秒内防止重复提交
            val nowTimeSystem = System.currentTimeMillis()
            // timeMillis starts at 0, so the first tap always passes. Taps at t and t+2500 ms send
            // once, and a tap at t+3001 ms sends again. The time is stored before validation, so a
            // tap stopped by a check also blocks taps for the next three seconds.
            if (nowTimeSystem - timeMillis <= 3000) {
                return@onClick
            }
            timeMillis = nowTimeSystem
            saveDiabetesInfo()
        }
    }

    private var timeMillis: Long = 0

    private val TAG: String = DiabetesManageActivity::class.java.simpleName
    /**
     * Scoped to this activity by viewModels(), so its fields outlive configuration changes, while
     * the adapters and plain fields below are created again with the activity.
     */
    internal val model: DiabetesViewModel by viewModels()
    private val medicationAdapter: OptionItemInfoAdapter = OptionItemInfoAdapter()
    private val dietAdapter: OptionItemInfoAdapter = OptionItemInfoAdapter()
    private val sportsAdapter: OptionItemInfoAdapter = OptionItemInfoAdapter()
    /**
     * Message texts: noStatusDesc is shown in the yes/no dialog; status1Desc or status2Desc is
     * shown after an answer when a state already existed; status3Desc after the first answer.
     */
    private lateinit var status1Desc: String

    private lateinit var noStatusDesc: String

    private lateinit var status2Desc: String

    private lateinit var status3Desc: String
    /**
     * Default "1" from initState; replaced by any non-empty tag returned by setDiabeticState or
     * getDiabetesInfo, and passed on to the statistics screen.
     */
    private lateinit var mStatusModTag: String

    /**
     * For each of the three lists, merges the picked items with those already shown. Both go into
     * a HashSet, so items equal by their classes' equals and hashCode appear once. The new list
     * order follows the set's iteration order, not the order of picking. The "selected_list" extra
     * must be a list or the cast throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 获取用药
        if (requestCode == 1 && resultCode == 21 && data != null) {
            // A null extra means nothing was sent back, and the current list stays as it is.
            val selectMedications = data.getSerializableExtra("selected_list")
            if (selectMedications != null) {
                val listData = selectMedications as MutableList<MedicationInfo>
                val old = medicationAdapter.data as MutableList<MedicationInfo>
                val set = HashSet<MedicationInfo>()
                listData.forEach {
                    set.add(it)
                }
                old.forEach {
                    set.add(it)
                }

                medicationAdapter.replaceData(set)
            }
        }

        // 获取饮食
        if (requestCode == 2 && resultCode == 22 && data != null) {
            // The picker returns the time of the meal beside the foods; it is saved as diets_time.
            model.dietsTime = data.getStringExtra("diet_time") ?: model.dietsTime
            val selectDiet = data.getSerializableExtra("selected_list")
            if (selectDiet != null) {
                val listData = selectDiet as MutableList<DietInfo>
                val old = dietAdapter.data as MutableList<DietInfo>
                val set = HashSet<DietInfo>()
                listData.forEach {
                    set.add(it)
                }
                old.forEach {
                    set.add(it)
                }

                dietAdapter.replaceData(set)
            }
        }

        // 获取运动
        if (requestCode == 3 && resultCode == 23 && data != null) {
            val selectSports = data.getSerializableExtra("selected_list")
            if (selectSports != null) {
                val listData = selectSports as MutableList<SportInfo>
                val old = sportsAdapter.data as MutableList<SportInfo>
                val set = HashSet<SportInfo>()
                listData.forEach {
                    set.add(it)
                }
                old.forEach {
                    set.add(it)
                }

                sportsAdapter.replaceData(set)
            }
        }
    }

    /**
     * 获取血压描述
     * @param highStr String 高压字符串（收缩压）
     * @param lowStr String 低压字符串（舒张压）
     * @return String 血压描述（如"正常"、"偏高"等，根据数值判断）
     */
    private fun getBloodPressureUnit(highStr: String, lowStr: String): String {
        // Both strings must be empty or integer text, since toInt throws on anything else; if
        // either is empty, the result is "" at once. Worked: 120/80 lies inside both open ranges
        // with a gap of 40, so the normal-gap text; 130/100 gives high; 150/55 gives the too-large
        // gap; 85/55 gives low.
        if (!TextUtils.isEmpty(highStr) && !TextUtils.isEmpty(lowStr)) {
            val yqng = highStr.toInt()
            val yqdg = lowStr.toInt()

            if (yqng > 90 && yqng < 140 && yqdg > 60 && yqdg < 90) {
                // Inside the normal ranges only the gap decides: above 60 is too large, below 20
                // too small, 20 to 60 normal. Example: 135/65 has a gap of 70, so too large.
                if (abs(yqng - yqdg) > 60)
                    return getString(R.string.activity_diabetes_manage_pressure_diff_too_much)
                return if (abs(yqng - yqdg) < 20)
                    getString(R.string.activity_diabetes_manage_pressure_diff_too_small)
                else
                    getString(R.string.activity_diabetes_manage_pressure_diff_normal)
            } else if (yqng >= 140 && yqdg <= 60) {
                return getString(R.string.activity_diabetes_manage_pressure_diff_too_much)
            }

            // Reached only outside the normal ranges. Below 140 and below 90 means one side is at
            // or under 90/60, so low. Everything else, such as systolic 140 or more with diastolic
            // above 60, is high.
            if (yqng < 140 && yqdg < 90)
                return if (yqng > 90 && yqdg > 60) "" else getString(R.string.activity_diabetes_manage_pressure_low)

            return getString(R.string.activity_diabetes_manage_pressure_high)
        } else
            return ""
    }

    /**
     * Labels a pair only when diastolic is below systolic; otherwise it shows a message dialog and
     * leaves the view's texts unchanged. Both values must be integer strings or toInt throws.
     * Example: 100/95 gets high and 95/58 gets low.
     */
    fun showBloodPressure(value1: String, value2: String) {
        val yqng = value1.toInt()
        val yqdg = value2.toInt()
        val bloodPressureView = binding.bloodPressureView //血压录入

        if (yqdg < yqng) {
            bloodPressureView.setValueText(value1 + "/" + value2 + "mmHg")
            //满足正常范围 收缩压>舒张压
            //三个正常范围 收缩压 舒张压 收舒差
            //1、收缩压在90-140，舒张压在60-90之间时，按收舒差判断
            if (yqng > 90 && yqng < 140 && yqdg > 60 && yqdg < 90) {
                if (abs(yqng - yqdg) > 60)
                    bloodPressureView.setValueUnitText(getString(R.string.activity_diabetes_manage_pressure_diff_too_much))
                else if (abs(yqng - yqdg) < 20)
                    bloodPressureView.setValueUnitText(getString(R.string.activity_diabetes_manage_pressure_diff_too_small))
                else
                    bloodPressureView.setValueUnitText(getString(R.string.activity_diabetes_manage_pressure_diff_normal))
            }
            //2、收缩压>=140，舒张压<=60 收舒差过大
            else if (yqng >= 140 && yqdg <= 60) {
                bloodPressureView.setValueUnitText(getString(R.string.activity_diabetes_manage_pressure_diff_too_much))
            } else {
                //3、收缩压>=140或舒张压>=90 血压偏高
                if (yqng >= 140 || yqdg >= 90)
                    bloodPressureView.setValueUnitText(getString(R.string.activity_diabetes_manage_pressure_high))
                //4、收缩压<=90或舒张压<=60 血压偏低
                if (yqng <= 90 || yqdg <= 60)
                    bloodPressureView.setValueUnitText(getString(R.string.activity_diabetes_manage_pressure_low))
            }
        } else {//不满足正常范围 弹窗提醒需要重新输入
            MessageDialog(this@DiabetesManageActivity).setMessage(
                "您输入的收缩压（高压）和舒张压（低压）的数值不在正常范围内，请重新输入"
            ).show()
        }
    }

    /**
     * getNewBloodSugarUnit chooses the diabetic thresholds only for the value 1; 0 and 2 share the
     * general thresholds.
     */
    private var diabetic = 0 // 0:未设置 1:是 2:否

    /**
     * Sends the answer to the yes/no question and applies it only when the response is ok. It
     * stores the returned tag when non-empty and maps "1" and "2" to diabetic, anything else to 0.
     * It then reloads the current stage, updates the push tags and posts a refresh event.
     * tempStatus is read before the request, so the message below reflects the state before this
     * answer.
     */
    private fun setDiabeticState(state: String = "0") {
        val tempStatus = this@DiabetesManageActivity.diabetic

        UICoroutine().start(DialogRequestCallback(this)) {
            val response = model.setDiabeticState(state)
            if (response.ok) {
                // response.data must be a StatusModTag, or this cast throws.
                val tmp = (response.data as StatusModTag).statusModTag
                if (!TextUtils.isEmpty(tmp)) {
                    this@DiabetesManageActivity.mStatusModTag = tmp
                }

                this@DiabetesManageActivity.diabetic = when (state) {
                    "0" -> {
                        0
                    }

                    "1" -> {
                        1
                    }

                    "2" -> {
                        2
                    }

                    else -> {
                        0
                    }
                }

                val currentDate = model.dateOfMonth.split(" ")[0] // 分割后的日期
                // getDiabetesInfo runs in its own coroutine and sets diabetic again from the
                // server's status; if that status is still "0" or empty, it opens the question
                // dialog again.
                getDiabetesInfo(currentDate, model.stage)

                setBingUMTag(state)

                // Example: a first answer of "1" with tempStatus 0 shows status3Desc, while a
                // later change from 1 to "2" shows status2Desc.
                if (tempStatus == 0) {
                    MessageDialog(this@DiabetesManageActivity).setMessage(status3Desc).show()
                } else {
                    if (TextUtils.equals("1", state)) {
                        MessageDialog(this@DiabetesManageActivity).setMessage(status1Desc).show()
                    }
                    if (TextUtils.equals("2", state)) {
                        MessageDialog(this@DiabetesManageActivity).setMessage(status2Desc).show()
                    }
                }

                refreshBloodSugarData()
            }
        }
    }

    /**
     * Reads the stored value before overwriting it with nowBing, so lastBing describes the
     * previous state. "1" maps to the has-diabetes text; any other value, including "2", empty or
     * unknown, maps to the not-diabetes text. Both texts go to UPushConfig.addCurrTag as old and
     * new.
     */
    private fun setBingUMTag(nowBing: String) {
        val localBing = KVStore.getUserBing()
        KVStore.saveBingStatus(nowBing)
        val userBing = if (nowBing == "1") getString(R.string.activity_diabetes_manage_has_diabetes) else getString(R.string.activity_diabetes_manage_not_diabetes)
        val lastBing = if (localBing == "1") {
            getString(R.string.activity_diabetes_manage_has_diabetes)
        } else if (localBing == "2") {
            getString(R.string.activity_diabetes_manage_not_diabetes)
        } else {
            getString(R.string.activity_diabetes_manage_not_diabetes)
        }
        UPushConfig.addCurrTag(lastBing, userBing)

    }

    /**
     * Defaults until a record loads. getDiabetesInfo sets both from the server, and
     * saveDiabetesInfo refuses an empty diet list while dietRequired is true, naming dietTitle in
     * its message.
     */
    private var dietRequired = false
    private var dietTitle = "添加饮食"

    /**
     * Checks, in this order, the diet list, the pre-pregnancy weight, height, weight and blood
     * sugar, and stops at the first failure with a message. The pre-pregnancy check applies when
     * userStatus is 2 and weeks is above 13: at week 14 an empty weight blocks saving, at week 13
     * it does not.
     */
    private fun saveDiabetesInfo() {

        if (dietRequired && dietAdapter.data.size == 0) {
            MessageDialog(this@DiabetesManageActivity).setMessage("请输入${dietTitle}项").show()
            return
        }
        if (model.userStatus == 2 && model.weeks > 13 && TextUtils.isEmpty(model.prePregnancyWeight)) {
            MessageDialog(this@DiabetesManageActivity).setMessage("请输入您的孕前体重").show()
            return
        }

        if (TextUtils.isEmpty(model.height)) {
            MessageDialog(this@DiabetesManageActivity).setMessage("必须填写身高体重血糖").show()
            return
        }
        if (TextUtils.isEmpty(model.currentWeight)) {
            MessageDialog(this@DiabetesManageActivity).setMessage("必须填写身高体重血糖").show()
            return
        }
        // model.bloodSugar is checked even in device mode; setData copies devBsValue into it
        // there, so an empty device value blocks saving.
        if (TextUtils.isEmpty(model.bloodSugar)) {
            MessageDialog(this@DiabetesManageActivity).setMessage("必须填写身高体重血糖").show()
            return
        }

        // The three lists go as JSON arrays of the adapters' current data, including items merged
        // in onActivityResult.
        val medicationJson = Gson().toJson(medicationAdapter.data)
        val dietJson = Gson().toJson(dietAdapter.data).toString()
        val sportJson = Gson().toJson(sportsAdapter.data).toString()

        // The BMI status id is derived from the label text in bmiView, not from the number, so it
        // follows whatever setBmiValueUnit or setData last wrote.
        val unitBMI = model.getBmiStatusId(binding.bmiView.getValueUnitText())

        UICoroutine().start(DialogRequestCallback(this@DiabetesManageActivity)) {
            // dateOfMonth must still hold a date and a time separated by a space; the two parts
            // are sent separately.
            val currentDate = model.dateOfMonth.split(" ")
            val currentDate2 = currentDate[0]
            val currentTime = currentDate[1]

            // 检查类型 1:人工录入 2购买设备
            val specialBloodSugar = if (inputType != 2) {
                model.bloodSugar
            } else {
                devBsValue
            }

            // The pressure label sent is recomputed by getBloodPressureUnit instead of being read
            // from the view, and it is "" when either pressure is empty.
            val response = model.addDiabetesInfo(
                model.id,
                currentDate2,
                model.stage,
                currentTime,
                model.height,
                model.currentWeight,
                model.bmi,
                unitBMI,
                specialBloodSugar,
                model.systolicPressure,
                model.diastolicPressure,
                model.dietsTime,
                dietJson,
                sportJson,
                medicationJson,
                model.prePregnancyWeight,
                model.bloodSugarDesc,
                getBloodPressureUnit(
                    model.systolicPressure, model.diastolicPressure
                ),
                inputType.toString()
            )
            if (response.ok) {
                // A successful response must carry a RemindInfo, or this cast throws. An empty
                // remind goes straight to the record screen; otherwise the tips dialog offers that
                // screen or the article. The refresh event is posted in both cases, before the
                // user answers the dialog.
                val remind = response.data as RemindInfo
                if (remind.remind.isEmpty()) {
                    gotoSaveResultUi()
                } else {
                    showTipsDialog(remind.remind, remind.article_id)
                }

                refreshBloodSugarData()
            } else {
                // On failure the server message is shown and the form stays open, so another save
                // is possible once the three-second block has passed.
                MessageDialog(this@DiabetesManageActivity).setMessage(response.msg).show()
            }
        }
    }

    /**
     * 刷新首页血糖记录数据
     */
    private fun refreshBloodSugarData(){
        // Posted on the default EventBus; only subscribers registered for RefreshBloodSugarEvent
        // receive it.
        EventBus.getDefault().post(RefreshBloodSugarEvent())
    }

    /**
     * Loads the record for one date and stage and applies it. diabetic and model.data are set
     * before setData because, in device mode, setData labels the reading through
     * getNewBloodSugarUnit, which reads both. After setData, the server's flags and texts are
     * applied, and each non-empty text replaces the local one.
     */
    private fun getDiabetesInfo(date: String, stage: String) {
        UICoroutine().start(DialogRequestCallback(this)) {
            LogUtil.e(TAG,"date: $date   stage: $stage")
            val response = model.getDiabetesInfo(date, stage)
            LogUtil.e(TAG,"getDiabetesInfo: $response")
            if (response.ok) {
                model.data = response.data as DiabetesEntity
                diabetic = when ((response.data as DiabetesEntity).diabeticStatus) { "1" -> 1; "2" -> 2; else -> 0 }
                setData(response.data as DiabetesEntity)
                val data = model.data
                data?.let {
                    dietRequired = data.dietRequired
                    val dietShow = data.dietShow
                    dietTitle = data.dietTitle
                    if (dietShow) {
                        binding.addDietLayoutLl.visibility = View.VISIBLE
                        binding.addDietLayoutTitle.text = dietTitle
                    } else {
                        binding.addDietLayoutLl.visibility = View.GONE
                    }

                    val tmpModStatus = data.statusModTag
                    if (!TextUtils.isEmpty(tmpModStatus)) {
                        LogUtil.e(TAG,"statusModTag: $tmpModStatus")
                        this@DiabetesManageActivity.mStatusModTag = tmpModStatus
                    }

                    val tmpNoStatus = data.noStatusDesc
                    if (!TextUtils.isEmpty(tmpNoStatus)) {
                        this@DiabetesManageActivity.noStatusDesc = tmpNoStatus
                    }

                    val tmpS1 = data.status1Desc
                    if (!TextUtils.isEmpty(tmpS1)) {
                        this@DiabetesManageActivity.status1Desc = tmpS1
                    }
                    val tmpS2 = data.status2Desc
                    if (!TextUtils.isEmpty(tmpS2)) {
                        this@DiabetesManageActivity.status2Desc = tmpS2
                    }

                    val tmpS3 = data.status3Desc
                    if (!TextUtils.isEmpty(tmpS3)) {
                        this@DiabetesManageActivity.status3Desc = tmpS3
                    }

                    // model.weeks and model.userStatus feed the pre-pregnancy check in
                    // saveDiabetesInfo. The pre-pregnancy field is hidden for statuses 1 and 3;
                    // for any other status it is shown only while the server has no pre-pregnancy
                    // weight.
                    model.weeks = data.weeks
                    val userStatus = data.userStatus
                    model.userStatus = userStatus
                    if (userStatus == 1 || userStatus == 3) {
                        binding.preWeightView.visibility = View.GONE
                    } else {
                        if (data.prePregnancyWeight.isNullOrEmpty()) {
                            binding.preWeightView.visibility = View.VISIBLE

                        } else {
                            binding.preWeightView.visibility = View.GONE
                        }
                    }

                    // A non-empty status is stored locally. A status of "0" or empty opens the
                    // yes/no question, so a user with no state is asked again each time a record
                    // loads.
                    val status = data.diabeticStatus
                    if (!TextUtils.isEmpty(status)) {
                        KVStore.saveBingStatus(status)
                    }
                    diabetic = when (status) {
                        "0" -> {
                            0
                        }

                        "1" -> {
                            1
                        }

                        "2" -> {
                            2
                        }

                        else -> {
                            0
                        }
                    }

                    if (TextUtils.equals(status, "0") || TextUtils.isEmpty(status)) {
                        showDiabeticDialog()
                    }
                }
            } else {
                MessageDialog(this@DiabetesManageActivity).setMessage(response.msg).show()
            }
        }
    }


    /**
     * The negative answer sends "2" and the positive answer sends "1" through setDiabeticState.
     */
    private fun showDiabeticDialog() {
        XPopup.Builder(this@DiabetesManageActivity).asCustom(
            ConfirmPopupView(this@DiabetesManageActivity).message(noStatusDesc).setNegativeListener {
                setDiabeticState("2")
            }.setPositiveListener {
                setDiabeticState("1")
            }
        ).show()
    }

    /**
     * Both buttons leave this screen: the positive one opens the record screen and the other opens
     * the article with id, and each path calls finish().
     */
    private fun showTipsDialog(tips: String = "", id: String) {
        XPopup.Builder(this@DiabetesManageActivity).asCustom(TipsPopupView3(this).message(tips).setPositiveListener {
            gotoSaveResultUi()
        }.setLookMoreClick {
            gotoDetail(id)
        }).show()
    }

    /**
     * Copies one record into the model and views; a missing record gives the id "0". Height is
     * applied only when present and not "0". A weight of "0.0", and a BMI of "0", count as no
     * value and are cleared.
     */
    private fun setData(data: DiabetesEntity?) {
        val diabetesInfo = data?.diabetesInfo

        model.id = diabetesInfo?.recordId ?: "0"

        val height = diabetesInfo?.height
        if (!height.isNullOrEmpty() && height != "0") {
            binding.heightView.setValueText("${height}cm")
            model.height = height
        }

        val weight = diabetesInfo?.weight
        if (!weight.isNullOrEmpty() && weight != "0.0") {
            model.currentWeight = weight
            binding.weightView.setValueText("${weight}kg")
        } else {
            model.currentWeight = ""
            binding.weightView.setValueText("")
        }


        val preWeight = data?.prePregnancyWeight
        if (preWeight.isNullOrEmpty()) {
            model.prePregnancyWeight = ""
            binding.preWeightView.setValueText("")
        } else {
            binding.preWeightView.setValueText("${preWeight}kg")
            model.prePregnancyWeight = preWeight
        }

        // The BMI label comes from the stored bmiStatus through model.getBmiDescById, not from
        // setBmiValueUnit.
        val bmi = diabetesInfo?.bmi
        if (!bmi.isNullOrEmpty() && bmi != "0") {
            model.bmi = bmi
            binding.bmiView.setValueText(bmi)
            binding.bmiView.setValueUnitText(model.getBmiDescById(diabetesInfo?.bmiStatus))
        } else {
            model.bmi = ""
            binding.bmiView.setValueText("")
            binding.bmiView.setValueUnitText("")
        }

        // Manual mode shows the stored reading with the server's label. Device mode ignores the
        // stored reading and labels devBsValue with getNewBloodSugarUnit, which needs diabetic and
        // model.data already set by the caller.
        if (inputType != 2) {
            val tmp = diabetesInfo?.bloodSugar
            if (tmp.isNullOrEmpty()) {
                model.bloodSugar = ""
                model.bloodSugarDesc = ""
                binding.bloodSugarView.setValueText("")
                binding.bloodSugarView.setValueUnitText("")
            } else {
                model.bloodSugar = tmp
                model.bloodSugarDesc = diabetesInfo?.bloodSugarDesc ?: ""
                binding.bloodSugarView.setValueText("${tmp}mmol/L")
                binding.bloodSugarView.setValueUnitText(diabetesInfo?.bloodSugarDesc)
            }
        } else {
            if (devBsValue.isNotEmpty()) {
                model.bloodSugar = devBsValue
                binding.bloodSugarView.setValueText("${devBsValue}mmol/L")
                val desc = getNewBloodSugarUnit(devBsValue)
                model.bloodSugarDesc = desc
                binding.bloodSugarView.setValueUnitText(desc)
            } else {
                model.bloodSugar = ""
                model.bloodSugarDesc = ""
                binding.bloodSugarView.setValueText("")
                binding.bloodSugarView.setValueUnitText("")
            }
        }
        val systolicPressure = diabetesInfo?.systolicPressure
        val diastolicPressure = diabetesInfo?.diastolicPressure

        // The systolic value decides. When it is present, the diastolic value must also be
        // non-null or the !! throws. showBloodPressure shows its message dialog if the stored
        // diastolic is not below systolic.
        if (systolicPressure.isNullOrEmpty()) {
            model.systolicPressure = ""
            model.diastolicPressure = ""
            binding.bloodPressureView.setValueText("")
            binding.bloodPressureView.setValueUnitText("")
        } else {
            model.systolicPressure = systolicPressure
            model.diastolicPressure = diastolicPressure!!
            showBloodPressure(systolicPressure, diastolicPressure)
        }


        // Unlike onActivityResult, loading replaces each list outright, so items picked before
        // switching tab are dropped; dietsTime becomes "" when the record has none.
        val dietList = diabetesInfo?.dietList
        if (dietList != null) {
            dietAdapter.replaceData(dietList)
        } else {
            dietAdapter.replaceData(emptyList())
        }
        model.dietsTime = diabetesInfo?.dietsTime ?: ""
        // Medications and sports of the record are shown and sent again like its foods.
        medicationAdapter.replaceData(diabetesInfo?.medicationList ?: emptyList())
        sportsAdapter.replaceData(diabetesInfo?.sportList ?: emptyList())
    }

    /**
     * 设置BMI值，根据传入的高度和体重计算BMI值
     * @param height 身高（单位：厘米）
     * @param currentWeight 当前体重（单位：千克）
     */
    fun setBmiValue(height: String, currentWeight: String) {
        // Writes the number only when BMI.getNormalValue returns more than 0; otherwise the model
        // and view keep their previous BMI. The label is refreshed in either case.
        val bmi = BMI.getNormalValue(height, currentWeight)
        if (bmi > 0.0f) {
            model.bmi = "$bmi"
            binding.bmiView.setValueText("$bmi")
        }
        setBmiValueUnit()
    }

    /**
     * 设置BMI值单位，根据模型数据计算BMI值并显示到界面上
     */
    fun setBmiValueUnit() {
        // Needs a loaded record and a positive model.bmi, otherwise it returns and leaves the
        // label unchanged. userStatus 1 and 3, and 2 before week 13, use BMI.getDescription.
        // Status 2 from week 13 uses BMI.getSpecialDescription with the pre-pregnancy weight and
        // height, each 0 when not a number. Any other status shows "无状态".
        val data = model.data
        data?.let {
            val bmiValue = model.bmi.toFloatOrNull() ?: 0.0f
            val preWeight = model.prePregnancyWeight.toFloatOrNull() ?: 0.0f
            val height = model.height.toFloatOrNull() ?: 0.0f
            if (bmiValue <= 0.0f) {
                return
            }
            when (it.userStatus) {
                1 -> {
                    val desc = BMI.getDescription(bmiValue)
                    binding.bmiView.setValueUnitText(desc)
                }

                2 -> {
                    //孕期
                    if (it.weeks < 13) {
                        val desc = BMI.getDescription(bmiValue)
                        binding.bmiView.setValueUnitText(desc)
                    } else {
                        //特殊描述

                        val desc = BMI.getSpecialDescription(
                            bmiValue, preWeight, height, it.weeks
                        )

                        binding.bmiView.setValueUnitText(desc)
                    }

                }

                3 -> {
                    val desc = BMI.getDescription(bmiValue)
                    binding.bmiView.setValueUnitText(desc)
                }

                else -> {
                    binding.bmiView.setValueUnitText("无状态")
                }
            }
        }
    }

    /**
     * 获取血糖单位
     * @param bloodSugar 血糖值字符串
     * @return 血糖单位的描述字符串
     */
    private fun getBloodSugarUnit(bloodSugar: String): String {
        // Returns "" for zero or non-numeric input, and when no record is loaded. The threshold
        // set is chosen by userStatus 2 first, then by diabeticStatus "1", else a general set;
        // stage "0" selects the fasting bounds. Example with the general set: 5.0 at stage "0" is
        // at least 3.9 and below 6.1, so normal; 8.0 at any other stage is high.
        var gxdw = ""
        val bloodSugarFloat = bloodSugar.toFloatOrNull() ?: 0.0f
        if (bloodSugarFloat == 0.0f) return gxdw
        val data = model.data
        data?.let {
            //孕期
            if (it.userStatus == 2) {
                if (model.stage == "0") {//空腹
                    when {
                        bloodSugarFloat < 4.0f -> {
                            gxdw = getString(R.string.activity_diabetes_manage_pressure_low)
                        }

                        bloodSugarFloat >= 4.0f && bloodSugarFloat < 5.1f -> gxdw = getString(R.string.activity_diabetes_manage_pressure_diff_normal)
                        bloodSugarFloat >= 5.1f -> {
                            gxdw = getString(R.string.activity_diabetes_manage_pressure_high)
                        }
                    }
                } else {//非空腹
                    when {
                        bloodSugarFloat < 4.0f -> {
                            gxdw = getString(R.string.activity_diabetes_manage_pressure_low)
                        }

                        bloodSugarFloat >= 4.0f && bloodSugarFloat < 7.8f -> gxdw = getString(R.string.activity_diabetes_manage_pressure_diff_normal)
                        bloodSugarFloat >= 7.8f -> {
                            gxdw = getString(R.string.activity_diabetes_manage_pressure_high)
                        }
                    }
                }
            } else if (it.diabeticStatus == "1") { //糖尿病
                // For diabeticStatus "1", fasting values below 4.4 are low and values from 7.0 are
                // high; non-fasting values below 6.0 are low and values from 10.0 are high.
                if (model.stage == "0") {//空腹
                    when {
                        bloodSugarFloat < 4.4f -> {
                            gxdw = getString(R.string.activity_diabetes_manage_pressure_low)
                        }

                        bloodSugarFloat >= 4.0f && bloodSugarFloat < 7.0f -> gxdw = getString(R.string.activity_diabetes_manage_pressure_diff_normal)
                        bloodSugarFloat >= 7.0f -> {
                            gxdw = getString(R.string.activity_diabetes_manage_pressure_high)
                        }

                    }
                } else {//非空腹
                    when {
                        bloodSugarFloat < 6.0f -> {
                            gxdw = getString(R.string.activity_diabetes_manage_pressure_low)
                        }

                        bloodSugarFloat >= 6.0f && bloodSugarFloat < 10.0f -> gxdw = getString(R.string.activity_diabetes_manage_pressure_diff_normal)
                        bloodSugarFloat >= 10.0f -> {
                            gxdw = getString(R.string.activity_diabetes_manage_pressure_high)
                        }
                    }
                }
            } else {
                if (model.stage == "0") {//空腹
                    when {
                        bloodSugarFloat < 3.9f -> {
                            gxdw = getString(R.string.activity_diabetes_manage_pressure_low)
                        }

                        bloodSugarFloat >= 3.9f && bloodSugarFloat < 6.1f -> gxdw = getString(R.string.activity_diabetes_manage_pressure_diff_normal)
                        bloodSugarFloat >= 6.1f -> {
                            gxdw = getString(R.string.activity_diabetes_manage_pressure_high)
                        }
                    }
                } else {//非空腹
                    when {
                        bloodSugarFloat < 3.9f -> {
                            gxdw = getString(R.string.activity_diabetes_manage_pressure_low)
                        }

                        bloodSugarFloat >= 3.9f && bloodSugarFloat < 7.8f -> gxdw = getString(R.string.activity_diabetes_manage_pressure_diff_normal)
                        bloodSugarFloat >= 7.8f -> {
                            gxdw = getString(R.string.activity_diabetes_manage_pressure_high)
                        }
                    }
                }
            }
        }
        return gxdw
    }

    /**
     * 获取新的血糖单位
     * @param bloodSugarVal 血糖值字符串
     * @return 新的血糖单位字符串
     */
    fun getNewBloodSugarUnit(bloodSugarVal: String): String {
        // Returns "" for zero or non-numeric input. Unlike getBloodSugarUnit, it branches on the
        // activity's diabetic field: only 1 uses the diabetic sets, and inside them userStatus 2
        // selects the pregnancy bounds. With diabetic 1 and no record loaded it returns "". Any
        // other diabetic value uses the general bounds without reading model.data.
        var gxdw = ""
        val bloodSugarValFloat = bloodSugarVal.toFloatOrNull() ?: 0.0f
        if (bloodSugarValFloat == 0.0f) return gxdw

        if (diabetic == 1) {
            val data = model.data
            data?.let {
                if (it.userStatus == 2) {//孕期
                    // Pregnancy fasting bounds make 3.3 to 5.3 inclusive normal; the non-fasting
                    // bounds make 4.4 to 6.7 inclusive normal. Example: 5.3 at stage "0" is normal
                    // and 5.4 is high.
                    if (TextUtils.equals("0", model.stage)) {//空腹
                        when {
                            bloodSugarValFloat < 3.3f -> {
                                gxdw = getString(R.string.activity_diabetes_manage_pressure_low)
                            }

                            bloodSugarValFloat >= 3.3f && bloodSugarValFloat <= 5.3f -> gxdw = getString(R.string.activity_diabetes_manage_pressure_diff_normal)
                            bloodSugarValFloat > 5.3f -> {
                                gxdw = getString(R.string.activity_diabetes_manage_pressure_high)
                            }
                        }
                    } else {
                        when {
                            bloodSugarValFloat < 4.4f -> {
                                gxdw = getString(R.string.activity_diabetes_manage_pressure_low)
                            }

                            bloodSugarValFloat >= 4.4f && bloodSugarValFloat <= 6.7f -> gxdw = getString(R.string.activity_diabetes_manage_pressure_diff_normal)
                            bloodSugarValFloat > 6.7f -> {
                                gxdw = getString(R.string.activity_diabetes_manage_pressure_high)
                            }
                        }
                    }
                } else {
                    // Diabetic, not pregnant: fasting 4.4 to 7.0 inclusive is normal; non-fasting
                    // 6.0 up to but not including 10.0 is normal.
                    if (TextUtils.equals("0", model.stage)) {
                        when {
                            bloodSugarValFloat < 4.4f -> {
                                gxdw = getString(R.string.activity_diabetes_manage_pressure_low)
                            }

                            bloodSugarValFloat >= 4.4f && bloodSugarValFloat <= 7.0f -> gxdw = getString(R.string.activity_diabetes_manage_pressure_diff_normal)
                            bloodSugarValFloat > 7.0f -> {
                                gxdw = getString(R.string.activity_diabetes_manage_pressure_high)
                            }
                        }
                    } else {
                        when {
                            bloodSugarValFloat < 6.0f -> {
                                gxdw = getString(R.string.activity_diabetes_manage_pressure_low)
                            }

                            bloodSugarValFloat >= 6.0f && bloodSugarValFloat < 10.0f -> gxdw = getString(R.string.activity_diabetes_manage_pressure_diff_normal)
                            bloodSugarValFloat >= 10.0f -> {
                                gxdw = getString(R.string.activity_diabetes_manage_pressure_high)
                            }
                        }
                    }
                }
            }
        } else {
            // General bounds: fasting below 3.9 is low, 3.9 to 6.0 normal, 6.1 and above high.
            // Non-fasting 3.9 to 7.7 is normal and 7.8 and above is high. Example: 7.7 at a
            // non-fasting stage is normal.
            if (TextUtils.equals("0", model.stage)) {
                when {
                    bloodSugarValFloat < 3.9f -> {
                        gxdw = getString(R.string.activity_diabetes_manage_pressure_low)
                    }

                    bloodSugarValFloat >= 3.9f && bloodSugarValFloat <= 6.0f -> gxdw = getString(R.string.activity_diabetes_manage_pressure_diff_normal)
                    bloodSugarValFloat >= 6.1f -> {
                        gxdw = getString(R.string.activity_diabetes_manage_pressure_high)
                    }
                }
            } else {
                when {
                    bloodSugarValFloat < 3.9f -> {
                        gxdw = getString(R.string.activity_diabetes_manage_pressure_low)
                    }

                    bloodSugarValFloat >= 3.9f && bloodSugarValFloat <= 7.7f -> gxdw = getString(R.string.activity_diabetes_manage_pressure_diff_normal)
                    bloodSugarValFloat >= 7.8f -> {
                        gxdw = getString(R.string.activity_diabetes_manage_pressure_high)
                    }

                }
            }
        }
        return gxdw
    }


    /**
     * Builds a two-wheel picker from the two ranges and passes the chosen strings to onSelected
     * when finish is tapped. A default of 0 preselects the first entry; otherwise the entry equal
     * to the default is used. Example: 120 in 30..300 is index 90, and 80 is index 50.
     */
    private fun showBloodPressurePicker(
        sysRange: IntRange,
        diaRange: IntRange,
        defaultSystolicValue: Int = 0,
        defaultDiastolicValue: Int = 0,
        onSelected: (String, String) -> Unit
    ) {
        val sysList = sysRange.map { it.toString() }
        val diaList = diaRange.map { it.toString() }

        val sIndex = if (defaultSystolicValue == 0) 0
        else sysList.indexOf(defaultSystolicValue.toString())

        val dIndex = if (defaultDiastolicValue == 0) 0
        else diaList.indexOf(defaultDiastolicValue.toString())

        // The builder callback maps wheel positions back to strings; it fires when returnData() is
        // called by the finish button of the custom layout.
        val builder = OptionsPickerBuilder(this) { options1, options2, _, _ ->
            onSelected(sysList[options1], diaList[options2])
        }
            .setLayoutRes(R.layout.picker_view_blood_pressure) {
                // These buttons read customOptions only when clicked, and by then build() below
                // has assigned it.
                it.findViewById<TextView>(R.id.cancel_btn)?.setOnClickListener { customOptions.dismiss() }
                it.findViewById<TextView>(R.id.finish_btn)?.setOnClickListener {
                    customOptions.returnData()
                    customOptions.dismiss()
                }
                it.findViewById<TextView>(R.id.title_tv)?.text = "(mmHg)"
            }
            .setItemVisibleCount(9)

        customOptions = builder.setLabels(null, null, null)
            .build()

        // setNPicker makes the two wheels independent, so any systolic value can pair with any
        // diastolic value; the third wheel is null.
        customOptions.setNPicker(sysList, diaList, null)
        customOptions.setSelectOptions(sIndex, dIndex)

        val llOptions: LinearLayout = customOptions.dialogContainerLayout.findViewById(R.id.optionspicker)
        // The 220 dp minimum height is converted to pixels for this display.
        llOptions.minimumHeight = DisplayHelper.dp2px(llOptions.context, 220)

        customOptions.show()
    }

    /**
     * Passes the date part and the stage of the entry just saved, then finishes this screen, so
     * going back does not return to the form.
     */
    private fun gotoSaveResultUi() {
        val intent = Intent(this, RecordActivity::class.java)
        intent.putExtra("date", model.dateOfMonth.split(" ")[0])
        intent.putExtra("stage", model.stage)
        startActivity(intent)
        finish()
    }

    /**
     * Opens the article named by the remind response and finishes this screen, just as
     * gotoSaveResultUi does.
     */
    private fun gotoDetail(id: String) {
        val intent = Intent(this, ArticleDetailActivity::class.java)
        intent.putExtra("article_id", id)
        startActivity(intent)
        finish()
    }

    /**
     * One tab's enabled flag for disableTab, where index is the tab position. enable is nullable
     * with a default of false, so a flag built with only an index disables its tab.
     */
    data class SimpleFlag(
        val index: Int, val enable: Boolean? = false
    )
}
