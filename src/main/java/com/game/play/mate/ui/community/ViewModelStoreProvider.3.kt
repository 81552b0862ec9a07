package com.game.play.mate.ui.community

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Resolved on each call and throws if the activity is not yet attached.
        return activity.viewModelStore
    }
}
