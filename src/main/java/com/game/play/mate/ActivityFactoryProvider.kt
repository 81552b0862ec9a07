package com.game.play.mate

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModel Factory Provider class that delegates to the activity's default ViewModel factory.
 */
class ActivityFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Read on each invoke, so the factory comes from the activity when requested.
        return activity.defaultViewModelProviderFactory
    }
}
