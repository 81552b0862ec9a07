/*
 * Base activity for data-binding screens. When given a nonzero layout id, it inflates and binds
 * that layout, sets up the toolbar and the immersive status bar, and then runs the subclass's
 * initView() followed by initData(). It forwards state saving, activity results and destruction to
 * UMShareAPI. An optional touch callback can consume events before normal dispatch. With a zero
 * layout id it only logs a warning, so binding and rootView stay uninitialized and
 * initView()/initData() never run.
 */
package com.game.play.mate.base

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.game.play.mate.R
import com.google.android.material.appbar.MaterialToolbar
import com.gyf.immersionbar.ImmersionBar
import com.umeng.socialize.UMShareAPI
import com.therouter.TheRouter

abstract class BaseActivity<B : ViewDataBinding>(
    @LayoutRes private val layoutResId: Int = 0
) : AppCompatActivity(), View.OnClickListener {

    /** data binding, 在 onCreate() 中绑定 */
    lateinit var binding: B

    /** 布局根视图 */
    lateinit var rootView: View

    /** 顶部 Toolbar */
    var toolbar: MaterialToolbar? = null

    /** 触屏拦截回调 */
    var touchInterceptor: ((MotionEvent) -> Boolean)? = null

    /* ------------------------------------------------------------------
     * region 生命周期
     * ------------------------------------------------------------------ */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before initialize(), so the fields TheRouter fills are already set when
        // initView() and initData() read them.
        TheRouter.inject(this)
        if (layoutResId != 0) {
            rootView = layoutInflater.inflate(layoutResId, null)
            setContentView(rootView)
            // bind() returns null when the layout is not a data-binding layout, and error() turns
            // that into an IllegalStateException that stops onCreate.
            binding = DataBindingUtil.bind<B>(rootView)
                ?: error("Failed to bind layout with DataBindingUtil")

            // Order matters here: setupImmersionBar() passes the toolbar found by setupToolbar(),
            // and initialize() runs last so subclasses see a bound, styled screen.
            setupToolbar()
            setupImmersionBar()
            initialize()
        } else {
            Log.w("BaseActivity", "No layout resource ID provided. Skipping layout inflation.")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        UMShareAPI.get(this).release()
        // binding is lateinit and stays unset when layoutResId was 0, so reading it without this
        // check would throw UninitializedPropertyAccessException.
        if (::binding.isInitialized) {
            binding.unbind()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        UMShareAPI.get(this).onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
    /* ------------------------------------------------------------------ *
     * endregion
     * ------------------------------------------------------------------ */

    /* ------------------------------------------------------------------
     * region 子类必须实现
     * ------------------------------------------------------------------ */

    /** 初始化控件、绑定变量等，在 setContentView 之后调用 */
    abstract fun initView()

    /** 加载数据、注册监听等，在 initView 之后调用 */
    abstract fun initData()

    /* ------------------------------------------------------------------ *
     * endregion
     * ------------------------------------------------------------------ */

    /* ------------------------------------------------------------------
     * region 点击事件默认实现
     * ------------------------------------------------------------------ */

    override fun onClick(v: View) {
        // 子类可覆写
    }

    /* ------------------------------------------------------------------ *
     * endregion
     * ------------------------------------------------------------------ */

    /* ------------------------------------------------------------------
     * region 内部工具
     * ------------------------------------------------------------------ */

    /** 触摸分发 */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean =
        touchInterceptor?.invoke(ev) == true || super.dispatchTouchEvent(ev)

    /** 设置触屏拦截回调 */
    fun setOnTouchCallback(callback: (MotionEvent) -> Boolean) {
        // This replaces any earlier callback. A callback that returns true stops the event before
        // super.dispatchTouchEvent, so no view receives it, while false lets normal dispatch
        // continue.
        touchInterceptor = callback
    }

    /** 提供 Activity 宿主 */
    val hostActivity: AppCompatActivity
        get() = this

    /* --------------------------------------------------------------- *
     * 内部实现
     * --------------------------------------------------------------- */

    private fun initialize() {
        // An exception is logged and swallowed, so the activity stays open but only partly
        // initialized; if initView() throws, initData() is skipped.
        try {
            initView()
            initData()
        } catch (e: Exception) {
            Log.e("BaseActivity", "Initializing failure", e)
        }
    }

    fun setupToolbar() {
        // findViewById returns null when the layout has no R.id.toolbar view, and then no support
        // action bar is installed from it.
        toolbar = findViewById(R.id.toolbar)
        toolbar?.let {
            setSupportActionBar(it)
            // 默认行为：返回上一页
            it.setNavigationOnClickListener { handleNavigationClick(this) }
        }
        // The safe call makes this a no-op when there is no action bar.
        supportActionBar?.setTitle(title)
    }

    fun setupImmersionBar() {
        //设置共同沉浸式样式
        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(toolbar)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.statusBarDarkFont(true)
        immersionBar.fitsSystemWindows(false)
        // The builder calls above only configure the bar; nothing is applied until init().
        immersionBar.init()
    }

    private fun handleNavigationClick(activity: BaseActivity<*>) {
        // Routing through the dispatcher gives registered back callbacks a chance to handle the
        // press before the default finish.
        activity.onBackPressedDispatcher.onBackPressed()
    }

    /* ------------------------------------------------------------------ *
     * endregion
     * ------------------------------------------------------------------ */
}
