/*
 * Controls a floating window that lives inside a given ViewGroup. createView supplies a
 * FloatingWindowProxy, and attachTo only stores the parent on that proxy; the view is added when
 * the proxy's createContainer runs.
 */
package floating.window

import android.app.Application
import android.view.View
import android.view.ViewGroup
import com.petterp.floatingx.assist.helper.FxScopeHelper
import com.petterp.floatingx.imp.FxBasisControlImp
import com.petterp.floatingx.listener.control.IFxScopeControl

class FloatingWindowController(helper: FxScopeHelper) :
    FxBasisControlImp<FxScopeHelper, FloatingWindowProxy>(helper), IFxScopeControl {

    override fun createView(helper: FxScopeHelper): FloatingWindowProxy {
        return FloatingWindowProxy(helper, this)
    }

    /**
     * 请使用Activity/Fragment/... View对象作为浮窗的父容器
     * */
    fun attachTo(viewGroup: ViewGroup) {
        currentProxy().setParent(viewGroup)
    }

    override fun updateView(view: View) {
        // Views whose context is the Application are rejected, because this window belongs to a
        // screen's view tree.
        if (view.context is Application) throw IllegalStateException("view = Application,Scope floating windows cannot use application-level views!")
        super.updateView(view)
    }


}
