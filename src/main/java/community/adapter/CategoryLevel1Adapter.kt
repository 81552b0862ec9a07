package community.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import app.binding.CategoryItemBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.game.play.mate.R
import com.game.play.mate.data.db.entity.GameGroupCategory

/**
 * One column of the game category picker (GameCategoryDialog): category titles, one of them
 * selected. The first column ([firstLevel]) marks its selection with a white row on grey; the
 * others with green text and the divider line.
 */
class CategoryLevel1Adapter(private val firstLevel: Boolean = false) :
    BaseQuickAdapter<GameGroupCategory, DataBindingHolder<CategoryItemBinding>>() {

    /** Setting it redraws the old and the new selected rows. */
    var selectedPosition: Int = 0
        set(value) {
            val old = field
            field = value
            if (old in 0 until itemCount) notifyItemChanged(old)
            if (value in 0 until itemCount) notifyItemChanged(value)
        }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<CategoryItemBinding> {
        return DataBindingHolder(R.layout.item_category, parent)
    }

    override fun onBindViewHolder(holder: DataBindingHolder<CategoryItemBinding>, position: Int, item: GameGroupCategory?) {
        val binding = holder.binding
        binding.category = item
        binding.executePendingBindings()
        val selected = position == selectedPosition
        binding.tvName.isSelected = selected
        if (firstLevel) {
            binding.root.setBackgroundColor(if (selected) Color.WHITE else Color.parseColor("#F7F7F7"))
            binding.tvName.setTextColor(Color.parseColor(if (selected) "#333333" else "#999999"))
            binding.driver.visibility = View.GONE
        } else {
            binding.root.setBackgroundColor(Color.WHITE)
            binding.tvName.setTextColor(Color.parseColor(if (selected) "#0BD58A" else "#333333"))
            binding.driver.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        }
    }
}
