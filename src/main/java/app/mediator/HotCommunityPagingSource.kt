/*
 * Pages the hot community list straight from the network with page numbers as keys, starting at 1
 * and requesting ten items per page. load derives the previous and next keys from the page index
 * and how many items came back. getRefreshKey picks a key near the current scroll position when
 * the source is invalidated.
 */
package app.mediator

import app.api.ServiceLocator
import app.api.unwrap

import com.game.play.mate.model.BaseTotalPageModel
import com.game.play.mate.model.CommunityModel

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

/**
 * 热门动态列表的PagingSource
 */
class HotCommunityPagingSource : PagingSource<Int, CommunityModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CommunityModel> {
        return try {
            // A null key means the first load, so it starts at page 1.
            val pageIndex = (params.key ?: 1)

            // 页面索引第一页是1开始的
            val currResponse = ServiceLocator.getInstance().gameService.getHotCommunityList(pageIndex, 10).unwrap<BaseTotalPageModel<CommunityModel>>()

            val communityList = currResponse.content
            // True when a full page of 10 arrived, which is taken to mean more may follow: for
            // example, 10 items on page 3 give nextKey 4, while 7 items give null and stop
            // appending.
            val lastPage = communityList.isNotEmpty() && communityList.size >= 10

            LoadResult.Page(
                data = currResponse.content,
                prevKey = if (pageIndex == 1) null else pageIndex - 1,
                nextKey = if (lastPage) pageIndex + 1 else null)
        } catch (ex: Exception) {
            ex.printStackTrace()
            LoadResult.Error(ex)
        }
    }

    /**
     * Takes the page closest to the anchor and rebuilds its key from a neighbour: prevKey + 1, or
     * nextKey - 1 when prevKey is null. For example, a page with prevKey 2 gives 3. With no anchor
     * it returns null, so loading restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, CommunityModel>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

}
