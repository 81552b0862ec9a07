// Stand-in for drake Spannable's GlideImageSpan (com.drake.spannable.span): an image span whose
// picture Glide loads from [url] (an address, Uri, File or resource id); until it arrives the span
// keeps its size empty, then the TextView redraws with it.
package com.drake.spannable.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class GlideImageSpan(val view: TextView, val url: Any) : ReplacementSpan() {

    private var drawable: Drawable? = null
    private var width = 0
    private var height = 0
    private var requested = false

    /** Draws the picture [width] x [height] pixels. */
    fun setDrawableSize(width: Int, height: Int = width): GlideImageSpan {
        this.width = width
        this.height = height
        return this
    }

    private fun load() {
        if (requested) return
        requested = true
        Glide.with(view).load(url).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // A GIF comes back as an animated drawable, but nothing here starts it, so the
                // span shows one still frame; the library plays GIFs in the span.
                drawable = resource
                view.text = view.text
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                drawable = null
            }
        })
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        load()
        val d = drawable
        val w = if (width > 0) width else d?.intrinsicWidth ?: 0
        val h = if (height > 0) height else d?.intrinsicHeight ?: 0
        if (fm != null && h > 0) {
            fm.ascent = -h
            fm.descent = 0
            fm.top = fm.ascent
            fm.bottom = 0
        }
        return w
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val d = drawable ?: return
        val w = if (width > 0) width else d.intrinsicWidth
        val h = if (height > 0) height else d.intrinsicHeight
        d.setBounds(0, 0, w, h)
        canvas.save()
        canvas.translate(x, (bottom - h).toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
