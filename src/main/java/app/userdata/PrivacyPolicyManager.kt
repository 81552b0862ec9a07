/*
 * Stores the server's agreement texts in a local table and serves them from there.
 * fetchPrivacyPolicy posts to the agreement list path inside a network scope, passes the result to
 * the callback, then inserts it. The text getters read the stored row synchronously on the calling
 * thread and return "" when the row or the field is missing. clearPrivacy deletes what was stored.
 */
package app.userdata

import app.ApiPaths
import app.data.AppRepository
import com.drake.net.Post
import com.drake.net.scope.NetCoroutineScope
import com.drake.net.utils.scopeNet
import com.game.play.mate.model.UserPrivacyPolicyModel
import kotlinx.coroutines.cancel

class PrivacyPolicyManager {

    private val privacyPolicyDao = AppRepository.getInstance().privacyPolicyDao()

    companion object {
        @JvmField
        val instance: PrivacyPolicyManager = PrivacyPolicyManager()

        @JvmStatic
        fun getInstance(): PrivacyPolicyManager = instance
    }

    fun clearPrivacy(){
        privacyPolicyDao.deletePrivacy()

    }

    /**
     * Returns "" both when no row is stored and when this field is null, so callers cannot tell
     * these cases apart.
     */
    fun getCancellationNotice():String {
        val reviewDao = privacyPolicyDao.queryPrivacyPolicy()
        return if (reviewDao!=null){
            reviewDao.cancellationNotice ?: ""
        }else{
            ""
        }
    }

    fun getCommunityGuidelines():String {
        val reviewDao = privacyPolicyDao.queryPrivacyPolicy()
        return if (reviewDao!=null){
            reviewDao.communityGuidelines ?: ""
        }else{
            ""
        }
    }


    /**
     * onComplete runs before the insert, so a getter called inside it can still see the previous
     * row. If the request fails, await throws and neither the callback nor the insert runs. The
     * returned scope lets the caller cancel the request.
     */
    fun fetchPrivacyPolicy(onComplete:(UserPrivacyPolicyModel)->Unit): NetCoroutineScope {
        return scopeNet {
            val path = ApiPaths.getAgreementListPath()
            val result = Post<UserPrivacyPolicyModel>(path).await()
            onComplete.invoke(result)
            privacyPolicyDao.insert(result)
            // The scope is only needed for this single request
            cancel()
        }
    }


    fun getPrivacyPolicy():String {
        val reviewDao = privacyPolicyDao.queryPrivacyPolicy()
        return if (reviewDao!=null){
            reviewDao.privacyPolicy ?: ""
        }else{
            ""
        }
    }

    fun getUserAgreement():String {
        val reviewDao = privacyPolicyDao.queryPrivacyPolicy()
        return if (reviewDao!=null){
            reviewDao.userAgreement ?: ""
        }else{
            ""
        }
    }


    /**
     * Unlike the string getters, this returns null when nothing is stored.
     */
    fun getPrivacyPolicyModel(): UserPrivacyPolicyModel? {
        return privacyPolicyDao.queryPrivacyPolicy()
    }


}
