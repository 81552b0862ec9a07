/*
 * Lists community members and decides for each row whether to show the more-actions icon, by
 * comparing the role held in communityInfo with the row member's role. communityInfo is a var, so
 * replacing it only changes icons on rows bound afterwards.
 */
package community.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.binding.ItemCommunityMemberBinding
import viewholder.BindingViewHolder
import app.userdata.UserManager
import app.common.AppConfig
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.game.play.mate.model.CommunityInfo
import com.game.play.mate.model.CommunityMemberModel

class CommunityMemberAdapter(var communityInfo: CommunityInfo?) : BaseQuickAdapter<CommunityMemberModel, BindingViewHolder<ItemCommunityMemberBinding>>() {

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemCommunityMemberBinding>,
        position: Int,
        item: CommunityMemberModel?
    ) {
        //自己不显示更多
        if (item != null && UserManager.getInstance().getUserId() == item.id) {
            holder.binding.ivRightMore.visibility = View.INVISIBLE
        } else {
            // A null communityInfo or a null item falls back to role 0 before
            // AppConfig.reverseIndex. Both values go through the same conversion so they are
            // compared on one scale, and the icon is hidden only when the community value comes
            // out strictly lower.
            val roleId: Int = AppConfig.reverseIndex(
                communityInfo?.roleId ?: 0
            )

            val otherRoleId: Int = AppConfig.reverseIndex(
                item?.roleId ?: 0
            )
            //按双方角色等级比较，决定是否隐藏更多
            if (roleId < otherRoleId) {
                holder.binding.ivRightMore.visibility = View.INVISIBLE
            } else {
                holder.binding.ivRightMore.visibility = View.VISIBLE
            }
        }
        holder.binding.communityMember = item
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemCommunityMemberBinding> {
        return BindingViewHolder(R.layout.item_community_member, parent)
    }


}
