/*
 * Shows and edits a weekly blood sugar measurement reminder, with eight times of day for each of
 * seven days. processLogic loads the saved schedule from diabetesModel, copies each day's eight
 * flags into eight seven-entry boolean lists, and fills the adapter and the eight time labels.
 * Tapping a cell flips one entry in those lists, and the pickers rewrite fields of descs. The save
 * button reads the lists and descs back into one JSON body. The on/off switch is sent on its own
 * and is reverted if the server rejects it. binding, adapter and the lists are shared by every
 * handler, so setLayout and initWidgets must run before processLogic and setListener touch them.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage

import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import ch.ielse.view.SwitchView
import com.google.gson.Gson
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.managetools.BloodTimeDesc
import com.galrilin.ofmom.activity.managetools.BloodTimeInfo
import com.galrilin.ofmom.activity.managetools.CustomizeBloodSugarRemind
import com.galrilin.ofmom.activity.managetools.PostCustomizeBloodSugarRemind
import com.galrilin.ofmom.activity.managetools.adapter.BloodSugarNoticeAdapter
import com.galrilin.ofmom.databinding.ActivityMeasureBloodsugarReminderBinding
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.widgets.PickerView
import com.luck.picture.lib.tools.ToastUtils
import com.qmuiteam.qmui.kotlin.onClick
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Holds all reminder state in memory. Nothing is stored until the save button or the switch sends
 * a request.
 */
class MeasureBloodSugarReminderActivity : BaseActivity() {

    /**
     * Set in setLayout. Every other override reads it, so touching it before setLayout throws for
     * an uninitialised lateinit.
     */
    internal lateinit var binding: ActivityMeasureBloodsugarReminderBinding

    /**
     * Created lazily by the viewModels delegate and scoped to this activity, so every request
     * below goes through the same model instance.
     */
    internal val diabetesModel: DiabetesViewModel by viewModels()

    /**
     * Created in initWidgets. processLogic, the item click listener and initRecyclerView all use
     * it, so initWidgets must have run first.
     */
    private lateinit var adapter: BloodSugarNoticeAdapter
    /**
     * One entry per day row. Index i matches adapter position i and, on save, day key i, where 0
     * is "mon" and 6 is "sun". The seven lists below follow the same shape and each covers one
     * time slot.
     */
    private val dawnList: MutableList<Boolean> = mutableListOf(false, false, false, false, false, false, false)
    private val breakfastBeforeList: MutableList<Boolean> =
        mutableListOf(false, false, false, false, false, false, false)
    private val breakfastAfterList: MutableList<Boolean> =
        mutableListOf(false, false, false, false, false, false, false)
    private val lunchBeforeList: MutableList<Boolean> = mutableListOf(false, false, false, false, false, false, false)
    private val lunchAfterList: MutableList<Boolean> = mutableListOf(false, false, false, false, false, false, false)
    private val dinnerBeforeList: MutableList<Boolean> = mutableListOf(false, false, false, false, false, false, false)
    private val dinnerAfterList: MutableList<Boolean> = mutableListOf(false, false, false, false, false, false, false)
    private val sleepBeforeList: MutableList<Boolean> = mutableListOf(false, false, false, false, false, false, false)

    /**
     * Scratch list rebuilt from scratch by the save handler and initRecyclerView. Each one clears
     * it first, so repeated saves do not pile up entries.
     */
    private val customList: MutableList<CustomizeBloodSugarRemind> = ArrayList()
    /**
     * Also cleared before each rebuild. Entries are inserted at indices 0 to 6 in order, so
     * add(index, …) on the emptied list never goes out of range.
     */
    private val bloodRemindList: MutableList<BloodTimeInfo> = ArrayList()
    /**
     * Default label times, replaced by the server's values when they exist. The picker callbacks
     * change its fields in place, and save sends whatever it holds at that moment.
     */
    internal var descs = BloodTimeDesc("03:00", "06:30", "09:00", "11:00", "14:00", "17:30", "20:00", "22:00")
    override fun setLayout() {
        binding = ActivityMeasureBloodsugarReminderBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Save starts disabled with a grey background. Any cell tap or time label tap enables it and
     * switches to the normal shadow background.
     */
    override fun bindViewId() {
        binding.saveBtn.isEnabled = false
        binding.saveBtnFlBg.setBackgroundResource(R.drawable.login_btn_shadow_gray)
    }

    override fun initWidgets() {
        val recyclerView = binding.recyclerView
        // Rows are laid out vertically, one per weekday.
        recyclerView.layoutManager = LinearLayoutManager(this)
        val mList: MutableList<String> = ArrayList()
        for (i in 1..7) {
            mList.add(i.toString())
        }
        recyclerView.addItemDecoration(
            ItemDividerDecoration(this)
        )
        // Starts empty. Rows arrive from processLogic (server data) or from initRecyclerView (the
        // local lists).
        adapter = BloodSugarNoticeAdapter()
        recyclerView.adapter = adapter
    }

    /**
     * Runs the fetch through a dialog-backed coroutine. If the response is not ok, nothing changes
     * and the lists stay all false.
     */
    override fun processLogic() {
        //getData
        UICoroutine().start(DialogRequestCallback(this)) {
            // When ok is true, data is asserted non-null below. An ok response with null data
            // would throw.
            val response = diabetesModel.getBloodSugarRemindDatas()
            if (response.ok) {
                // Only the exact string "on" shows the custom area. Any other value, including
                // null, hides it.
                if ("on" == response.data!!.swither) {
                    //打开状态,显示customLayout
                    binding.switchBtn.toggleSwitch(true)
                    binding.customLl.visibility = View.VISIBLE
                } else {
                    binding.switchBtn.toggleSwitch(false)
                    binding.customLl.visibility = View.GONE
                }
                // A null descs keeps the built-in default times and leaves the labels as the
                // layout set them.
                response.data!!.descs?.let {
                    this@MeasureBloodSugarReminderActivity.descs = it
                    setBottomTimeDesc(it)
                }

                val time = response.data!!.time
                // Entry i of time fills index i of all eight lists. For example, if
                // time[2].time.sixClock is true, breakfastBeforeList[2] becomes true. Fewer than
                // seven entries leave the rest false, and more than seven would throw on set.
                if (time.isNotEmpty()) {
                    time.forEachIndexed { index, dayTime ->
                        dawnList[index] = dayTime.time.threeClock
                        breakfastBeforeList[index] = dayTime.time.sixClock
                        breakfastAfterList[index] = dayTime.time.nineClock
                        lunchBeforeList[index] = dayTime.time.elevenClock
                        lunchAfterList[index] = dayTime.time.fourteenClock
                        dinnerBeforeList[index] = dayTime.time.seventeenClock
                        dinnerAfterList[index] = dayTime.time.twentyClock
                        sleepBeforeList[index] = dayTime.time.twentyTwoClock
                    }
                }
                // The adapter draws the raw server list, while save reads the eight lists. The two
                // start in sync only because of the copy loop above.
                adapter.setNewData(response.data!!.time)
            }
        }
    }

    /**
     * Writes the eight slot times into their labels. The pickers later read these labels as their
     * starting value, so the labels and descs must match.
     */
    private fun setBottomTimeDesc(descs: BloodTimeDesc) {
        val earlyMorningTv = binding.measureBloodsugerReminderActivityEarlyMorningTv
        val beforeBreakfastTv = binding.measureBloodsugerReminderActivityBeforeBreakfastTv
        val afterBreakfastTv = binding.measureBloodsugerReminderActivityAfterBreakfastTv
        val beforeLunchTv = binding.measureBloodsugerReminderActivityBeforeLunchTv
        val afterLunchTv = binding.measureBloodsugerReminderActivityAfterLunchTv
        val beforeDinnerTv = binding.measureBloodsugerReminderActivityBeforeDinnerTv
        val afterDinnerTv = binding.measureBloodsugerReminderActivityAfterDinnerTv
        val beforeSleepTv = binding.measureBloodsugerReminderActivityBeforeSleepTv

        earlyMorningTv.text = descs.earlyMorning
        beforeBreakfastTv.text = descs.beforeBreakfast
        afterBreakfastTv.text = descs.afterBreakfast
        beforeLunchTv.text = descs.beforeLunch
        afterLunchTv.text = descs.afterLunch
        beforeDinnerTv.text = descs.beforeDinner
        afterDinnerTv.text = descs.afterDinner
        beforeSleepTv.text = descs.beforeSleep
    }


    /**
     * Puts today's date in front of an "HH:mm" string and parses both together. For example,
     * "08:30" becomes a Calendar set to 08:30 today. Text that does not match the pattern makes
     * parse throw ParseException.
     */
    private fun getHHmm(currTime: String): Calendar {
        val currDay = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
        val currDateTime = currDay + " " + currTime
        val parse = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(currDateTime)
        val instance = Calendar.getInstance()
        instance.time = parse
        return instance
    }

    override fun setListener() {
        binding.measureBloodSugarReminderActivityTitlebarCLBack.onClick {
            this.finish()
        }

        // position is the tapped row, and it is used directly as the day index into whichever slot
        // list matches the tapped child.
        adapter.setOnItemChildClickListener { _, view, position ->
            fun setStatus(imageView: ImageView, list: MutableList<Boolean>) {
                // Flips one day/slot flag and its icon together. true shows the alarm drawable on
                // pink, and false clears the image on white, so the icon always matches the list
                // entry.
                if (list[position]) {
                    list[position] = false
                    imageView.setImageDrawable(null)
                    imageView.setBackgroundResource(R.color.colorWhite)
                } else {
                    list[position] = true
                    imageView.setImageDrawable(getDrawable(R.drawable.alarm))
                    imageView.setBackgroundResource(R.color.colorPink)
                }
            }
            // The first edit of any kind turns on the save button. After that, the check stops
            // repeating the background change.
            if (!binding.saveBtn.isEnabled) {
                binding.saveBtn.isEnabled = true
                binding.saveBtnFlBg.setBackgroundResource(R.drawable.login_btn_shadow)
            }
            // view is the tapped child itself, so View.findViewById only finds a match for its own
            // id. The other lookups return null and are not used by the when below.
            val breakfastBeforeTv = view.findViewById<ImageView>(R.id.breakfast_before_tv)
            val dawnTv = view.findViewById<ImageView>(R.id.dawn_tv)
            val breakfastAfterTv = view.findViewById<ImageView>(R.id.breakfast_after_tv)
            val lunchBeforeTv = view.findViewById<ImageView>(R.id.lunch_before_tv)
            val lunchAfterTv = view.findViewById<ImageView>(R.id.lunch_after_tv)
            val dinnerBeforeTv = view.findViewById<ImageView>(R.id.dinner_before_tv)
            val dinnerAfterTv = view.findViewById<ImageView>(R.id.dinner_after_tv)
            val sleepBeforeTv = view.findViewById<ImageView>(R.id.sleep_before_tv)
            // Chooses the slot list by the tapped child's id. An id outside these eight leaves the
            // state unchanged, although save has already been enabled.
            when (view.id) {
                R.id.dawn_tv -> {
                    setStatus(dawnTv, dawnList)
                }
                R.id.breakfast_before_tv -> {
                    setStatus(breakfastBeforeTv, breakfastBeforeList)
                }
                R.id.breakfast_after_tv -> {
                    setStatus(breakfastAfterTv, breakfastAfterList)
                }
                R.id.lunch_before_tv -> {
                    setStatus(lunchBeforeTv, lunchBeforeList)
                }
                R.id.lunch_after_tv -> {
                    setStatus(lunchAfterTv, lunchAfterList)
                }
                R.id.dinner_before_tv -> {
                    setStatus(dinnerBeforeTv, dinnerBeforeList)
                }
                R.id.dinner_after_tv -> {
                    setStatus(dinnerAfterTv, dinnerAfterList)
                }
                R.id.sleep_before_tv -> {
                    setStatus(sleepBeforeTv, sleepBeforeList)
                }
            }
        }

        // The handlers set the switch and the custom area's visibility first and then send the new
        // state. customButtonStatus undoes both if the request fails.
        binding.switchBtn.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                view.toggleSwitch(true)
                binding.customLl.visibility = View.VISIBLE
                customButtonStatus("on")
                // Rebuilds the rows from the local lists, so turning the switch on shows any taps
                // made so far rather than reloading from the server.
                initRecyclerView()
            }

            override fun toggleToOff(view: SwitchView) {
                view.toggleSwitch(false)
                // Turning off only hides the area. The lists and adapter rows are kept, so turning
                // it back on shows the same flags.
                binding.customLl.visibility = View.GONE
                customButtonStatus("off")
            }

        })

        // Takes a snapshot of the eight slot lists as seven BloodTimeInfo rows, one per day, and
        // pairs them with day keys. It then posts them with descs as a single JSON string.
        binding.saveBtn.onClick {
            bloodRemindList.clear()
            customList.clear()
            // Row 0 reads index 0 of every slot list. For example, Monday's breakfast-before flag
            // is breakfastBeforeList[0]. The six blocks below repeat this for indices 1 to 6.
            bloodRemindList.add(
                0, BloodTimeInfo(
                    dawnList[0], breakfastBeforeList[0], breakfastAfterList[0],
                    lunchBeforeList[0], lunchAfterList[0],
                    dinnerBeforeList[0], dinnerAfterList[0],
                    sleepBeforeList[0]
                )
            )
            bloodRemindList.add(
                1, BloodTimeInfo(
                    dawnList[1], breakfastBeforeList[1], breakfastAfterList[1],
                    lunchBeforeList[1], lunchAfterList[1],
                    dinnerBeforeList[1], dinnerAfterList[1],
                    sleepBeforeList[1]
                )
            )
            bloodRemindList.add(
                2, BloodTimeInfo(
                    dawnList[2], breakfastBeforeList[2], breakfastAfterList[2],
                    lunchBeforeList[2], lunchAfterList[2],
                    dinnerBeforeList[2], dinnerAfterList[2],
                    sleepBeforeList[2]
                )
            )
            bloodRemindList.add(
                3, BloodTimeInfo(
                    dawnList[3], breakfastBeforeList[3], breakfastAfterList[3],
                    lunchBeforeList[3], lunchAfterList[3],
                    dinnerBeforeList[3], dinnerAfterList[3],
                    sleepBeforeList[3]
                )
            )
            bloodRemindList.add(
                4, BloodTimeInfo(
                    dawnList[4], breakfastBeforeList[4], breakfastAfterList[4],
                    lunchBeforeList[4], lunchAfterList[4],
                    dinnerBeforeList[4], dinnerAfterList[4],
                    sleepBeforeList[4]
                )
            )
            bloodRemindList.add(
                5, BloodTimeInfo(
                    dawnList[5], breakfastBeforeList[5], breakfastAfterList[5],
                    lunchBeforeList[5], lunchAfterList[5],
                    dinnerBeforeList[5], dinnerAfterList[5],
                    sleepBeforeList[5]
                )
            )
            bloodRemindList.add(
                6, BloodTimeInfo(
                    dawnList[6], breakfastBeforeList[6], breakfastAfterList[6],
                    lunchBeforeList[6], lunchAfterList[6],
                    dinnerBeforeList[6], dinnerAfterList[6],
                    sleepBeforeList[6]
                )
            )
            // The day key order is fixed. Index 0 is "mon" and index 6 is "sun", matching adapter
            // positions 0 to 6.
            customList.add(CustomizeBloodSugarRemind("mon", bloodRemindList[0]))
            customList.add(CustomizeBloodSugarRemind("tue", bloodRemindList[1]))
            customList.add(CustomizeBloodSugarRemind("wed", bloodRemindList[2]))
            customList.add(CustomizeBloodSugarRemind("thu", bloodRemindList[3]))
            customList.add(CustomizeBloodSugarRemind("fri", bloodRemindList[4]))
            customList.add(CustomizeBloodSugarRemind("sat", bloodRemindList[5]))
            customList.add(CustomizeBloodSugarRemind("sun", bloodRemindList[6]))
            // descs goes along with the flags, so the times picked in the label pickers are saved
            // in the same request.
            val postCustomizeBloodSugarRemind = PostCustomizeBloodSugarRemind(descs, customList)
            // Gson names the JSON keys after the fields of PostCustomizeBloodSugarRemind and its
            // nested types.
            val s = Gson().toJson(postCustomizeBloodSugarRemind)
            // upload the weekly reminder settings as JSON
            UICoroutine().start(DialogRequestCallback(this)) {
                // Only a successful response shows a toast with its message. On failure nothing is
                // shown here and save stays enabled.
                val response = diabetesModel.customizeBloodSugarRemind(s)
                if (response.ok) {
                    ToastUtils.s(this@MeasureBloodSugarReminderActivity, response.msg)
                }
            }

        }

        // Each label opens a picker limited to a few hours for its slot, starting from the label's
        // current text. The callback writes the new time to both the label and the matching descs
        // field. Save is enabled as soon as the label is tapped, before any time is picked.
        binding.measureBloodsugerReminderActivityEarlyMorningTv.onClick {
            if (!binding.saveBtn.isEnabled) {
                binding.saveBtn.isEnabled = true
                binding.saveBtnFlBg.setBackgroundResource(R.drawable.login_btn_shadow)
            }
            val tv = binding.measureBloodsugerReminderActivityEarlyMorningTv
            val hhMmDDate = tv.text.toString()
            // Early morning hours are 00 to 04. If the picker passes "02" and "15", the label and
            // descs.earlyMorning both become "02:15".
            val timeList = listOf("00", "01", "02", "03", "04")
            PickerView.showRangeHHmmPicker(
                this,
                getString(R.string.activity_measure_bloodsugar_reminder_test_time2),
                timeList, hhMmDDate
            ) { hour, minute ->
                val time = "$hour:$minute"
                tv.text = time
                descs.earlyMorning = time
            }
        }
        binding.measureBloodsugerReminderActivityBeforeBreakfastTv.onClick {
            if (!binding.saveBtn.isEnabled) {
                binding.saveBtn.isEnabled = true
                binding.saveBtnFlBg.setBackgroundResource(R.drawable.login_btn_shadow)
            }
            val tv = binding.measureBloodsugerReminderActivityBeforeBreakfastTv
            val hhMmDDate = tv.text.toString()
            // Before-breakfast hours are limited to 05 to 07.
            val timeList = listOf("05", "06", "07")
            PickerView.showRangeHHmmPicker(
                this,
                getString(R.string.activity_measure_bloodsugar_reminder_test_time2),
                timeList, hhMmDDate
            ) { hour, minute ->
                val time = "$hour:$minute"
                tv.text = time
                descs.beforeBreakfast = time
            }
        }
        binding.measureBloodsugerReminderActivityAfterBreakfastTv.onClick {
            if (!binding.saveBtn.isEnabled) {
                binding.saveBtn.isEnabled = true
                binding.saveBtnFlBg.setBackgroundResource(R.drawable.login_btn_shadow)
            }
            val tv = binding.measureBloodsugerReminderActivityAfterBreakfastTv
            val hhMmDDate = tv.text.toString()
            // After-breakfast hours are limited to 08 and 09.
            val timeList = listOf("08", "09")
            PickerView.showRangeHHmmPicker(
                this,
                getString(R.string.activity_measure_bloodsugar_reminder_test_time2),
                timeList, hhMmDDate
            ) { hour, minute ->
                val time = "$hour:$minute"
                tv.text = time
                descs.afterBreakfast = time
            }
        }
        binding.measureBloodsugerReminderActivityBeforeLunchTv.onClick {
            if (!binding.saveBtn.isEnabled) {
                binding.saveBtn.isEnabled = true
                binding.saveBtnFlBg.setBackgroundResource(R.drawable.login_btn_shadow)
            }
            val tv = binding.measureBloodsugerReminderActivityBeforeLunchTv
            val hhMmDDate = tv.text.toString()
            // Before-lunch hours are limited to 10 to 12.
            val timeList = listOf("10", "11", "12")
            PickerView.showRangeHHmmPicker(
                this,
                getString(R.string.activity_measure_bloodsugar_reminder_test_time2),
                timeList, hhMmDDate
            ) { hour, minute ->
                val time = "$hour:$minute"
                tv.text = time
                descs.beforeLunch = time
            }
        }
        binding.measureBloodsugerReminderActivityAfterLunchTv.onClick {
            if (!binding.saveBtn.isEnabled) {
                binding.saveBtn.isEnabled = true
                binding.saveBtnFlBg.setBackgroundResource(R.drawable.login_btn_shadow)
            }
            val tv = binding.measureBloodsugerReminderActivityAfterLunchTv
            val hhMmDDate = tv.text.toString()
            // After-lunch hours are limited to 13 and 14.
            val timeList = listOf("13", "14")
            PickerView.showRangeHHmmPicker(
                this,
                getString(R.string.activity_measure_bloodsugar_reminder_test_time2),
                timeList, hhMmDDate
            ) { hour, minute ->
                val time = "$hour:$minute"
                tv.text = time
                descs.afterLunch = time
            }
        }
        binding.measureBloodsugerReminderActivityBeforeDinnerTv.onClick {
            if (!binding.saveBtn.isEnabled) {
                binding.saveBtn.isEnabled = true
                binding.saveBtnFlBg.setBackgroundResource(R.drawable.login_btn_shadow)
            }
            val tv = binding.measureBloodsugerReminderActivityBeforeDinnerTv
            val hhMmDDate = tv.text.toString()
            // Before-dinner hours are limited to 15 to 18.
            val timeList = listOf("15", "16", "17", "18")
            PickerView.showRangeHHmmPicker(
                this,
                getString(R.string.activity_measure_bloodsugar_reminder_test_time2),
                timeList, hhMmDDate
            ) { hour, minute ->
                val time = "$hour:$minute"
                tv.text = time
                descs.beforeDinner = time
            }
        }
        binding.measureBloodsugerReminderActivityAfterDinnerTv.onClick {
            if (!binding.saveBtn.isEnabled) {
                binding.saveBtn.isEnabled = true
                binding.saveBtnFlBg.setBackgroundResource(R.drawable.login_btn_shadow)
            }
            val tv = binding.measureBloodsugerReminderActivityAfterDinnerTv
            val hhMmDDate = tv.text.toString()
            // After-dinner hours are limited to 19 and 20.
            val timeList = listOf("19", "20")
            PickerView.showRangeHHmmPicker(
                this,
                getString(R.string.activity_measure_bloodsugar_reminder_test_time2),
                timeList, hhMmDDate
            ) { hour, minute ->
                val time = "$hour:$minute"
                tv.text = time
                descs.afterDinner = time
            }
        }
        binding.measureBloodsugerReminderActivityBeforeSleepTv.onClick {
            if (!binding.saveBtn.isEnabled) {
                binding.saveBtn.isEnabled = true
                binding.saveBtnFlBg.setBackgroundResource(R.drawable.login_btn_shadow)
            }
            val tv = binding.measureBloodsugerReminderActivityBeforeSleepTv
            val hhMmDDate = tv.text.toString()
            // Before-sleep hours are limited to 21 to 23.
            val timeList = listOf("21", "22", "23")
            PickerView.showRangeHHmmPicker(
                this,
                getString(R.string.activity_measure_bloodsugar_reminder_test_time2),
                timeList, hhMmDDate
            ) { hour, minute ->
                val time = "$hour:$minute"
                tv.text = time
                descs.beforeSleep = time
            }
        }
    }

    /**
     * Stores only the switch state. The layout has already changed before this request runs, and
     * a rejected request puts the switch and layout back to the previous state.
     */
    private fun customButtonStatus(status: String) {
        UICoroutine().start(DialogRequestCallback(this)) {
            val customizeBloodSugarRemindBtn = diabetesModel.customizeBloodSugarRemindBtn(status)
            if (!customizeBloodSugarRemindBtn.ok) {
                // Reverts to the opposite of the requested state. For example, a failed "on" sets
                // the switch back to off and hides customLl, and a failed "off" shows customLl
                // again.
                binding.switchBtn.toggleSwitch("on" != status)
                binding.customLl.visibility = if ("on" == status) View.GONE else View.VISIBLE
                ToastUtils.s(this@MeasureBloodSugarReminderActivity, customizeBloodSugarRemindBtn.msg)
            }
        }
    }

    /**
     * Sends status through bloodSugarRemind and shows the server message only on success. A
     * failure is not shown to the user.
     */
    private fun bloodSugarRemind(status: String) {
        UICoroutine().start(DialogRequestCallback(this)) {
            val response = diabetesModel.bloodSugarRemind(status)
            if (response.ok) {
                ToastUtils.s(this@MeasureBloodSugarReminderActivity, response.msg)

            }
        }
    }

    /**
     * Rebuilds the adapter rows from the eight local lists, not from the server. The adapter is
     * cleared first so that addData does not add a second set of seven rows.
     */
    private fun initRecyclerView() {
        bloodRemindList.clear()
        customList.clear()
        adapter.clearAll()
        // Same row building as the save handler. Row i takes index i of every slot list, and the
        // rows are then paired with "mon" to "sun" in order.
        bloodRemindList.add(
            0, BloodTimeInfo(
                dawnList[0], breakfastBeforeList[0], breakfastAfterList[0],
                lunchBeforeList[0], lunchAfterList[0],
                dinnerBeforeList[0], dinnerAfterList[0],
                sleepBeforeList[0]
            )
        )
        bloodRemindList.add(
            1, BloodTimeInfo(
                dawnList[1], breakfastBeforeList[1], breakfastAfterList[1],
                lunchBeforeList[1], lunchAfterList[1],
                dinnerBeforeList[1], dinnerAfterList[1],
                sleepBeforeList[1]
            )
        )
        bloodRemindList.add(
            2, BloodTimeInfo(
                dawnList[2], breakfastBeforeList[2], breakfastAfterList[2],
                lunchBeforeList[2], lunchAfterList[2],
                dinnerBeforeList[2], dinnerAfterList[2],
                sleepBeforeList[2]
            )
        )
        bloodRemindList.add(
            3, BloodTimeInfo(
                dawnList[3], breakfastBeforeList[3], breakfastAfterList[3],
                lunchBeforeList[3], lunchAfterList[3],
                dinnerBeforeList[3], dinnerAfterList[3],
                sleepBeforeList[3]
            )
        )
        bloodRemindList.add(
            4, BloodTimeInfo(
                dawnList[4], breakfastBeforeList[4], breakfastAfterList[4],
                lunchBeforeList[4], lunchAfterList[4],
                dinnerBeforeList[4], dinnerAfterList[4],
                sleepBeforeList[4]
            )
        )
        bloodRemindList.add(
            5, BloodTimeInfo(
                dawnList[5], breakfastBeforeList[5], breakfastAfterList[5],
                lunchBeforeList[5], lunchAfterList[5],
                dinnerBeforeList[5], dinnerAfterList[5],
                sleepBeforeList[5]
            )
        )
        bloodRemindList.add(
            6, BloodTimeInfo(
                dawnList[6], breakfastBeforeList[6], breakfastAfterList[6],
                lunchBeforeList[6], lunchAfterList[6],
                dinnerBeforeList[6], dinnerAfterList[6],
                sleepBeforeList[6]
            )
        )
        customList.add(CustomizeBloodSugarRemind("mon", bloodRemindList[0]))
        customList.add(CustomizeBloodSugarRemind("tue", bloodRemindList[1]))
        customList.add(CustomizeBloodSugarRemind("wed", bloodRemindList[2]))
        customList.add(CustomizeBloodSugarRemind("thu", bloodRemindList[3]))
        customList.add(CustomizeBloodSugarRemind("fri", bloodRemindList[4]))
        customList.add(CustomizeBloodSugarRemind("sat", bloodRemindList[5]))
        customList.add(CustomizeBloodSugarRemind("sun", bloodRemindList[6]))
        // Gives the adapter the seven day entries in Monday-to-Sunday order, so row position again
        // equals the index used by the click listener.
        adapter.addData(customList)
    }

}
