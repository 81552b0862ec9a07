/*
 * Kotlin extension helpers that build, show and size Android dialogs and popups. The width helpers
 * share one rule: a widthDp of 0 sizes the window from the shorter screen side times widthPercent,
 * and any other value uses widthDp; marginDp.dpToPx is subtracted in both cases. Each button
 * helper wraps the builder's listener so the caller's block runs with the clicked dialog as its
 * receiver. The show helpers apply the caller's configuration first and call show() last, then
 * return the shown dialog.
 */
package dialogs

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.view.ext.dpToPx
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.core.content.ContextCompat as ContextColors

fun BottomSheetDialogFragment.setBottomSheetWidth(
  @IntRange(from = 0) widthDp: Int = 0,
  @IntRange(from = 0) marginDp: Int = 0,
  @FloatRange(from = 0.0, to = 1.0) widthPercent: Float = 0.8f
) {
  // Nothing happens until the fragment has a dialog, so calling this before the dialog exists is a
  // silent no-op.
  dialog?.let {
    val bottomSheetWindow = it.window
    if (bottomSheetWindow != null) {
      val attributes = bottomSheetWindow.attributes
      if (widthDp == 0) {
        val dm = bottomSheetWindow.context.resources.displayMetrics
        // Using the shorter screen side keeps the width the same in portrait and landscape; on a
        // 1080x1920 px display with the default 0.8 this gives 864 px, minus the margin.
        attributes.width = (minOf(dm.widthPixels, dm.heightPixels) * widthPercent).toInt() -
          (marginDp.dpToPx)
      } else {
        attributes.width = widthDp.dpToPx - marginDp.dpToPx
      }
      // The modified attributes must be assigned back to the window to take effect.
      bottomSheetWindow.attributes = attributes
      // The sheet view is looked up by the Material id and may be absent, in which case only the
      // width changes.
      it.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT)
    }
  }
}

fun AlertDialog.Builder.positiveButton(
  @StringRes textId: Int, block: AlertDialog.() -> Unit = {}
) {
  // The builder's listener receives a DialogInterface, which is cast to AlertDialog so the block
  // can use the dialog's members.
  setPositiveButton(textId) { dialog, _ -> (dialog as AlertDialog).block() }
}

fun AlertDialog.Builder.positiveButton(
  text: String, block: AlertDialog.() -> Unit = {}
) {
  setPositiveButton(text) { dialog, _ -> (dialog as AlertDialog).block() }
}

/**
 * The block configures the builder before show(), so anything set after this returns goes on the
 * built dialog, not the builder.
 */
inline fun Activity.showAlertDialog(block: AlertDialog.Builder.() -> Unit): AlertDialog =
  AlertDialog.Builder(this).apply(block).show()

fun AlertDialog.Builder.neutralButton(
  @StringRes textId: Int, block: AlertDialog.() -> Unit = {}
) {
  setNeutralButton(textId) { dialog, _ -> (dialog as AlertDialog).block() }
}

fun AlertDialog.Builder.neutralButton(
  text: String, block: AlertDialog.() -> Unit = {}
) {
  setNeutralButton(text) { dialog, which -> (dialog as AlertDialog).block() }
}

fun AlertDialog.Builder.negativeButton(
  @StringRes textId: Int, block: AlertDialog.() -> Unit = {}
) {
  setNegativeButton(textId) { dialog, _ -> (dialog as AlertDialog).block() }
}

fun AlertDialog.Builder.negativeButton(
  text: String, block: AlertDialog.() -> Unit = {}
) {
  setNegativeButton(text) { dialog, _ -> (dialog as AlertDialog).block() }
}

fun Activity.showProgressDialog(
  message: String? = null, block: ProgressDialog.() -> Unit = {}
): ProgressDialog = ProgressDialog(this).apply {
  setMessage(message)
  block()
  show()
}

fun View.createListPopupWindow(list: List<String>): ListPopupWindow {
  return ListPopupWindow(context).apply {
    // The popup is anchored to the view this is called on.
    anchorView = this@createListPopupWindow
    setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, list))
  }
}

fun View.createListPopupWindow(vararg list: String): ListPopupWindow {
  return ListPopupWindow(context).apply {
    anchorView = this@createListPopupWindow
    // Same as the List overload, but takes the items as varargs.
    setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, list))
  }
}

fun AlertDialog.setListDivider(@DrawableRes resId: Int) {
  // listView is null for dialogs without a list, and then neither the overscroll footer nor the
  // divider is set.
  this.listView?.run {
    overscrollFooter = ColorDrawable(Color.TRANSPARENT)
    divider = ContextColors.getDrawable(context, resId)
  }
}

/**
 * Returns null if the fragment has no dialog yet; otherwise it delegates to setDialogWidth.
 */
fun DialogFragment.setDialogFragmentWidth(
  @IntRange(from = 0) widthDp: Int = 0,
  @IntRange(from = 0) marginDp: Int = 0,
  @FloatRange(from = 0.0, to = 1.0) widthPercent: Float = 0.8f
): Unit? = dialog?.let {
  it.setDialogWidth(widthDp, marginDp, widthPercent)
}

fun Dialog.setDialogWidth(
  @IntRange(from = 0) widthDp: Int = 0,
  @IntRange(from = 0) marginDp: Int = 0,
  @FloatRange(from = 0.0, to = 1.0) widthPercent: Float = 0.8f
) {
  window?.run {
    val attributes = this.attributes
    if (widthDp == 0) {
      val dm = context.resources.displayMetrics
      attributes.width = (minOf(dm.widthPixels, dm.heightPixels) * widthPercent).toInt() -
        (marginDp.dpToPx)
    } else {
      attributes.width = widthDp.dpToPx - marginDp.dpToPx
    }
    this.attributes = attributes
    // The window background is made transparent.
    setBackgroundDrawableResource(android.R.color.transparent)
  }
}
