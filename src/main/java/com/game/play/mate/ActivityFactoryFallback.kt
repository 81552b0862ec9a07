package com.game.play.mate

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModel Factory Provider class that delegates to the activity's default ViewModel factory.
 */
class ActivityFactoryFallback(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Identical to ActivityFactoryProvider; the factory is fetched on each invoke.
        return activity.defaultViewModelProviderFactory
    }
}
