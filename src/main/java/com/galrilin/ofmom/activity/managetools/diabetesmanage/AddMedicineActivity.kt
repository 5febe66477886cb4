/*
 * Lets the user record which medicines and doses were taken for one date-time and one of eight
 * daily stages. The chosen moment lives in model.dateOfMonth as "yyyy-MM-dd HH:mm". Picking a
 * stage tab stores its id in model.stage and fetches that date's and stage's drug lists, which are
 * cached in medicationEntity together with the record id pId. The insulin/oral tabs switch which
 * cached list the adapter shows, row clicks set doses through number pickers, and a popup adds
 * custom medicines into the cache. Saving sends the adapter's selected drugs with pId, date, time
 * and stage, then opens RecordActivity and finishes.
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
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout
import com.galrilin.ofmom.R
import com.galrilin.ofmom.setPxTabSpace
import com.galrilin.ofmom.setTabSpace
import com.galrilin.ofmom.activity.BaseViewBindingActivity
import com.galrilin.ofmom.activity.managetools.AddMedicationGetRespId
import com.galrilin.ofmom.activity.managetools.MedicationEntity2
import com.galrilin.ofmom.activity.managetools.MedicationInfo2
import com.galrilin.ofmom.activity.managetools.SimpleFlag
import com.galrilin.ofmom.activity.managetools.SubmitDrugs
import com.galrilin.ofmom.activity.managetools.TimeInfo
import com.galrilin.ofmom.activity.managetools.adapter.MedicationAdapter2
import com.galrilin.ofmom.databinding.ActivityAddMedicineBinding
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.LogUtil
import com.galrilin.ofmom.widgets.MessageDialog
import com.galrilin.ofmom.widgets.PickerView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.joda.time.DateTime

class AddMedicineActivity : BaseViewBindingActivity() {

    private val TAG = AddMedicineActivity::class.java.simpleName
    /**
     * Shared holder of dateOfMonth and stage, which nearly every listener here reads or writes; it
     * is assigned in viewWillCreate.
     */
    internal lateinit var model: DiabetesViewModel
    internal lateinit var binding: ActivityAddMedicineBinding
    /**
     * Shows one cached list at a time and supplies the selection that the save button sends.
     */
    internal val mAdapter = MedicationAdapter2()
    /**
     * Record id from the last getUserDrugs call for the current date and stage; saveDrugs sends it
     * unchanged.
     */
    private var pId = 0
    /**
     * Cached injection and oral lists for the current date and stage. The type tabs read it, and
     * deletions and custom additions edit it in place. It is null before the first successful
     * load.
     */
    private var medicationEntity: MedicationEntity2? = null
    /**
     * The eight stages built in initTabs; a tab's position is its index here and equals its id.
     */
    private val tabList = mutableListOf<TimeInfo>()

    override fun render(savedInstanceState: Bundle?): View {
        binding = ActivityAddMedicineBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun viewWillCreate() {
        model = ViewModelProvider(this).get(DiabetesViewModel::class.java)
    }

    override fun viewWillUpdate() {

    }

    override fun viewDidCreate() {

        val typeface =
            Typeface.createFromAsset(this.assets, "fonts/gothamrounded_medium.ttf")
        binding.dateTv.typeface = typeface
        binding.timeTv.typeface = typeface

        // disableTab addresses the stage tab views by index, so initTabs must add all eight of
        // them first.
        initTabs()

        disableTab()

        initTypeTabs()

        initRView()

        // Fills model.dateOfMonth with the current moment, which the save button and the observer
        // below split on its single space.
        initDateTime()

        // When a new non-empty date-time arrives, moves the stage selection to the stage
        // containing its hour.
        model.dateOfMonthLiveData.observe(this) {
            if (it.isNotEmpty()) {
                // Acts only once a stage has been chosen; the selection this triggers runs the
                // stage tab listener, which reloads data.
                if (model.stage.isNotEmpty()) {
                    val date =
                        it.split(" ")
                    val dateStr = date[0]
                    val time = date[1]
                    val temp = time.split(":")
                    val hourInt = temp[0].toInt()
                    // Maps the hour, e.g. 9 from a time of "09:15", to a TimeInfo whose id is then
                    // used as a tab position.
                    val index =
                        model.getTimeStageByHour(hourInt)
                    tabSmoothToIndex(index)
                }
            }
        }

    }

    /**
     * Selects the stage tab whose position is info.id parsed as an int, 100 ms later through the
     * tab layout's message queue. A non-numeric id throws, and a position outside 0..7 fails the
     * !! on getTabAt.
     */
    private fun tabSmoothToIndex(info: TimeInfo) {
        val index = info.id.toInt()
        binding.timeTabLayout.postDelayed({
            binding.timeTabLayout.getTabAt(index)!!.select()
        }, 100L)
    }

    /**
     * Sets both labels and model.dateOfMonth from the current clock: dateTv gets the date part
     * before the space, and timeTv gets the HH:mm time from Joda's local time.
     */
    private fun initDateTime() {
        val dateTime = DateTime.now()
        val simpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        val currDate = simpleDateFormat.format(Date())
        val time = dateTime.toLocalTime().toString("HH:mm")
        binding.dateTv.text = currDate
            .split(" ")[0]
        binding.timeTv.text = time

        // Every later split(" ")[0] or [1] on dateOfMonth depends on this "date space time"
        // format.
        model.dateOfMonth = currDate
    }

    /**
     * On success this caches the server record id, which saveDrugs later sends as pId, along with
     * both drug lists. The injection list fills the adapter. They are dropped before the request,
     * so a failed request leaves pId 0 and the lists empty.
     */
    private fun loadMedicineData(md: String, stage: String) {
        UICoroutine().start {
            pId = 0
            medicationEntity = null
            mAdapter.replaceData(mutableListOf())
            val resp = model.getUserDrugs(md, stage)
            if (resp.ok) {
                pId = resp.data!!.id
                medicationEntity = resp.data!!.my_drugs
                if (medicationEntity?.injection != null) {
                    mAdapter.replaceData(medicationEntity!!.injection!!)
                }
            }
        }
    }

    private fun initRView() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter

        binding.recyclerView.addItemDecoration(
            ItemDividerDecoration(this)
        )

    }

    override fun setViewListener() {
        // Accepts only a moment strictly earlier than now. A pick equal to or later than now shows
        // a message and changes nothing.
        binding.dateTimeView.setOnClickListener {
            PickerView.showDateTimePicker(
                this,
                "",
                Calendar.getInstance()
            ) { date ->
                val currDate = Calendar.getInstance().time
                val currTime = currDate.time
                val time = date.time
                val dateTime = DateTime(date)
                if (time < currTime) {
                    val simpleDateFormat =
                        SimpleDateFormat(
                            "yyyy-MM-dd HH:mm",
                            Locale.CHINA
                        )
                    val dateStr = simpleDateFormat.format(date)
                    val timeStr = dateTime.toLocalTime().toString("HH:mm")
                    binding.dateTv.text = dateStr
                        .split(" ")[0]
                    binding.timeTv.text = timeStr

                    // Reruns disableTab so the stage tabs match the new date; any day but today
                    // enables all eight. No data is reloaded here; the list changes on the next
                    // stage selection.
                    model.dateOfMonth = dateStr
                    disableTab()
                } else {
                    MessageDialog(this).setMessage(
                        resources.getString(
                            R.string.activity_childfeed_record_tab_fragment_checktime_aftertime
                        )
                    ).show()
                }
            }
        }

        binding.addCustomMedicineTv.setOnClickListener {
            setDialog()
        }
        binding.timeTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // The position indexes tabList, so the tabs and tabList must stay in the same order.
            override fun onTabSelected(tab: TabLayout.Tab) {
                LogUtil.e(TAG, "onTabReselected")
                val index = tab.position
                val info = tabList[index]
                model.stage = info.id
                // Only the date part is sent; the time part plays no role in loading.
                val dateStr = model.dateOfMonth.split(" ")[0]
                loadMedicineData(dateStr, model.stage)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {

            // Swaps the adapter between the cached lists without a request; position 0 is insulin
            // and 1 is oral, as added in initTypeTabs. With no cache or a null list, the adapter
            // keeps what it already showed.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (medicationEntity != null) {
                    if (tab?.position == 0) {
                        if (medicationEntity?.injection != null) {
                            mAdapter.replaceData(
                                medicationEntity!!.injection!!
                            )
                        }
                    }

                    if (tab?.position == 1) {
                        if (medicationEntity?.oral != null) {
                            mAdapter.replaceData(
                                medicationEntity!!.oral!!
                            )
                        }
                    }
                }
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {
            }
        })

        mAdapter.registerListener(object :
            MedicationAdapter2.OnSwipeEventItemListener {
            // Opens a dose picker chosen by item.type: insulin values with unit "U", or oral
            // values with the dose-unit string. The picked value is written into the item and only
            // its row is redrawn. Items of any other type do nothing.
            override fun contentItemClick(
                item: MedicationInfo2,
                position: Int
            ) {
                item.let {
                    if (it.type == "injection") {
                        PickerView.showNumberPicker(
                            this@AddMedicineActivity,
                            getString(
                                R.string.activity_add_medication_reminder_choice_dose
                            ),
                            model.getInsulinList(),
                            "U"
                        ) { count ->
                            it.count = count
                            mAdapter.notifyItemChanged(position)
                        }
                    } else if (it.type == "oral") {
                        PickerView.showNumberPicker(
                            this@AddMedicineActivity,
                            getString(
                                R.string.activity_add_medication_reminder_choice_dose
                            ),
                            model.getOralMedicationList(),
                            getString(
                                R.string.activity_add_medication_reminder_dose_unit
                            )
                        ) { count ->
                            it.count = count
                            mAdapter.notifyItemChanged(position)
                        }
                    }
                }
            }

            override fun swipeDeleteClick(
                item: MedicationInfo2,
                position: Int
            ) {
                // Deletion is sent with the fixed type "drugs"; the item's own type only decides
                // which cached list loses it.
                deleteCustomItem(item, "drugs",position)
            }

            // Works as a toggle. A row that already has a count is cleared, and an empty one opens
            // the same picker as a content click.
            override fun rightImgBtnClick(item: MedicationInfo2, position: Int) {

                item.let {
                    if (!TextUtils.isEmpty(it.count)) {
                        it.count = ""
                        mAdapter.notifyItemChanged(position)
                    } else {
                        if (it.type == "injection") {
                            PickerView.showNumberPicker(
                                this@AddMedicineActivity,
                                getString(
                                    R.string.activity_add_medication_reminder_choice_dose
                                ),
                                model.getInsulinList(),
                                "U"
                            ) { count ->
                                it.count = count
                                mAdapter.notifyItemChanged(position)
                            }
                        } else if (it.type == "oral") {
                            PickerView.showNumberPicker(
                                this@AddMedicineActivity,
                                getString(
                                    R.string.activity_add_medication_reminder_choice_dose
                                ),
                                model.getOralMedicationList(),
                                getString(
                                    R.string.activity_add_medication_reminder_dose_unit
                                )
                            ) { count ->
                                it.count = count
                                mAdapter.notifyItemChanged(position)
                            }
                        }
                    }
                }
            }
        })

        // Uses pId as last loaded for this date and stage, and splits dateOfMonth into its date
        // and HH:mm time.
        binding.addCustomSaveTv.setOnClickListener {
            val stageCode = model.stage
            val dateStr = model.dateOfMonth.split(" ")[0]
            val time = model.dateOfMonth.split(" ")[1]
            val selectList = mAdapter.getSelectedList()

            saveDrugs(pId, dateStr, time, stageCode, selectList)
        }

    }

    /**
     * Turns each SubmitDrugs into a map with keys drugs_id and number, keeping list order; two
     * selected drugs give two maps, and an empty selection still sends an empty list. On success
     * it opens the record screen; on failure it shows the server message and stays here.
     */
    private fun saveDrugs(
        pId: Int,
        date: String,
        time: String,
        stage: String,
        submitList: MutableList<SubmitDrugs>
    ) {

        val list = mutableListOf<MutableMap<String, Any?>>()

        submitList.forEach {
            val map = mutableMapOf<String, Any?>()
            map["drugs_id"] = it.drugs_id
            map["number"] = it.number
            list.add(map)
        }


        UICoroutine().start {
            val resp = model.saveDrugs(pId, date, time, stage, list)
            if (resp.ok) {
                LogUtil.e(TAG, resp.data.toString())
                gotoSaveResultUi()
            } else {
                MessageDialog(this@AddMedicineActivity).setMessage(resp.msg).show()
            }
        }
    }

    /**
     * Passes the date part and the stage as the extras "date" and "stage", then finishes so this
     * form leaves the back stack.
     */
    private fun gotoSaveResultUi() {
        val intent = Intent(this, RecordActivity::class.java)
        intent.putExtra("date", model.dateOfMonth.split(" ")[0])
        intent.putExtra("stage", model.stage)
        startActivity(intent)
        finish()
    }

    /**
     * The request carries item.id as a string and the caller's type. On success it removes the row
     * at the position captured when the swipe happened. It also drops the item from the cached
     * list named by item.type, so a later type-tab switch does not bring it back.
     */
    private fun deleteCustomItem(item: MedicationInfo2, type: String,position:Int) {

        val type1 = item.type

        UICoroutine().start(
            DialogRequestCallback(this)
        ) {

            val resp = model.deleteCustomItem(
                item.id.toString(), type
            )

            if (resp.ok) {
                mAdapter.remove(position)
                when (type1) {
                    "injection" -> {
                        medicationEntity?.injection?.remove(item)
                    }
                    "oral" -> {
                        medicationEntity?.oral?.remove(item)
                    }
                }
            } else {
                MessageDialog(this@AddMedicineActivity)
                    .setMessage(resp.msg).show()
            }
        }
    }


    /**
     * This tab order fixes the mapping used by every type-tab check: 0 is insulin and 1 is oral.
     */
    private fun initTypeTabs() {

        binding.tabLayout.apply {
            addTab(
                newTab().setText(R.string.activity_add_medication_reminder_insulin)
            )
            addTab(
                newTab().setText(R.string.activity_add_medication_reminder_oral_medicine)
            )
            setTabSpace(15)
        }
    }


    /**
     * Needs at least eight entries in the string array. Stage ids are the strings "0" to "7",
     * matching tab positions, which tabSmoothToIndex, the stage listener and disableTab all rely
     * on.
     */
    private fun initTabs() {
        val temp =
            resources.getStringArray(R.array.activity_diabetes_manage_change_state)
        tabList.add(TimeInfo(temp[0], "0"))
        tabList.add(TimeInfo(temp[1], "1"))
        tabList.add(TimeInfo(temp[2], "2"))
        tabList.add(TimeInfo(temp[3], "3"))
        tabList.add(TimeInfo(temp[4], "4"))
        tabList.add(TimeInfo(temp[5], "5"))
        tabList.add(TimeInfo(temp[6], "6"))
        tabList.add(TimeInfo(temp[7], "7"))
        tabList.forEach { info ->
            binding.timeTabLayout.apply {
                val tab = newTab()
                tab.text = info.name
                addTab(tab)
            }
        }
        binding.timeTabLayout.apply {
            setTabSpace(15)
        }
    }

    /**
     * When dateOfMonth is today, enables the stage tabs up to the current hour; for any other day
     * it enables all of them. dateOfMonth must contain a space, since index 1 of the split is
     * read.
     */
    internal fun disableTab() {
        val format =
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val currDate = format.format(Date())
        val currDateTime = model.dateOfMonth.split(" ")
        val dateStr = currDateTime[0]
        val timeStr = currDateTime[1]
        if (TextUtils.equals(currDate, dateStr)) {
            if (!TextUtils.isEmpty(timeStr)) {

                // For a time of "14:05" today, the hour 14 falls in 13..14, so tabs 0–3 are
                // enabled and tabs 4–7 take SimpleFlag's default value.
                val hourStr =
                    timeStr.split(":")[0]
                val hour = hourStr.toInt()
                // Hours 0..4 enable every tab. The 21..23 list has no entry for index 0, so tab 0
                // keeps whatever state it already had.
                val list = when (hour) {
                    in 5..7 -> {
                        listOf(
                            SimpleFlag(0, true),
                            SimpleFlag(1),
                            SimpleFlag(2),
                            SimpleFlag(3),
                            SimpleFlag(4),
                            SimpleFlag(5),
                            SimpleFlag(6),
                            SimpleFlag(7)
                        )
                    }
                    in 8..9 -> {
                        listOf(
                            SimpleFlag(0, true),
                            SimpleFlag(1, true),
                            SimpleFlag(2),
                            SimpleFlag(3),
                            SimpleFlag(4),
                            SimpleFlag(5),
                            SimpleFlag(6),
                            SimpleFlag(7)
                        )
                    }
                    in 10..12 -> {
                        listOf(
                            SimpleFlag(0, true),
                            SimpleFlag(1, true),
                            SimpleFlag(2, true),
                            SimpleFlag(3),
                            SimpleFlag(4),
                            SimpleFlag(5),
                            SimpleFlag(6),
                            SimpleFlag(7)
                        )
                    }
                    in 13..14 -> {
                        listOf(
                            SimpleFlag(0, true),
                            SimpleFlag(1, true),
                            SimpleFlag(2, true),
                            SimpleFlag(3, true),
                            SimpleFlag(4),
                            SimpleFlag(5),
                            SimpleFlag(6),
                            SimpleFlag(7)
                        )
                    }
                    in 15..18 -> {
                        listOf(
                            SimpleFlag(0, true),
                            SimpleFlag(1, true),
                            SimpleFlag(2, true),
                            SimpleFlag(3, true),
                            SimpleFlag(4, true),
                            SimpleFlag(5),
                            SimpleFlag(6),
                            SimpleFlag(7)
                        )
                    }
                    in 19..20 -> {
                        listOf(
                            SimpleFlag(0, true),
                            SimpleFlag(1, true),
                            SimpleFlag(2, true),
                            SimpleFlag(3, true),
                            SimpleFlag(4, true),
                            SimpleFlag(5, true),
                            SimpleFlag(6),
                            SimpleFlag(7)
                        )
                    }
                    in 21..23 -> {
                        listOf(
                            SimpleFlag(1, true),
                            SimpleFlag(2, true),
                            SimpleFlag(3, true),
                            SimpleFlag(4, true),
                            SimpleFlag(5, true),
                            SimpleFlag(6, true),
                            SimpleFlag(7)
                        )
                    }
                    in 0..4 -> {
                        listOf(
                            SimpleFlag(0, true),
                            SimpleFlag(1, true),
                            SimpleFlag(2, true),
                            SimpleFlag(3, true),
                            SimpleFlag(4, true),
                            SimpleFlag(5, true),
                            SimpleFlag(6, true),
                            SimpleFlag(7, true)
                        )
                    }
                    else -> {
                        listOf(
                            SimpleFlag(0, true),
                            SimpleFlag(1, true),
                            SimpleFlag(2, true),
                            SimpleFlag(3, true),
                            SimpleFlag(4, true),
                            SimpleFlag(5, true),
                            SimpleFlag(6, true),
                            SimpleFlag(7, true)
                        )
                    }
                }

                // The TabLayout's first child is cast to the strip of tab views, indexed in the
                // order they were added.
                list.forEach {
                    (binding.timeTabLayout.getChildAt(0) as ViewGroup).getChildAt(
                        it.index
                    ).isEnabled = it.enable!!
                }
                return
            }
        }
        // Reached for any date other than today, or for an empty time part: all eight tabs are
        // enabled.
        val list = listOf(
            SimpleFlag(0, true),
            SimpleFlag(1, true),
            SimpleFlag(2, true),
            SimpleFlag(3, true),
            SimpleFlag(4, true),
            SimpleFlag(5, true),
            SimpleFlag(6, true),
            SimpleFlag(7, true)
        )

        list.forEach {
            (binding.timeTabLayout.getChildAt(0) as ViewGroup).getChildAt(
                it.index
            ).isEnabled = it.enable!!
        }
        return
    }

    /**
     * Shows a focusable, centered popup for adding a custom medicine; being focusable lets its
     * EditTexts take input. The activity window is dimmed to 0.6 while the popup is open and
     * restored when it is dismissed.
     */
    private fun setDialog() {
        //设置contentView
        val contentView = View.inflate(
            this,
            R.layout.dialog_add_custom_medication,
            null
        )
        val window = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        window.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        window.animationStyle = R.style.popwin_anim_style
        window.isOutsideTouchable = false
        window.showAtLocation(binding.root, Gravity.CENTER, 0, 0)
        backgroundAlpha(0.6f)
        window.setOnDismissListener {
            backgroundAlpha(1f)
        }

        val tabLayout =
            contentView.findViewById<TabLayout>(
                R.id.dialog_add_custom_medication_tab_layout
            )

        // Same order as the main type tabs, so selectedTabPosition maps to injection or oral in
        // addCustomMedication.
        tabLayout.apply {
            addTab(
                newTab().setText(R.string.activity_add_medication_reminder_insulin)
            )
            addTab(
                newTab().setText(R.string.activity_add_medication_reminder_oral_medicine)
            )
            setPxTabSpace(50)
        }

        val medNameEt =
            contentView.findViewById<EditText>(
                R.id.dialog_medication_name_tv
            )

        val medNumUnitEt =
            contentView.findViewById<EditText>(
                R.id.dialog_medication_num_unit_et
            )

        medNumUnitEt.hint = "请输入剂量(U)"

        val selectedTabPosition = tabLayout.selectedTabPosition

        // Only the dose hint changes with the tab: units for insulin, and a pill count for oral.
        tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        medNumUnitEt.hint = "请输入剂量(U)"
                    }
                    1 -> {
                        medNumUnitEt.hint = "请输入剂量(粒)"
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        contentView.findViewById<TextView>(R.id.quit_tv)
            .setOnClickListener {
                window.dismiss()
            }
       // The popup closes right after the call, whether or not validation passed and before the
       // request finishes.
       contentView.findViewById<Button>(R.id.dialog_add_medication_btn)
            .setOnClickListener {
                addCustomMedication(
                    tabLayout.selectedTabPosition,
                    medNameEt.text.toString().trim(),
                    medNumUnitEt.text.toString().trim()
                )
                window.dismiss()
            }

    }

    /**
     * Dims or restores the whole activity window, not the popup, by writing alpha into its layout
     * attributes.
     */
    fun backgroundAlpha(bgAlpha: Float) {
        val lp = window.attributes
        lp.alpha = bgAlpha //0.0-1.0
        window.attributes = lp
    }

    /**
     * Rejects an empty name or dose with a toast and sends no request. Tab position 1 gives
     * "oral"; 0, and any other value such as -1 with no tab selected, gives "injection".
     */
    private fun addCustomMedication(
        selectedTabPosition: Int, medName: String,
        medNumUnit: String
    ) {

        if (TextUtils.isEmpty(medName)) {
            Toast.makeText(this, "请填写药品名称", Toast.LENGTH_SHORT).show()
            return
        }

        if (TextUtils.isEmpty(medNumUnit)) {
            Toast.makeText(this, "请填写药品剂量", Toast.LENGTH_SHORT).show()
            return
        }

        var type = "injection" //注射型

        when (selectedTabPosition) {
            0 -> {
                type = "injection" //注射型
            }
            1 -> {
                type = "oral" //口服型
            }
        }
        val finalType = type
        UICoroutine().start(
            DialogRequestCallback(this)
        ) {
            val resp = model.addCustomizeMedication(
                type, medName, medNumUnit
            )
            println("addCustomMedication  $type  resp = $resp")
            if (resp.ok) {
                Toast.makeText(
                    this@AddMedicineActivity,
                    resp.msg, Toast.LENGTH_SHORT
                ).show()

                // The new entry's id comes from the response cast to AddMedicationGetRespId. The
                // entry goes into the cache through addCurrList instead of a reload.
                addCurrList(
                    MedicationInfo2(
                        (resp.data as AddMedicationGetRespId).id,
                        medName,
                        finalType,
                        null,
                        medNumUnit
                    )
                )

            } else {
                MessageDialog(this@AddMedicineActivity).setMessage(resp.msg).show()
            }
        }
    }

    /**
     * Appends to the cached list for the entry's type and refreshes the adapter only when that
     * type's tab is showing. For example, an oral entry added while tab 0 is shown appears only
     * after switching to tab 1. With no cache or a null list, nothing is added.
     */
    private fun addCurrList(medicationInfo: MedicationInfo2) {

        val selectedTabPosition =
            binding.tabLayout.selectedTabPosition

        when (medicationInfo.type) {
            "injection" -> {
                this@AddMedicineActivity.medicationEntity?.injection?.add(
                    medicationInfo
                )

                if (selectedTabPosition == 0) {
                    if (medicationEntity?.injection != null) {
                        mAdapter.replaceData(
                            this@AddMedicineActivity.medicationEntity!!.injection!!
                        )
                    }
                }
            }
            "oral" -> {
                this@AddMedicineActivity.medicationEntity?.oral?.add(medicationInfo)

                if (selectedTabPosition == 1) {
                    if (medicationEntity?.oral != null) {
                        mAdapter.replaceData(
                            this@AddMedicineActivity.medicationEntity!!.oral!!
                        )
                    }
                }
            }
        }
    }

}
