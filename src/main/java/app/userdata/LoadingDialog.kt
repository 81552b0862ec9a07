package app.userdata

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils

/**
 * The one loading dialog of the app: a spinner and a line of text over the top activity. It may be
 * shown and dismissed from any thread (network converters dismiss it on IO); the work is posted to
 * the main thread. Showing again replaces the text; showing over another activity moves it there.
 *
 * Callers reach it as `getInstance()`, `instance()`, `instance` or `currentActivity()`.
 */
class LoadingDialog private constructor() {

    private val main = Handler(Looper.getMainLooper())
    private var dialog: Dialog? = null
    private var text: TextView? = null

    /** Whether the dialog is on screen. */
    val isShowing: Boolean
        get() = dialog?.isShowing == true

    /** Shows over the top activity; [info] is another name for [message]. */
    @JvmOverloads
    fun show(message: String? = null, info: String? = null) {
        show(ActivityUtils.getTopActivity(), message ?: info)
    }

    fun show(activity: Activity?, message: String?) {
        onMain {
            if (activity == null || activity.isFinishing || activity.isDestroyed) return@onMain
            val current = dialog
            if (current == null || current.ownerActivity !== activity) {
                current?.dismissQuietly()
                dialog = build(activity)
            }
            text?.text = message ?: DEFAULT_MESSAGE
            dialog?.show()
        }
    }

    @JvmOverloads
    fun showLoading(message: String? = null) = show(message)

    fun dismiss() {
        onMain {
            dialog?.dismissQuietly()
            dialog = null
        }
    }

    fun dismissLoading() = dismiss()

    private fun build(activity: Activity): Dialog {
        val density = activity.resources.displayMetrics.density
        val padding = (20 * density).toInt()
        val label = TextView(activity).apply {
            setTextColor(Color.WHITE)
            textSize = 14f
            setPadding(0, (12 * density).toInt(), 0, 0)
        }
        text = label
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#CC000000"))
                cornerRadius = 12 * density
            }
            addView(ProgressBar(activity))
            addView(label)
        }
        return Dialog(activity).apply {
            setOwnerActivity(activity)
            setContentView(content)
            setCancelable(false)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    private fun Dialog.dismissQuietly() {
        val owner = ownerActivity
        if (isShowing && owner != null && !owner.isDestroyed) dismiss()
    }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else main.post(block)
    }

    companion object {
        const val DEFAULT_MESSAGE = "加载中..."

        private val shared by lazy { LoadingDialog() }

        @JvmStatic
        fun getInstance(): LoadingDialog = shared

        @JvmStatic
        fun instance(): LoadingDialog = shared

        val instance: LoadingDialog
            @JvmName("instanceProperty") get() = shared

        /** The dialog, to be shown over the activity on top. */
        @JvmStatic
        fun currentActivity(): LoadingDialog = shared
    }
}
