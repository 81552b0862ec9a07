package com.game.play.mate.ui.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.drake.channel.receiveEvent
import com.game.play.mate.data.db.entity.ChannelTeamInfo
import com.game.play.mate.data.db.entity.GameTeamItem
import app.common.AppConfig
import app.community.CommunityComposables
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommunityGroupUIFragment : Hilt_CommunityGroupUIFragment() {

    private val viewModel: CommunityModelView by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is a ComposeView built from the shared CommunityComposables lambda, not an
        // inflated layout.
        return ComposeView(requireContext()).apply {
            setContent(CommunityComposables.topBarLambda)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        receiveEvent<Map<String, Any>>("LinkToCommunity") {
        }
        receiveEvent<Any>("JoinGameTeam") {
            when (it) {
                is GameTeamItem, is ChannelTeamInfo -> {
                }
            }
        }

        // Any main position other than 1 re-selects the stored group. An empty id means no group
        // was chosen, so nothing is re-selected.
        receiveEvent<Int>("MainClickPosition") {
            if (it != 1) {
                if (viewModel.currentGroupId.isNotEmpty()) {
                    viewModel.selectGroup(viewModel.currentGroupId)
                }
            }
        }

        receiveEvent<String>("Tourist") {
            // The "Tourist" payload arrives as a string, and its parsed group index replaces the
            // selected community.
            viewModel.selectedCommunityId.value = AppConfig.parseGroupIndex(it)
        }
    }
}
