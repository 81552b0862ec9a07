/*
 * Re-enables a bottom menu when the popup closes, reading the menu from the Ref at dismiss time,
 * so whichever menu it then holds is changed.
 */
package com.game.play.mate.ui.community

import com.game.play.mate.model.ChannelVoiceBottomMenu
import kotlin.jvm.internal.Ref
import razerdp.basepopup.BasePopupWindow

class DismissEnableListener(
    private val menu: Ref.ObjectRef<ChannelVoiceBottomMenu>
) : BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
        menu.element.enable = true
    }
}
