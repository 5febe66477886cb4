/*
 * Supplies the activity's default view model factory, read from the activity at each call rather
 * than at construction.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
