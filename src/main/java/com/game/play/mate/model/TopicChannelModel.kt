/*
 * Holds one channel's settings and live counters, deserialized from JSON, and shows them to both
 * data binding and Compose. The private underscore fields hold the serialized values. Public
 * properties wrap them, skip notification when the value is unchanged, and call
 * notifyPropertyChanged with the matching BR id. The Compose MutableState fields copy constructor
 * values once, at construction; only the name and member_limit setters keep theirs in step
 * afterwards.
 */
package com.game.play.mate.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.game.play.mate.BR
import com.game.play.mate.model.impl.SortableItem
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class TopicChannelModel(
    var id: Int = 0,
    @SerialName("name")
    private var _name: String = "",
    @SerialName("channel_type")
    var channel_type: Int = 1,
    @SerialName("cate_id")
    var cate_id: Int = 0,
    @SerialName("member_limit")
    private var _member_limit: Int? = 0,
    @SerialName("desc")
    private var _desc: String? = "",
    @SerialName("notice")
    private var _notice: String? = "",
    @SerialName("password")
    private var _password: String? = "",
    @SerialName("is_open_pass")
    var is_open_pass: Int? = 0,

    @SerialName("status")
    private var _status: Int = 0,
    @SerialName("is_nav")
    var isNav: Int = 0,                    // 是否导航频道
    @SerialName("IM_topic_id")
    var topicId: String = "",

    @SerialName("msg_send_limit")
    private var _msgSendLimit: Int = 0,

    @SerialName("members")
    var members: MutableList<VoiceUser> = ArrayList(),

    @SerialName("ban_user_group2")
    var adminMute: Int = 0,
    @SerialName("ban_user_group3")
    var guestMute: Int = 0,
    @SerialName("ban_user_group4")
    var memberMute: Int = 0,
    @SerialName("mic_time")
    var mic_time: String = "",

    @SerialName("room_user_count")
    private var _roomUserCont: Int = 0,

    @SerialName("mic_type")
    var micType: Int = 1
) :
    BaseObservable(),
    android.os.Parcelable,
    SortableItem {

    /**
     * Seeded from _name at construction; afterwards only the name setter updates it, so writing
     * _name directly leaves it behind.
     */
    var topicName = mutableStateOf(_name)

    /**
     * A null is_open_pass becomes 0 here; nothing in this class writes this state again, so later
     * changes to is_open_pass do not reach it.
     */
    var isOpenPass: MutableState<Int> = mutableIntStateOf(is_open_pass ?: 0)

    /**
     * A null _member_limit starts as 0; the member_limit setter writes this state whenever it
     * stores a new value.
     */
    var memberLimit: MutableState<Int> = mutableIntStateOf(_member_limit ?: 0)

    /**
     * Takes _roomUserCont once; the roomUserCont setter below changes the field and notifies
     * binding but does not touch this state.
     */
    var roomUserContState: MutableState<Int> = mutableIntStateOf(_roomUserCont)

    /**
     * addAll copies the elements present in members at construction into a separate list, so later
     * adds or removes on either list do not show in the other.
     */
    @Contextual
    var memberState = mutableStateListOf<VoiceUser>().apply { addAll(members) }

    @SerialName("unRead")
    @get:Bindable
    var unRead: Int? = 0
        set(readValue) {
            // Unlike the underscore-backed properties, this setter notifies on every write, even
            // when the value is the same.
            field = readValue
            notifyPropertyChanged(BR.unRead)
        }

    @SerialName("group_id")
    var group_id: Int? = 0

    @SerialName("groupName")
    var groupName: String = ""//群组名称

    @get:Bindable
    var chatContent: CharSequence = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.chatContent)
        }

    @SerialName("totalUnReadCount")
    @get:Bindable
    var totalUnReadCount: Long = 0
        set(readValue) {
            field = readValue
            notifyPropertyChanged(BR.totalUnReadCount)
        }

    @SerialName("topicRedPoint")
    @get:Bindable
    var topicRedPoint: Boolean = false
        set(readValue) {
            field = readValue
            notifyPropertyChanged(BR.topicRedPoint)
        }

    @SerialName("disturb")
    @get:Bindable
    var disturb: Boolean = false
        set(isTrue) {
            field = isTrue
            notifyPropertyChanged(BR.disturb)
        }

    @SerialName("groupDisturb")
    @get:Bindable
    var groupDisturb: Boolean = false
        set(isTrue) {
            field = isTrue
            notifyPropertyChanged(BR.groupDisturb)
        }

    @SerialName("communityDisturb")
    @get:Bindable
    var communityDisturb: Boolean = false
        set(isTrue) {
            field = isTrue
            notifyPropertyChanged(BR.communityDisturb)
        }

    @get:Bindable
    var desc: String?
        get() = _desc
        set(value) {
            if (_desc != value) {
                _desc = value
                notifyPropertyChanged(BR.desc)
            }
        }

    @get:Bindable
    var member_limit: Int
        get() = _member_limit ?: 0
        set(value) {
            // When _member_limit is null, the second test is already true for any Int, so the null
            // check changes nothing. Because the getter reports null as 0, setting 0 on a null
            // field still stores 0 and notifies.
            if ((_member_limit == null || _member_limit != value)) {
                this._member_limit = value
                this.memberLimit.value = value
                notifyPropertyChanged(BR.member_limit)
            }
        }

    @get:Bindable
    var msgSendLimit: Int
        get() = _msgSendLimit
        set(value) {
            if (_msgSendLimit != value) {
                _msgSendLimit = value
                notifyPropertyChanged(BR.msgSendLimit)
            }
        }

    @get:Bindable
    var name: String
        get() = _name
        set(value) {
            // The Compose state is written below even when the name is unchanged, so a value put
            // into topicName directly is reset to _name.
            if(_name != value) {
                _name = value
                notifyPropertyChanged(BR.name)
            }
            topicName.value = value
        }

    @get:Bindable
    var notice: String?
        get() = _notice
        set(value) {
            if(_notice != value) {
                _notice = value
                notifyPropertyChanged(BR.notice)
            }
        }

    @get:Bindable
    var password: String
        get() = _password ?: ""
        set(value) {
            // The getter turns null into "", but this compares the raw field: setting "" while
            // _password is null stores "" and notifies although the getter's result stays the
            // same.
            if(_password != value) {
                _password = value
                notifyPropertyChanged(BR.password)
            }
        }

    @get:Bindable
    var roomUserCont: Int
        get() = _roomUserCont
        set(value) {
            if (_roomUserCont != value) {
                _roomUserCont = value
                notifyPropertyChanged(BR.roomUserCont)
            }
        }

    @get:Bindable
    var status: Int
        get() = _status
        set(value) {
            if (_status != value) {
                _status = value
                notifyPropertyChanged(BR.status)
            }
        }

    /**
     * Sorting orders channels by their category id, cate_id.
     */
    override val sortId: Int
        get() = cate_id

    fun getFormatGroupId(): String {
        // For group_id 12 this gives "@TGS#_12"; a null group_id is formatted by the template as
        // "@TGS#_null".
        return "@TGS#_$group_id"
    }

}
