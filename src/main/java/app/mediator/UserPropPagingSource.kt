/*
 * Pages user items directly from the account service, forward only, starting at the initial page
 * when Paging supplies no key.
 */
package app.mediator

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.ServiceLocator
import app.api.unwrap
import com.game.play.mate.data.db.entity.UserPropEntity

class UserPropPagingSource(
    private val initialPage: Int = 1, private val pageSize: Int
) : PagingSource<Int, UserPropEntity>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserPropEntity> {
        return try {
            val pageResp = ServiceLocator.getInstance().accountService
                .getUserItems(params.key ?: this.initialPage, this.pageSize)
                .unwrap()
            val result = pageResp.content
            // nextKey follows the page number the service reports, not the requested key: 10 or
            // more items on page 3 give nextKey 4, while fewer items end appending. prevKey is
            // always null.
            LoadResult.Page(
                data = result,
                prevKey = null,
                nextKey = if (result.isNotEmpty() && result.size >= 10) pageResp.page + 1 else null
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception from the request becomes an error result instead of escaping the load.
            LoadResult.Error(e)
        }
    }

    /**
     * Always refreshes from the initial page.
     */
    override fun getRefreshKey(state: PagingState<Int, UserPropEntity>): Int? {
        return this.initialPage
    }
}
