package app.userdata

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils

/**
 * The app's one loading dialog: a spinner and a message shown over the activity on top. Showing
 * again updates the message (or moves the dialog to a new top activity); dismiss hides it. Callers
 * reach the one instance as `instance`, `instance()`, `getInstance()` or `currentActivity()`.
 */
class LoadingDialog private constructor() {

    private var dialog: Dialog? = null
    private var messageView: TextView? = null

    companion object {
        @JvmField
        val instance: LoadingDialog = LoadingDialog()

        @JvmStatic
        fun getInstance(): LoadingDialog = instance

        fun instance(): LoadingDialog = instance

        /** The dialog shows over whichever activity is on top when show is called. */
        fun currentActivity(): LoadingDialog = instance
    }

    /** The message shown, or null when the dialog is not showing. */
    val message: String?
        get() = if (dialog?.isShowing == true) messageView?.text?.toString() else null

    val isShowing: Boolean
        get() = dialog?.isShowing == true

    fun show(message: String? = null, info: String? = null) {
        val top = ActivityUtils.getTopActivity() ?: return
        show(top, message ?: info ?: "")
    }

    fun show(activity: Activity, message: String) {
        if (activity.isFinishing || activity.isDestroyed) return
        val current = dialog
        if (current != null && current.isShowing && current.ownerActivity === activity) {
            messageView?.text = message
            return
        }
        dismiss()
        val text = TextView(activity).apply {
            setTextColor(Color.WHITE)
            textSize = 14f
            text = message
        }
        val box = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            val pad = (16 * activity.resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#CC000000"))
                cornerRadius = 12 * activity.resources.displayMetrics.density
            }
            addView(ProgressBar(activity))
            addView(text)
        }
        val created = Dialog(activity).apply {
            setOwnerActivity(activity)
            setContentView(box)
            setCancelable(false)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        messageView = text
        dialog = created
        created.show()
    }

    fun showLoading(message: String? = null) = show(message = message)

    fun dismiss() {
        val current = dialog ?: return
        dialog = null
        messageView = null
        val owner = current.ownerActivity
        if (current.isShowing && (owner == null || !owner.isDestroyed)) {
            current.dismiss()
        }
    }

    fun dismissLoading() = dismiss()
}
