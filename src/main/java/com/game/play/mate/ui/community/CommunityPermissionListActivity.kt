/*
 * Shows the roles ranked below the viewer's own role in a community, and opens a permission screen
 * for whichever role is tapped. The list is rebuilt from the community entry that CommunityManager
 * finds for communityId, once in initView and again on each refreshCommunityPermission event. A
 * finishActivity event carrying this community's tag closes the screen.
 */
package com.game.play.mate.ui.community

import app.binding.ActivityCommunityPermissionBinding
import com.drake.channel.receiveEvent
import com.game.play.mate.R
import com.game.play.mate.base.BaseActivity
import app.userdata.CommunityManager
import com.therouter.TheRouter
import community.adapter.CommunitySettingMenuAdapter

class CommunityPermissionListActivity :
    BaseActivity<ActivityCommunityPermissionBinding>(R.layout.activity_community_permission) {

    @JvmField
    var communityId: Int? = 0

    // Role id paired with its display name
    private val roles = listOf(
        "2" to "管理员",
        "3" to "嘉宾",
        "4" to "成员"
    )
    private val adapter = CommunitySettingMenuAdapter()

    override fun initView() {

        receiveEvent<String>("finishActivity") {
            // Close when the event names this community's group
            if (it == "@TGS#_" + communityId) {
                finish()
            }
        }

        binding.rvMenu.adapter = adapter

        // Repeats the startup filter below, so role changes made elsewhere show up without
        // reopening the screen.
        receiveEvent<String>("refreshCommunityPermission") {
            val communityInfo =
                CommunityManager.getInstance().findCommunityFromList(
                    communityId = communityId,
                )
            adapter.submitList(
                roles.filter {
                    // Keeps role ids numerically greater than the viewer's roleId: with roleId 2
                    // the list holds "3" and "4", and if no community is found the roleId falls
                    // back to 0 and all three roles stay.
                    it.first.toInt() > (communityInfo?.roleId ?: 0)
                }
            )
        }

        val communityInfo =
            CommunityManager.getInstance().findCommunityFromList(
                communityId = communityId,
            )
        adapter.submitList(
            roles.filter {
                it.first.toInt() > (communityInfo?.roleId ?: 0)
            }
        )

        // A null communityId or role id is sent as 0.
        adapter.setOnItemClickListener { _, _, position ->
            // The list holds only the roles below the viewer's: the tapped row is the adapter's.
            TheRouter.build("community/UserPermission")
                .withInt("communityId", communityId ?: 0)
                .withString("name", adapter.getItem(position)?.second)
                .withInt("roleId", adapter.getItem(position)?.first?.toInt() ?: 0)
                .navigation()
        }
    }

    override fun initData() {
    }
}
