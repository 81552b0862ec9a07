package com.game.play.mate

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * CreationExtras Provider class that uses the given producer and falls back to the activity's default extras.
 */
class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A given producer always wins; the activity's default extras are used only when producer
        // is null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
