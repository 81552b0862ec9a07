/*
 * Installs a DebounceClickListener on the view, so clicks within the delay of the last accepted
 * one are ignored.
 */
package app.view.ext

import android.view.View
import java.util.concurrent.TimeUnit

fun View.setDebounceClickListener(
    delayMillis: Long = 500L,
    unit: TimeUnit = TimeUnit.MILLISECONDS,
    block: (View) -> Unit
) = setOnClickListener(DebounceClickListener(delayMillis, unit, block))
