package com.game.play.mate.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.game.play.mate.BR
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A member of a voice room (a seat on the mic list, an IM join notice, a member row).
 *
 * JSON keys fill the private backing fields of the primary constructor (so they are also what
 * gets parcelled, e.g. inside TopicChannelModel.members); the public properties below wrap them,
 * and the ones the item layouts observe notify their BR id when they change.
 *
 * Callers build members by name (`VoiceUser(userId = 1, muteStatus = 0)`), which the secondary
 * constructor serves; `VoiceUser()` is the empty member of the primary one.
 */
@Parcelize
@Serializable
data class VoiceUser(
    @SerialName("user_id")
    private var _userId: Int = 0,
    @SerialName("avatar")
    private var _avatar: String = "",
    @SerialName("avatar_param")
    private var _avatarParam: String = "",
    @SerialName("nickname")
    private var _nickname: String = "",
    @SerialName("card_name")
    private var _cardName: String = "",
    @SerialName("name_color")
    private var _nameColor: String = "",
    @SerialName("sound_status")
    private var _soundStatus: Int = 0,
    @SerialName("mute_status")
    private var _muteStatus: Int = 0,
    @SerialName("ban_mai_status")
    private var _banMaiStatus: Int = 0,
    @SerialName("ban_speak_status")
    private var _banSpeakStatus: Int = 0,
    @SerialName("use_prop")
    private var _useProp: UseProp = UseProp(),
    @SerialName("join_time")
    private var _joinTime: Long = 0L,
    // 1 joined, 2 left, 0 changed in place (IM voice-user messages)
    var type: Int = 0,
    @SerialName("is_vip")
    var isVip: Int = 0,
    // seconds left on a timed mic seat
    var ttl: Long = 0L,
    @SerialName("mic_type")
    var micType: Int = 0,
    @SerialName("share_screen_status")
    var shareScreenStatus: Int = 0,
    @SerialName("share_screen_pic")
    var shareScreenPic: String = "",
    @SerialName("channel_type")
    var channelType: Int = 0,
    @SerialName("channel_id")
    var channel_id: Int? = null,
    @SerialName("group_id")
    var groupId: Int? = null,
    var resolution: Int = 0,
    @SerialName("frame_rate")
    var frame_rate: Int = 0
) : BaseObservable(), android.os.Parcelable {

    constructor(
        userId: Int,
        banSpeakStatus: Int = 0,
        joinTime: Long = 0L,
        avatar: String = "",
        nickname: String = "",
        nameColor: String = "",
        card_name: String = "",
        useProp: UseProp = UseProp(),
        muteStatus: Int = 0,
        banMaiStatus: Int = 0
    ) : this(
        _userId = userId,
        _avatar = avatar,
        _nickname = nickname,
        _cardName = card_name,
        _nameColor = nameColor,
        _muteStatus = muteStatus,
        _banMaiStatus = banMaiStatus,
        _banSpeakStatus = banSpeakStatus,
        _useProp = useProp,
        _joinTime = joinTime
    )

    var userId: Int
        get() = _userId
        set(value) {
            _userId = value
        }

    var card_name: String
        get() = _cardName
        set(value) {
            _cardName = value
        }

    var nameColor: String
        get() = _nameColor
        set(value) {
            _nameColor = value
        }

    var banSpeakStatus: Int
        get() = _banSpeakStatus
        set(value) {
            _banSpeakStatus = value
        }

    var useProp: UseProp
        get() = _useProp
        set(value) {
            _useProp = value
        }

    var joinTime: Long
        get() = _joinTime
        set(value) {
            _joinTime = value
        }

    @get:Bindable
    var avatar: String
        get() = _avatar
        set(value) {
            if (_avatar != value) {
                _avatar = value
                notifyPropertyChanged(BR.avatar)
            }
        }

    @get:Bindable
    var avatarParam: String
        get() = _avatarParam
        set(value) {
            if (_avatarParam != value) {
                _avatarParam = value
                notifyPropertyChanged(BR.avatarParam)
            }
        }

    @get:Bindable
    var nickname: String
        get() = _nickname
        set(value) {
            if (_nickname != value) {
                _nickname = value
                notifyPropertyChanged(BR.nickname)
            }
        }

    @get:Bindable
    var soundStatus: Int
        get() = _soundStatus
        set(value) {
            if (_soundStatus != value) {
                _soundStatus = value
                notifyPropertyChanged(BR.soundStatus)
            }
        }

    @get:Bindable
    var muteStatus: Int
        get() = _muteStatus
        set(value) {
            if (_muteStatus != value) {
                _muteStatus = value
                notifyPropertyChanged(BR.muteStatus)
            }
        }

    @get:Bindable
    var banMaiStatus: Int
        get() = _banMaiStatus
        set(value) {
            if (_banMaiStatus != value) {
                _banMaiStatus = value
                notifyPropertyChanged(BR.banMaiStatus)
            }
        }

    // Local state: who is talking right now (from the voice engine's volume reports).
    @IgnoredOnParcel
    @Transient
    @get:Bindable
    var isSpeaking: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.speaking)
        }

    // Local state: 0 the member's seat, 1 the extra "shared screen" tile of the same member.
    @IgnoredOnParcel
    @Transient
    var itemType: Int = 0
}
