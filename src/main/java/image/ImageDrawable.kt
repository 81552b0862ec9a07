package image

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

/** A drawable resource of the app, drawn into bitmaps of the size asked for. */
class ImageDrawable(private val context: Context, @DrawableRes private val resId: Int) {

    /** Draws the resource scaled to [width] x [height] px. */
    fun toBitmap(width: Int, height: Int): Bitmap =
        ContextCompat.getDrawable(context, resId)!!.toBitmap(width, height)
}
