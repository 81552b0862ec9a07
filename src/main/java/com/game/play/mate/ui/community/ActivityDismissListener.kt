/*
 * When the popup is dismissed, sets the activity's ivSoundSetting icon back to
 * ic_room_chat_setting.
 */
package com.game.play.mate.ui.community

import com.game.play.mate.R
import razerdp.basepopup.BasePopupWindow

class ActivityDismissListener(activity: AbsGroupChatActivity) : BasePopupWindow.OnDismissListener() {
    private val activity = activity
    override fun onDismiss() {
        activity.binding.ivSoundSetting.setImageResource(R.mipmap.ic_room_chat_setting)
    }
}
