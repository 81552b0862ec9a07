/*
 * Lets the user join a community by pasting an invite link, typing a numeric id, or tapping a
 * listed community. Links go to pareUrl and ids to searchCommunityById. Each success path finishes
 * this screen and opens the community through ChannelBus as "Tourist". Failures show a toast.
 */
package com.game.play.mate.ui.community

import androidx.activity.viewModels
import app.binding.ActivityJoinCommunityBinding
import app.bus.ChannelBus
import com.game.play.mate.R
import com.game.play.mate.base.BaseActivity
import com.hjq.toast.Toaster
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import app.common.DimenUtils
import home.HomeCommunityAdapter as CommunityAdapter
import app.home.HomeViewModel

class JoinCommunityActivity : BaseActivity<ActivityJoinCommunityBinding>(R.layout.activity_join_community)  {

    val adapter = CommunityAdapter()

    /**
     * With both anchors, containsMatchIn succeeds only when the whole input is digits with an
     * optional leading sign: "42" and "-42" pass, while "4 2", "12a" and an empty string fail.
     */
    fun isCommunityId(input: String): Boolean {
        val pattern = "^[+-]?\\d+\$".toRegex()
        return pattern.containsMatchIn(input)
    }

    val viewModel: HomeViewModel by viewModels()

    override fun initView() {
        binding.communityList.adapter = adapter
        binding.communityList.addItemDecoration(GridSpacingItemDecoration(2, DimenUtils.dpToPx(13), true))
        viewModel.getCommunityList(1,4)
        // Each emitted page replaces the grid's items with its content list.
        viewModel.getCommunityPages().observe(this){
            adapter.submitList(it.content)
        }
        // The input is either an invite link or a numeric community id
        binding.confirmButton.setOnClickListener {
            val linkRegex = "https:\\/\\/(goup\\.\\w+\\.\\w+|web\\.sample\\.example)\\/invite\\/\\w+".toRegex()
            binding.getCode()?.let {
                // The link check runs first, so input that holds a matching link anywhere is
                // treated as a link even if it also holds digits.
                if (linkRegex.containsMatchIn(it)) {
                    viewModel.pareUrl(listOf(it)) { data ->
                        if (!data.isNullOrEmpty()) {
                            // A null or empty reply does nothing. Only codeStatus 1 opens the
                            // community, and any other value shows the expired-link toast.
                            if (data[0].codeStatus == 1) {
                                finish()
                                ChannelBus.openCommunity(data[0].group?.formattedId ?: "", "Tourist")
                            } else {
                                Toaster.show("邀请链接已失效")
                            }
                        }
                    }
                } else {
                    if (isCommunityId(it)) {
                        viewModel.searchCommunityById(it) { data ->
                                val community = data.group
                                if (community != null) {
                                    finish()
                                    ChannelBus.openCommunity(community.getFormattedId(), "Tourist")
                                } else {
                                    Toaster.show("社区不存在")
                                }
                        }
                    } else {
                        Toaster.show("请输入正确的邀请链接或社区Id")
                    }
                }
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            finish()
            // A missing item or id falls back to an empty id string.
            ChannelBus.openCommunity(adapter.getItem(position)?.getFormattedId() ?: "","Tourist")
        }
    }

    override fun initData() {

    }

}
