package community.adapter

import android.content.Context
import android.view.ViewGroup
import app.binding.ItemCommunitySettingMenuBinding
import viewholder.BindingViewHolder
import kotlin.Pair as Pair2
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R

/**
 * Each row is a Pair2 of two strings, a key (a permission slug or a role id) and the row's name;
 * only the name is shown.
 */
class CommunitySettingMenuAdapter :
    BaseQuickAdapter<Pair2<String, String>, BindingViewHolder<ItemCommunitySettingMenuBinding>>() {
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemCommunitySettingMenuBinding>,
        position: Int,
        item: Pair2<String, String>?
    ) {
        // The first string (the key) is not shown.
        holder.binding.name = item?.second

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemCommunitySettingMenuBinding> {
        return BindingViewHolder(R.layout.item_community_setting_menu, parent)
    }
}
