/*
 * Defines a serializable user record whose snake_case JSON keys map to camelCase properties, and
 * which also notifies data-binding observers. The ban-mic and mute values are stored in private
 * constructor fields, which is what serialization reads and writes. Public bindable properties
 * wrap those fields so that UI code changing them triggers a rebind.
 */
package com.game.play.mate.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.game.play.mate.BR
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class User(
    var avatar: String = "",
    @SerialName("mute_status")
    private var _muteStatus: Int = 0,
    var nickname: String = "",
    @SerialName("sound_status")
    var soundStatus: Int = 0,
    var ttl: Long = 0L,
    @SerialName("user_id")
    var userId: Int = 0,
    @SerialName("ban_speak_status")
    var banSpeakStatus: Int = 0,
    @SerialName("ban_mai_status")
    private var _banMaiStatus: Int = 0,
    var card_name: String = "",
    @SerialName("use_prop") var useProp: UseProp = UseProp(),
    @SerialName("is_vip") var isVip: Int = 0,
    @SerialName("nickname_color")
    var nickNameColor: String = ""
) : BaseObservable() {

    @get:Bindable
    var banMaiStatus: Int
        get() = _banMaiStatus
        set(value) {
            // Notifies only when the value actually changes, so assigning the same status does not
            // rebind views.
            if (_banMaiStatus != value) {
                _banMaiStatus = value
                notifyPropertyChanged(BR.banMaiStatus)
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

    /**
     * Declared in the body, so data-class equals, hashCode and copy ignore it. Each assignment
     * notifies under BR.speaking, even when the value is unchanged.
     */
    @get:Bindable
    var isSpeaking: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.speaking)
        }
}
