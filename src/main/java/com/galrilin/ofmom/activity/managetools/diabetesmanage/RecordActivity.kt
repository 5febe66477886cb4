/*
 * Shows one day's diabetes record for a chosen stage, with one tab per stage, and fills the vitals
 * text views and three lists from the response. Tabs come from a string array, and tabList keeps
 * each tab's stage id at the same index as the tab's position. Selecting or reselecting a tab
 * calls getFeedRecord with the date and that stage id. When the response holds data, stuffUI
 * formats it; otherwise a no-data layout and a message dialog replace the record view.
 * processLogic can preselect a stage passed in the intent, which goes through the same listener.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.managetools.OneRecordEntity
import com.galrilin.ofmom.activity.managetools.TimeInfo
import com.galrilin.ofmom.adapter.DiabetesDietsAdapter
import com.galrilin.ofmom.adapter.DiabetesDrugsAdapter
import com.galrilin.ofmom.adapter.DiabetesMotionAdapter
import com.galrilin.ofmom.databinding.ActivityRecordBinding
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.setTabSpace
import com.galrilin.ofmom.utils.DateHelper
import com.galrilin.ofmom.widgets.MessageDialog
import java.util.Date

class RecordActivity : BaseActivity() {
    private lateinit var binding: ActivityRecordBinding
    private val diabetesModel: DiabetesViewModel by viewModels()
    private val dietsAdapter = DiabetesDietsAdapter()
    private val drugsAdapter = DiabetesDrugsAdapter()
    private val motionAdapter = DiabetesMotionAdapter()
    /**
     * Holds the "date" extra; an empty string means today's date is formatted with DateHelper at
     * each tab selection instead.
     */
    private var dateStr: String = ""
    /**
     * Filled by initTabs so that tabList[i] matches tab i; the listener relies on this to turn
     * tab.position into a stage id.
     */
    private val tabList: MutableList<TimeInfo> = mutableListOf()

    override fun setLayout() {
        binding = ActivityRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initWidgets() {
        // Each of the three lists gets its own adapter and a vertical LinearLayoutManager; stuffUI
        // later replaces their data.
        val medicationRecyclerView = binding.includeDiabetesRecord.medicationRecyclerView
        val dietRecyclerView = binding.includeDiabetesRecord.dietRecyclerView
        val sportsRecyclerView = binding.includeDiabetesRecord.sportsRecyclerView
        dietsAdapter.bindToRecyclerView(dietRecyclerView)
        drugsAdapter.bindToRecyclerView(medicationRecyclerView)
        motionAdapter.bindToRecyclerView(sportsRecyclerView)
        dietRecyclerView.layoutManager = LinearLayoutManager(this)
        medicationRecyclerView.layoutManager = LinearLayoutManager(this)
        sportsRecyclerView.layoutManager = LinearLayoutManager(this)
        initTabs()
        dateStr = intent.getStringExtra("date") ?: ""
    }

    override fun initState() {
    }

    private fun initTabs() {
        // The array must have at least eight entries, or indexing it throws; tab i gets label
        // changeState[i] and stage id "i".
        val changeState = resources.getStringArray(R.array.activity_diabetes_manage_change_state)
        tabList.apply {
            add(TimeInfo(changeState[0], "0"))
            add(TimeInfo(changeState[1], "1"))
            add(TimeInfo(changeState[2], "2"))
            add(TimeInfo(changeState[3], "3"))
            add(TimeInfo(changeState[4], "4"))
            add(TimeInfo(changeState[5], "5"))
            add(TimeInfo(changeState[6], "6"))
            add(TimeInfo(changeState[7], "7"))
        }
        binding.tabLayout.apply {
            for (i in tabList) addTab(newTab().setText(i.name))
            setTabSpace(15)
        }
    }

    override fun processLogic() {
        // The stage extra must parse as an Int in the tab range (0 to 7 here); a non-numeric value
        // makes toInt throw, and an index with no tab makes getTabAt return null, which the !!
        // turns into an exception.
        intent.getStringExtra("stage")?.let {
            tabSmoothToIndex(it.toInt())
        }
    }

    private fun getFeedRecord(dateStr: String, stage: String) {
        // Body runs in UICoroutine with a DialogRequestCallback bound to this activity; the views
        // are changed from inside this block after getOneRecord returns.
        UICoroutine().start(DialogRequestCallback(this@RecordActivity)) {
            val response = diabetesModel.getOneRecord(dateStr, stage)
            val rootView = binding.includeDiabetesRecord.root
            val diabetesRecordActivityNodataCl = binding.diabetesRecordActivityNodataCl
            // The record layout and the no-data layout are toggled as a pair, so exactly one of
            // them is visible after each load.
            if (response.ok) {
                if (null != response.data) {
                    diabetesRecordActivityNodataCl.visibility = View.GONE
                    rootView.visibility = View.VISIBLE
                    // The smart cast does not carry over to response.data, so it is asserted
                    // non-null here after the explicit check above.
                    stuffUI(response.data!!)
                } else {
                    diabetesRecordActivityNodataCl.visibility = View.VISIBLE
                    rootView.visibility = View.GONE
                    MessageDialog(this@RecordActivity).setMessage("当前阶段未记录").show()
                }
            } else {
                diabetesRecordActivityNodataCl.visibility = View.VISIBLE
                rootView.visibility = View.GONE
                MessageDialog(this@RecordActivity).setMessage(response.msg).show()
            }
        }
    }

    /**
     * Each measurement is blanked when missing or when it parses as the integer 0, so a zero
     * reading reads as not recorded.
     */
    private fun stuffUI(data: OneRecordEntity) {
        val heightTv = binding.includeDiabetesRecord.heightTv
        val weightTv = binding.includeDiabetesRecord.weightTv
        val bloodSugarTv = binding.includeDiabetesRecord.bloodSugarTv
        val bloodSugarTvUnit = binding.includeDiabetesRecord.bloodSugarTvUnit
        val bmiTv = binding.includeDiabetesRecord.bmiTv
        val bmiTvUnit = binding.includeDiabetesRecord.bmiTvUnit
        val bloodPressureTv = binding.includeDiabetesRecord.bloodPressureTv
        val bloodPressureTvUnit = binding.includeDiabetesRecord.bloodPressureTvUnit

        if (data.height.isNullOrEmpty()) {
            heightTv.text = ""
        } else {
            // toIntOrNull gives null for non-integers, and null is not 0, so "170" shows as
            // "170cm", "0" shows nothing, and a decimal such as "170.5" is still shown.
            if (data.height!!.toIntOrNull() != 0) {
                heightTv.text = "${data.height}"+"cm"
            }else{
                heightTv.text = ""
            }
        }

        // "0.0" is caught as a string here because toIntOrNull("0.0") is null and would otherwise
        // pass the zero check below.
        if (data.weight.isNullOrEmpty() || TextUtils.equals("0.0", data.weight)) {
            weightTv.text = ""
        } else {
            if (data.weight!!.toIntOrNull() != 0) {
                weightTv.text = "${data.weight}" + "kg"
            }else {
                weightTv.text = ""
            }
        }

        var bmiStateText ="" //正常/胖
        // Status codes "0" to "3" map to localized thin, normal, overweight and fat labels; any
        // other value is shown as received, and a null status leaves the label empty.
        data.bmiStatus?.let {
            bmiStateText = when (it) {
                "0" -> getString(R.string.activity_statistics_thin)
                "1" -> getString(R.string.activity_statistics_normal)
                "2" -> getString(R.string.activity_statistics_overweight)
                "3" -> getString(R.string.activity_statistics_fat)
                else -> it
            }
        }
        if (data.bmi.isNullOrEmpty()) {
            bmiTv.text = ""
            bmiTvUnit.text = ""
        } else {
            // The status label appears only next to a shown BMI value; both views are cleared
            // together.
            if (data.bmi!!.toIntOrNull() != 0) {
                bmiTv.text = data.bmi
                bmiTvUnit.text = bmiStateText
            }else{
                bmiTv.text = ""
                bmiTvUnit.text = ""
            }
        }

        // An empty or null status becomes "", so the unit view never shows the text "null".
        var bloodSugarStatus = data.bloodSugarStatus
        if (TextUtils.isEmpty(bloodSugarStatus)) {
            bloodSugarStatus = ""
        }
        if (data.bloodSugar.isNullOrEmpty()) {
            bloodSugarTv.text = ""
            bloodSugarTvUnit.text = ""
        } else {
            if (data.bloodSugar!!.toIntOrNull() != 0) {
                bloodSugarTv.text = "${data.bloodSugar}"+"mmol/L"
                bloodSugarTvUnit.text = "$bloodSugarStatus"
            }else{
                bloodSugarTv.text = ""
                bloodSugarTvUnit.text = ""
            }
        }

        // Both pressures must be present and neither may parse to 0; for example systolic "120"
        // and diastolic "80" fill the string resource with both values and append "mmHg".
        if (data.systolicPressure.isNullOrEmpty() || data.diastolicPressure.isNullOrEmpty()) {
            bloodPressureTv.text = ""
            bloodPressureTvUnit.text = ""
        } else {
            if (data.systolicPressure!!.toIntOrNull() != 0) {
                if (data.diastolicPressure!!.toIntOrNull() != 0) {
                    // The status beside blood pressure comes from the server's pressureDesc, not
                    // from a local calculation.
                    val state = data.pressureDesc ?: ""
                    bloodPressureTv.text = "${getString(R.string.activity_statistics_chart_blood_pressure_desc, data.systolicPressure, data.diastolicPressure)}" +"mmHg"
                    bloodPressureTvUnit.text = "$state"
                }else{
                    bloodPressureTv.text = ""
                    bloodPressureTvUnit.text = ""
                }
            }else{
                bloodPressureTv.text = ""
                bloodPressureTvUnit.text = ""
            }
        }

        // The lists are replaced on every load, so switching stage does not leave the previous
        // stage's entries.
        dietsAdapter.replaceData(data.dietList)
        drugsAdapter.replaceData(data.drugList)
        motionAdapter.replaceData(data.motionList)
    }

    private fun getBloodPressureUnit(highStr:String,lowStr:String): String{
        if (TextUtils.isEmpty(highStr)||TextUtils.isEmpty(lowStr)){
            return ""
        }
        val High = highStr.toInt()
        val low = lowStr.toInt()
        // 脉压差=收缩压-舒张压；差值大于60视为脉压差过大，小于20视为脉压差过小，其余视为正常

        if (High > 90 && High < 140 && low > 60 && low < 90) {
            val abs = Math.abs(High - low)
            return if (abs > 60) {
                getString(R.string.activity_diabetes_manage_pressure_diff_too_much) //脉压差过大
            } else if (abs < 20) {
                getString(R.string.activity_diabetes_manage_pressure_diff_too_small) //脉压差过小
            } else {
                getString(R.string.activity_diabetes_manage_pressure_diff_normal)
            }
        } else if (High >= 140 && low <= 60) {
            return getString(R.string.activity_diabetes_manage_pressure_diff_too_much)
        } else if (High < 140 && low < 90) {
            if (High > 90 && low > 60) {
                return ""
            }
            return getString(R.string.activity_diabetes_manage_pressure_low)
        } else {
            return getString(R.string.activity_diabetes_manage_pressure_high)
        }
    }

    override fun setListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reselection also reloads, because calling select() on a tab that is already selected
            // reports onTabReselected rather than onTabSelected, so a preselected stage equal to
            // the current tab still triggers a load.
            override fun onTabReselected(tab: TabLayout.Tab) {
                val info = tabList[tab.position]
                if ("" == dateStr) {
                    getFeedRecord(DateHelper.format(Date()), info.id)
                } else {
                    getFeedRecord(dateStr, info.id)
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                val info = tabList[tab.position]
                if ("" == dateStr) {
                    getFeedRecord(DateHelper.format(Date()), info.id)
                } else {
                    getFeedRecord(dateStr, info.id)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * The selection is posted to run 100 ms later on the tab layout's handler rather than inside
     * processLogic, and it goes through the tab listener like a user tap.
     */
    private fun tabSmoothToIndex(index: Int) {
        binding.tabLayout.postDelayed({
            binding.tabLayout.getTabAt(index)!!.select()
        }, 100L)
    }
}
