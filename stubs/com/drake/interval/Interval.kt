// Stand-in for drake Interval (com.drake.interval.Interval), a polling/countdown timer that no
// registry here serves. It really counts: ticks run on the main looper every `period`, from
// `start` towards `end` (down when start > end), handing each count to the subscribe blocks and
// calling the finish blocks once `end` is reached. Only the members the app calls are here.
package com.drake.interval

import android.os.Handler
import android.os.Looper
import java.io.Closeable
import java.io.Serializable
import java.util.concurrent.TimeUnit

open class Interval @JvmOverloads constructor(
    private val end: Long,
    private val period: Long,
    private val unit: TimeUnit,
    private val start: Long = 0,
    private val initialDelay: Long = 0,
) : Serializable, Closeable {

    @Transient
    private val handler = Handler(Looper.getMainLooper())
    private val subscribeList = mutableListOf<Interval.(Long) -> Unit>()
    private val finishList = mutableListOf<Interval.(Long) -> Unit>()

    /** The count the next tick hands out. */
    var count: Long = start
        private set

    private var resets = 0

    /** Whether ticks are scheduled. */
    var running: Boolean = false
        private set

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            val current = count
            val resetsBefore = resets
            subscribeList.forEach { it(this@Interval, current) }
            // A subscriber's reset has already scheduled the next tick, counting from `start`.
            if (resets != resetsBefore) return
            if (current == end) {
                running = false
                finishList.forEach { it(this@Interval, current) }
                return
            }
            count = if (start > end) current - 1 else current + 1
            handler.postDelayed(this, unit.toMillis(period))
        }
    }

    /** Called on every tick with the current count. */
    fun subscribe(block: Interval.(Long) -> Unit): Interval {
        subscribeList.add(block)
        return this
    }

    /** Called once the count reaches `end`. */
    fun finish(block: Interval.(Long) -> Unit): Interval {
        finishList.add(block)
        return this
    }

    /** Starts counting from `start`; does nothing while already running. */
    fun start(): Interval {
        if (running) return this
        running = true
        count = start
        handler.postDelayed(tick, unit.toMillis(initialDelay))
        return this
    }

    /** Stops and calls the finish blocks with the count reached. */
    fun stop() {
        if (!running) return
        running = false
        handler.removeCallbacks(tick)
        finishList.forEach { it(this, count) }
    }

    /**
     * Counts again from `start`: a running timer goes on from there after one `period`; a timer
     * that was not running stays stopped.
     */
    fun reset() {
        resets++
        count = start
        if (running) {
            handler.removeCallbacks(tick)
            handler.postDelayed(tick, unit.toMillis(period))
        }
    }

    /** Holds the count where it is; resume goes on from there. */
    fun pause() {
        if (!running) return
        running = false
        handler.removeCallbacks(tick)
    }

    /** Goes on counting after a pause, one `period` later. */
    fun resume() {
        if (running || count == end && start != end) return
        running = true
        handler.postDelayed(tick, unit.toMillis(period))
    }

    /** Stops without calling the finish blocks. */
    fun cancel() {
        running = false
        handler.removeCallbacks(tick)
    }

    override fun close() = cancel()
}
