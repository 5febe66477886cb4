/*
 * Lets the user create or edit a medication reminder: a clock time, a list of drugs with counts,
 * eight repeat flags and an alarm switch. When the intent carries a serialized RemindEntity under
 * "item", processLogic fills the screen from it and save sends a modify request for that entity's
 * id; without it, save sends an add request. Drugs come back from MedicationListActivity through
 * onActivityResult, and the repeat flags move between weekList and the AlarmWeeksAdapter grid.
 * setLayout must run before the other hooks, since each of them reaches views through binding.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage

import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.Gson
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.managetools.RemindEntity
import com.galrilin.ofmom.activity.managetools.RepeatTimeEntity
import com.galrilin.ofmom.activity.managetools.adapter.AddMedicationReminderItemAdapter
import com.galrilin.ofmom.activity.managetools.adapter.AlarmWeeksAdapter
import com.galrilin.ofmom.activity.managetools.adapter.MedicInfo
import com.galrilin.ofmom.activity.managetools.adapter.MedicationInfo
import com.galrilin.ofmom.activity.managetools.adapter.OptionItemInfoAdapter
import com.galrilin.ofmom.databinding.ActivityAddMedicationReminderBinding
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.DateHelper
import com.galrilin.ofmom.widgets.MessageDialog
import com.galrilin.ofmom.widgets.PickerView
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.tools.ToastUtils
import com.qmuiteam.qmui.kotlin.onClick
import java.io.Serializable
import java.util.Calendar
import org.json.JSONObject

/** 血糖管理 - 添加用药提醒 */
class AddMedicationReminderActivity : BaseActivity() {

    lateinit var binding: ActivityAddMedicationReminderBinding
    lateinit var adapter: AddMedicationReminderItemAdapter
    private lateinit var alarmAdapter: AlarmWeeksAdapter

    private val diabetesModel: DiabetesViewModel by viewModels()
    private val medicationAdapter = OptionItemInfoAdapter()

    private val drugList: MutableList<MedicationInfo> = mutableListOf()
    private val medicList: MutableList<MedicInfo> = mutableListOf()
    /**
     * Eight flags, read by weeksJson as mon through sun at 0 to 6 and eve at 7; all start true, so
     * a new reminder repeats on every slot unless the user clears some.
     */
    private val weekList: MutableList<Boolean> = mutableListOf(true, true, true, true, true, true, true, true)

    /**
     * Stays null in add mode; a non-null value switches save to modifyDrugsRemind and is cast to
     * RemindEntity there.
     */
    private var intentEntity: Serializable? = null
    /**
     * Time of the last accepted save click, in milliseconds; starting at 0 lets the first click
     * through.
     */
    private var beforeTimeMillis :Long=0

    override fun setLayout() {
        binding = ActivityAddMedicationReminderBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initWidgets() {
        alarmAdapter = AlarmWeeksAdapter(this)
        // The grid shows the starting flags (all days for a new reminder), which save copies back.
        weekList.forEachIndexed { index, checked -> alarmAdapter.setChecked(index, checked) }
        binding.alarmReminderRecyclerView.apply {
            layoutManager = GridLayoutManager(this@AddMedicationReminderActivity, 4)
            adapter = alarmAdapter
            addItemDecoration(GridSpacingItemDecoration(4, SizeUtils.dp2px(10f), false))
        }

        binding.medicationRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@AddMedicationReminderActivity)
            adapter = medicationAdapter
        }

        binding.alarmReminderSwitch.toggleSwitch(true)
    }

    override fun processLogic() {
        // getSerializableExtra returns null when no "item" extra was sent, which leaves the screen
        // in add mode.
        intentEntity = intent.getSerializableExtra("item")
        intentEntity?.let {
            val entity = it as RemindEntity

            binding.medicationTimeTv.text = entity.time
            // Status 1 loads as switch off and any other status as on, matching save, which sends
            // 1 for off and 2 for on.
            binding.alarmReminderSwitch.setOpened(entity.status != 1)

            // These rows are what save later reads back out of medicationAdapter.data.
            medicationAdapter.addData(entity.drugsList)

            // Copies the stored repeat flags over the all-true defaults and redraws the grid.
            updateList(entity.repeatTime)
        }
    }

    override fun setListener() {
        super.setListener()

        binding.medicationTimeBtn.onClick {
            PickerView.showHHmmPicker(
                this,
                resources.getString(R.string.activity_reminder_type_medicine_reminder),
                Calendar.getInstance()
            ) {
                // Whatever is shown in medicationTimeTv is the time that save sends.
                val time = DateHelper.formatHHmm(it)
                binding.medicationTimeTv.text = time
            }
        }

        binding.addMedicationBtn.onClick {
            // Request code 4 is the one onActivityResult matches to take the picked drugs.
            startActivityForResult(
                Intent(
                    this@AddMedicationReminderActivity,
                    MedicationListActivity::class.java
                ), 4
            )
        }

        binding.saveBtn.onClick {

            val times = System.currentTimeMillis()

            // Ignores any click within 2500 ms of the last accepted one; clicks at 10000 and 11000
            // give one save, while 10000 and 13000 give two. The window is reset before
            // validation, so a click that ends in a toast also blocks a retry for 2.5 s.
            if (times - beforeTimeMillis > 2500) {
                beforeTimeMillis = times
            } else {
                return@onClick
            }

            // Both lists are rebuilt from the adapter on each save, so drugs removed since the
            // last attempt are not sent.
            drugList.clear()
            medicList.clear()

            // Only MedicationInfo rows are kept; data of any other type in the adapter is dropped.
            drugList.addAll(medicationAdapter.data.filterIsInstance<MedicationInfo>())

            // The drug check runs before the time check, so with both missing only the drug
            // message appears.
            if (drugList.size == 0) {
                ToastUtils.s(
                    this@AddMedicationReminderActivity,
                    resources.getString(R.string.activity_add_medication_reminder_add_medication_desc)
                )
                return@onClick
            }

            for (i in 0 until drugList.size) {
                // Each entry keeps just the drug id and count; Gson turns this list into the drug
                // JSON sent with the request.
                medicList.add(MedicInfo(drugList[i].id, drugList[i].count!!))
            }
            val switchArray = alarmAdapter.checkedList
            for (i in 0 until switchArray.size()) {
                val key = switchArray.keyAt(i)
                val value = switchArray.valueAt(i)
                // checkedList holds every index 0..7, seeded from weekList (initWidgets, updateList),
                // so the grid's flags as shown replace weekList whole.
                weekList[key] = switchArray[key]

            }

            // The time must have been picked or loaded from the entity; an empty label stops the
            // save.
            if (binding.medicationTimeTv.text.toString().isEmpty()) {
                ToastUtils.s(
                    this@AddMedicationReminderActivity,
                    resources.getString(R.string.activity_add_medication_reminder_medication_time_desc)
                )
                return@onClick
            }

            if (intentEntity == null) {
                UICoroutine().start(DialogRequestCallback(this@AddMedicationReminderActivity)) {
                    val response = diabetesModel.addDrugsRemind(
                        weeksJson(weekList),
                        binding.medicationTimeTv.text.toString(),
                        if (binding.alarmReminderSwitch.isOpened()) 2 else 1,
                        Gson().toJson(medicList))

                    if (response.ok) {
                        ToastUtils.s(this@AddMedicationReminderActivity, response.msg)
                        // With flag "typeActivity" the list screen is opened before closing; any
                        // other flag, or none, just closes.
                        val flag:String? = intent.getStringExtra("flag")
                        if (flag != null){
                            if (flag.equals("typeActivity")) {
                                startActivity(
                                    Intent(
                                        this@AddMedicationReminderActivity,
                                        MedicationReminderListActivity::class.java
                                    )
                                )
                                finish()
                            } else {
                                finish()
                            }
                        } else {
                            finish()
                        }
                    } else {
                        // On failure the screen stays open with the server message, so the user
                        // can retry after the debounce window.
                        MessageDialog(this@AddMedicationReminderActivity).setMessage(response.msg)
                            .show()
                    }
                }
            } else {

                // The id of the entity received in processLogic selects the record that
                // modifyDrugsRemind changes.
                val tempEntity = intentEntity as RemindEntity

                UICoroutine().start(DialogRequestCallback(this@AddMedicationReminderActivity)) {
                    val response = diabetesModel.modifyDrugsRemind(
                        tempEntity.id.toString(),
                        weeksJson(weekList),
                        binding.medicationTimeTv.text.toString(),
                        if (binding.alarmReminderSwitch.isOpened()) 2 else 1,
                        Gson().toJson(medicList))

                    if (response.ok) {
                        ToastUtils.s(this@AddMedicationReminderActivity, response.msg)
                        finish()
                    } else {
                        MessageDialog(this@AddMedicationReminderActivity).setMessage(response.msg)
                            .show()
                    }
                }
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            4 -> {

                // Only result code 21 with data counts; a cancel or other code leaves the list
                // unchanged.
                if (resultCode == 21) {

                    data?.let {
                        // Appends the picked drugs after the rows already present; a drug picked
                        // twice gets two rows.
                        medicationAdapter.addData(it.getSerializableExtra("selected_list") as MutableList<MedicationInfo>)
                    }
                }
            }
        }
    }

    /**
     * Needs at least eight entries, or indexing throws. All-true flags give
     * {"mon":true,"tue":true,"wed":true,"thu":true,"fri":true,"sat":true,"sun":true,"eve":true},
     * with keys in this order because JSONObject keeps insertion order.
     */
    fun weeksJson(arrayList: List<Boolean>): String {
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

    /**
     * Uses the same index order as weeksJson, so loading a reminder and saving it unchanged sends
     * back the same flags.
     */
    private fun updateList(weeksStatus: RepeatTimeEntity) {
        weekList[0] = weeksStatus.mon
        weekList[1] = weeksStatus.tue
        weekList[2] = weeksStatus.wed
        weekList[3] = weeksStatus.thu
        weekList[4] = weeksStatus.fri
        weekList[5] = weeksStatus.sat
        weekList[6] = weeksStatus.sun
        weekList[7] = weeksStatus.eve

        weekList.forEachIndexed { index, it ->
            alarmAdapter.setChecked(index, it)
        }
        // The grid may already be showing the defaults from initWidgets, so it is redrawn with the
        // loaded flags.
        alarmAdapter.notifyDataSetChanged()
    }
}
