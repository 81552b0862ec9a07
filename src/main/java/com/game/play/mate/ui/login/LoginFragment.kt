/*
 * Builds the login screen's view-based part: an agreement line with two clickable policy links, a
 * two-tab indicator over a pager of the phone-code and password login fragments, and WeChat and QQ
 * buttons. Both link clicks open the "app/webView" route with a URL taken from
 * PrivacyPolicyManager. The agreement checkbox gates both third-party buttons, and its state is
 * also copied into the activity-scoped LoginViewModel2. loginWith asks UMShareAPI for platform
 * info and passes the returned tokens to the view model.
 */
package com.game.play.mate.ui.login

import android.content.Context
import androidx.fragment.app.createViewModelLazy
import app.binding.FragmentLoginBinding
import app.common.MagicIndicatorBinder
import app.login.LoginViewModel2
import app.userdata.LoadingDialog
import app.userdata.PrivacyPolicyManager
import app.common.DimenUtils.dpToPx
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.game.play.mate.R
import com.game.play.mate.base.BaseFragment
import com.game.play.mate.widget.PagerTitleView
import com.hjq.toast.Toaster
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.therouter.TheRouter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import androidx.core.content.ContextCompat
import pager.createFragmentAdapter
import com.drake.spannable.appendSpan
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.span.HighlightSpan
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class LoginFragment : BaseFragment<FragmentLoginBinding>(R.layout.fragment_login) {

    /**
     * The index picks both a title here and a page from the fragment list below, so the two lists
     * must keep the same order and length.
     */
    private val tabTitles = listOf("验证码登录", "密码登录")
    /**
     * The view model comes from the activity's store and factory, so every fragment of the same
     * activity that asks for it this way shares one instance.
     */
    private val viewModel: LoginViewModel2 by createViewModelLazy(LoginViewModel2::class, {
        requireActivity().viewModelStore
    }, {
        requireActivity().defaultViewModelCreationExtras
    }, {
        requireActivity().defaultViewModelProviderFactory
    })


    override fun initView() {
        // The span click lambdas only receive touches with this movement method installed.
        binding.tvPrivacy.setMovementMethod(ClickableMovementMethod.getInstance())
        binding.tvPrivacy.setText(
            (
                (
                    "我已阅读并同意".appendSpan("《服务条款》", HighlightSpan("#169BD5") {
                        // The URL is read from PrivacyPolicyManager at click time, not when the
                        // text is built.
                        TheRouter.build("app/webView").withString(
                            "url",
                            PrivacyPolicyManager.getInstance().getUserAgreement()
                        ).navigation()
                    })
                ).appendSpan("以及", null)
            ).appendSpan("《隐私权政策》", HighlightSpan("#169BD5") {
                    TheRouter.build("app/webView").withString(
                        "url",
                        PrivacyPolicyManager.getInstance().getPrivacyPolicy()
                    ).navigation()
                }
            )
        )


        val commonNavigator = CommonNavigator(context)
        commonNavigator.isReselectWhenLayout = false
        commonNavigator.scrollPivotX = 0.25f

        commonNavigator.isAdjustMode = false
        val fragmentAdapter =
            createFragmentAdapter(
                this,
                listOf(PhoneLoginFragment(), PasswordLoginFragment())
            )
        binding.viewPager.setAdapter(fragmentAdapter)
        // Swiping is off, so pages change only through the tab clicks set up below.
        binding.viewPager.isUserInputEnabled = false

        // The dp units cancel, leaving 8/812 of the screen height in pixels; on a 1624 px screen
        // this gives offset 16 px, line height 20 px and horizontal padding 44 px.
        val offset = (8.dpToPx().toFloat() / 812.dpToPx()) * ScreenUtils.getScreenHeight()
        val lineHeight = (10.dpToPx().toFloat() / 812.dpToPx()) * ScreenUtils.getScreenHeight()
        val paddingHorizontal =
            (22.dpToPx().toFloat() / 812.dpToPx()) * ScreenUtils.getScreenHeight()
        commonNavigator.adapter = object :
            CommonNavigatorAdapter() {
            override fun getCount(): Int = tabTitles.size
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = PagerTitleView(context)
                simplePagerTitleView.setPadding(
                    paddingHorizontal.toInt(),
                    0,
                    paddingHorizontal.toInt(),
                    0
                )
                simplePagerTitleView.text = tabTitles[index]
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(context, R.color.color_999999)
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(context, R.color.color_333333)
                // Both sizes are equal, so a selected tab differs from an unselected one only by
                // colour.
                simplePagerTitleView.selectedSize = 18
                simplePagerTitleView.normalSize = 18
                simplePagerTitleView.setOnClickListener {
                    binding.viewPager.setCurrentItem(index)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.lineHeight = lineHeight
                linePagerIndicator.mode = 1
                // Unlike the height and offset, the corner radius is a fixed dp value and does not
                // scale with the screen.
                linePagerIndicator.roundRadius = 5.dpToPx().toFloat()
                linePagerIndicator.yOffset = offset
                linePagerIndicator.setColors(
                    ContextCompat.getColor(
                        context,
                        R.color.color_0BD58A
                    )
                )
                return linePagerIndicator
            }
        }

        binding.magicIndicator.setNavigator(commonNavigator)
        // The first tab is marked selected before the binding, matching the pager's starting page.
        binding.magicIndicator.onPageSelected(0)
        MagicIndicatorBinder.bind(
            binding.magicIndicator,
            binding.viewPager
        )


        // Only the view model gets this copy; the buttons below read the checkbox directly.
        binding.cbPrivacy.setOnCheckedChangeListener { _, isChecked ->
            viewModel.agreedToTerms = isChecked
        }

        binding.ivWxLogin.setOnClickListener {
            if (binding.cbPrivacy.isChecked) {
                loginWith(SHARE_MEDIA.WEIXIN)
            } else {
                Toaster.show("请同意服务条款")
            }
        }

        // QQ additionally requires the QQ package to be installed; the WeChat button has no such
        // check.
        binding.ivQqLogin.setOnClickListener {
            if (binding.cbPrivacy.isChecked) {
                if (AppUtils.isAppInstalled("com.tencent.mobileqq")) {
                    loginWith(SHARE_MEDIA.QQ)
                } else {
                    Toaster.show("未安装QQ客户端")
                }
            } else {
                Toaster.show("请同意服务条款")
            }
        }


    }

    /**
     * The result arrives asynchronously through the listener, so nothing is returned here;
     * LoginCodeUI forwards onActivityResult to UMShareAPI, which delivers it.
     */
    fun loginWith(
        type: SHARE_MEDIA
    ) {
        UMShareAPI.get(requireContext()).getPlatformInfo(requireActivity(), type, object :
            UMAuthListener {
                override fun onStart(p0: SHARE_MEDIA?) {

                }

                override fun onComplete(p0: SHARE_MEDIA?, p1: Int, data: MutableMap<String, String>) {
                    // QQ login goes ahead only when an access token is present, while WeChat
                    // values are passed as looked up, so either may be null.
                    if (p0 == SHARE_MEDIA.QQ && data.containsKey("access_token")) {
                        viewModel.onQQLogin(
                            data["access_token"]
                        )
                    }
                    if(p0 == SHARE_MEDIA.WEIXIN) {
                        viewModel.onWxLogin(
                            data["openid"],
                            data["access_token"],
                        )
                    }
                }

                // Errors and cancels both show a toast and dismiss the loading dialog; onComplete
                // leaves the dialog to the view model's login flow.
                override fun onError(p0: SHARE_MEDIA?, p1: Int, p2: Throwable?) {
                    Toaster.show("失败" + p2?.message)
                    LoadingDialog.getInstance().dismiss()
                }

                override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {
                    Toaster.show("取消登录")
                    LoadingDialog.getInstance().dismiss()
                }

            })
    }


    /**
     * Left empty, since initView does all the setup.
     */
    override fun initData() {
    }
}
