/*
 * On every invoke, returns the activity's defaultViewModelProviderFactory, read then and not kept
 * from construction.
 */
package com.game.play.mate.ui.community

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider2(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
