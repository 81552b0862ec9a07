/*
 * Binds a mixed settings list into one RecyclerView adapter: SingleTitle rows, AccountSettingModel
 * rows and DriverModel rows. The init block registers one binder per view type and chooses the
 * type from each item's class, so list order is screen order. Each binder inflates its layout
 * through BindingViewHolder in onCreate. In onBind it casts the item and rewrites margins, corners
 * and paddings on every bind, so a recycled view never keeps a previous row's values.
 */
package account.adapter

import android.content.Context
import android.view.ViewGroup
import app.binding.AccountSettingTitleBinding
import app.binding.ItemAccountSettingContentBinding
import app.binding.ItemDriverBinding
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.game.play.mate.R
import com.game.play.mate.model.AccountSettingModel
import com.game.play.mate.model.DriverModel
import com.game.play.mate.model.SingleTitle
import viewholder.BindingViewHolder

class AccountMenuAdapter : BaseMultiItemAdapter<Any>() {
    companion object {
        const val DEFAULT_TYPE = 0
        const val TITLE_TYPE = 1
        const val CONTENT_TYPE = 0
        const val DRIVER_TYPE = 2
    }

    init {
        // Anything that is neither SingleTitle nor DriverModel gets CONTENT_TYPE, so it must be an
        // AccountSettingModel or the cast in ContentItemBinder.onBind throws ClassCastException.
        addItemType(TITLE_TYPE, TitleItemBinder())
            .addItemType(CONTENT_TYPE, ContentItemBinder())
            .addItemType(DRIVER_TYPE, DriverItemBinder())
            .onItemViewType { position, list ->
                when (list[position]) {
                    is SingleTitle -> TITLE_TYPE
                    is DriverModel -> DRIVER_TYPE
                    else -> CONTENT_TYPE
                }
            }
    }

    class TitleItemBinder :
        BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, BindingViewHolder<AccountSettingTitleBinding>> {
        override fun onBind(
            holder: BindingViewHolder<AccountSettingTitleBinding>,
            position: Int,
            item: Any?
        ) {
            val singleTitle = item as SingleTitle
            holder.binding.title = singleTitle
            // The margin is set on every bind, and assigning layoutParams back makes the view
            // request a new layout. The cast holds because RecyclerView's own layout params extend
            // MarginLayoutParams.
            holder.binding.root.layoutParams = (holder.binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = singleTitle.marginTop
            }
        }

        override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<AccountSettingTitleBinding> =
            BindingViewHolder(R.layout.item_account_setting_title, parent)

    }

    class ContentItemBinder :
        BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, BindingViewHolder<ItemAccountSettingContentBinding>> {

        /**
         * Holds each row view's layout paddings, recorded on that view's first bind. Weak keys let
         * an entry go once its view is collected, and each binder instance has its own map.
         */
        private val layoutPaddings = java.util.WeakHashMap<android.view.View, IntArray>()

        override fun onBind(
            holder: BindingViewHolder<ItemAccountSettingContentBinding>,
            position: Int,
            item: Any?
        ) {
            val accountSettingModel = item as AccountSettingModel
            holder.binding.accountSetting = accountSettingModel
            // The corner radii are rebuilt from the model on each bind and written into the
            // background.
            holder.binding.rootLayout.shapeDrawableBuilder.setRadius(
                accountSettingModel.topLeftRadius.toFloat(),
                accountSettingModel.topRightRadius.toFloat(),
                accountSettingModel.bottomLeftRadius.toFloat(),
                accountSettingModel.bottomRightRadius.toFloat()
            ).intoBackground()
            // All three margins are reassigned each time, so a recycled view drops the previous
            // row's values.
            holder.binding.root.layoutParams =
                (holder.binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = accountSettingModel.marginTop
                    marginStart = accountSettingModel.marginStart
                    marginEnd = accountSettingModel.marginEnd
                }
            // A row's own paddings replace the layout's where the model gives one; the layout's
            // are remembered per view, so a recycled row gets them back.
            holder.binding.rootLayout.apply {
                // Only values above zero override, so a model cannot set a side to zero padding.
                // For example, layout top 12 with model top 0 gives 12, and model top 20 gives 20.
                val base = layoutPaddings.getOrPut(this) { intArrayOf(paddingStart, paddingTop, paddingEnd, paddingBottom) }
                setPaddingRelative(
                    accountSettingModel.paddingStart.takeIf { it > 0 } ?: base[0],
                    accountSettingModel.paddingTop.takeIf { it > 0 } ?: base[1],
                    accountSettingModel.paddingEnd.takeIf { it > 0 } ?: base[2],
                    accountSettingModel.paddingBottom.takeIf { it > 0 } ?: base[3]
                )
            }
            // Applies the data binding now instead of on the next frame, so the row is measured
            // with this item's values.
            holder.binding.executePendingBindings()
        }

        override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<ItemAccountSettingContentBinding> =
            BindingViewHolder(R.layout.item_account_setting_content, parent)

    }

    class DriverItemBinder :
        BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, BindingViewHolder<ItemDriverBinding>> {

        override fun onBind(
            holder: BindingViewHolder<ItemDriverBinding>,
            position: Int,
            item: Any?
        ) {
            val driverModel = item as DriverModel
            // Only the background color of the driver view changes per item.
            holder.binding.driver.setBackgroundColor(driverModel.color)

        }

        override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<ItemDriverBinding> =
            BindingViewHolder(R.layout.item_dirver, parent)

    }

}
