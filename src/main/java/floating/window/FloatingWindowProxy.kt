/*
 * Creates, shows, hides and removes the floating container inside the parent given to setParent.
 * The parent is held weakly, so context is null until a parent is set and after it is collected.
 * setParent must be called before createContainer, and again after reset.
 */
package floating.window

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.petterp.floatingx.view.FxDefaultContainerView
import com.petterp.floatingx.assist.helper.FxScopeHelper
import com.petterp.floatingx.listener.provider.IFxPlatformProvider
import com.petterp.floatingx.util.ViewUtils
import com.petterp.floatingx.view.FxBasicContainerView
import java.lang.ref.WeakReference

class FloatingWindowProxy(
    override val helper: FxScopeHelper,
    override val control: FloatingWindowController,
) : IFxPlatformProvider<FxScopeHelper> {

    var floatingView: FxDefaultContainerView? = null

    private var parentRef: WeakReference<ViewGroup>? = null
    private val parentView: ViewGroup? get() = parentRef?.get()

    override val context: Context?
        get() = parentView?.context

    override val view: FxBasicContainerView?
        get() = floatingView

    /**
     * Returns false when there is no live parent. Once the view exists, later calls return true
     * without adding it again.
     */
    override fun createContainer(): Boolean {
        if (floatingView == null) {
            val viewGroup = parentView ?: return false
            floatingView = FxDefaultContainerView(helper, viewGroup.context)
            floatingView?.initView()
            viewGroup.addView(floatingView)

        }
        return true
    }

    fun setParent(viewGroup: ViewGroup){
        parentRef = WeakReference(viewGroup)
    }

    override fun reset() {
        parentView?.let { ViewUtils.removeView(it, floatingView) }
        parentRef?.clear()
        parentRef = null
        floatingView = null
    }

    override fun show() {
        floatingView?.visibility = View.VISIBLE
    }

    override fun hide() {
        // GONE means the hidden window takes no layout space; show and hide do nothing before the
        // view is created.
        floatingView?.visibility = View.GONE
    }


}
