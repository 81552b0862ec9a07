/*
 * Turns the states of a category-creation request into on-screen feedback. Error and Success each
 * show a toast and close the shared loading dialog. Any other state opens that dialog with a
 * progress message.
 */
package com.game.play.mate.ui.community

import com.game.play.mate.data.db.entity.UiState
import com.game.play.mate.model.CategoryModel
import com.hjq.toast.Toaster
import kotlinx.coroutines.flow.FlowCollector
import app.userdata.LoadingDialog

object CreateCategoryStateCollector : FlowCollector<UiState<CategoryModel>> {
    override suspend fun emit(value: UiState<CategoryModel>) {
        handleState(value)
    }

    private suspend fun handleState(state: UiState<CategoryModel>) {
        when (state) {
            is UiState.Error -> {
                Toaster.show(state.message)
                LoadingDialog.instance.dismiss()
            }

            is UiState.Success -> {
                Toaster.show("创建分组成功")
                LoadingDialog.instance.dismiss()
            }

            else -> {
                // Any state that is neither Error nor Success opens the dialog, which stays up
                // until a later Error or Success arrives.
                LoadingDialog.instance.show(message = "创建中...")
            }
        }
    }

}
