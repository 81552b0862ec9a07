/*
 * A popup base class that sets its content layout at construction, opens anchored to the bottom,
 * and slides in from and out toward the bottom over 200 ms. When the content view is created, it
 * attaches a data binding of type B to it, then hands control to the subclass's initViews. The
 * binding is created only when none was supplied through setBinding first, so an earlier binding
 * is kept.
 */
package app.ui.shimmer

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import razerdp.basepopup.BasePopupWindow

abstract class BaseBindingPopup<B : ViewDataBinding>(context: Context,   @LayoutRes layoutId: Int = 0) : BasePopupWindow(context) {


    // Subclasses use the property; getBinding()/setBinding() below stay for Java callers.
    @get:JvmName("bindingProperty") @set:JvmName("bindingProperty")
    protected var binding: B? = null

    init {
        setContentView(layoutId)
        setPopupGravity(Gravity.BOTTOM)
        setOverlayNavigationBar(false)
    }

    abstract fun initViews()

    /**
     * Moves the content down to the bottom edge in 200 ms, the reverse of the show animation
     * below.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().duration(200).to(Direction.BOTTOM))
            .toShow()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().duration(200).from(Direction.BOTTOM))
            .toShow()
    }

    override fun setContentView(@LayoutRes layoutId: Int) {
        super.setContentView(layoutId)
    }

    /**
     * The binding is attached before initViews so subclasses can read it there.
     */
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        if (binding == null) {
            binding = DataBindingUtil.bind(contentView)
        }
        initViews()
    }

    fun getBinding(): B? {
        return binding
    }

    fun setBinding(binding: B?) {
        this.binding = binding
    }

}
