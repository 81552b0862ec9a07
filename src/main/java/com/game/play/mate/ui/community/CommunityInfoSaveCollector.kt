/*
 * A stateless singleton that stores successful community info in CommunityManager and shows the
 * error message as a toast on failure. Every other state, such as loading, is ignored.
 */
package com.game.play.mate.ui.community

import com.game.play.mate.data.db.entity.UiState
import com.game.play.mate.model.CommunityInfo
import com.hjq.toast.Toaster
import kotlinx.coroutines.flow.FlowCollector
import app.userdata.CommunityManager

object CommunityInfoSaveCollector : FlowCollector<UiState<CommunityInfo>> {

    override suspend fun emit(value: UiState<CommunityInfo>) {

        if (value is UiState.Success) {
            CommunityManager.getInstance().updateCommunityInfo(value.data)
        } else if (value is UiState.Error) {
            Toaster.show(value.message)
        }
    }
}
