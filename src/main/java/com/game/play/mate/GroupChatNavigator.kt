/*
 * Finishes the open group chat activity when the cached current conversation ID contains chatId,
 * and does nothing when no ID is cached.
 */
package com.game.play.mate

import com.blankj.utilcode.util.ActivityUtils
import com.game.play.mate.chat.TUIGroupChatActivity
import app.common.CommunityCache

class GroupChatNavigator {
    suspend fun navigate(chatId: String) {
        val currentC2CId = CommunityCache.getCurrentC2CId()
        if (currentC2CId == null) {
            return
        }

        // This is a substring match, so chatId "12" also matches a cached "1234".
        if (currentC2CId.contains(chatId)) {
            ActivityUtils.finishActivity(TUIGroupChatActivity::class.java, true)
        }
    }
}
