// Stand-in for androidx.room:room-paging's LimitOffsetPagingSource. The app's DAO implementations
// are Room 2.6.1 output; room-paging 2.6.1 is not served here and newer versions need a newer
// room-runtime. It pages the DAO's query with bound LIMIT/OFFSET arguments and invalidates itself
// when one of its tables changes.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String
) : PagingSource<Int, Value>() {

    private val observer = object : InvalidationTracker.Observer(arrayOf(*tables)) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        db.invalidationTracker.addWeakObserver(observer)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            val offset = params.key ?: 0
            val limit = params.loadSize
            // Unlike Room's own class, which counts items and reads the first page inside one
            // transaction, this stub runs the count and the page as two separate queries. A write
            // between them can make itemsAfter disagree with the rows.
            val count = query("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )") { if (it.moveToFirst()) it.getInt(0) else 0 }
            val rows = query("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", limit, offset) { convertRows(it) }
            val next = offset + rows.size
            LoadResult.Page(
                data = rows,
                prevKey = if (offset <= 0) null else maxOf(0, offset - limit),
                nextKey = if (rows.isEmpty() || next >= count) null else next,
                itemsBefore = offset,
                itemsAfter = maxOf(0, count - next)
            )
        }

    private fun <R> query(sql: String, vararg extra: Int, read: (Cursor) -> R): R {
        val q = RoomSQLiteQuery.acquire(sql, sourceQuery.argCount + extra.size)
        q.copyArgumentsFrom(sourceQuery)
        extra.forEachIndexed { i, v -> q.bindLong(sourceQuery.argCount + i + 1, v.toLong()) }
        try {
            return db.query(q).use(read)
        } finally {
            q.release()
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    protected abstract fun convertRows(cursor: Cursor): List<Value>
}
