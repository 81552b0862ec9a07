/*
 * Base dialog that inflates a data-binding layout, then runs the subclass hooks onBind and
 * onInitialized, logging instead of propagating any exception, so a failing onBind skips
 * onInitialized.
 */
package app.core

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.View
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingDialog<B : ViewDataBinding>(
    context: Context,
    @StyleRes themeResId: Int = 0
) : Dialog(context, themeResId), View.OnClickListener {

    lateinit var binding: B

    /**
     * Must run before binding is read; the hooks run here, after the root view is set.
     */
    override fun setContentView(layoutResID: Int) {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            layoutResID,
            null,
            false
        )

        setContentView(binding.root)
        initialize()
    }

    override fun onClick(v: View) {
    }

    open fun initialize() {
        try {
            onBind()
            onInitialized()
        } catch (e: Exception) {
            Log.e("Engine", "Initializing failure", e)
        }
    }

    abstract fun onBind()

    abstract fun onInitialized()
}
