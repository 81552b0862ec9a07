/*
 * Tracks a channel deletion through the loading dialog. Non-terminal states show it with a
 * deleting message. Error and Success both dismiss it, after a toast with the error message or a
 * success message.
 */
package com.game.play.mate.ui.community

import com.game.play.mate.data.db.entity.UiState
import com.hjq.toast.Toaster
import kotlinx.coroutines.flow.FlowCollector
import app.userdata.LoadingDialog

object DeleteChannelCollector : FlowCollector<UiState<Boolean>> {

    override suspend fun emit(value: UiState<Boolean>) {
        when (value) {
            is UiState.Error -> {
                Toaster.show(value.message)
                LoadingDialog.instance().dismiss()
            }

            is UiState.Success -> {
                Toaster.show("删除频道成功")
                LoadingDialog.instance().dismiss()
            }

            else -> {
                LoadingDialog.instance().show(message = "删除中...")
            }
        }
    }
}
