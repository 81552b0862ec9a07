/*
 * Builds Paging flows for the home screen: banners come from a DAO paging source that
 * HomeBannerRemoteMediator refreshes, and community posts are paged straight from
 * HotCommunityPagingSource. Both source factories reach their DAOs through the AppRepository
 * singleton. Each call builds a fresh Pager, and HomeViewModel2 caches the resulting flows.
 */
package app.home

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import app.data.AppRepository
import app.mediator.HomeBannerRemoteMediator
import app.mediator.HotCommunityPagingSource
import com.game.play.mate.model.CommunityModel
import com.game.play.mate.model.HomeBanner
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class HomeRepository @Inject constructor() {

    companion object {
        const val PAGE_SIZE = 5

        private fun homeBannerSource(): PagingSource<Int, HomeBanner> =
            AppRepository.getInstance().homeBannerDao().getHomeBanner()

        private fun hotCommunitySource(): PagingSource<Int, CommunityModel> =
            AppRepository.getInstance().hotCommunityDao().getHotCommunitySource()

        private fun newCommunitySource(): PagingSource<Int, CommunityModel> =
            HotCommunityPagingSource()

    }

    /**
     * With placeholders on, banner positions that are not loaded yet count toward itemCount as
     * nulls. The factory is called again for every new generation after an invalidation.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun bannerPagingData(): Flow<PagingData<HomeBanner>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = true), remoteMediator = HomeBannerRemoteMediator(), pagingSourceFactory = ::homeBannerSource)
            .flow

    /**
     * The first load is PAGE_SIZE (5) items rather than three pages. The next page is requested
     * once the user is within 2 items of the loaded end.
     */
    fun communityPagingData(): Flow<PagingData<CommunityModel>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, prefetchDistance = 2, enablePlaceholders = false, initialLoadSize = PAGE_SIZE), pagingSourceFactory = ::newCommunitySource).flow

}
