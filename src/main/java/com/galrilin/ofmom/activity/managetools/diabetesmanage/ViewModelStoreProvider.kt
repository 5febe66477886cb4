package com.galrilin.ofmom.activity.managetools.diabetesmanage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    /**
     * View models live in the activity's store, so they survive configuration changes. The store
     * is read at each call, not at construction.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
