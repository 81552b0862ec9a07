/*
 * Shows a community role's permissions grouped under headers and saves the checked set whenever
 * one changes. initView requests the permissions for communityId and roleId, and each emission is
 * laid out by bindPermissions into a single ConcatAdapter, which also seeds selectedPermissions
 * from items already marked selected. onStateChanged then edits that map and sends the whole set
 * back through the view model, so the map needs the existing selections before the first toggle.
 */
package com.game.play.mate.ui.community

import community.adapter.CommunityPermissionAdapter
import community.adapter.CommunityPermissionHeaderAdapter
import androidx.activity.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import app.binding.CommunityPermissionBinding
import com.drake.channel.receiveEvent
import com.game.play.mate.R
import com.game.play.mate.model.CommunityPermission
import app.community.CommunityViewModel
import app.community.StateChangeListener
import dagger.hilt.android.AndroidEntryPoint


@AndroidEntryPoint
class CommunityPermissionActivity :
    Hilt_CommunityPermissionActivity<CommunityPermissionBinding>(R.layout.activity_community_user_permission),
    StateChangeListener {

    companion object {
        /**
         * Adds a header adapter and then a child adapter for each group, so groups keep list order
         * with each header directly above its items.
         */
        private fun bindPermissions(activity: CommunityPermissionActivity, data: List<CommunityPermission>) {
            data.forEachIndexed { _, per ->
                //去重
                per.children.forEach {
                    // Keyed by id, so an id that appears in two groups is stored once.
                    if (it.is_select == 1) {
                        activity.selectedPermissions[it.id] = it.id
                    }
                }
                val rvHeader = CommunityPermissionHeaderAdapter().apply {
                    this.item = per
                }
                activity.adapter.addAdapter(rvHeader)
                val rvAdapter = CommunityPermissionAdapter(activity)
                rvAdapter.submitList(per.children)
                activity.adapter.addAdapter(rvAdapter)
            }
        }
    }

    private val viewModel by viewModels<CommunityViewModel>()
    private val adapter = ConcatAdapter()

    @JvmField
    var communityId: Int? = 0

    @JvmField
    var roleId: Int? = 0

    @JvmField
    var name: String? = null

    private val selectedPermissions = mutableMapOf<Int, Int>()

    override fun initView() {
        // Closes the screen only when the payload equals the fixed prefix followed by this
        // communityId, so events for other communities are ignored.
        receiveEvent<String>("finishActivity") { data ->
            if ("@TGS#_${communityId}" == data) finish()
        }
        supportActionBar?.setTitle(name)
        binding.mRvMenu.adapter = adapter

        viewModel.fetchCommunityPermission(communityId, roleId)
        viewModel.permissions.observe(this) {
            bindPermissions(this, it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        selectedPermissions.clear()
    }

    override fun initData() {
    }

    override fun onStateChanged(selected: Boolean, permissionId: Int) {
        if (selected) {
            selectedPermissions[permissionId] = permissionId
        } else {
            selectedPermissions.remove(permissionId)
        }
        // Sends every selected id, not only the changed one, joined in the map's insertion order;
        // for example, selecting 3 then 7 sends "3,7", and then deselecting 3 sends "7".
        viewModel.updateCommunityRemark(communityId, roleId, selectedPermissions.values.toList().joinToString(","))
    }

}
