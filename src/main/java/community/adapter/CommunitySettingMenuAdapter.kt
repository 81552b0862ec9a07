package community.adapter

import android.content.Context
import android.view.ViewGroup
import app.binding.ItemCommunitySettingMenuBinding
import viewholder.BindingViewHolder
import kotlin.Pair as Pair2
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R

/**
 * Each row is a Pair2 of two strings, and only the first string is shown as the row name.
 */
class CommunitySettingMenuAdapter :
    BaseQuickAdapter<Pair2<String, String>, BindingViewHolder<ItemCommunitySettingMenuBinding>>() {
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemCommunitySettingMenuBinding>,
        position: Int,
        item: Pair2<String, String>?
    ) {
        // The second string is not bound here.
        holder.binding.name = item?.first

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemCommunitySettingMenuBinding> {
        return BindingViewHolder(R.layout.item_community_setting_menu, parent)
    }
}
