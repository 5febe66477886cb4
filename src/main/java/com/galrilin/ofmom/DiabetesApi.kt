/*
 * Declares the Retrofit suspend endpoints behind the health tracking tools. They cover catalogs of
 * sports, diets and medicines, and daily records keyed by a date and a stage string. They also
 * cover statistics and chart data over a days range, plus medication and blood sugar reminders.
 * Most calls post form fields. Two calls send a map as the request body through the converter, and
 * one uploads an image as multipart. Many payload types are nullable, so callers must handle an
 * empty result.
 */
package com.galrilin.ofmom

import com.galrilin.ofmom.activity.managetools.AddDietGetRespId
import com.galrilin.ofmom.activity.managetools.AddMedicationGetRespId
import com.galrilin.ofmom.activity.managetools.AddSportGetRespId
import com.galrilin.ofmom.activity.managetools.AllBloodSugarChartData
import com.galrilin.ofmom.activity.managetools.BloodDetail
import com.galrilin.ofmom.activity.managetools.BloodPressureChartData
import com.galrilin.ofmom.activity.managetools.ChartInfo
import com.galrilin.ofmom.activity.managetools.DiabetesEntity
import com.galrilin.ofmom.activity.managetools.DrugRemindListEntity
import com.galrilin.ofmom.activity.managetools.GetCustomizeRemind
import com.galrilin.ofmom.activity.managetools.HasDrugsRemindData
import com.galrilin.ofmom.activity.managetools.MedicationEntity
import com.galrilin.ofmom.activity.managetools.MotionStatistics
import com.galrilin.ofmom.activity.managetools.NewMedication
import com.galrilin.ofmom.activity.managetools.OneRecordEntity
import com.galrilin.ofmom.activity.managetools.RemindInfo
import com.galrilin.ofmom.activity.managetools.SportInfo
import com.galrilin.ofmom.activity.managetools.StatusModTag
import com.galrilin.ofmom.activity.managetools.SubmitDrugs
import com.galrilin.ofmom.activity.managetools.SubmitMotion
import com.galrilin.ofmom.activity.managetools.UserMotion
import com.galrilin.ofmom.activity.managetools.WeightChartData
import com.galrilin.ofmom.activity.managetools.adapter.DietInfo
import com.galrilin.ofmom.entity.HttpResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface DiabetesApi{

    @POST("getMotion")
    suspend fun getSportList(): HttpResponse<List<SportInfo>?>

    /**
     * calorie defaults to "0", so callers without a calorie value still send the field.
     */
    @FormUrlEncoded
    @POST("addCustomizeMotion")
    suspend fun addCustomizeMotion(@Field("name")name: String,
                                   @Field("duration")duration: String,
                                   @Field("calorie")calorie: String="0"): HttpResponse<AddSportGetRespId?>

    /**
     * This multipart variant uploads an image together with the name. The image part carries its
     * own name and file data, and the name must be wrapped in a RequestBody.
     */
    @Multipart
    @POST("addCustomizeDiets")
    suspend fun addCustomizeDiets(@Part("name")nameBody: RequestBody,
                                  @Part img: MultipartBody.Part): HttpResponse<AddDietGetRespId?>

    /**
     * Posts to the same addCustomizeDiets path as the call above, but form-encoded with only a
     * name and no image part.
     */
    @FormUrlEncoded
    @POST("addCustomizeDiets")
    suspend fun addCustomizeDiets2(@Field("name")name: String): HttpResponse<AddDietGetRespId?>

    @POST("getDiets")
    suspend fun getDietList(): HttpResponse<List<DietInfo>?>

    /**
     * Sends the medicine type and name as form fields. The returned id object is nullable.
     */
    @FormUrlEncoded
    @POST("addCustomizeDrugs")
    suspend fun addCustomizeMedication(@Field("type")type: String,@Field("name")medName: String): HttpResponse<AddMedicationGetRespId?>

    @POST("getDrugs")
    suspend fun getMedications(): HttpResponse<MedicationEntity?>

    /**
     * Saves one full record in a single form post. Every value is a String, so the caller must
     * format numbers such as height, weight, bmi and both blood pressures. diets, motion and drugs
     * each take a pre-serialized list. inputType is sent as is_equipment.
     */
    @FormUrlEncoded
    @POST("addDiabetesData")
    suspend fun addDiabetesInfo(@Field("id")id: String,
                                @Field("date")date: String,
                                @Field("stage")stage: String,
                                @Field("time")time: String,
                                @Field("height")height: String,
                                @Field("weight")weight: String,
                                @Field("bmi")bmi: String,
                                @Field("bmi_status")bmiStatus: String,
                                @Field("blood_sugar")bloodSugar: String,
                                @Field("systolic_pressure")systolicPressure: String,
                                @Field("diastolic_pressure")diastolicPressure: String,
                                @Field("diets_time")dietsTime: String,
                                @Field("diets")dietsJsonArray: String,
                                @Field("motion")sportsJsonArray: String,
                                @Field("drugs")medicationJsonArray: String,
                                @Field("before_pregnancy_weight")prePregnancyWeight: String,
                                @Field("blood_sugar_status")bloodSugarDesc: String,
                                @Field("pressure_status")pressureDesc: String,
                                @Field("is_equipment")inputType: String): HttpResponse<RemindInfo?>

    /**
     * Reads back data for a date and stage, the same two strings that addDiabetesInfo sends.
     */
    @FormUrlEncoded
    @POST("getDiabetesData")
    suspend fun getDiabetesInfo(@Field("date")date: String,@Field("stage")stage: String): HttpResponse<DiabetesEntity?>

    /**
     * The statistics and chart calls from here on take the range as a days string rather than a
     * number.
     */
    @FormUrlEncoded
    @POST("motionStatistics")
    suspend fun getMotionStatistics(@Field("days")days: String): HttpResponse<MotionStatistics?>

    @FormUrlEncoded
    @POST("diabetesStatisticsDetail")
    suspend fun getOneRecord(@Field("date")date: String,@Field("stage")stage: String): HttpResponse<OneRecordEntity?>

    @FormUrlEncoded
    @POST("diabetesStatistics")
    suspend fun getStatisticsInfo(@Field("days")days: String): HttpResponse<ChartInfo?>

    @FormUrlEncoded
    @POST("diabetesStatisticsGetWeightIos")
    suspend fun getStatisticsWeightChartsData(@Field("days")days: String): HttpResponse<WeightChartData?>

    /**
     * Besides days, this call also needs user_is_diabetic as a string, unlike the weight and
     * pressure chart calls.
     */
    @FormUrlEncoded
    @POST("diabetesStatisticsGetSugarIos")
    suspend fun getStatisticsBloodSugarChartsData(@Field("days")days: String
                                                  ,@Field("user_is_diabetic")isDiabetic: String): HttpResponse<AllBloodSugarChartData?>

    @FormUrlEncoded
    @POST("diabetesStatisticsGetPressureIos")
    suspend fun getStatisticsBloodPressureChartsData(@Field("days")days: String): HttpResponse<BloodPressureChartData?>


    @FormUrlEncoded
    @POST("getUserDrugs")
    suspend fun getUserDrugs(@Field("date")date : String,@Field("stage")stage: String): HttpResponse<NewMedication?>


    @POST("createUserDrugs")
    suspend fun saveDrugs(@Body outMap: @JvmSuppressWildcards Map<String, Any?>): HttpResponse<List<SubmitDrugs?>?>

    /**
     * Uses the same body-map pattern as saveDrugs and returns nullable SubmitMotion items.
     */
    @POST("createUserMotion")
    suspend fun saveUserMotion(@Body map: @JvmSuppressWildcards Map<String, Any?>): HttpResponse<List<SubmitMotion?>?>

    /**
     * The md argument is sent as the date field.
     */
    @FormUrlEncoded
    @POST("getUserMotion")
    suspend fun getUserMotion(@Field("date")md: String,@Field("stage")stage: String): HttpResponse<UserMotion?>


    @POST("drugsRemindList")
    suspend fun drugsRemindList(): HttpResponse<DrugRemindListEntity?>

    @POST("hasDrugsRemindData")
    suspend fun hasDrugsRemindData(): HttpResponse<HasDrugsRemindData?>

    /**
     * status is an Int while the other fields are strings. drugs is a single pre-serialized
     * string.
     */
    @FormUrlEncoded
    @POST("addDrugsRemind")
    suspend fun addDrugsRemind(@Field("repeat_time")repeatTime: String,
                               @Field("time")time: String,
                               @Field("status")status: Int,
                               @Field("drugs")drugs: String): HttpResponse<Unit>


    /**
     * Posts to the same addDrugsRemind path as the create call and differs from it only by the
     * leading id field.
     */
    @FormUrlEncoded
    @POST("addDrugsRemind")
    suspend fun modifyDrugsRemind(@Field("id")id: String,
                                   @Field("repeat_time")repeatTime: String,
                                   @Field("time")time: String,
                                   @Field("status")status: Int,
                                   @Field("drugs")drugs: String): HttpResponse<Unit>

    @FormUrlEncoded
    @POST("drugsRemindBtn")
    suspend fun drugsRemindBtn(@Field("id")id: String,
                               @Field("btn")btnStatus: String): HttpResponse<Unit>

    @FormUrlEncoded
    @POST("deleteDrugsRemind")
    suspend fun deleteDrugsRemind(@Field("id")id: String): HttpResponse<Unit>

    /**
     * The given code is sent as isdiabetic. The response is a nullable StatusModTag.
     */
    @FormUrlEncoded
    @POST("isDiabetic")
    suspend fun setDiabeticState(@Field("isdiabetic")code: String): HttpResponse<StatusModTag?>

    @POST("getBloodSugarRemindDatas")
    suspend fun getBloodSugarRemindDatas(): HttpResponse<GetCustomizeRemind?>

    @FormUrlEncoded
    @POST("bloodSugarRemind")
    suspend fun bloodSugarRemind(@Field("time")time: String): HttpResponse<Unit>

    /**
     * The time argument is sent under regulars, not time.
     */
    @FormUrlEncoded
    @POST("customizeBloodSugarRemind")
    suspend fun customizeBloodSugarRemind(@Field("regulars")time: String): HttpResponse<Unit>

    /**
     * The value passed as id is sent as the status field.
     */
    @FormUrlEncoded
    @POST("customizeBloodSugarRemindBtn")
    suspend fun customizeBloodSugarRemindBtn(@Field("status")id: String): HttpResponse<Unit>

    @FormUrlEncoded
    @POST("getAbnormalBloodPromptDetail")
    suspend fun getDetailBloodInfo(@Field("id")id: String): HttpResponse<BloodDetail?>

    @POST("getUserBloodSugarDate")
    suspend fun getFlagDate(): HttpResponse<List<String>?>

    /**
     * Needs both the item id and a type string to name the item to remove.
     */
    @FormUrlEncoded
    @POST("delCustomize")
    suspend fun deleteCustomItem(@Field("id")id: String,
                                       @Field("type")type: String): HttpResponse<Unit>


}
