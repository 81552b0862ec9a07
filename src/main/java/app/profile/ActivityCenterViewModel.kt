/*
 * Loads activity-center entries, a paged invite-user list and a new invite code by POST, each in a
 * network scope tied to this ViewModel. Both lists go to LiveData, and the code goes to a caller's
 * callback.
 */
package app.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import app.ApiPaths
import com.drake.net.Post
import com.game.play.mate.model.ActivityCenterModel
import com.game.play.mate.model.BaseTotalPageModel
import com.game.play.mate.model.InviteCodeModel
import com.game.play.mate.model.InviteUserModel

class ActivityCenterViewModel : ViewModel() {

    val activityCenters = MutableLiveData<List<ActivityCenterModel>>()
    val inviteUsers = MutableLiveData<BaseTotalPageModel<InviteUserModel>>()

    fun fetchActivityCenter() = scopeNetLife {
        val response = Post<List<ActivityCenterModel>>(ApiPaths.activityListPath)
        activityCenters.value = response.await()
    }

    /**
     * Each call replaces inviteUsers with only the requested page, so earlier pages are not kept.
     */
    fun fetchInviteUsers(page: Int = 1, pageSize: Int = 10) = scopeNetLife {
        val response = Post<BaseTotalPageModel<InviteUserModel>>(ApiPaths.inviteListPath) {
            param("page", page)
            param("size", pageSize)
        }
        inviteUsers.value = response.await()
    }

    fun fetchInviteCode(onComplete: (InviteCodeModel) -> Unit) = scopeNetLife {
        val response = Post<InviteCodeModel>(ApiPaths.makeUserInviteCodePath)
        // If await throws, onComplete is never called.
        onComplete(response.await())
    }
}
