/*
 * Handles states of a join request with the loading dialog and toasts. Success clears the view
 * model's current group id, Error shows its message, and both dismiss the dialog. Any other state
 * shows the dialog with a joining message.
 */
package com.game.play.mate.ui.community

import com.game.play.mate.data.db.entity.UiState
import com.hjq.toast.Toaster
import kotlinx.coroutines.flow.FlowCollector
import app.userdata.LoadingDialog

class JoinCommunityCollector(val viewModel: CommunityModelView) : FlowCollector<UiState<Boolean>> {

    override suspend fun emit(value: UiState<Boolean>) {

        if (value is UiState.Success) {

            Toaster.show("加入社区成功")

            // An empty string is stored here rather than null.
            viewModel.currentGroupId = ""
            LoadingDialog.instance().dismiss()

        } else if (value is UiState.Error) {
            Toaster.show(value.message)
            LoadingDialog.instance().dismiss()
        } else {
            LoadingDialog.instance().show(message = "加入中...")
        }
    }
}
