/*
 * Serves as a no-argument function that returns the given activity's default ViewModel factory
 * each time it is called.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0

class DefaultFactoryProvider(private val thisViewModels: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    /**
     * The factory is read again on every call and is never cached.
     */
    override fun invoke() = thisViewModels.defaultViewModelProviderFactory
}
