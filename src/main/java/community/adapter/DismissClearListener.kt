/*
 * Clears the shared dialog reference when the popup is dismissed.
 */
package community.adapter

import kotlin.jvm.internal.Ref
import community.pop.DeleteTipDialog
import razerdp.basepopup.BasePopupWindow

class DismissClearListener(
    private val dialog: Ref.ObjectRef<DeleteTipDialog?>
) : BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
        // Code that reads the same ObjectRef sees null afterwards.
        dialog.element = null
    }
}
