/*
 * Builds an about screen whose menu holds five rows: the version row with an update check, a
 * divider, the service agreement, another divider and the privacy policy. Clicks are routed by
 * list position. Position 0 asks CheckUpdateViewModel for the latest release and shows either
 * CheckUpdateDialog or a toast. Positions 2 and 4 send the URL from PrivacyPolicyManager to the
 * web view route. A filing-info line below the list opens a fixed page in the system browser.
 */
package com.game.play.mate.ui.profile.account

import android.content.Intent
import android.graphics.Color
import android.text.style.AbsoluteSizeSpan
import androidx.activity.viewModels
import androidx.core.net.toUri
import account.adapter.AccountMenuAdapter
import app.CheckUpdateViewModel
import app.binding.AboutUsBinding
import app.update.CheckUpdateDialog
import com.blankj.utilcode.util.AppUtils
import com.game.play.mate.R
import com.game.play.mate.base.BaseActivity
import com.game.play.mate.model.AccountSettingModel
import com.game.play.mate.model.DriverModel
import com.hjq.toast.Toaster
import app.userdata.PrivacyPolicyManager
import com.therouter.TheRouter
import com.drake.spannable.appendSpans as build
import com.drake.spannable.span.ColorSpan as TextColorSpan
import app.common.DimenUtils.dpToPx as toPx

class AboutUsActivity : BaseActivity<AboutUsBinding>(R.layout.activity_about_us) {

    private val viewModel: CheckUpdateViewModel by viewModels()

    val adapter = AccountMenuAdapter()

    override fun initView() {
        toolbar?.setBackgroundColor(Color.TRANSPARENT)
        binding.rvAbout.adapter = adapter
        // Row order matters because the click handler below matches these indexes, so adding or
        // moving a row changes which action each row gets. The first label gets a tab and the
        // version name appended, styled #666666 at 12 dp because the size span is given in dip.
        adapter.submitList(
            listOf(
                AccountSettingModel(
                    "版本号".build(
                        "\t" + AppUtils.getAppVersionName(),
                        mutableListOf(TextColorSpan("#666666"), AbsoluteSizeSpan(12, true))
                    ), "检查更新", paddingEnd = 12.toPx(), paddingStart = 12.toPx()
                ),
                DriverModel(Color.parseColor("#EDEDED")),
                AccountSettingModel("服务协议"),
                DriverModel(Color.parseColor("#EDEDED")),
                AccountSettingModel("隐私政策", paddingTop = 12.toPx(), paddingBottom = 12.toPx()),
            )
        )

        // Positions 1 and 3 are the divider rows and have no branch, so clicks on them do nothing.
        adapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    viewModel.checkUpdate {
                        val latestVersion = it.latestVersion
                        if (latestVersion != null) {
                            // Only a strictly newer code opens the dialog: with version code 10
                            // installed, a latest code of 11 shows it, while 10 falls through to
                            // the toast.
                            if (latestVersion.androidCode > AppUtils.getAppVersionCode()) {
                                CheckUpdateDialog(
                                    this,
                                    latestVersion.downLoadUrl,
                                    latestVersion.updateContent,
                                    latestVersion.isForceUpdate
                                ).showPopupWindow()
                            } else {
                                Toaster.show("已是最新版本")
                            }
                        } else {
                            // A missing latest version is reported the same way as being up to
                            // date.
                            Toaster.show("已是最新版本")
                        }
                    }
                }

                2 -> {
                    TheRouter.build("app/webView")
                        .withString(
                            "url",
                            PrivacyPolicyManager.getInstance().getUserAgreement()
                        )
                        .navigation()
                }

                4 -> {
                    TheRouter.build("app/webView")
                        .withString(
                            "url",
                            PrivacyPolicyManager.getInstance().getPrivacyPolicy()
                        )
                        .navigation()
                }
            }
        }
        binding.tvGov.text = "应用备案信息：苏ICP备2025188845号-2A"

        binding.tvGov.setOnClickListener {
            openUrl("https://beian.miit.gov.cn/#/home")
        }
    }

    override fun initData() {

    }

    fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = url.toUri()
        startActivity(intent) // start system browser
    }
}
