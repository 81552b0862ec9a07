/*
 * Posts cate_id to the delete-group path, waits for the Boolean reply, passes it to onResult, and
 * then cancels the scope it was given. If await throws, neither onResult nor the cancel runs.
 */
package com.game.play.mate.ui.community

import app.UltragroupPaths
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class DeleteCommunityGroupCoroutine(private val onResult: (Boolean) -> Unit, private val cateId: Int?) {

    suspend fun run(scope: CoroutineScope) {

        val url = UltragroupPaths.getDeleteGroupPath()

        val deferredGameC = scope.Post<Boolean>(url) {
            param("cate_id", cateId)
        }

        val deleted = deferredGameC.await()

        onResult(deleted)

        // Cancels the caller's entire scope, which also stops any other work running in it.
        scope.cancel()
    }

}
