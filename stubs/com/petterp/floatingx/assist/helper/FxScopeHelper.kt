// Stand-in for FloatingX (com.petterp.floatingx, not served by any registry): the settings of a
// floating window shown inside one Activity/Fragment/View. Only what the app's scope control uses.
package com.petterp.floatingx.assist.helper

import android.view.View
import androidx.annotation.LayoutRes

class FxScopeHelper {
    /** Layout inflated into the window when no [layoutView] is set (0 = none). */
    @LayoutRes
    var layoutId: Int = 0

    /** The window's content view; replaces [layoutId] when set. */
    var layoutView: View? = null

    /** Where the window sits in its parent (a FrameLayout gravity). */
    var gravity: Int = android.view.Gravity.TOP or android.view.Gravity.START
}
