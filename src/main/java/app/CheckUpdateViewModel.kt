/*
 * Posts to the latest-version endpoint inside a lifecycle-bound network scope and hands the
 * decoded LatestVersion to the caller's callback.
 */
package app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.game.play.mate.model.LatestVersion
import com.drake.net.scope.NetCoroutineScope

class CheckUpdateViewModel : ViewModel() {

    fun checkUpdate(onComplete: (LatestVersion) -> Unit): NetCoroutineScope {
        return scopeNetLife {
            val version =
                Post<LatestVersion>(ApiPaths.appLatestVersionPath).await()
            onComplete(version)
        }
    }
}
