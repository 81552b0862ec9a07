/*
 * Resets the shared dialog reference to null on popup dismissal.
 */
package community.adapter

import kotlin.jvm.internal.Ref
import community.pop.DeleteTipDialog
import razerdp.basepopup.BasePopupWindow

class DismissResetListener(
    private val dialog: Ref.ObjectRef<DeleteTipDialog?>
) : BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
        // Code holding the same ObjectRef reads null after this runs.
        dialog.element = null
    }
}
