/*
 * Shows the user's backpack as swipeable category pages under a scrolling tab bar. initView builds
 * a CommonNavigator, asks the view model for categories, and then collects its UiState stream.
 * Loading opens a loading dialog, and Error shows the message and closes it. Success adds one
 * BackpackFragment per category to the pager and gives the navigator one title and a line
 * indicator per category. The navigator, its settings and the scaled indicator sizes are prepared
 * before collection starts, and they are reused when a Success state arrives.
 */
package com.game.play.mate.ui.profile.backpack

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ScreenUtils
import com.game.play.mate.R
import com.game.play.mate.data.db.entity.UiState
import com.game.play.mate.widget.PagerTitleView
import com.hjq.toast.Toaster
import app.common.DimenUtils
import app.common.MagicIndicatorBinder
import dagger.hilt.android.AndroidEntryPoint
import app.binding.UserBackPackBinding
import app.userdata.LoadingDialog
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import pager.createActivityAdapter
import app.backpack.UserBackpackViewModel

@AndroidEntryPoint
class UserBackpackActivity: Hilt_UserBackpackActivity<UserBackPackBinding>(R.layout.activity_user_back_pack) {
    private val viewModel by viewModels<UserBackpackViewModel>()
    /**
     * Receives one BackpackFragment per category, in category order, when a Success state arrives.
     * Its size also sets the pager's offscreen limit.
     */
    private val fragments = ArrayList<Fragment>()

    override fun initData() {
    }

    override fun initView() {
        toolbar?.setBackgroundColor(Color.TRANSPARENT)
        val commonNavigator = CommonNavigator(this)
        // Keeps the current selection from being applied again when the navigator lays out.
        commonNavigator.isReselectWhenLayout = false
        // When the bar scrolls, the selected tab is placed a quarter of the way across it.
        commonNavigator.scrollPivotX = 0.25f

        // Tabs keep their own width and the bar scrolls sideways, instead of splitting the bar's
        // width equally.
        commonNavigator.isAdjustMode = false

        // Sizes taken from an 812-high design, scaled to the screen
        val yOffset =
            DimenUtils.dpToPx(6).toFloat() / DimenUtils.dpToPx(812) * ScreenUtils.getScreenHeight()
        // The dpToPx factor cancels in each ratio. For example, on a screen 1624 px tall, yOffset
        // is 6/812 × 1624 = 12 px, lineHeight is 6 px and lineWidth is 32 px.
        val lineHeight =
            DimenUtils.dpToPx(3).toFloat() / DimenUtils.dpToPx(812) * ScreenUtils.getScreenHeight()
        val lineWidth =
            DimenUtils.dpToPx(16).toFloat() / DimenUtils.dpToPx(812) * ScreenUtils.getScreenHeight()
        // Categories are requested first and then collected in the activity's lifecycle scope, so
        // collection ends when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.getCategory()
            viewModel.categories.collect { state ->
                when (state) {
                    UiState.Idle -> {}
                    is UiState.Loading -> {
                        LoadingDialog.getInstance().show(info = "加载中...")
                    }

                    is UiState.Error -> {
                        Toaster.show(state.message)
                        LoadingDialog.getInstance().dismiss()
                    }

                    is UiState.Success -> {
                        val list = state.data
                        list.forEach {
                            fragments.add(BackpackFragment.create2(it.id))
                        }
                        // With the limit equal to the page count, every category page stays alive
                        // instead of being recreated after it is swiped away.
                        binding.viewPager.offscreenPageLimit = fragments.size
                        val adapter = this@UserBackpackActivity.createActivityAdapter(fragments)
                        binding.viewPager.adapter = adapter
                        // The adapter captures this state's list, so the tab count, titles and
                        // click targets all come from the same categories as the fragments just
                        // added.
                        commonNavigator.adapter = object : CommonNavigatorAdapter() {
                            override fun getCount(): Int {
                                return list.size
                            }

                            override fun getIndicator(context: Context): IPagerIndicator {
                                val indicator = LinePagerIndicator(context)
                                indicator.lineHeight = lineHeight
                                indicator.lineWidth = lineWidth
                                // MODE_EXACTLY draws the line at lineWidth whatever the title's
                                // width.
                                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                                indicator.yOffset = yOffset
                                indicator.roundRadius = DimenUtils.dpToPx(2).toFloat()
                                indicator.setColors(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.color_0BD58A
                                    )
                                )
                                return indicator
                            }

                            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                                val pt = PagerTitleView(context)
                                pt.setBold(true)
                                pt.setPadding(DimenUtils.dpToPx(12), 0, DimenUtils.dpToPx(12), 0)
                                pt.text = list[index].name
                                pt.normalColor = ContextCompat.getColor(context, R.color.color_999999)
                                pt.selectedColor = ContextCompat.getColor(context, R.color.color_333333)
                                pt.setSelectedSize(16)
                                pt.setNormalSize(16)
                                // Tapping a title moves the pager to the page at the same index.
                                pt.setOnClickListener { v: View? ->
                                    binding.viewPager.currentItem = index
                                }
                                return pt
                            }
                        }
                        binding.tabLayout.setNavigator(commonNavigator)
                        // Marks the first tab as selected so the indicator starts on it.
                        binding.tabLayout.onPageSelected(0)
                        MagicIndicatorBinder.bind(binding.tabLayout, binding.viewPager)
                        // The dialog is closed only after the tabs and pages are set up.
                        LoadingDialog.getInstance().dismiss()
                    }
                }
            }
        }
    }

}
