/*
 * Uses extrasProducer's CreationExtras if one was passed, otherwise the activity's
 * defaultViewModelCreationExtras. The fallback applies only when extrasProducer is null, because
 * its result cannot be null.
 */
package com.game.play.mate.ui.community

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider2(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
