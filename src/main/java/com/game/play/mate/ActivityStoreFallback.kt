package com.game.play.mate

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * ViewModelStore Provider class that delegates to the activity's ViewModelStore.
 */
class ActivityStoreFallback(private val activity: ComponentActivity) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Identical to ActivityStoreProvider; the store is read at invoke time.
        return activity.viewModelStore
    }
}
