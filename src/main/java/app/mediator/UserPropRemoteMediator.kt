/*
 * Caches one category's user items from the account service in the local database for a
 * database-backed pager. Each load picks a page number from the load type, fetches that page, and
 * in one transaction stores the items along with one remote-key row per item holding the
 * neighbouring page numbers. Prepend and append look up those rows for the first or last loaded
 * item to find their page. A refresh restarts at page 1 after deleting this category's items and
 * keys.
 */
package app.mediator

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import app.api.ErrorLogger
import app.api.ServiceLocator
import app.api.unwrap
import app.data.AppRepository
import com.game.play.mate.data.db.entity.UserPropEntity
import com.game.play.mate.data.db.entity.UserPropRemoteKeys

@OptIn(ExperimentalPagingApi::class)
class UserPropRemoteMediator(
    private val cateId: Int
) : RemoteMediator<Int, UserPropEntity>() {

    private val firstPage: Int = 1

    override suspend fun initialize(): InitializeAction {
        // 这里是为了在init的时候可以马上有数据，而不是只有到scroll的时候才有数据
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType, state: PagingState<Int, UserPropEntity>
    ): MediatorResult {
        val page = when (loadType) {
            LoadType.REFRESH -> this.firstPage
            LoadType.PREPEND -> {
                val remoteKeys = findFirstRemoteKey(state)
                // With no key row, the result is success without end of pagination, so a later
                // load can try again; a row whose prevKey is null means the start has been
                // reached.
                if (remoteKeys == null || remoteKeys.prevKey == null) {
                    return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
                }
                remoteKeys.prevKey
            }
            LoadType.APPEND -> {
                val remoteKeys = findLastRemoteKey(state)
                if (remoteKeys == null || remoteKeys.nextKey == null) {
                    return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
                }
                remoteKeys.nextKey
            }
        }
        return try {
            val apiResult = ServiceLocator.getInstance().accountService.getUserItems(
                page, this.cateId
            ).unwrap()
            val apiResponse = apiResult.content

            // A page of fewer than 10 items, for example 7, is treated as the last one, so its
            // keys get nextKey null.
            val endOfPaginationReached = apiResponse.isEmpty() || apiResponse.size < 10

            val db = AppRepository.getInstance()
            db.withTransaction {
                // Only a refresh wipes the cached keys and items of this category
                if (loadType == LoadType.REFRESH) {
                    AppRepository.getInstance().userPropRemoteKeysDao().clearRemoteKeys(this.cateId)
                    AppRepository.getInstance().userPropDao().clear(this.cateId)
                }

                // Every item on a page shares the same prevKey and nextKey, and page 1 has no
                // previous page. For example, page 3 stores 2 and 4 unless it ended pagination.
                val prevKey = if (page == this.firstPage) null else page - 1
                val nextKey = if (endOfPaginationReached) null else page + 1
                val keys = apiResponse.map {
                    UserPropRemoteKeys(
                        it.id.toString(),
                        prevKey = prevKey,
                        nextKey = nextKey,
                        cateId = it.cateId
                    )
                }
                AppRepository.getInstance().userPropRemoteKeysDao().insertAll(keys)
                AppRepository.getInstance().userPropDao().insertAllWithOrder(apiResponse)
            }
            return MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
        } catch (e: Exception) {
            // Failures from the request or the transaction are logged and returned as an error
            // result, and Room rolls the transaction back.
            ErrorLogger.log(e)
            return MediatorResult.Error(e)
        }
    }

    /**
     * Takes the first item of the first non-empty page, skipping empty pages, and returns null
     * when nothing is loaded yet.
     */
    private suspend fun findFirstRemoteKey(state: PagingState<Int, UserPropEntity>): UserPropRemoteKeys? {
        return state.pages.firstOrNull { it.data.isNotEmpty() }?.data?.firstOrNull()?.let { entity ->
            AppRepository.getInstance().userPropRemoteKeysDao().remoteKeysRepoId(
                entity.id.toString(), this.cateId
            )
        }
    }

    private suspend fun findLastRemoteKey(state: PagingState<Int, UserPropEntity>): UserPropRemoteKeys? {
        return state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()?.let { entity ->
            AppRepository.getInstance().userPropRemoteKeysDao().remoteKeysRepoId(
                entity.id.toString(), this.cateId
            )
        }
    }
}
