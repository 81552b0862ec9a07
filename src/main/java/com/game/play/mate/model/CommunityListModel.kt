package com.game.play.mate.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.game.play.mate.BR
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A community the user has joined: a row of `_join_community` (the columns RoomDB_Impl creates
 * and validates), an entry of the community list JSON, and the `group` of a CommunityInfo
 * (stored as JSON through CommunityConverters).
 *
 * Column names follow RoomDB_Impl: the icon is `_icon`, the team channel is `gameTeamChannelId`
 * (DEFAULT 0, like `isOpenGameCard`). The unread counts per channel are not stored (the
 * 1→2 migration dropped them); they live in [channelUnRead] while the app runs.
 */
@Serializable
@Entity(tableName = "_join_community")
@TypeConverters(CommunityConverters::class)
data class CommunityListModel(
    @PrimaryKey
    var id: Int = 0,
    var name: String = "",
    @SerialName("icon")
    @ColumnInfo(name = "_icon")
    private var _icon: String = "",
    var background: String = "",
    var owner_id: Int = 0,
    var desc: String = "",
    var official_type: Int = 0,
    var channel_ids: List<String> = emptyList(),
    @SerialName("is_open_recp")
    var isOpenRecp: Int = 0,
    @SerialName("is_open_game_card")
    @ColumnInfo(defaultValue = "0")
    var isOpenGameCard: Int = 0,
    var group_default_channel_id: Int = 0,
    @ColumnInfo(name = "gameTeamChannelId", defaultValue = "0")
    var game_team_channel_id: Int = 0,
    var vn: String = "",
    @SerialName("vn_img")
    var vnImageUrl: String = "",
    @SerialName("disturb")
    @ColumnInfo(name = "disturb")
    private var _disturb: Boolean = false,
    var communityMsg: Int = 0
) : BaseObservable() {

    /** The Tencent group id of the community: id 42 gives "@TGS#_42". */
    val formattedId: String
        get() = "@TGS#_$id"

    @get:Bindable
    var icon: String
        get() = _icon
        set(value) {
            if (_icon != value) {
                _icon = value
                notifyPropertyChanged(BR.icon)
            }
        }

    /** Do-not-disturb for the whole community: hides the unread badges. */
    @get:Bindable
    var disturb: Boolean
        get() = _disturb
        set(value) {
            if (_disturb != value) {
                _disturb = value
                notifyPropertyChanged(BR.disturb)
            }
        }

    /** Same value as [isOpenRecp], under the name the group-info events write. */
    var openRecp: Int
        @JvmName("getOpenRecpValue")
        get() = isOpenRecp
        @JvmName("setOpenRecpValue")
        set(value) {
            isOpenRecp = value
        }

    /** Unread counts of this community's channels, filled from the IM conversation list. */
    @Ignore
    @Transient
    var channelUnRead: MutableList<ChannelUnReadModel> = ArrayList()

    /** Sum of the channels' unread messages (the list badge). */
    @get:Bindable
    val totalChannelUnread: Long
        get() = channelUnRead.sumOf { it.totalUnReadCount }

    /** Sum of the channels' unread @-mentions. */
    @get:Bindable
    val totalChannelAtUnread: Int
        get() = channelUnRead.sumOf { it.unreadAtCount }

    /** Tells the list item that the channel counts above changed. */
    fun notifyUnreadChanged() {
        notifyPropertyChanged(BR.totalChannelUnread)
        notifyPropertyChanged(BR.totalChannelAtUnread)
    }
}
