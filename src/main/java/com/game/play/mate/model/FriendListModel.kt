/*
 * Holds one friend entry that kotlinx.serialization fills from the nickname, avatar and remark
 * keys into private backing fields; it is passed as a Parcelable and exposed to data binding
 * through public properties that return non-null text and notify observers on each write.
 */
package com.game.play.mate.model

import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class FriendListModel(
    var id: Int = 0,
    @SerialName("nickname")
    private var _nickname: String? = null,
    @SerialName("avatar")
    private var _avatar: String? = null,
    var sex: Int = 0,
    var is_online: Int = 0,
    var add_time: String? = null,
    @SerialName("remark")
    private var _remark: String = "",
    @SerialName("is_vip")
    var isVip: Int = 0,
    @SerialName("nickname_color")
    var nicknameColor: String = ""
): BaseObservable(),Parcelable {
    var avatar: String
        /**
         * Maps a null avatar to an empty string, so bound views never get null.
         */
        @Bindable get() = _avatar?:""
        set(value) {
            _avatar = value
            // Each setter passes its own fixed id to notifyPropertyChanged.
            notifyPropertyChanged(3)
        }
    var nickname: String
        @Bindable get() = _nickname?:""
        set(value) {
            _nickname = value
            notifyPropertyChanged(51)
        }
    var remark: String
        @Bindable get() = _remark
        set(value) {
            _remark = value
            notifyPropertyChanged(59)
        }
}
