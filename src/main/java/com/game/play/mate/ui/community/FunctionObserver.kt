/*
 * Wraps a one-argument function as a LiveData Observer that hands each value to it. Equality and
 * hash follow the wrapped function, so two wrappers of one function match.
 */
package com.game.play.mate.ui.community

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Another Observer that is also a FunctionAdapter compares by its delegate, and anything
        // else is unequal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false

    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

}
