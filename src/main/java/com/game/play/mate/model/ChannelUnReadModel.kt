package com.game.play.mate.model

import kotlinx.serialization.Serializable

/**
 * Unread state of one channel (IM topic) of a joined community, an entry of
 * CommunityListModel.channelUnRead. The IM topic listener writes it through the set* calls.
 */
@Serializable
data class ChannelUnReadModel(
    // the IM topic id, "@TGS#_<group>@TOPIC#_<channel>..."
    var channelId: String = ""
) {
    var totalUnReadCount: Long = 0L
        private set

    var unreadAtCount: Int = 0
        private set

    // the IM receive option of the topic (0 receive, 2 don't notify, 3 only @)
    var recvOpt: Int = 0
        private set

    fun setTotalUnReadCount(count: Long) {
        totalUnReadCount = count
    }

    fun setUnreadAtCount(count: Int) {
        unreadAtCount = count
    }

    fun setRecvOpt(opt: Int) {
        recvOpt = opt
    }
}
