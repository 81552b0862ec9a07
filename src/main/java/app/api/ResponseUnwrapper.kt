package app.api

import com.game.play.mate.model.BaseModel
import com.game.play.mate.net.ApiException

/**
 * Extension function to unwrap response
 */
fun <T> BaseModel<T>.unwrap(): T {
    // Any nonzero code throws, even when data is present.
    if (code != 0) {
        throw ApiException(code, msg )
    } else {
        return data ?: throw NullPointerException("Response data  is null")
    }

}

/** Java-style access to [unwrap], as the repositories call it: `ResponseUnwrapper.unwrap(model)`. */
object ResponseUnwrapper {
    @JvmStatic
    fun <T> unwrap(model: BaseModel<T>): T = model.unwrap()
}
