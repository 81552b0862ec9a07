/*
 * Builds and drives the main screen's bottom tab bar and fetches user info. Five tab models are
 * created once at construction. setupList, which needs the binding's views, hands them to the
 * adapter and wires clicks. A click switches the pager page, stores the selected position,
 * broadcasts it on ChannelBus and redraws every tab. getTargetUser posts the two ids and passes
 * the parsed result to a callback.
 */
package com.game.play.mate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import app.ApiPaths
import app.bus.ChannelBus
import com.drake.net.Post
import com.game.play.mate.model.BottomBarModel
import com.game.play.mate.model.UserInfoModel
import app.binding.ChannelPagerBaseBinding

class MainViewModel(
    private val binding: ChannelPagerBaseBinding
) : ViewModel() {

    /**
     * Shared by setupList and its click listener, which writes the selected index into
     * currentPosition.
     */
    val adapter = BottomBarAdapter()

    private val messageData = MutableLiveData<String>()
    val message: LiveData<String> = messageData

    /**
     * Set once in init and only read afterwards, so the tab count stays at five.
     */
    private val bottomBarItems = MutableLiveData<List<BottomBarModel>>()

    init {
        messageData.value = "This is home Fragment"
        // Each of the first four entries passes a selected and a normal icon; the last passes
        // neither and sets isMeTab instead.
        bottomBarItems.value = listOf(
            BottomBarModel(
                "首页",
                R.mipmap.ic_home_selected,
                normalIcon = R.mipmap.ic_home_normal
            ),
            BottomBarModel(
                "组队",
                R.mipmap.ic_home_team_selected,
                normalIcon = R.mipmap.ic_home_team_normal
            ),
            BottomBarModel(
                "社区",
                R.mipmap.ic_community_selected,
                normalIcon = R.mipmap.ic_community_normal
            ),
            BottomBarModel(
                "消息",
                R.mipmap.ic_message_selected,
                normalIcon = R.mipmap.ic_message_normal
            ),
            BottomBarModel(
                "我的",
                isMeTab = true
            )
        )
    }

    /**
     * 获取用户信息
     * groupId（团队ID）
     */
    fun getTargetUser(
        userId: String?,
        groupId: String?,
        onComplete: (UserInfoModel) -> Unit
    ) = scopeNetLife {
        // await suspends inside the scopeNetLife coroutine; null ids are handed to param
        // unchanged.
        val userInfo = Post<UserInfoModel>(ApiPaths.getUserInfoPath()) {
            param("user_id", userId)
            param("group_id", groupId)
        }.await()

        // Reached only when await returns a result.
        onComplete(userInfo)
    }

    fun setupList() {
        // Setup bottom bar
        binding.bottomBarList.adapter = adapter
        adapter.submitList(bottomBarItems.value)
        // The click position is used both as the pager page index and the tab index, so tab order
        // must match the pager's page order.
        adapter.setOnItemClickListener { _, _, position ->
            // Handle item click
            binding.viewPager.setCurrentItem(position, false)
            // Set before the range notify so the rebinding rows see the new selection.
            adapter.currentPosition = position
            ChannelBus.post(position,"MainClickPosition")
            // All rows are rebound with payload 10001; clicking position 2 with five tabs
            // refreshes rows 0 to 4, covering both the old and new selection.
            bottomBarItems.value?.let { items ->
                adapter.notifyItemRangeChanged(0, items.size, 10001)
            }
        }
    }




}
