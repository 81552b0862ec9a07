package community.adapter

import android.content.Context
import android.view.ViewGroup
import app.binding.ItemAtAllMemberSingleBinding
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.game.play.mate.R
import com.tencent.qcloud.tuikit.tuicontact.R as TUIKitR
import viewholder.BindingViewHolder

/**
 * The single "@all" row GroupMemberSelectActivity puts above the member list (only in
 * single-choice mode); tapping it returns the at-all marker to the chat.
 */
class AtAllMemberAdapter :
    BaseSingleItemAdapter<Any, BindingViewHolder<ItemAtAllMemberSingleBinding>>() {

    override fun onBindViewHolder(holder: BindingViewHolder<ItemAtAllMemberSingleBinding>, item: Any?) {
        // The row reads the same text the result carries as the picked name.
        (holder.binding.root as? android.widget.TextView)?.text =
            holder.binding.root.context.getString(TUIKitR.string.at_all)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemAtAllMemberSingleBinding> =
        BindingViewHolder(R.layout.item_at_all_member_single, parent)
}
