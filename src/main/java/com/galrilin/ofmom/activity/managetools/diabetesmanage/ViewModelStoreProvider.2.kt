package com.galrilin.ofmom.activity.managetools.diabetesmanage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0

class ViewModelStoreProvider(private val thisViewModels: ComponentActivity) :
    Function0<ViewModelStore> {
    /**
     * Reads the activity's ViewModelStore at each call, not at construction.
     */
    override fun invoke() = thisViewModels.viewModelStore
}
