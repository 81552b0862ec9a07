/*
 * Reacts to each state of a channel-clone request. Any state other than Error or Success shows the
 * loading dialog, and Error and Success both dismiss it. Success also closes the channel dialog
 * through the view model.
 */
package com.game.play.mate.ui.community

import com.game.play.mate.data.db.entity.UiState
import com.game.play.mate.model.ChannelIdModel
import com.hjq.toast.Toaster
import kotlinx.coroutines.flow.FlowCollector
import app.userdata.LoadingDialog

class CloneChannelCollector(val viewModel: CommunityModelView) : FlowCollector<UiState<ChannelIdModel>> {

    override suspend fun emit(value: UiState<ChannelIdModel>) {

        when (value) {
            is UiState.Error -> {
                Toaster.show(value.message)
                LoadingDialog.instance().dismiss()
            }

            is UiState.Success -> {
                Toaster.show("克隆频道成功")
                viewModel.hideChannelDialog()
                LoadingDialog.instance().dismiss()
            }

            else -> {
                // Any non-terminal state lands here, so the loading dialog may be shown more than
                // once before a result arrives.
                LoadingDialog.instance().show(message = "克隆中...")
            }
        }
    }
}
