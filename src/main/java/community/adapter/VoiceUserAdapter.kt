/*
 * Shows voice users with two row kinds: an entry whose itemType is TYPE_SHARE gets the
 * share-screen layout, and every other entry gets the voice user layout. The init block registers
 * one binder per type, and the type selector reads the item at each position. Adding a kind needs
 * both a new binder and a branch in that selector.
 */
package community.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.binding.CommunityShareScreenBinding
import app.binding.CommunityVoiceUserBinding
import viewholder.BindingViewHolder
import app.userdata.UserManager
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.game.play.mate.R
import com.game.play.mate.model.VoiceUser

class VoiceUserAdapter : BaseMultiItemAdapter<VoiceUser>() {
    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_SHARE = 1
    }
    init {
        addItemType(TYPE_SHARE, ShareScreenBinder())
            .addItemType(TYPE_ITEM, VoiceUserBinder())
            .onItemViewType { position, list ->
                if (list[position].itemType == TYPE_SHARE) {
                    TYPE_SHARE
                } else {
                    TYPE_ITEM
                }
            }
    }
    class ShareScreenBinder: BaseMultiItemAdapter.OnMultiItemAdapterListener<VoiceUser, BindingViewHolder<CommunityShareScreenBinding>> {
        override fun onBind(
            holder: BindingViewHolder<CommunityShareScreenBinding>,
            position: Int,
            item: VoiceUser?
        ) {
            holder.binding.voiceUser = item
        }

        override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<CommunityShareScreenBinding> {
            return BindingViewHolder(R.layout.item_community_share_screen, parent)
        }

    }
    class VoiceUserBinder: BaseMultiItemAdapter.OnMultiItemAdapterListener<VoiceUser, BindingViewHolder<CommunityVoiceUserBinding>> {
        override fun onBind(
            holder: BindingViewHolder<CommunityVoiceUserBinding>,
            position: Int,
            item: VoiceUser?
        ) {
            // The current user's own row hides the more-info icon. Visibility is set in both
            // branches because recycled holders keep the last value, and a null item shows the
            // icon.
            if (item != null && item.userId == UserManager.getInstance().getUserId()) {
                holder.binding.ivUserMoreInfo.visibility = View.INVISIBLE
            }else {
                holder.binding.ivUserMoreInfo.visibility = View.VISIBLE
            }
            holder.binding.voiceUser = item
        }

        override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<CommunityVoiceUserBinding> {
            return BindingViewHolder(R.layout.item_community_voice_user, parent)
        }

    }

}
