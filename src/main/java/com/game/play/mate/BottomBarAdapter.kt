/*
 * Binds bottom menu items into data-binding view holders. The item at currentPosition gets its
 * selected icon, and the other items get their unselected icons. The last item instead shows the
 * logged-in user's avatar, loaded through Glide. The full bind writes the position, selection and
 * model into the binding, sets the unread badge and sets the icon. The payload bind handles
 * partial refreshes keyed by integer codes, so a caller can refresh only selection, avatar or
 * badge. Both paths read currentPosition at bind time, so it has to be updated before items are
 * notified.
 */
package com.game.play.mate

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.binding.ItemMainBottomMenuBinding
import glide.GlideApp
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.model.BottomBarModel
import viewholder.BindingViewHolder
import com.google.android.material.shape.ShapeAppearanceModel
import app.userdata.UserManager
import util.UrlHelper
import util.dp

class BottomBarAdapter : BaseQuickAdapter<BottomBarModel, BindingViewHolder<ItemMainBottomMenuBinding>>() {
    /**
     * Index of the selected item. Each bind compares it with the holder's position to pick the
     * selected or unselected icon. Nothing here checks it against itemCount.
     */
    var currentPosition: Int = 0

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemMainBottomMenuBinding>,
        position: Int,
        item: BottomBarModel?
    ) {
        // Stored in the binding so the layout's expressions can read it. The payload code 10003
        // later reads this stored value, so it depends on an earlier full bind having set it.
        holder.binding.layoutPosition=position
        holder.binding.currentPosition=currentPosition
        holder.binding.model=item
        // The badge shows only at index 1 and only for a count above zero. A null item or null
        // count falls back to 0L and hides it. For example, count 5 at position 1 shows "5", but
        // count 5 at position 2 stays GONE.
        if (holder.binding.layoutPosition==1&&(item?.totalUnReadCount?:0L)>0){
            holder.binding.tvAtUnReadCount.visibility = View.VISIBLE
            holder.binding.tvAtUnReadCount.text = item?.totalUnReadCount.toString()
        }else{
            holder.binding.tvAtUnReadCount.visibility = View.GONE
        }
        // The last slot is the avatar slot; with five items that is position 4.
        if (position == itemCount - 1){
            // 12dp converted to pixels, e.g. 36f at density 3.0.
            val r = 12 * holder.binding.ivIcon.context.resources.displayMetrics.density
            // corner family 0: rounded corners
            val shapeAppearanceModel = ShapeAppearanceModel.Builder().setAllCorners(0, r).build()
            holder.binding.ivIcon.shapeAppearanceModel=shapeAppearanceModel
            GlideApp.with(holder.binding.ivIcon).load(UrlHelper.applyAbsoluteUrl(UserManager.getInstance().loginModel?.avatar)).into(holder.binding.ivIcon)
        }else{
            // A null item falls back to resource id 0 for either state.
            holder.binding.ivIcon.setImageResource(if (currentPosition==position){item?.selectedRecourse?:0}else{item?.unSelectedRecourse?:0})
        }
        // Applies the pending binding expressions immediately rather than on the next frame, so a
        // recycled view does not briefly show the previous item's values.
        holder.binding.executePendingBindings()
    }

    /**
     * Each payload is cast to Int, so a payload of any other type throws ClassCastException. Codes
     * not listed below are ignored, and an empty list changes nothing in this method.
     */
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemMainBottomMenuBinding>,
        position: Int,
        item: BottomBarModel?,
        payloads: List<Any>
    ) {
        payloads.forEach {
            when(it as Int){

                // Selection refresh. It updates the stored position and selection. On the last
                // item it only toggles a 1dp stroke, reloading the avatar when that item is
                // selected. Other items swap between their selected and unselected icons.
                10001->{
                    holder.binding.layoutPosition=position
                    holder.binding.currentPosition=currentPosition
                    if (position == itemCount - 1){
                        if (currentPosition==itemCount-1){
                            holder.binding.ivIcon.strokeWidth=1.dp.toFloat()
                            GlideApp.with(holder.binding.ivIcon).load(UrlHelper.applyAbsoluteUrl(UserManager.getInstance().loginModel?.avatar)).into(holder.binding.ivIcon)
                        }else{
                            holder.binding.ivIcon.strokeWidth=0f
                        }
                    }else{
                        if (position == itemCount - 1){
                            GlideApp.with(holder.binding.ivIcon).load(UrlHelper.applyAbsoluteUrl(UserManager.getInstance().loginModel?.avatar)).into(holder.binding.ivIcon)
                        }else{
                            holder.binding.ivIcon.setImageResource(if (currentPosition==position){item?.selectedRecourse?:0}else{item?.unSelectedRecourse?:0})
                        }
                    }
                }
                // Reloads the avatar into whichever holder receives this code. There is no
                // position check here.
                10002->{
                    GlideApp.with(holder.binding.ivIcon).load(UrlHelper.applyAbsoluteUrl(UserManager.getInstance().loginModel?.avatar)).into(holder.binding.ivIcon)
                }
                // Recomputes the badge from the binding's stored layoutPosition instead of the
                // position argument.
                10003->{
                    if (holder.binding.layoutPosition==1&&(item?.totalUnReadCount?:0L)>0){
                        holder.binding.tvAtUnReadCount.visibility = View.VISIBLE
                        holder.binding.tvAtUnReadCount.text = item?.totalUnReadCount.toString()
                    }else{
                        holder.binding.tvAtUnReadCount.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Every viewType inflates the same item_main_bottom_menu layout.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemMainBottomMenuBinding> {
        return BindingViewHolder(R.layout.item_main_bottom_menu, parent)
    }
}
