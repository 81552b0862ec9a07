package com.game.play.mate.ui.community

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Resolved on each call and throws if the activity is not yet attached.
        return activity.defaultViewModelProviderFactory
    }
}
