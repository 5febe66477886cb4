/*
 * Holds a list of ValueItem in LiveData that starts as an empty list, so observers get a non-null
 * list from the start.
 */
package com.galrilin.ofmom.activity.managetools.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galrilin.ofmom.activity.managetools.ValueItem

class WeightChartViewModel : ViewModel() {

    val weightList = MutableLiveData<List<ValueItem>>(emptyList())

}
