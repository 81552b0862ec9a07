package com.game.play.mate

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * ViewModelStore Provider class that delegates to the activity's ViewModelStore.
 */
class ActivityStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Read at invoke time, not at construction, from the same activity.
        return activity.viewModelStore
    }
}
