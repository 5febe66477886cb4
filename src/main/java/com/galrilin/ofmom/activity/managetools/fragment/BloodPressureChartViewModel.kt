/*
 * Provides an empty ViewModel for the blood pressure chart screen.
 */
package com.galrilin.ofmom.activity.managetools.fragment

import androidx.lifecycle.ViewModel

class BloodPressureChartViewModel : ViewModel() {
}
