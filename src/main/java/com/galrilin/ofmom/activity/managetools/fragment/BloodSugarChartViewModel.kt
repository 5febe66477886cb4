/*
 * Keeps the latest ChartInfo in a LiveData that observers can read but not write. Observers get
 * each value passed to saveChartInfo.
 */
package com.galrilin.ofmom.activity.managetools.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galrilin.ofmom.activity.managetools.ChartInfo

class BloodSugarChartViewModel : ViewModel() {
    private val chartInfoLiveData = MutableLiveData<ChartInfo>()

    fun saveChartInfo(chartInfo: ChartInfo) {
        // Writing through value means callers must be on the main thread, since LiveData.setValue
        // throws when called from any other thread.
        chartInfoLiveData.value = chartInfo
    }

    fun chartInfo(): LiveData<ChartInfo> = chartInfoLiveData
}
