/*
 * Holds the form state for one diabetes record and wraps the record, reminder and custom-item
 * requests behind suspend functions that switch to Dispatchers.IO. The record state includes the
 * chosen date, time stage, body measurements and notes. Most wrappers call api directly, though
 * three delegate to request helpers. The picker option lists are built on first request and cached
 * in this instance, so later calls return the same list. BMI status is kept as the index of a
 * description in bmiStatusArray, and two functions convert between the description and its index
 * string.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galrilin.ofmom.DiabetesApi
import com.galrilin.ofmom.activity.managetools.DiabetesEntity
import com.galrilin.ofmom.activity.managetools.MedicationEntity
import com.galrilin.ofmom.activity.managetools.TimeInfo
import com.galrilin.ofmom.activity.managetools.adapter.MedicationInfo
import com.galrilin.ofmom.request.retrofit
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import org.joda.time.DateTime

class DiabetesViewModel : ViewModel() {

    /**
     * Built once per view model from the shared retrofit instance; internal, so code in the same
     * module can also call it directly.
     */
    internal val api = retrofit.create(DiabetesApi::class.java)

    private val nowDateTime = DateTime.now()

    /**
     * Cache for getSportDurationList; it is filled only when empty.
     */
    private val sportDurationList = mutableListOf<String>()

    private val insulinList = mutableListOf<String>()

    private val oralMedicationList = mutableListOf<String>()

    /**
     * Never cleared here, so each non-null call to getSelectedMedicationList appends to what
     * earlier calls added.
     */
    private val selectedMedicationList = mutableListOf<MedicationInfo>()

    //选择的时间，默认是当前时间
    var dateOfMonth: String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date())
        set(value) {
            // Skips equal values so observers are not notified again for the same date.
            if (value != field) {
                field = value
                // Assigning .value on LiveData must happen on the main thread, so this setter is
                // only safe to call from there.
                dateOfMonthLiveData.value = value
            }
        }

    /**
     * The initial value of dateOfMonth is stored without going through its setter, so this
     * property being declared later does not matter during construction.
     */
    val dateOfMonthLiveData = MutableLiveData(dateOfMonth)

    /**
     * Stays null until a caller assigns a loaded record.
     */
    var data: DiabetesEntity? = null

    //当前用户状态
    var userStatus = 0

    //时间阶段
    var stage = "0"

    //备注
    var bloodSugarDesc = ""

    var id = "0"

    var height = ""
    var currentWeight = ""
    var prePregnancyWeight = ""

    var bmi = ""

    var bloodSugar = ""
    var systolicPressure = ""
    var diastolicPressure = ""

    var dietsTime = ""

    //孕周
    var weeks = 0

    /**
     * The position of each description is its status id, from 0 to 3.
     */
    private val bmiStatusArray = arrayOf("偏瘦", "正常", "超重", "肥胖")

    /**
     * Like the other suspend wrappers below, this blocks only the IO dispatcher and returns
     * whatever the api call returns.
     */
    suspend fun getDietList() = withContext(Dispatchers.IO) {
        api.getDietList()
    }

    suspend fun getMedication() = withContext(Dispatchers.IO) {
        api.getMedications()
    }

    suspend fun getSportList() = withContext(Dispatchers.IO) {
        api.getSportList()
    }

    fun getSportDurationList(): List<String> {
        if (sportDurationList.isEmpty()) {
            // Produces "5", "10", …, "180" as 36 entries, because 185 is excluded.
            for (index in 5 until 185 step 5) {
                sportDurationList.add(index.toString())
            }
        }
        return sportDurationList
    }

    fun getOralMedicationList(): List<String> {
        if (oralMedicationList.isEmpty()) {
            // Steps of 0.5 are exact in binary floating point, so the loop ends exactly at 10.0.
            // It gives 20 entries such as "0.5", "1.0" and "10.0".
            var index = 0.5f

            while (index <= 10f) {
                oralMedicationList.add(index.toString())
                index += 0.5f
            }
        }

        return oralMedicationList
    }

    fun getInsulinList(): List<String> {
        if (insulinList.isEmpty()) {
            // Produces "1" to "199", which is 199 entries.
            insulinList.addAll((1 until 200).map { it.toString() })
        }

        return insulinList
    }

    fun getSelectedMedicationList(medicationEntity: MedicationEntity?): List<MedicationInfo> {

        // A null entity leaves the list as it is and returns it.
        if (medicationEntity == null) return selectedMedicationList
        // Keeps only medications with a non-null, non-empty count, adding oral entries before
        // injection entries.
        for (i in medicationEntity.oral) {
            val count = i.count
            if (count.isNullOrEmpty().not()) {
                selectedMedicationList.add(i)
            }
        }

        for (i in medicationEntity.injection) {
            val count = i.count
            if (count.isNullOrEmpty().not()) {
                selectedMedicationList.add(i)
            }
        }

        return selectedMedicationList
    }

    /**
     * Maps an hour to a label and stage code; for example, hour 14 falls in 13..14 and gives stage
     * "3". Any hour outside 0..23 falls back to stage "0".
     */
    fun getTimeStageByHour(hourOfDay: Int): TimeInfo {
        return when (hourOfDay) {
            in 5..7 -> TimeInfo("空腹", "0")
            in 8..9 -> TimeInfo("早餐后", "1")
            in 10..12 -> TimeInfo("中餐前", "2")
            in 13..14 -> TimeInfo("中餐后", "3")
            in 15..18 -> TimeInfo("晚餐前", "4")
            in 19..20 -> TimeInfo("晚餐后", "5")
            in 21..23 -> TimeInfo("睡前", "6")
            in 0..4 -> TimeInfo("凌晨", "7")
            else -> TimeInfo("空腹", "0")
        }
    }

    fun getBmiStatusId(desc: String): String {
        // For example, the third description gives "2"; any string not in the array gives "".
        return if (bmiStatusArray.contains(desc)) {
            bmiStatusArray.indexOf(desc).toString()
        } else {
            ""
        }
    }

    fun getBmiDescById(bmiStatus: String?): String {
        if (bmiStatus == null) {
            return ""
        }

        // A non-numeric string such as "abc" becomes -1 here and returns "".
        val index = bmiStatus.toIntOrNull() ?: -1

        if (index == -1) {
            return ""
        }

        // A numeric id outside 0..3, such as "4", also yields "".
        return if (index in 0 until bmiStatusArray.size) {
            bmiStatusArray[index]
        } else {
            ""
        }

    }

    /**
     * All parameters are Strings passed by position, so swapping two arguments still compiles but
     * sends values under the wrong field.
     */
    suspend fun addDiabetesInfo(
        id: String, date: String, stage: String, time: String, height: String, weight: String,
        bmi: String, bmiStatus: String, bloodSugar: String, systolicPressure: String,
        diastolicPressure: String, dietsTime: String, dietsJsonArray: String,
        sportsJsonArray: String, medicationJsonArray: String, prePregnancyWeight: String,
        bloodSugarDesc: String, pressureDesc: String, inputType: String
    ) = withContext(Dispatchers.IO) {
        api.addDiabetesInfo(
            id,
            date,
            stage,
            time,
            height,
            weight,
            bmi,
            bmiStatus,
            bloodSugar,
            systolicPressure,
            diastolicPressure,
            dietsTime,
            dietsJsonArray,
            sportsJsonArray,
            medicationJsonArray,
            prePregnancyWeight,
            bloodSugarDesc,
            pressureDesc,
            inputType
        )
    }

    suspend fun getDiabetesInfo(date: String, stage: String) = withContext(Dispatchers.IO) {
        api.getDiabetesInfo(date, stage)
    }

    /**
     * kal defaults to "0" when the caller gives no calorie value.
     */
    suspend fun addCustomizeMotion(name: String, time: String, kal: String = "0") =
        withContext(Dispatchers.IO) {
            api.addCustomizeMotion(name, time, kal)
        }

    suspend fun addCustomizeMedication(type: String, medName: String, medNumUnit: String?) =
        withContext(Dispatchers.IO) {
            api.addCustomizeMedication(type, medName)
        }

    suspend fun deleteCustomItem(id: String, type: String) = withContext(Dispatchers.IO) {
        api.deleteCustomItem(id, type)
    }

    /**
     * Runs addCustomizeDietsRequest with the image part rather than calling api itself;
     * addCustomizeDiets2 sends only the name.
     */
    suspend fun addCustomizeDiets(name: String, img: MultipartBody.Part) =
        withContext(Dispatchers.IO) {
            addCustomizeDietsRequest(name, img)
        }

    suspend fun addCustomizeDiets2(name: String) = withContext(Dispatchers.IO) {
        api.addCustomizeDiets2(name)
    }

    suspend fun setDiabeticState(state: String) = withContext(Dispatchers.IO) {
        api.setDiabeticState(state)
    }

    suspend fun getOneRecord(date: String, stage: String) = withContext(Dispatchers.IO) {
        api.getOneRecord(date, stage)
    }

    suspend fun drugsRemindList() = withContext(Dispatchers.IO) {
        api.drugsRemindList()
    }

    /**
     * status is an Int here, while drugsRemindBtn takes its status as a String.
     */
    suspend fun addDrugsRemind(repeatTime: String, time: String, status: Int, drugs: String) =
        withContext(Dispatchers.IO) {
            api.addDrugsRemind(repeatTime, time, status, drugs)
        }

    suspend fun modifyDrugsRemind(
        id: String,
        repeatTime: String,
        time: String,
        status: Int,
        drugs: String
    ) = withContext(Dispatchers.IO) {
        api.modifyDrugsRemind(id, repeatTime, time, status, drugs)
    }

    suspend fun hasDrugsRemindData() = withContext(Dispatchers.IO) {
        api.hasDrugsRemindData()
    }

    suspend fun drugsRemindBtn(id: String, status: String) = withContext(Dispatchers.IO) {
        api.drugsRemindBtn(id, status)
    }

    suspend fun deleteDrugsRemind(id: String) = withContext(Dispatchers.IO) {
        api.deleteDrugsRemind(id)
    }

    suspend fun customizeBloodSugarRemindBtn(id: String) = withContext(Dispatchers.IO) {
        api.customizeBloodSugarRemindBtn(id)
    }

    suspend fun bloodSugarRemind(id: String) = withContext(Dispatchers.IO) {
        api.bloodSugarRemind(id)
    }

    suspend fun customizeBloodSugarRemind(id: String) = withContext(Dispatchers.IO) {
        api.customizeBloodSugarRemind(id)
    }

    suspend fun getBloodSugarRemindDatas() = withContext(Dispatchers.IO) {
        api.getBloodSugarRemindDatas()
    }

    suspend fun getFlagDate() = withContext(Dispatchers.IO) {
        api.getFlagDate()
    }

    suspend fun getUserMotion(md: String, stage: String) = withContext(Dispatchers.IO) {
        api.getUserMotion(md, stage)
    }

    /**
     * submitList holds one map per motion entry and is passed unchanged to saveUserMotionRequest.
     */
    suspend fun saveUserMotion(
        pId: Int,
        date: String,
        time: String,
        stage: String,
        currWeight: String,
        submitList: List<Map<String, Any?>>
    ) = withContext(Dispatchers.IO) {
        saveUserMotionRequest(pId, date, time, stage, currWeight, submitList)
    }

    suspend fun getUserDrugs(date: String, stage: String) = withContext(Dispatchers.IO) {
        api.getUserDrugs(date, stage)
    }

    /**
     * Uses saveDrugsRequest with outList rather than api, following the same pattern as
     * saveUserMotion.
     */
    suspend fun saveDrugs(
        pId: Int,
        date: String,
        time: String,
        stage: String,
        outList: List<Map<String, Any?>>
    ) = withContext(Dispatchers.IO) {
        saveDrugsRequest(pId, date, time, stage, outList)
    }

    /**
     * days is passed through as a String; no range is checked here.
     */
    suspend fun getMotionStatistics(days: String) = withContext(Dispatchers.IO) {
        api.getMotionStatistics(days)
    }

    suspend fun getDetailBloodInfo(id: String) = withContext(Dispatchers.IO) {
        api.getDetailBloodInfo(id)
    }
}
