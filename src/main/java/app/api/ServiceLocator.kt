/*
 * Holds one process-wide set of Retrofit service proxies, created lazily on the first getInstance
 * call. Every property is filled from ApiClient.createService when the instance is constructed, so
 * all services share one HTTP client.
 */
package app.api

import app.api2.BackpackApi
import app.api2.CommunityApi
import app.api2.DeltaTeamApi
import app.api2.HomeApi
import app.api2.MicSeatApi
import app.api2.ShopApi
import app.api2.UltragroupMicApi
import app.api2.YouthModeApi

/**
 * Service locator for API services
 */
class ServiceLocator {
    
    companion object {
        /**
         * Volatile makes sure other threads see a fully constructed instance once it has been
         * assigned.
         */
        @Volatile
        private var instance: ServiceLocator? = null
        
        fun getInstance(): ServiceLocator {
            // Double-checked locking means the lock is taken only while instance is still null.
            // The second check inside prevents a second construction.
            return instance ?: synchronized(this) {
                instance ?: ServiceLocator().also { instance = it }
            }
        }
    }
    
    var gameService: HomeApi = ApiClient.createService(HomeApi::class.java)
        private set
    
    /**
     * Unlike gameService, this property has a public setter, so callers outside the class can
     * replace it.
     */
    var roomService: UltragroupMicApi = ApiClient.createService(UltragroupMicApi::class.java)
    
    var accountService: BackpackApi = ApiClient.createService(BackpackApi::class.java)
        private set
    
    var orderService: MicSeatApi = ApiClient.createService(MicSeatApi::class.java)
        private set
    
    var shopService: ShopApi = ApiClient.createService(ShopApi::class.java)
    
    var chatService: CommunityApi = ApiClient.createService(CommunityApi::class.java)
    
    val bannerService: YouthModeApi = ApiClient.createService(YouthModeApi::class.java)
    
    val feedService: DeltaTeamApi = ApiClient.createService(DeltaTeamApi::class.java)
}
