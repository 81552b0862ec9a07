/*
 * Fetches the whole banner list from the game service in a single request and stores it in the
 * local banner table, so the paged list reads only from the database. initialize asks for a
 * refresh at startup, and load then writes the fetched list inside one Room transaction, clearing
 * the table first on REFRESH. A successful load reports that pagination has ended. A failure is
 * logged and returned as MediatorResult.Error.
 */
package app.mediator

import androidx.room.withTransaction

import app.api.ErrorLogger
import app.api.ServiceLocator
import app.api.unwrap

import com.game.play.mate.model.HomeBanner

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult

import app.data.AppRepository

/**
 * 首页Banner的RemoteMediator
 */
@ExperimentalPagingApi
class HomeBannerRemoteMediator : RemoteMediator<Int, HomeBanner>() {

    override suspend fun initialize(): InitializeAction {
        // 启动时启动刷新
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, HomeBanner>): MediatorResult {
        return try {
            // getBannerList takes no page argument, so each load fetches the full list.
            val bannerList: List<HomeBanner> = ServiceLocator.getInstance().gameService.getBannerList().unwrap()

            val db = AppRepository.getInstance()

            // Clearing and inserting in one transaction means readers never see an empty table
            // between the two steps.
            db.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    AppRepository.getInstance().homeBannerDao().clear()
                }
                AppRepository.getInstance().homeBannerDao().insertAll(bannerList)
            }
            MediatorResult.Success(endOfPaginationReached = true)
        } catch (ex: Exception) {
            ErrorLogger.log(ex)
            MediatorResult.Error(ex)
        }
    }

}
