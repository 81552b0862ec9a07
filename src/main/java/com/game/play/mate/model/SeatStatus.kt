/*
 * Carries a seat's user id plus mute and ban states for JSON; banMaiStatus is bindable, so bound
 * views refresh when it changes.
 */
package com.game.play.mate.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 房间座位状态
 */
@Serializable
data class SeatStatus(
    @SerialName("user_id")
    var userId: Int = 0,
    @SerialName("mute_status")
    var muteStatus: Int = 0,
    @SerialName("ban_mai_status")
    private var _banMaiStatus: Int = 0,
    @SerialName("ban_speak_status")
    var banSpeakStatus: Int = 0,
) : BaseObservable() {

    /**
     * Backed by the serialized field, so decoded values and bindings share one value.
     */
    @get:Bindable
    var banMaiStatus: Int
        get() = _banMaiStatus
        set(value) {
            // Skips notifying observers when the value is unchanged.
            if (_banMaiStatus != value) {
                _banMaiStatus = value
                // data-binding id of banMaiStatus
                notifyPropertyChanged(7)
            }
        }
}
