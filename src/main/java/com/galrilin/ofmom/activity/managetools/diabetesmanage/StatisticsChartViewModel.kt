/*
 * Fetches summary statistics and blood sugar, weight and blood pressure chart data for a day range
 * through the DiabetesApi Retrofit service. Each suspend method switches to Dispatchers.IO, makes
 * one API call and returns its HttpResponse, whose payload may be null. Callers must invoke these
 * methods from a coroutine and check the payload. The calls are independent and can run in any
 * order.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galrilin.ofmom.DiabetesApi
import com.galrilin.ofmom.activity.managetools.AllBloodSugarChartData
import com.galrilin.ofmom.activity.managetools.BloodPressureChartData
import com.galrilin.ofmom.activity.managetools.ChartInfo
import com.galrilin.ofmom.activity.managetools.WeightChartData
import com.galrilin.ofmom.entity.HttpResponse
import com.galrilin.ofmom.request.retrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StatisticsChartViewModel : ViewModel() {
    private val chartInfoLiveData = MutableLiveData<ChartInfo>()
    /**
     * Created once per ViewModel from the shared retrofit instance, and reused by every request
     * below.
     */
    private val api = retrofit.create(DiabetesApi::class.java)

    suspend fun getStatisticsInfo(days: String): HttpResponse<ChartInfo?> = withContext(Dispatchers.IO) {
        api.getStatisticsInfo(days)
    }

    /**
     * Forwards both strings unchanged, and nothing here checks their format.
     */
    suspend fun getStatisticsBloodSugarChartsData(
        days: String,
        isDiabetic: String,
    ): HttpResponse<AllBloodSugarChartData?> =
        withContext(Dispatchers.IO) {
            api.getStatisticsBloodSugarChartsData(days, isDiabetic)
        }

    suspend fun getStatisticsWeightChartsData(days: String): HttpResponse<WeightChartData?> =
        withContext(Dispatchers.IO) {
            api.getStatisticsWeightChartsData(days)
        }

    suspend fun getStatisticsBloodPressureChartsData(days: String): HttpResponse<BloodPressureChartData?> =
        withContext(Dispatchers.IO) {
            api.getStatisticsBloodPressureChartsData(days)
        }
}
