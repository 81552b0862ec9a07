// Stand-in for FloatingX's IFxPlatformProvider: creates, shows, hides and removes the container
// view of one floating window on its platform (here: a parent ViewGroup).
package com.petterp.floatingx.listener.provider

import android.content.Context
import com.petterp.floatingx.listener.control.IFxScopeControl
import com.petterp.floatingx.view.FxBasicContainerView

interface IFxPlatformProvider<F> {
    val helper: F
    val control: IFxScopeControl
    val context: Context?

    /** The container view, or null before [createContainer] succeeded. */
    val view: FxBasicContainerView?

    /** Creates and attaches the container once; false when that is not possible yet. */
    fun createContainer(): Boolean

    fun show()

    fun hide()

    /** Detaches the container and forgets the platform. */
    fun reset()
}
