/*
 * Backpack data access: each suspend method switches to the IO dispatcher, calls the account
 * service from ServiceLocator and returns the body unwrapped by ResponseUnwrapper. The paged list
 * differs: a Pager reads a per-category paging source from the local DAO, while a
 * UserPropRemoteMediator for the same category is handed the network-loading side that the Paging
 * library gives remote mediators.
 */
package app.backpack

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.api.ResponseUnwrapper
import app.api.ServiceLocator
import app.data.AppRepository
import app.mediator.UserPropRemoteMediator
import com.game.play.mate.data.db.entity.UserPropEntity
import com.game.play.mate.model.BackpackCategoryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import javax.inject.Inject

class BackpackRepository @Inject constructor() {

    suspend fun getBackpackCategory(): List<BackpackCategoryEntity> {
        return withContext(Dispatchers.IO) {
            val response = ServiceLocator.getInstance().accountService.getPropList(0)
            return@withContext ResponseUnwrapper.unwrap(response)
        }
    }

    suspend fun getBackpackDetail(categoryId: Int): UserPropEntity {
        return withContext(Dispatchers.IO) {
            val response = ServiceLocator.getInstance().accountService.getBackpackDetail(categoryId)
            return@withContext ResponseUnwrapper.unwrap(response)
        }
    }

    suspend fun cancelUseProp(propId: Int): UserPropEntity {
        return withContext(Dispatchers.IO) {
            val response = ServiceLocator.getInstance().accountService.cancelProp(propId)
            return@withContext ResponseUnwrapper.unwrap(response)
        }
    }

    /**
     * propType is nullable and is passed to the service as it is.
     */
    suspend fun useProp(propId: Int, propType: Int?): UserPropEntity {
        return withContext(Dispatchers.IO) {
            val response = ServiceLocator.getInstance().accountService.userProp(propId, propType)
            return@withContext ResponseUnwrapper.unwrap(response)
        }
    }

    @OptIn(ExperimentalPagingApi::class)
    fun getUserPropsPaging(categoryId: Int): Flow<PagingData<UserPropEntity>> {
        // Pager calls the factory lambda again whenever a source is invalidated, so it must build
        // a fresh DAO source each time rather than reuse one.
        return Pager(
            config = PagingConfig(PAGE_SIZE, enablePlaceholders = true),
            remoteMediator = UserPropRemoteMediator(categoryId),
            pagingSourceFactory = { AppRepository.getInstance().userPropDao().getUserPropsSource(categoryId) },
        ).flow
    }

    companion object {
        /**
         * With only pageSize given, PagingConfig sets the first load to three pages, 30 items.
         */
        const val PAGE_SIZE = 10
    }
}
