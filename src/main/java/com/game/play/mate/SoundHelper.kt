/*
 * Plays short sounds, keyed by resource id, through one shared SoundPool. init must store a
 * context before getInstance, which creates the singleton lazily. load maps each resource id to
 * its pool sound id and parks an optional callback until the pool's load listener reports a
 * status. play and unload look that mapping up. release unloads all sounds, frees the pool and
 * clears the singleton, so the next getInstance builds a new pool.
 */
package com.game.play.mate

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.util.Log
import android.util.SparseIntArray
import androidx.core.util.set

class SoundHelper private constructor() {

    companion object {
        /**
         * Volatile so the unlocked first read in getInstance sees an instance published by another
         * thread.
         */
        @Volatile
        private var instance: SoundHelper? = null
        /**
         * Only the application context is kept, so the singleton holds no Activity.
         */
        private lateinit var appContext: Context

        /**
         * Get singleton instance (must call init first!)
         */
        fun getInstance(): SoundHelper {
            // Throws IllegalStateException when init has not run yet.
            check(::appContext.isInitialized) {
                "Must call SoundHelper.init() first in Application class!"
            }
            return instance ?: synchronized(this) {
                instance ?: SoundHelper().also { instance = it }
            }
        }

        /**
         * Initialize with Application context
         */
        fun init(context: Context) {
            appContext = context.applicationContext
        }
    }

    private val soundPool: SoundPool
    private val loadedSounds = android.util.SparseIntArray()
    /**
     * Keyed by the pool's sound id, not the resource id, because the load listener reports only
     * the sound id.
     */
    private val pendingCallbacks = android.util.SparseArray<(Boolean) -> Unit>()

    init {
        soundPool = createSoundPool()
        soundPool.setOnLoadCompleteListener { _, id, status ->
            if (status != 0) Log.w("SoundHelper", "Sound load failed")
            // The entry is removed before invoking, so each callback fires at most once.
            pendingCallbacks.get(id)?.let { callback ->
                pendingCallbacks.remove(id)
                callback(status == 0)
            }
        }
    }

    private fun createSoundPool(): SoundPool {
        val attrs = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()

        return SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(attrs)
            .build()
    }

    inline fun SparseIntArray.forEachLoaded(action: (Int, Int) -> Unit) {
        for (i in 0 until size()) {
            action(keyAt(i), valueAt(i))
        }
    }

    /**
     * Load sound resource (with optional callback)
     */
    fun load(resId: Int, onLoaded: ((success: Boolean) -> Unit)? = null) {
        // SparseIntArray returns 0 for a missing key, so 0 means not recorded. An id still loading
        // also counts as loaded and reports true at once.
        if (loadedSounds[resId] != 0) {
            onLoaded?.invoke(true)
            return
        }

        val soundId = soundPool.load(appContext, resId, 1)
        // Recorded before loading finishes, so play right after load can run before the sound is
        // ready.
        loadedSounds[resId] = soundId

        // The listener set in init reports each load's result to its own callback.
        onLoaded?.let { pendingCallbacks.put(soundId, it) }
    }

    /**
     * Play sound with optional failure callback
     * @param resId Sound resource ID
     * @param volume Volume (0.0-1.0)
     * @param rate Playback rate (0.5-2.0)
     * @param loop Loop count (-1 for infinite)
     * @param onFailed Called if playback fails (not loaded or pool error)
     */
    fun play(
        resId: Int,
        volume: Float = 1.0f,
        rate: Float = 1.0f,
        loop: Int = 0,
        onFailed: (() -> Unit)? = null
    ) {
        // A missing mapping (0) calls onFailed without touching the pool.
        loadedSounds[resId]
            .takeIf { it != 0 }
            ?.let { soundId ->
                val streamId = soundPool.play(soundId, volume, volume, 1, loop, rate)
                // SoundPool.play returns 0 when it could not start a stream.
                if (streamId == 0) onFailed?.invoke()
            } ?: onFailed?.invoke()
    }

    /**
     * Release resources
     */
    fun release() {
        // Any exception is logged, not thrown; a throw partway leaves instance set.
        runCatching {
            loadedSounds.forEachLoaded { _, soundId ->
                soundPool.unload(soundId)
            }
            loadedSounds.clear()
            soundPool.release()
            instance = null
        }.onFailure { e ->
            Log.e("SoundHelper", "Release failed", e)
        }
    }

    /**
     * Unload specific sound
     */
    fun unload(resId: Int) {
        loadedSounds[resId].takeIf { it != 0 }?.let { soundId ->
            runCatching {
                soundPool.unload(soundId)
                // Deleted only after unload returns normally, so a throwing unload keeps the
                // mapping.
                loadedSounds.delete(resId)
            }.onFailure { e ->
                Log.e("SoundHelper", "Unload failed", e)
            }
        }
    }
}
