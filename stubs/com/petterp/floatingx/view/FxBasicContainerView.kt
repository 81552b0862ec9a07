// Stand-in for FloatingX's FxBasicContainerView: the FrameLayout that holds a floating window's
// content, placed by the helper's gravity inside its parent.
package com.petterp.floatingx.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.petterp.floatingx.assist.helper.FxScopeHelper

abstract class FxBasicContainerView(
    val helper: FxScopeHelper,
    context: Context,
) : FrameLayout(context) {

    /** The current content view, or null when the helper names none. */
    var childView: View? = null
        private set

    /** Builds the content from the helper (its view, else its layout) and sets the layout params. */
    open fun initView() {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, helper.gravity)
        installContent(createContent())
    }

    /** Replaces the content with [view]. */
    fun updateView(view: View) {
        installContent(view)
    }

    private fun createContent(): View? {
        helper.layoutView?.let { return it }
        if (helper.layoutId == 0) return null
        return LayoutInflater.from(context).inflate(helper.layoutId, this, false)
    }

    private fun installContent(view: View?) {
        childView?.let { removeView(it) }
        childView = view
        if (view != null) {
            (view.parent as? ViewGroup)?.removeView(view)
            addView(view)
        }
    }
}
