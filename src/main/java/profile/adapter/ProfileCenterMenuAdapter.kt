/*
 * Single-item adapter whose one row hosts a nested list: each bind builds a ProfileCenterAdapter,
 * fills it from this adapter's items and wires its clicks.
 */
package profile.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.game.play.mate.R
import app.binding.ProfileCenterMenuItemBinding
import com.therouter.TheRouter
import viewholder.BindingViewHolder

class ProfileCenterMenuAdapter :  BaseSingleItemAdapter<String, BindingViewHolder<ProfileCenterMenuItemBinding>>() {

    override fun onBindViewHolder(holder: BindingViewHolder<ProfileCenterMenuItemBinding>, info: String?) {
        // A fresh nested adapter is made on every bind, so no list or listener carries over
        // between binds.
        val adapter = ProfileCenterAdapter()
        holder.binding.profileMenuList.adapter = adapter
        adapter.submitList(items as List<Pair<Int, String>>)
        // Only position 0 navigates, to the "account/setting" path through TheRouter; clicks at
        // other positions do nothing.
        adapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> TheRouter.build("account/setting").navigation()
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ProfileCenterMenuItemBinding> {
        return BindingViewHolder(R.layout.item_profile_center_menu, parent)
    }


}
