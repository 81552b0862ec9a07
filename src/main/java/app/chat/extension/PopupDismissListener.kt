/*
 * On dismiss, destroys the owner's dialog and clears its reference so the next long click builds a
 * new one.
 */
package app.chat.extension

import razerdp.basepopup.BasePopupWindow

internal class PopupDismissListener(private val owner: ConversationLongClickListener) : BasePopupWindow.OnDismissListener() {

    override fun onDismiss() {
        val popup = owner.popup
        popup?.onDestroy()
        owner.popup = null
    }
}
