// Stand-in for FloatingX's view helpers: removes a view from a parent without failing when it is
// null or already somewhere else.
package com.petterp.floatingx.util

import android.view.View
import android.view.ViewGroup

object ViewUtils {
    @JvmStatic
    fun removeView(parent: ViewGroup, view: View?) {
        if (view != null && view.parent === parent) parent.removeView(view)
    }
}
