/*
 * Drives the shared loading dialog for a channel-creation request. Non-terminal states show it
 * with a creating message. Error shows the error message and Success shows a success toast, and
 * both then dismiss the dialog.
 */
package com.game.play.mate.ui.community

import com.game.play.mate.data.db.entity.UiState
import com.game.play.mate.model.ChannelIdModel
import com.hjq.toast.Toaster
import kotlinx.coroutines.flow.FlowCollector
import app.userdata.LoadingDialog

object CreateChannelCollector : FlowCollector<UiState<ChannelIdModel>> {

    override suspend fun emit(value: UiState<ChannelIdModel>) {
        when (value) {
            is UiState.Error -> {
                Toaster.show(value.message)
                LoadingDialog.instance().dismiss()
            }

            is UiState.Success -> {
                Toaster.show("创建频道成功")
                LoadingDialog.instance().dismiss()
            }

            else -> {
                LoadingDialog.instance().show(message = "创建中...")
            }
        }
    }
}
