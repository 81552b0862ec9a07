package home

import android.content.Context
import android.view.ViewGroup
import app.binding.ItemHotCommunityBinding
import app.bus.ChannelBus
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.game.play.mate.model.CommunityModel
import viewholder.BindingViewHolder

/**
 * The home tab's hot-community grid (HomeFragment): one item_hot_community card per community.
 * Tapping a card joins that community as a visitor ("Tourist"), as the Compose home's item does.
 */
class HomeCommunityAdapter :
    BaseQuickAdapter<CommunityModel, BindingViewHolder<ItemHotCommunityBinding>>() {

    init {
        setOnItemClickListener { _, _, position ->
            getItem(position)?.let { ChannelBus.join(it.getFormattedId(), "Tourist") }
        }
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemHotCommunityBinding>,
        position: Int,
        item: CommunityModel?
    ) {
        holder.binding.setCommunity(item)
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemHotCommunityBinding> =
        BindingViewHolder(R.layout.item_hot_community, parent)
}
