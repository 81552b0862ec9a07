/*
 * Copies every community-info state into the shared infoState flow. On success it also stamps the
 * collector's id onto the data and stores the data in CommunityManager.
 */
package com.game.play.mate.ui.community

import com.game.play.mate.data.db.entity.UiState
import com.game.play.mate.model.CommunityInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import app.userdata.CommunityManager

class CommunityInfoCollector(val infoState: MutableStateFlow<UiState<CommunityInfo>>, val id: Int) :
        FlowCollector<UiState<CommunityInfo>> {

    override suspend fun emit(value: UiState<CommunityInfo>) {

        infoState.value = value

        if (value is UiState.Success) {
            // The id is set before the CommunityManager update, so the cached info carries this
            // collector's id whatever the response held.
            value.data.id = id
            CommunityManager.getInstance().updateCommunityInfo(value.data)
        } else if (value is UiState.Error) {

        }
    }
}
