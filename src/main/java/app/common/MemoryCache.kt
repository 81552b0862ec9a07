package app.common

import com.game.play.mate.model.CaldetecOpt
import java.util.concurrent.ConcurrentHashMap

/**
 * In-memory copy of the receive options (CaldetecOpt) by conversation id, in front of the Room
 * table that CaldetecOptManager keeps.
 */
class MemoryCache {
    private val options = ConcurrentHashMap<String, CaldetecOpt>()

    fun get(id: String?): CaldetecOpt? = id?.let { options[it] }

    fun put(option: CaldetecOpt) {
        options[option.id] = option
    }
}
