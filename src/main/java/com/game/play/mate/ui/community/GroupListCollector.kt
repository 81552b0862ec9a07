/*
 * On a successful group list, updates the view model's community groups, selects the first group,
 * then loads group info. Error and loading states change nothing.
 */
package com.game.play.mate.ui.community

import com.game.play.mate.data.db.entity.UiState
import com.game.play.mate.model.CommunityGroupModel
import kotlinx.coroutines.flow.FlowCollector

class GroupListCollector(val viewModel: CommunityModelView) : FlowCollector<UiState<List<CommunityGroupModel>>> {

    override suspend fun emit(value: UiState<List<CommunityGroupModel>>) {

        if (value is UiState.Success) {
            val communityGroups = viewModel.communityGroups
            // Appends rather than replaces, so each success adds to whatever the list already
            // holds.
            communityGroups.addAll(value.data)
            if (value.data.isNotEmpty()) {
                viewModel.selectedCommunityId.value = value.data[0].id
            }
            viewModel.loadGroupInfo()
        } else if (value is UiState.Error) {

        }
    }
}
