package app.ui.shimmer

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import lv.c_2
import lv.e_2
import lv.i_2
import razerdp.basepopup.BasePopupWindow

/**
 * Subclasses reach their views through getBinding(), which stays null until onViewCreated has
 * bound the content view.
 */
abstract class BaseBindingPopup<B : ViewDataBinding>(context: Context,   @LayoutRes layoutId: Int = 0) : BasePopupWindow(context) {


    private var binding: B? = null

    init {
        setContentView(layoutId)
        setPopupGravity(Gravity.BOTTOM)
        setOverlayNavigationBar(false)
    }

    abstract fun initViews()

    override fun onCreateDismissAnimation(): Animation {
        return c_2.a()
            .e(i_2().h(200).A(e_2.BOTTOM))
            .h()
    }

    /**
     * Uses the same 200 duration and BOTTOM edge as the dismiss animation, matching the bottom
     * gravity set in init.
     */
    override fun onCreateShowAnimation(): Animation {
        return c_2.a()
            .e(i_2().h(200).t(e_2.BOTTOM))
            .h()
    }

    override fun setContentView(@LayoutRes layoutId: Int) {
        super.setContentView(layoutId)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // Keeps a binding already given through setBinding rather than binding the view again.
        if (binding == null) {
            binding = DataBindingUtil.bind(contentView)
        }
        // Runs after the binding is set, so initViews can use getBinding().
        initViews()
    }

    fun getBinding(): B? {
        return binding
    }

    fun setBinding(binding: B?) {
        this.binding = binding
    }

}
