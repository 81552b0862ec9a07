/*
 * Fetches the skin list and submits a chosen skin id through the service locator's banner service,
 * unwrapping each response on the IO dispatcher so callers can suspend from the main thread.
 */
package app.torrorix

import app.api.ResponseUnwrapper
import app.api.ServiceLocator
import com.game.play.mate.model.TorroRixModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TorroRixRepository @Inject constructor(){

    suspend fun loadVipCardSkins():List<TorroRixModel> = withContext(Dispatchers.IO){
        ResponseUnwrapper.unwrap(ServiceLocator.getInstance().bannerService.getInviteSkins())
    }

    suspend fun checkUserTorroRix(id:Int): Boolean =withContext(Dispatchers.IO){
        ResponseUnwrapper.unwrap(ServiceLocator.getInstance().bannerService.editInviteSkin(id))
    }



}
