/*
 * Parses groupId into an index and collects that community's info flow into
 * CreatePermissionSaveCollector, so the cached community info gets refreshed.
 */
package com.game.play.mate.ui.community

import app.common.AppConfig

class CreatePermissionGroupCoroutine(
        private val viewModel: CommunityModelView,
        private val groupId: String
) {

    suspend fun run() {

        viewModel.communityInfoFlow(AppConfig.parseGroupIndex(groupId)).collect(CreatePermissionSaveCollector)
    }
}
