/*
 * Handles states of a leave request. Success dismisses the loading dialog, reselects the group for
 * the current community and shows a toast. Error shows its message and dismisses the dialog. Other
 * states show the dialog.
 */
package com.game.play.mate.ui.community

import com.game.play.mate.data.db.entity.UiState
import com.hjq.toast.Toaster
import kotlinx.coroutines.flow.FlowCollector
import app.userdata.LoadingDialog

class LeaveCommunityCollector(val viewModel: CommunityModelView) : FlowCollector<UiState<Boolean>> {

    override suspend fun emit(value: UiState<Boolean>) {
        if (value is UiState.Success) {
            LoadingDialog.instance().dismiss()

            // Builds the key by concatenation. For example, a selected id of 12 gives "@TGS#_12".
            viewModel.setSelectedGroup("@TGS#_" + viewModel.selectedCommunityId.value)
            Toaster.show("离开社区成功")
        } else if (value is UiState.Error) {
            Toaster.show(value.message)
            LoadingDialog.instance().dismiss()
        } else {
            LoadingDialog.instance().show(message = "加载中...")
        }
    }
}
