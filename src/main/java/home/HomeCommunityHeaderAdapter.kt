/*
 * Runs the home community header: a large banner view plus a thumbnail strip driven by
 * bannerAdapter. Each bind stores the banners, starts an Interval timer, wires the click listeners
 * and shows the first banner. An acting tick scrolls to and highlights currentIndex, shows that
 * banner, advances the index and resets the timer. A thumbnail tap moves the display and
 * currentIndex to the tapped banner. A header tap sends selectedBanner over ChannelBus, and
 * detaching cancels the timer.
 */
package home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseSingleItemAdapter as BaseBindingAdapter
import com.chad.library.adapter4.fullspan.FullSpanAdapterType as BindingHooks
import viewholder.BindingViewHolder
import app.binding.HomeCommunityHeaderBinding
import com.drake.interval.Interval
import app.bus.ChannelBus
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.game.play.mate.model.HomeBanner
import com.luck.picture.lib.utils.DoubleUtils
import java.util.concurrent.TimeUnit

class HomeCommunityHeaderAdapter :
    BaseBindingAdapter<List<HomeBanner>, BindingViewHolder<HomeCommunityHeaderBinding>>(),
    BindingHooks {

    /**
     * One thumbnail adapter per header; its currentPosition follows the banner on display.
     */
    val bannerAdapter = HomeBannerAdapter()

    companion object {
        private fun tickBanner(
            holder: BindingViewHolder<HomeCommunityHeaderBinding>,
            adapter: HomeCommunityHeaderAdapter,
            subscribe: Interval,
            tim: Long,
        ) {
            // Ticks whose value is above 1 are ignored, so the banner only changes on ticks with
            // value 1 or less.
            if (tim > 1) {
                return
            }
            // currentIndex is read before it is advanced below, so the scroll, the highlight and
            // the header all point at the same banner.
            holder.binding.rvGameMaster.smoothScrollToPosition(adapter.currentIndex)
            adapter.bannerAdapter.currentPosition = adapter.currentIndex
            adapter.bannerAdapter.notifyItemRangeChanged(
                0, adapter.bannerAdapter.itemCount, 10003
            )
            if (adapter.banners.isNotEmpty()) {
                // The header's tap opens the banner that shows.
                adapter.selectedBanner = adapter.banners[adapter.currentIndex]
                holder.binding.setBanner(adapter.banners[adapter.currentIndex])
                adapter.updateOfficialBadge(holder)
                // Wraps around: with 3 banners, index 2 is shown and the next acting tick shows
                // index 0. The isNotEmpty guard keeps the modulo from dividing by zero.
                adapter.currentIndex = (adapter.currentIndex + 1) % adapter.banners.size
            }
            adapter.timer?.reset()
        }

        private fun onItemClick(
            adapter: HomeCommunityHeaderAdapter,
            holder: BindingViewHolder<HomeCommunityHeaderBinding>,
            adapter1: BaseQuickAdapter<*, *>,
            view: View,
            position: Int,
        ) {
            // The next tick shows the tapped banner again before advancing: tapping 1 shows 1, and
            // the next tick shows 1 and sets the index to 2.
            adapter.currentIndex = position
            // getOrNull turns an out-of-range position into a null banner instead of throwing.
            adapter.selectedBanner = adapter.banners.getOrNull(position)
            holder.binding.setBanner(adapter.selectedBanner)
            adapter.updateOfficialBadge(holder)
            adapter.bannerAdapter.currentPosition = position
            adapter.bannerAdapter.notifyItemRangeChanged(
                0, adapter.bannerAdapter.itemCount, 10003
            )
        }

        private fun onHeaderClick(
            adapter: HomeCommunityHeaderAdapter,
            view: View,
        ) {
            // Rapid repeat taps are dropped, and nothing is sent while no banner is selected.
            if (!DoubleUtils.isFastDoubleClick()) {
                adapter.selectedBanner?.apply {
                    ChannelBus.send(getFormattedId(), "Tourist")
                }
            }
        }
    }

    private var timer: Interval? = null

    private fun updateOfficialBadge(holder: BindingViewHolder<HomeCommunityHeaderBinding>) {
        // officialType 1 and 2 pick the blue and green badges. Any other value, including a null
        // banner or group, gives 0, which clears the start drawable.
        val badgeResId = when (selectedBanner?.group?.officialType) {
            1 -> R.mipmap.ic_auth_blue
            2 -> R.mipmap.ic_auth_green
            else -> 0
        }
        holder.binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(
            badgeResId,
            0,
            0,
            0
        )
    }

    private var currentIndex = 0
    var selectedBanner: HomeBanner? = null

    private fun startAutoScroll(holder: BindingViewHolder<HomeCommunityHeaderBinding>) {
        // Cancelling the previous timer first keeps rebinds from stacking several timers that all
        // drive the same header.
        timer?.cancel()
        timer = Interval(0, 1, TimeUnit.SECONDS, 5).apply {
            subscribe { tim ->
                tickBanner(holder, this@HomeCommunityHeaderAdapter, this, tim)
            }
            start()
        }
    }

    private fun bindClickListeners(
        holder: BindingViewHolder<HomeCommunityHeaderBinding>
    ) {
        bannerAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(this, holder, adapter, view, position)
        }
        holder.binding.clHeader.setOnClickListener { view ->
            onHeaderClick(this, view)
        }
    }

    private var banners: List<HomeBanner> = emptyList()

    /**
     * Sets selectedBanner to banners[0] while currentIndex stays 0, so the first acting tick shows
     * banner 0 again and then moves the index to 1.
     */
    private fun setupInitialBanner(holder: BindingViewHolder<HomeCommunityHeaderBinding>) {
        if (banners.isNotEmpty()) {
            selectedBanner = banners[0]
            updateOfficialBadge(holder)
            holder.binding.setBanner(selectedBanner)
        }
        // 即使没有数据，也要重置适配器状态，避免显示错误的选中状态
        bannerAdapter.currentPosition = 0
        bannerAdapter.notifyItemRangeChanged(0, bannerAdapter.itemCount, 10003)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<HomeCommunityHeaderBinding>, list: List<HomeBanner>?
    ) {
        // A null list becomes empty. currentIndex restarts at 0 before the timer starts, because
        // each tick reads both.
        banners = list.orEmpty()
        currentIndex = 0

        startAutoScroll(holder)
        bindClickListeners(holder)
        setupInitialBanner(holder)

        holder.binding.rvGameMaster.adapter = bannerAdapter
        bannerAdapter.submitList(banners)
        holder.binding.executePendingBindings()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Stops the ticks once the adapter leaves its RecyclerView, so they no longer update the
        // old holder.
        timer?.cancel()
        timer = null
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<HomeCommunityHeaderBinding> {
        return BindingViewHolder<HomeCommunityHeaderBinding>(
            R.layout.item_home_community_header, parent
        )
    }
}
