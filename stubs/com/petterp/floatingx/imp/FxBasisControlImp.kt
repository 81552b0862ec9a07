// Stand-in for FloatingX's FxBasisControlImp: the base control of one floating window. It makes
// the platform provider once (through createView) and routes content changes to its container.
package com.petterp.floatingx.imp

import android.view.View
import com.petterp.floatingx.assist.helper.FxScopeHelper
import com.petterp.floatingx.listener.provider.IFxPlatformProvider

abstract class FxBasisControlImp<F : FxScopeHelper, P : IFxPlatformProvider<F>>(
    val helper: F,
) {
    private var provider: P? = null

    /** Makes the platform provider for [helper]; called once, on first use. */
    abstract fun createView(helper: F): P

    /** The platform provider, made on first call. */
    fun currentProxy(): P = provider ?: createView(helper).also { provider = it }

    /** Makes [view] the window's content, now if the container exists, else when it is made. */
    open fun updateView(view: View) {
        helper.layoutView = view
        currentProxy().view?.updateView(view)
    }

    /** Creates the container if needed and shows it. */
    fun show() {
        val p = currentProxy()
        if (p.createContainer()) p.show()
    }

    fun hide() {
        provider?.hide()
    }

    /** Removes the window; a later show makes it again. */
    fun cancel() {
        provider?.reset()
        provider = null
    }
}
