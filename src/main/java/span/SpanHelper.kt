package span

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import com.blankj.utilcode.util.Utils

/** Builds texts that start with an inline picture. */
object SpanHelper {

    /**
     * [placeholder] as text that shows [drawable] in its place. [imageUrl] names where the picture
     * came from; it is kept as the span's source (ImageSpan.getSource).
     */
    fun createImageSpan(imageUrl: String, placeholder: String, drawable: Bitmap): CharSequence {
        val picture = BitmapDrawable(Utils.getApp().resources, drawable)
        picture.setBounds(0, 0, drawable.width, drawable.height)
        val text = SpannableString(placeholder)
        text.setSpan(ImageSpan(picture, imageUrl), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    /** [start] (keeping its spans) followed by plain [text]. */
    fun appendText(start: CharSequence, text: CharSequence): CharSequence =
        SpannableStringBuilder(start).append(text)
}
