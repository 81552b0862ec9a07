/*
 * Holds an applicant's profile, read by kotlinx.serialization from snake_case JSON keys. Avatar,
 * nickname and useProp are stored in private backing fields and exposed through bindable wrappers
 * that notify data binding observers only when the value actually changes.
 */
package com.game.play.mate.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApplyUserInfoEntity(
    @SerialName("avatar")
    private var _avatar: String = "",
    var id: Int = 0,
    @SerialName("nickname")
    private var _nickname: String = "",
    var sex: Int = 0,
    var card_name: String = "",
    @SerialName("use_prop")
    private var _useProp: UseProp = UseProp(),

    @SerialName("is_vip")
    var isVip: Int = 0,

    @SerialName("nickname_color")
    var nickNameColor: String = "",
) : BaseObservable() {

    /**
     * Declared in the body rather than the constructor, so the data class equals, hashCode and
     * copy ignore isAnchor and userId.
     */
    @SerialName("isAnchor")
    var isAnchor: Boolean = false

    @SerialName("user_id")
    var userId: Int = 0

    // The numbers passed to notifyPropertyChanged are the generated data binding ids of the properties.
    @get:Bindable
    var avatar: String
        get() = _avatar
        set(value) {
            // An equal value returns early, so no redundant change notification is raised.
            if (_avatar != value) {
                _avatar = value
                notifyPropertyChanged(3)
            }
        }

    @get:Bindable
    var nickname: String
        get() = _nickname
        set(value) {
            if (_nickname != value) {
                _nickname = value
                notifyPropertyChanged(51)
            }
        }

    @get:Bindable
    var useProp: UseProp
        get() = _useProp
        set(value) {
            // Comparison uses UseProp's equals.
            if (_useProp != value) {
                _useProp = value
                notifyPropertyChanged(80)
            }
        }
}
