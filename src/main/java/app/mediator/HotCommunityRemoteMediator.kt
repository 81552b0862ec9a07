/*
 * Keeps the hot community list in Room in step with the server, ten items per page with page
 * numbers from 1, for a Pager that reads from the database. Each stored item gets a
 * CommunityRemoteKeys row holding its page's previous and next page numbers. PREPEND and APPEND
 * use these rows, looked up from the first or last loaded item, to choose the page to fetch. After
 * fetching, one transaction clears both tables on REFRESH and then writes the keys and the items.
 * initialize forces a refresh at startup.
 */
package app.mediator

import androidx.room.withTransaction

import app.api.ErrorLogger
import app.api.ServiceLocator
import app.api.unwrap

import com.game.play.mate.data.db.entity.CommunityRemoteKeys
import com.game.play.mate.model.BaseTotalPageModel
import com.game.play.mate.model.CommunityModel

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult

import app.data.AppRepository

/**
 * 热门动态列表的RemoteMediator
 */
@ExperimentalPagingApi
class HotCommunityRemoteMediator : RemoteMediator<Int, CommunityModel>() {

    /** 起始页为1 */
    private val initialPage = 1

    override suspend fun initialize(): InitializeAction {
        // 启动时启动刷新
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, CommunityModel>): MediatorResult {
        val pageIndex = when (loadType) {
            LoadType.REFRESH -> {
                initialPage
            }

            LoadType.PREPEND -> {
                val remoteKeys = findFirstRemoteKeys(state)
                // If stored keys have a null prevKey, page 1 is already loaded, so prepending
                // ends. If no keys are found at all, it reports success without ending.
                remoteKeys?.prevKey ?: return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
            }

            LoadType.APPEND -> {
                val remoteKeys = findLastRemoteKeys(state)
                // Missing keys and a null nextKey both end appending.
                remoteKeys?.nextKey ?: return MediatorResult.Success(endOfPaginationReached = true)
            }
        }

        return try {
            // 页面索引第一页是1开始的
            val currResponse = ServiceLocator.getInstance().gameService.getHotCommunityList(pageIndex, 10).unwrap<BaseTotalPageModel<CommunityModel>>()

            val communityList = currResponse.content
            // Fewer than 10 items, or none, marks the last page: for example, page 4 returning 6
            // items ends paging.
            val endOfPaginationReached = communityList.isEmpty() || communityList.size < 10

            val db = AppRepository.getInstance()

            // Doing the keys and the items in one transaction keeps the two tables consistent with
            // each other.
            db.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    AppRepository.getInstance().hotCommunityRemoteKeysDao().clearRemoteKeys()
                    AppRepository.getInstance().hotCommunityDao().clear()
                }
                // Every item on this page shares the same keys: a full page 3 gets prevKey 2 and
                // nextKey 4, and page 1 gets a null prevKey.
                val prevKey = if (pageIndex == initialPage) null else pageIndex - 1
                val nextKey = if (endOfPaginationReached) null else pageIndex + 1

                // Key rows use getFormattedId, the same id the lookup helpers below query by.
                val keyList = communityList.map { CommunityRemoteKeys(it.getFormattedId(), prevKey, nextKey) }
                AppRepository.getInstance().hotCommunityRemoteKeysDao().insertAll(keyList)

                AppRepository.getInstance().hotCommunityDao().insertAllWithOrder(communityList)
            }

            MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
        } catch (ex: Exception) {
            ErrorLogger.log(ex)
            MediatorResult.Error(ex)
        }
    }

    /**
     * Finds the keys of the first item in the first non-empty loaded page. It returns null when
     * nothing is loaded or no key row matches that id.
     */
    private suspend fun findFirstRemoteKeys(state: PagingState<Int, CommunityModel>): CommunityRemoteKeys? {
        val communityList = state.pages.firstOrNull { it.data.isNotEmpty() }?.data?.firstOrNull() ?: return null
        return AppRepository.getInstance().hotCommunityRemoteKeysDao().remoteKeysRepoId(communityList.getFormattedId())
    }

    /**
     * Finds the keys of the last item in the last non-empty loaded page, with the same null cases
     * as findFirstRemoteKeys.
     */
    private suspend fun findLastRemoteKeys(state: PagingState<Int, CommunityModel>): CommunityRemoteKeys? {
        val communityList = state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull() ?: return null
        return AppRepository.getInstance().hotCommunityRemoteKeysDao().remoteKeysRepoId(communityList.getFormattedId())
    }

}
