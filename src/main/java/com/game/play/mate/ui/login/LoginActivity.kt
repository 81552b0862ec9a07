/*
 * Runs the login flow as a stack of fragments in one container, starting with the login screen and
 * pushing password-recovery or phone-binding screens when the matching channel events arrive.
 * Every push goes through addFragmentIfAbsent, which puts it on the back stack, so the back
 * callback can step back one screen at a time and finish at the first. When the result view model
 * emits a login model, the account view model logs in, then routes onward, closes auth and loading
 * UI, and finishes.
 */
package com.game.play.mate.ui.login

import android.graphics.Color
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.AppViewModelFactory
import app.LoginViewModel
import auth.AuthManager
import app.binding.LoginBinding3
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.AppUtils
import com.drake.channel.receiveEvent
import com.game.play.mate.R
import com.game.play.mate.base.BaseActivity
import com.hjq.toast.Toaster
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import me.jessyan.autosize.internal.CustomAdapt
import com.therouter.TheRouter
import app.userdata.LoadingDialog
import app.userdata.PrivacyPolicyManager
import app.userdata.UserManager
import app.login.LoginViewModel2 as LoginResultViewModel

class LoginActivity : BaseActivity<LoginBinding3>(R.layout.activity_login), CustomAdapt {

    @JvmField
    var hideBack: Boolean = false

    @JvmField
    var loginPending: Boolean = false

    private val loginViewModel: LoginResultViewModel by viewModels()
    val viewModelFactory: AppViewModelFactory by lazy { AppViewModelFactory() }
    val accountViewModel: LoginViewModel by viewModels { viewModelFactory }

    private fun addFragmentIfAbsent(
        fm: FragmentManager,
        containerId: Int,
        fragment: Fragment,
        fragmentTag: String
    ) {
        // Looking up by tag keeps a repeated event from stacking a second copy; both bind events
        // share the tag "bindPhone", so whichever arrives first blocks the other.
        val existsFragment =
            fm.findFragmentByTag(fragmentTag)
        if (existsFragment == null) {
            val transaction: FragmentTransaction =
                fm.beginTransaction()
            transaction.replace(containerId, fragment, fragmentTag)
            // Each added fragment becomes one back stack entry, including the initial login
            // fragment, which the back callback's count check relies on.
            transaction.addToBackStack(null).commit()
        }
    }

    override fun initData() {
        val config = UMShareConfig()
        // The flag must be set on the config before it is handed to the share API below.
        config.isNeedAuthOnGetUserInfo(true)

        UMShareAPI.get(this).setShareConfig(config)
    }

    override fun initView() {

        supportActionBar?.setTitle("")
        // hideBack is read only here, so it has to be set before initView runs to take effect.
        supportActionBar?.setDisplayHomeAsUpEnabled(!hideBack)
        toolbar?.setBackgroundColor(Color.TRANSPARENT)

        addFragmentIfAbsent(supportFragmentManager, R.id.container,LoginFragment(),"LoginFragment")


        //忘记密码fragment
        receiveEvent<String>("findPassword")  {
            addFragmentIfAbsent(supportFragmentManager, R.id.container,FindPasswordFragment(),"findPasswordFragment")
        }

        //微信登录未绑定手机号
        receiveEvent<String>("bindWxPhone") {b:String ->
            addFragmentIfAbsent(supportFragmentManager, R.id.container, BindPhoneFragment.newInstance(b, true),"bindPhone")
        }


        //qq登录后未绑定手机号
        receiveEvent<String>("bindQqPhone") {b:String ->
            addFragmentIfAbsent(supportFragmentManager, R.id.container, BindPhoneFragment.newInstance(b, false),"bindPhone")
        }

        // Read once at setup and defaults to true when the key is absent; the app relaunches after
        // each toggle, so this local never needs refreshing.
        var loginCheck: Boolean = SPUtils.getInstance().getBoolean("is_test",true)

        //切换测试环境后重启应用
        binding.loginCheck.setOnClickListener { view ->
            if (loginCheck) {
                SPUtils.getInstance().put("is_test",false,true)
            } else {
                SPUtils.getInstance().put("is_test",true,true)
            }
            // Resetting loadApp and clearing privacy and user data lets the relaunched app start
            // from a fresh state in the other environment.
            SPUtils.getInstance().put("loadApp",false,true)
            Toaster.show("环境切换成功")
            //清除隐私政策弹窗
            PrivacyPolicyManager.getInstance().clearPrivacy()
            UserManager.getInstance().clear()
            AppUtils.relaunchApp(true)
        }

        // The switch stays in the layout but is hidden, so its click handler is not reached
        // through normal touches.
        binding.loginCheck.visibility = View.INVISIBLE

        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        loginViewModel.loginModel.observe (this)  { model ->
            accountViewModel.login(model.user_id.toString(),model.im_token) {
                // Only is_new equal to 1 goes to profile completion; any other value goes to the
                // main screen.
                if (model.is_new == 1) {
                    TheRouter.build("app/completeUserInfo").navigation()
                } else {
                    TheRouter.build("app/main").navigation()
                }
                AuthManager.getInstance()?.authHelper?.quitLoginPage()
                AuthManager.getInstance().releaseAuthUi()
                LoadingDialog.getInstance().dismiss()
                finish()
            }
        }
    }

    val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val fm = this@LoginActivity.supportFragmentManager
            // With only the login fragment stacked the count is 1 and the activity finishes; with
            // login plus find-password it is 2, so one pop returns to login.
            if (fm.backStackEntryCount <= 1) {
                hostActivity.finish()
            } else {
                fm.popBackStack()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        backPressedCallback.remove()
    }

    /**
     * With isBaseOnWidth false, AutoSize scales this screen against a height of 812 dp.
     */
    override fun getSizeInDp() = 812f
    override fun isBaseOnWidth() = false
}
