/*
 * Shows community members through a diffing list adapter. When showRoleTag is set, it draws them
 * as grouped cards: consecutive rows with the same roleId form one group, the group's first row
 * shows a role title, and rounded corners follow each row's place in its group. Members are not
 * sorted here, so groups are only as contiguous as the submitted order makes them.
 */
package community.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter4.BaseDifferAdapter as ListBaseAdapter
import app.binding.ItemMemberOfCommunityBinding
import viewholder.BindingViewHolder
import app.common.DimenUtils
import com.game.play.mate.R
import com.game.play.mate.model.CommunityMemberModel

class CommunityOfMemberAdapter(val showRoleTag: Boolean = false) : ListBaseAdapter<CommunityMemberModel, BindingViewHolder<ItemMemberOfCommunityBinding>>(DIFF_CALLBACK) {
    companion object {
        /**
         * Rows are matched by id. Content counts as changed only when nickname, cardName or
         * useProp.avtF differs. A change to any other field alone does not rebind the row; with
         * showRoleTag, onCurrentListChanged rebinds every row after each change.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<CommunityMemberModel> =
            object : DiffUtil.ItemCallback<CommunityMemberModel>() {
                override fun areItemsTheSame(
                    oldItem: CommunityMemberModel,
                    newItem: CommunityMemberModel
                ): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: CommunityMemberModel,
                    newItem: CommunityMemberModel
                ): Boolean {
                    return oldItem.nickname == newItem.nickname &&
                        oldItem.cardName == newItem.cardName && oldItem.useProp.avtF == newItem.useProp.avtF
                }
            }
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemMemberOfCommunityBinding>,
        position: Int,
        item: CommunityMemberModel?
    ) {
        holder.binding.member = item
        // With showRoleTag false only the member is bound, so tvName and the background keep
        // whatever the layout gives them.
        if (showRoleTag) {
            //相邻同角色成员为一组，组首显示角色标题，按组首/组尾设置圆角
            val data   = getItem(position)
            // At the list ends a neighbour is null and yields a null role, which differs from any
            // non-null role, so the end row opens or closes its group.
            val before = getItem(position - 1)
            val after  = getItem(position + 1)
            val samePosition1 = before?.roleId == data?.roleId
            val samePosition2 = after?.roleId == data?.roleId
            holder.binding.tvName.visibility = if (samePosition1) View.GONE else View.VISIBLE
            // Roles 1, 2 and 3 have their own titles; any other roleId, or none, uses the general
            // member title.
            val title = when (data?.roleId) {
                1     -> "社区创建人"
                2     -> "社区管理员"
                3     -> "社区嘉宾"
                else  -> "社区成员"
            }
            holder.binding.tvName.text = title
            // Worked case for roles [1, 2, 2, 2, 4]: rows 0 and 4 stand alone and get all four
            // corners at 12dp, row 1 opens a group with the first two corner values at 12dp, row 2
            // gets none, and row 3 closes the group with the last two. Titles show on rows 0, 1
            // and 4.
            when {
                !samePosition1 && !samePosition2 -> {

                    holder.binding.rootView.shapeDrawableBuilder
                        .setRadius(DimenUtils.dpToPx(12).toFloat())
                        .intoBackground()
                }
                !samePosition1 -> {
                    holder.binding.rootView.shapeDrawableBuilder
                        .setRadius(DimenUtils.dpToPx(12).toFloat(),
                            DimenUtils.dpToPx(12).toFloat(),
                            0f,
                            0f)
                        .intoBackground()
                }
                !samePosition2 -> {
                    holder.binding.rootView.shapeDrawableBuilder
                        .setRadius(0f,
                            0f,
                            DimenUtils.dpToPx(12).toFloat(),
                            DimenUtils.dpToPx(12).toFloat())
                        .intoBackground()
                }
                else -> {
                    holder.binding.rootView.shapeDrawableBuilder
                        .setRadius(0f,
                            0f,
                            0f,
                            0f)
                        .intoBackground()
                }
            }
        }
    }

    override fun onCurrentListChanged(
        previousList: List<CommunityMemberModel>,
        currentList: List<CommunityMemberModel>
    ) {
        // A row's group title and corners follow its own role and its neighbours', which the diff
        // does not compare.
        if (showRoleTag) notifyItemRangeChanged(0, itemCount)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemMemberOfCommunityBinding> {
        return BindingViewHolder(R.layout.item_member_of_community, parent)
    }


}
