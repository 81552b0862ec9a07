/*
 * Exposes the repository's banner and community paging flows, running upstream work on the IO
 * dispatcher and caching the paged data in viewModelScope.
 */
package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.game.play.mate.model.CommunityModel
import com.game.play.mate.model.HomeBanner
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

@HiltViewModel
class HomeViewModel2 @Inject constructor(private val repository: HomeRepository): ViewModel() {

    /**
     * Each call builds and caches a separate Pager flow, so repeated calls give independent loads
     * rather than one shared stream.
     */
    fun bannerFlow(): Flow<PagingData<HomeBanner>> =
        repository.bannerPagingData().flowOn(Dispatchers.IO)
            .cachedIn(viewModelScope)
    fun communityFlow(): Flow<PagingData<CommunityModel>> =
        repository.communityPagingData().flowOn(Dispatchers.IO)
            .cachedIn(viewModelScope)
}
