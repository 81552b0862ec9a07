/*
 * Video player controls built on ConstraintLayout. The view inflates view_movie into itself and
 * finds two TextureViews, a back/title label, playback and sound icons and a voice button. It
 * rearranges them by editing two ConstraintSets that are cloned once at construction.
 * applySmallLayout and applyFullLayout rewrite anchors in the bottom bar and the side icons and
 * swap which TextureView is visible, while showControls and hideControls change only visibilities
 * in the same root set. Each set keeps every earlier edit and applyTo pushes the whole set, so
 * switching layout keeps the controls shown or hidden as they were, and showing or hiding keeps
 * the current layout. Tapping the main surface toggles the controls, and back taps go to the
 * registered MovieListener.
 */
package com.game.play.mate.widget

import android.content.Context
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.transition.TransitionManager
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.TextureView
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import com.game.play.mate.R
import com.hjq.shape.view.ShapeButton
import com.hjq.shape.view.ShapeTextView
import java.lang.ref.WeakReference
import app.common.DimenUtils

/**
 * The overloads let the view be inflated from XML with attributes or built in code from a context
 * alone; with defStyleAttr 0, init falls back to the Widget_PictureInPicture_MovieView style.
 */
class MovieView @JvmOverloads constructor(
    context: Context,
    att: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, att, defStyleAttr) {

    companion object {
        const val TAG = "MovieView"
        const val TIMEOUT = 5000
        const val DELAY_MILLIS = 3000L
    }

    /**
     * Video surface that is visible in the full layout and hidden by applySmallLayout; its taps
     * toggle the controls.
     */
    val surfaceView: TextureView
    private val shadeView: View
    val backView: AppCompatTextView
    val stopVideoView: AppCompatImageView
    val muteView: AppCompatImageView
    val soundView: AppCompatImageView
    val tvFrameView: AppCompatTextView
    val fullView: View
    private val rootView: ConstraintLayout
    private val bottomView: ConstraintLayout
    /**
     * Second video surface, made visible only by applySmallLayout; it shares the click listener
     * set on surfaceView.
     */
    val landTextureView: TextureView
    val btnVoice: ShapeButton
    val videoSoundView: AppCompatImageView

    private var movieListener: MovieListener? = null

    /**
     * Cloned from root_view once in init and then edited cumulatively, so each applyTo re-applies
     * every visibility and anchor set so far, including those set by other methods.
     */
    private val rootConstraints: ConstraintSet = ConstraintSet()
    /**
     * Cloned from bottom_view the same way; both layout methods clear sides that the other layout
     * connected before they connect new anchors.
     */
    private val bottomConstraints: ConstraintSet = ConstraintSet()

    private var isFullscreen = false
    private var savedWidth = 0
    private var savedHeight = 0

    /**
     * Filled from android:title in init; it is an empty string when the attribute is absent.
     */
    var title = ""


    init {
        setBackgroundColor(Color.BLACK)
        // Keeps the display awake while this view is visible in a window.
        keepScreenOn = true

        // Inflates with this view as parent, so the children exist before the findViewById calls
        // below.
        inflate(context, R.layout.view_movie, this)

        surfaceView = findViewById(R.id.surface)
        shadeView = findViewById(R.id.shade)
        backView = findViewById(R.id.tv_title)
        stopVideoView = findViewById(R.id.iv_stop_video)
        soundView = findViewById(R.id.iv_video_mute_level)
        rootView = findViewById(R.id.root_view)
        muteView = findViewById(R.id.iv_video_mute)
        btnVoice = findViewById(R.id.btn_voice)
        videoSoundView = findViewById(R.id.iv_video_sound)
        fullView = findViewById<AppCompatImageView>(R.id.iv_video_full)
        landTextureView = findViewById(R.id.lan_surface)
        tvFrameView = findViewById<ShapeTextView>(R.id.tv_frame)
        bottomView = findViewById(R.id.bottom_view)

        // Cloning must come after inflation and happen once, because the sets start from the XML
        // constraints and every later method edits these copies.
        bottomConstraints.clone(bottomView)
        rootConstraints.clone(rootView)

        // Values come from Widget_PictureInPicture_MovieView when neither the XML nor the theme
        // sets them; recycle returns the TypedArray, so it must come after the last read.
        context.obtainStyledAttributes(att, R.styleable.MovieView, defStyleAttr, R.style.Widget_PictureInPicture_MovieView).apply {
            setAdjustViewBounds(getBoolean(R.styleable.MovieView_android_adjustViewBounds, false))
            (getString(R.styleable.MovieView_android_title) ?: "").also { title = it }
            recycle()
        }

        // One listener serves both TextureViews; onViewClick tells them apart by id.
        View.OnClickListener {
            onViewClick(it)
        }.let {
            landTextureView.setOnClickListener(it)
            surfaceView.setOnClickListener(it)
        }

        // Declares the surface content fully opaque, so the view does not blend it with what lies
        // behind.
        surfaceView.isOpaque = true

        backView.setOnClickListener {
            movieListener?.onBackClick()
        }

        // These callbacks only log the texture sizes; nothing here attaches a player to the
        // texture.
        surfaceView.surfaceTextureListener = object : TextureView.SurfaceTextureListener{
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                Log.e("onSurfaceTextureAvailable", "width:"+width+" height:"+height)
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                Log.e("onSurfaceTextureSizeChanged", "width:"+width+" height:"+height)
            }

            // Returning false leaves release of the SurfaceTexture to its owner instead of to
            // TextureView.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                return false
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                Log.e("onSurfaceTextureUpdated", "-----")
            }

        }

    }

    /**
     * An argument of 0 gives GONE and any other value gives VISIBLE; storing this in
     * bottomConstraints keeps it through later layout switches that apply the same set.
     */
    fun setVoiceVisibility(visibility: Int) {
        bottomConstraints.setVisibility(R.id.btn_voice, if (visibility == 0) View.GONE else View.VISIBLE)
        bottomConstraints.applyTo(bottomView)
    }

    fun setMovieListener(listener: MovieListener?) {
        movieListener = listener
    }

    // The styled attribute is read but has no effect.
    fun setAdjustViewBounds(adjustViewBounds: Boolean) {

    }

    /**
     * A tap on surface toggles the controls; tv_title reaches this method only if it is given this
     * listener, since backView has its own.
     */
    private fun onViewClick(view: View) {
        when (view.id) {
            R.id.surface -> {
                toggleControls()
            }

            R.id.tv_title -> {
                movieListener?.onBackClick()
            }
        }
    }

    /**
     * Subclasses override only what they need; onBackClick does nothing by default.
     */
    abstract class MovieListener {

        open fun onBackClick() {

        }

    }

    /**
     * Messages run on the main looper, so hideControls executes on the UI thread; the
     * WeakReference lets the view be collected while a message is still pending, and that message
     * then does nothing.
     */
    class MovieHandler(movieView: MovieView) : Handler(Looper.getMainLooper()) {

        companion object {
            const val MSG_HIDE_CONTROLS = 1
        }

        private val viewRef = WeakReference(movieView)

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_HIDE_CONTROLS -> {
                    viewRef.get()?.hideControls()
                }

                else -> super.handleMessage(msg)
            }
        }
    }

    private var hideHandler: MovieHandler? = null

    /**
     * INVISIBLE rather than GONE keeps the space of the hidden views, so the rest does not shift;
     * beginDelayedTransition animates the change that applyTo makes below.
     */
    fun hideControls() {
        TransitionManager.beginDelayedTransition(this)
        rootConstraints.setVisibility(R.id.shade, View.INVISIBLE)
        rootConstraints.setVisibility(R.id.tv_title, View.INVISIBLE)
        rootConstraints.setVisibility(R.id.bottom_view, View.INVISIBLE)
        rootConstraints.setVisibility(R.id.iv_video_full, View.INVISIBLE)
        rootConstraints.setVisibility(R.id.iv_video_sound, View.INVISIBLE)
        rootConstraints.applyTo(rootView)
    }

    override fun onDetachedFromWindow() {
        // Drops any pending hide and the handler itself, so no hide runs after the view leaves the
        // window.
        hideHandler?.removeMessages(MovieHandler.MSG_HIDE_CONTROLS)
        hideHandler = null
        super.onDetachedFromWindow()
    }

    /**
     * The shade stands for the whole control set because show and hide always change it together
     * with the others; after hideControls it is INVISIBLE, so the next call shows the controls.
     */
    fun toggleControls() {
        if (shadeView.visibility == View.VISIBLE) {
            hideControls()
        } else {
            showControls()
        }
    }


    /**
     * Compact arrangement: the stop button sits 20dp in from the bottom-right, the mute level 20dp
     * to its left and mute 20dp further left, and a 30dp voice button sits 16dp above the stop
     * button, spanning from the right edge of the mute level to the right edge of the stop button.
     */
    fun applySmallLayout() {
        btnVoice.setTextSize(COMPLEX_UNIT_SP, 12f)
        bottomView.setBackgroundColor(Color.TRANSPARENT)
        // Clearing first removes the sides that applyFullLayout connected, which would otherwise
        // keep pulling these views toward the other edge.
        bottomConstraints.clear(R.id.iv_video_mute_level, START)
        bottomConstraints.clear(R.id.iv_stop_video, START)
        bottomConstraints.clear(R.id.iv_stop_video, BOTTOM)
        bottomConstraints.clear(R.id.iv_stop_video, TOP)
        bottomConstraints.clear(R.id.iv_video_mute, START)

        bottomConstraints.clear(R.id.btn_voice, START)
        bottomConstraints.clear(R.id.btn_voice, END)
        bottomConstraints.clear(R.id.btn_voice, BOTTOM)
        bottomConstraints.clear(R.id.btn_voice, TOP)
        bottomConstraints.constrainHeight(R.id.btn_voice, DimenUtils.dpToPx(30))
        // intoBackground rebuilds the button drawable with an 8dp radius, against 12dp in the full
        // layout.
        btnVoice.shapeDrawableBuilder.setRadius(DimenUtils.dpToPx(8).toFloat()).intoBackground()


        bottomConstraints.connect(R.id.iv_stop_video, END,
            ConstraintSet.PARENT_ID, END, DimenUtils.dpToPx(20))
        bottomConstraints.connect(R.id.iv_stop_video, BOTTOM, ConstraintSet.PARENT_ID, BOTTOM,
            DimenUtils.dpToPx(20))
        bottomConstraints.connect(
            R.id.iv_video_mute_level, END, R.id.iv_stop_video, START,
            DimenUtils.dpToPx(20)
        )

        bottomConstraints.connect(R.id.btn_voice, END, R.id.iv_stop_video, END)
        bottomConstraints.connect(R.id.btn_voice, BOTTOM, R.id.iv_stop_video, TOP,
            DimenUtils.dpToPx(16))
        bottomConstraints.connect(R.id.btn_voice, START, R.id.iv_video_mute_level, END)

        bottomConstraints.connect(R.id.iv_video_mute, END, R.id.iv_video_mute_level, START,
            DimenUtils.dpToPx(20)
        )
        bottomConstraints.applyTo(bottomView)
        bottomView.requestLayout()

        // The surfaces swap when applyTo runs at the end, together with the current visibility of
        // the controls held in the same set.
        rootConstraints.setVisibility(R.id.surface, View.GONE)
        rootConstraints.setVisibility(R.id.lan_surface, View.VISIBLE)

        (fullView as AppCompatImageView).setImageResource(R.mipmap.ic_video_minimize)
        rootConstraints.clear(R.id.iv_video_full, TOP)
        rootConstraints.clear(R.id.iv_video_sound, BOTTOM)
        // The full icon goes 10dp above driver and the sound icon 10dp below it, after their
        // opposite sides are cleared.
        rootConstraints.connect(R.id.iv_video_full, BOTTOM, R.id.driver, TOP, DimenUtils.dpToPx(10))
        rootConstraints.connect(R.id.iv_video_sound, TOP, R.id.driver, BOTTOM, DimenUtils.dpToPx(10))
        rootConstraints.applyTo(rootView)
    }

    /**
     * Reverses applySmallLayout on a #333333 bar: the voice button becomes 48dp high and full
     * width with 16dp side margins at the bottom, the stop button sits 15dp from the top, the mute
     * level is centred, and stop and mute sit 30dp on either side of it.
     */
    fun applyFullLayout() {

        btnVoice.shapeDrawableBuilder.setRadius(DimenUtils.dpToPx(12).toFloat()).intoBackground()
        (fullView as AppCompatImageView).setImageResource(R.mipmap.ic_video_minimize)
        // 底部区域清零
        bottomConstraints.clear(R.id.iv_stop_video, END)
        bottomConstraints.clear(R.id.iv_stop_video, TOP)
        bottomConstraints.clear(R.id.iv_stop_video, BOTTOM)
        bottomConstraints.constrainHeight(R.id.btn_voice, DimenUtils.dpToPx(48))
        btnVoice.setTextSize(COMPLEX_UNIT_SP, 14f)

        bottomConstraints.connect(
            R.id.iv_stop_video, TOP, ConstraintSet.PARENT_ID, TOP,
            DimenUtils.dpToPx(15)
        )
        // Connecting both START and END to the parent centres the mute level; this replaces its
        // END anchor to iv_stop_video from the small layout.
        bottomConstraints.connect(
            R.id.iv_video_mute_level, END, ConstraintSet.PARENT_ID, END,
            0
        )
        bottomConstraints.connect(
            R.id.iv_video_mute_level, START, ConstraintSet.PARENT_ID, START,
            0
        )
        bottomConstraints.connect(
            R.id.iv_stop_video, START, R.id.iv_video_mute_level, END,
            DimenUtils.dpToPx(30)
        )
        bottomConstraints.connect(
            R.id.iv_video_mute, END, R.id.iv_video_mute_level, START,
            DimenUtils.dpToPx(30)
        )
        bottomView.setBackgroundColor(Color.parseColor("#333333"))
        // All four sides are cleared before reconnecting, so no anchor of the voice button to
        // iv_stop_video or to the mute level remains.
        bottomConstraints.clear(R.id.btn_voice, START)
        bottomConstraints.clear(R.id.btn_voice, END)
        bottomConstraints.clear(R.id.btn_voice, BOTTOM)
        bottomConstraints.clear(R.id.btn_voice, TOP)
        bottomConstraints.connect(R.id.btn_voice, END, ConstraintSet.PARENT_ID, END,
            DimenUtils.dpToPx(16))
        bottomConstraints.connect(R.id.btn_voice, START, ConstraintSet.PARENT_ID, START,
            DimenUtils.dpToPx(16))
        bottomConstraints.connect(R.id.btn_voice, BOTTOM, ConstraintSet.PARENT_ID, BOTTOM,
            DimenUtils.dpToPx(15))
        bottomConstraints.connect(
            R.id.btn_voice, TOP, R.id.iv_stop_video, BOTTOM,
            DimenUtils.dpToPx(14)
        )
        bottomConstraints.applyTo(bottomView)
        bottomView.requestLayout()

        (fullView as AppCompatImageView).setImageResource(R.mipmap.ic_video_full)
        rootConstraints.clear(R.id.iv_video_full, BOTTOM)
        rootConstraints.clear(R.id.iv_video_sound, TOP)
        // The full icon goes 40dp below driver and the sound icon 25dp above the full icon, so
        // both end up below driver.
        rootConstraints.connect(R.id.iv_video_full, TOP, R.id.driver, BOTTOM, DimenUtils.dpToPx(40))
        rootConstraints.connect(R.id.iv_video_sound, BOTTOM, R.id.iv_video_full, TOP,
            DimenUtils.dpToPx(25))
        // Shows the main surface again and hides the second one.
        rootConstraints.setVisibility(R.id.surface, View.VISIBLE)
        rootConstraints.setVisibility(R.id.lan_surface, View.GONE)
        rootConstraints.applyTo(rootView)
    }

    /**
     * Mirror of hideControls: the same views return to VISIBLE through the same animated
     * transition.
     */
    fun showControls() {
        TransitionManager.beginDelayedTransition(this)
        rootConstraints.setVisibility(R.id.shade, View.VISIBLE)
        rootConstraints.setVisibility(R.id.tv_title, View.VISIBLE)
        rootConstraints.setVisibility(R.id.bottom_view, View.VISIBLE)
        rootConstraints.setVisibility(R.id.iv_video_full, View.VISIBLE)
        rootConstraints.setVisibility(R.id.iv_video_sound, View.VISIBLE)
        rootConstraints.applyTo(rootView)

    }

}
