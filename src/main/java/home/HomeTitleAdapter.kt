/*
 * Shows one section title in the home list: the single String item goes to the binding's name. The
 * adapter implements the library's full-span marker interface, so the title can span every column.
 */
package home

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseSingleItemAdapter as BaseBindingAdapter
import com.chad.library.adapter4.fullspan.FullSpanAdapterType as BindingHooks
import viewholder.BindingViewHolder
import app.binding.HomeSingleTitleItemBinding
import com.game.play.mate.R

class HomeTitleAdapter :
    BaseBindingAdapter<String, BindingViewHolder<HomeSingleTitleItemBinding>>(), BindingHooks {

    override fun onBindViewHolder(
        holder: BindingViewHolder<HomeSingleTitleItemBinding>,
        item: String?
    ) {
        // A null item is handed to the binding as it is.
        holder.binding.setName(item)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<HomeSingleTitleItemBinding> {
        return BindingViewHolder<HomeSingleTitleItemBinding>(
            R.layout.item__home_single_title, parent
        )
    }
}
