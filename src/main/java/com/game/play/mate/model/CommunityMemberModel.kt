/*
 * Holds one community member decoded from JSON, whose snake_case keys map through SerialName; it
 * is passed between Android components as a Parcelable and exposes a selection flag to data
 * binding.
 */
package com.game.play.mate.model

import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.game.play.mate.BR
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
@Parcelize
data class CommunityMemberModel(
    var avatar: String = "",
    var id: Int = 0,
    @SerialName("is_online") var isOnline: Int = 0,
    var nickname: String = "",
    @SerialName("role_id") var roleId: Int = 0,
    var sex: Int = 0,
    @SerialName("card_name") var cardName : String = "",
    @SerialName("use_prop") var useProp : UseProp = UseProp(),
    @SerialName("is_vip") var isVip: Int = 0,
    @SerialName("nickname_color") var nickNameColor  : String
) : BaseObservable(),Parcelable {

    /**
     * Declared in the body, so Parcelize leaves it out of the parcel, and the data class's equals
     * and copy ignore it.
     */
    @get:Bindable var choice: Boolean = false
        set(value) {
            field = value
            // Tells bound views that the selection changed so they redraw.
            notifyPropertyChanged(BR.choice)
        }
}
