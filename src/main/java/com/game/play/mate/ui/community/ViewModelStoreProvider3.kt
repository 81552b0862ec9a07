/*
 * Supplies the activity's viewModelStore, looked up again on every invoke.
 */
package com.game.play.mate.ui.community

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider3(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
