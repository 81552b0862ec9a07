package community.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.binding.ItemAddCommunityBinding
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.game.play.mate.R
import viewholder.BindingViewHolder

/**
 * The "+" row under the community rail; tapping it hands its view to [listener], which opens the
 * add menu (create a community, join one, add a friend) anchored there.
 */
class AddCommunityAdapter(private val listener: Listener) :
    BaseSingleItemAdapter<Any, BindingViewHolder<ItemAddCommunityBinding>>() {

    fun interface Listener {
        fun onMenuClick(view: View)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemAddCommunityBinding>, item: Any?) {
        holder.binding.ivCreateCommunity.setOnClickListener { listener.onMenuClick(it) }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemAddCommunityBinding> =
        BindingViewHolder(R.layout.item_add_community, parent)
}
