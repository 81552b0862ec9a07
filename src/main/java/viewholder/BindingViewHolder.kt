package viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A list row inflated from [layoutRes] with data binding; [binding] is the row's binding. */
open class BindingViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root) {

    constructor(layoutRes: Int, parent: ViewGroup) : this(
        DataBindingUtil.inflate<B>(LayoutInflater.from(parent.context), layoutRes, parent, false)
    )
}
