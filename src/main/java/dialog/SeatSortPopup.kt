/*
 * Builds a two-tab bottom sheet in which the caller's adapter fills a ViewPager2 and a
 * MagicIndicator CommonNavigator draws the tab titles and an underline. Tapping a title turns the
 * pager, and the pager's scroll and selection callbacks are passed on to the indicator so that the
 * underline follows. showPage opens the sheet and then sets the pager and the indicator together.
 */
package dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.DialogReceptionAdminApplySeatBinding
import com.game.play.mate.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import razerdp.basepopup.BasePopupWindow

/**
 * The reception hall's bottom sheet with two pages: the seat queue (page 0) and the managers
 * (page 1), under a tab strip. [adapter] supplies the pages.
 */
class SeatSortPopup(context: Context, private val adapter: RecyclerView.Adapter<*>) :
    BasePopupWindow(context) {

    /**
     * Null if the content view could not be bound; showPage's null checks then skip the pager and
     * the indicator.
     */
    private var binding: DialogReceptionAdminApplySeatBinding? = null
    /**
     * Tab labels in page order. Their count, not the adapter's item count, sets how many tabs are
     * drawn.
     */
    private val titles = listOf("排麦", "管理")

    init {
        setContentView(R.layout.dialog_reception_admin_apply_seat)
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // Returns early if binding fails, so the sheet is left with no pager adapter and no tabs.
        val b = DataBindingUtil.bind<DialogReceptionAdminApplySeatBinding>(contentView) ?: return
        binding = b
        b.viewPager.adapter = adapter
        val navigator = CommonNavigator(context)
        // Adjust mode spreads the two titles across the full width instead of letting them scroll.
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val title = SimplePagerTitleView(context)
                title.text = titles[index]
                title.normalColor = ContextCompat.getColor(context, R.color.color_999999)
                title.selectedColor = ContextCompat.getColor(context, R.color.color_333333)
                // Each title keeps its own index, so a tap moves the pager straight to that page.
                title.setOnClickListener { b.viewPager.currentItem = index }
                return title
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(ContextCompat.getColor(context, R.color.color_0BD58A))
                return indicator
            }
        }
        b.magicIndicator.setNavigator(navigator)
        // Every pager callback is passed on to the indicator; without this, the underline and
        // title colours would not follow swipes.
        b.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                b.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                b.magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                b.magicIndicator.onPageScrollStateChanged(state)
            }
        })
    }

    /** Shows the sheet opened at page [index] (0 queue, 1 managers). */
    fun showPage(index: Int) {
        showPopupWindow()
        // The false argument jumps without animation, so the sheet opens already on the requested
        // page. The indicator is set directly as well, because a pager that is already on that
        // page raises no selection callback.
        binding?.viewPager?.setCurrentItem(index, false)
        binding?.magicIndicator?.onPageSelected(index)
    }
}
