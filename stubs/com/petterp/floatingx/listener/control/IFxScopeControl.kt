// Stand-in for FloatingX's IFxScopeControl: a control of a floating window inside one scope.
package com.petterp.floatingx.listener.control

import android.view.View

interface IFxScopeControl {
    /** Replaces the window's content with [view]. */
    fun updateView(view: View)
}
