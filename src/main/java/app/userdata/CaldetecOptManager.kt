/*
 * Keeps CaldetecOpt values per user in a memory cache backed by a DAO, and hands each newly cached
 * value to registered listeners on the main thread. findMsgreOpt answers only from the cache; on a
 * miss it returns null and starts a disk read. The stored row, or failing that a value from the
 * user info store, is cached and broadcast later. updateMsgreOpt writes the cache, then the
 * database on the disk executor, then notifies. addListener, removeListener and notifyListeners
 * touch the listener list only on the main thread, and repost themselves there when called from
 * another thread.
 */
package app.userdata

import android.os.Looper
import android.text.TextUtils
import app.common.AppExecutors
import app.common.MemoryCache
import app.data.AppRepository
import com.game.play.mate.model.CaldetecOpt
import androidx.core.util.Consumer
import caldetec.CaldetecOptManager as CaldetecOptSources
import caldetec.CaldetecOptSources as UserInfoSource
import java.util.Optional

class CaldetecOptManager {

    /**
     * Read on the disk executor in queryMsgreOpt and written there in saveMsgreOpt.
     */
    private val msgreOptDao = AppRepository.getInstance().msgreOptDao()

    private var memoryCache: MemoryCache? = MemoryCache()

    private var userInfoStore: CaldetecOptSources? = CaldetecOptSources()

    interface Listener {
        fun onChanged(caldetecOpt: CaldetecOpt?)
    }

    var listeners: MutableList<Listener>? = ArrayList()

    companion object {
        // Renamed on the JVM only, so that getInstance() below can exist beside it.
        @get:JvmName("instanceValue")
        val instance: CaldetecOptManager = CaldetecOptManager()

        /** The same instance, for the callers that ask getInstance(). */
        fun getInstance(): CaldetecOptManager = instance
    }

    /**
     * Does nothing if userInfoStore is null; the provider is consulted only when loadMsgreOpt
     * finds no stored row.
     */
    fun setUserInfoProvider(userInfoProvider: UserInfoSource.CaldetecOptProvider) {
        userInfoStore?.provider = userInfoProvider
    }

    fun addListener(l: Listener?) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            if (l != null) {
                listeners?.add(l)
            }
            return
        }
        AppExecutors.getInstance().mainThread.execute { addListener(l) }
    }

    /**
     * The callback runs on the disk executor thread. notifyListeners reposts itself to the main
     * thread from there.
     */
    private fun loadMsgreOpt(userId:String) {
        queryMsgreOpt(
            userId
        ) { caldetecOpt ->
            if (caldetecOpt != null) {
                // A value cached meanwhile by updateMsgreOpt is newer than this row, so keep it.
                if (memoryCache?.get(userId) == null) {
                    memoryCache?.put(caldetecOpt)
                    notifyListeners(caldetecOpt)
                }
            } else {
                // Not stored locally: ask the user info store instead
                val o = userInfoStore?.getMsgreOpt(userId)
                if (o != null) {
                    updateMsgreOpt(o)
                }
            }
        }
    }

    /**
     * listener is called on the disk thread, not on the caller's thread, and receives null when no
     * row exists.
     */
    private fun queryMsgreOpt(userId:String, listener: Consumer<CaldetecOpt?>) {
        AppExecutors.getInstance().diskIO.execute {
            val userInfo = msgreOptDao.getMsgreOpt(userId)
            listener.accept(userInfo)
        }
    }

    /**
     * An empty id returns null and starts no load. For example, the first call for "42" returns
     * null and queues a read; listeners later get the value, and the next call returns it from the
     * cache.
     */
    fun findMsgreOpt(userId: String): CaldetecOpt? {
        return if (TextUtils.isEmpty(userId)) {
            null
        } else Optional.ofNullable<CaldetecOpt>(memoryCache?.get(userId))
            .map { it }
            .orElseGet {
                loadMsgreOpt(userId)
                null
            }
    }

    private fun notifyListeners(caldetecOpt: CaldetecOpt) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            val current = listeners
            if (current != null) {
                for (l in current) {
                    l.onChanged(caldetecOpt)
                }
            }
            return;
        }
        AppExecutors.getInstance().mainThread.execute { notifyListeners(caldetecOpt) }

    }

    /**
     * The cache is updated at once, so findMsgreOpt sees the value before the asynchronous insert
     * finishes.
     */
    private fun saveMsgreOpt(caldetecOpt:CaldetecOpt) {
        memoryCache?.put(caldetecOpt)
        AppExecutors.getInstance().diskIO.execute { msgreOptDao.insert(caldetecOpt) }
    }

    fun updateMsgreOpt(caldetecOpt:CaldetecOpt) {
        saveMsgreOpt(caldetecOpt)
        notifyListeners(caldetecOpt)
    }

    fun removeListener(l: Listener?) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            listeners?.remove(l)
            return
        }
        AppExecutors.getInstance().mainThread.execute { removeListener(l) }
    }
}
