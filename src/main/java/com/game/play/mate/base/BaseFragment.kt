/*
 * Base fragment that inflates its layout through DataBindingUtil and ties the binding to the view
 * lifecycle. It runs initView() then initData() once the view exists, logging any exception. The
 * binding is dropped in onDestroyView(), so binding is only readable between onCreateView() and
 * onDestroyView().
 */
package com.game.play.mate.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * The id is also passed to Fragment's constructor, but the onCreateView override below does its
 * own inflation, so the default inflation is not used.
 */
abstract class BaseFragment<B : ViewDataBinding>(
    @LayoutRes private val layoutResId: Int
) : Fragment(layoutResId), View.OnClickListener {

    /** data binding */
    private var _binding: B? = null
    /**
     * The !! throws NullPointerException if this is read before onCreateView() or after
     * onDestroyView(), for example from a callback that outlives the view.
     */
    val binding: B
        get() = _binding!!

    /* ------------------------------------------------------------------
     * region 生命周期
     * ------------------------------------------------------------------ */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = DataBindingUtil.inflate(
            inflater,
            layoutResId,
            container,
            false
        )
        // The view lifecycle owner makes LiveData bound in the layout stop updating when the view
        // is destroyed, even if the fragment itself stays on the back stack.
        _binding?.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Failures are logged and swallowed; an exception in initView() skips initData().
        try {
            initView()
            initData()
        } catch (e: Exception) {
            Log.e("Engine", "Initializing failure", e)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding?.unbind()
        // Clearing the field releases the view hierarchy while the fragment instance may still be
        // kept.
        _binding = null
    }
    /* ------------------------------------------------------------------ *
     * endregion
     * ------------------------------------------------------------------ */

    /* ------------------------------------------------------------------
     * region 抽象方法（子类必须实现）
     * ------------------------------------------------------------------ */


    /** 初始化控件、绑定变量等，在 initData() 之前调用 */
    abstract fun initView()
    /**
     * 初始化数据
     */
    abstract fun initData()

    /* ------------------------------------------------------------------ *
     * endregion
     * ------------------------------------------------------------------ */

    /* ------------------------------------------------------------------
     * region 默认行为（可覆写）
     * ------------------------------------------------------------------ */

    override fun onClick(v: View) {}


    /* ------------------------------------------------------------------ *
     * endregion
     * ------------------------------------------------------------------ */
}
