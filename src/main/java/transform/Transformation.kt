package transform

import android.graphics.Bitmap
import coil.size.Size

/**
 * A bitmap transformation to apply before displaying an image.
 */
abstract class Transformation {

    /** Return the bitmap to display. */
    abstract suspend fun transform(bitmap: Bitmap, size: Size): Bitmap?

    /** A unique identifier for caching the result of [transform]. */
    abstract val cacheKey: String

    /**
     * Transformations with the same cacheKey are treated as equal, so hashCode uses only cacheKey
     * to stay consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is Transformation && cacheKey == other.cacheKey)
    }

    override fun hashCode(): Int {
        return cacheKey.hashCode()
    }

    override fun toString(): String {
        return "${this::class.simpleName}(cacheKey=$cacheKey)"
    }
}
