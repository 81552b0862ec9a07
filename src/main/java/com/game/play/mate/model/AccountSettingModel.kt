package com.game.play.mate.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/**
 * isChecked is declared in the body, so equals, hashCode and copy ignore it, while _state, as a
 * constructor field, counts.
 */
data class AccountSettingModel(
    var title: CharSequence = "",
    private var _state: String = "",
    var marginTop: Int = 0,
    var topRightRadius: Int = 0,
    var topLeftRadius: Int = 0,
    var bottomRightRadius: Int = 0,
    var bottomLeftRadius: Int = 0,
    var hasSwitch: Boolean = false,
    // Row insets in px for the settings screens that name them (NotifySetting, AboutUsActivity).
    var marginStart: Int = 0, var marginEnd: Int = 0, var paddingStart: Int = 0, var paddingEnd: Int = 0, var paddingTop: Int = 0, var paddingBottom: Int = 0
) : BaseObservable() {

    @get:Bindable
    var isChecked: Boolean = false
        set(value) {
            // Notifies even when the value is unchanged, unlike state.
            field = value
            // Binding id of the "checked" property
            notifyPropertyChanged(13)
        }

    @get:Bindable
    var state: String
        get() = _state
        set(value) {
            if (_state != value) { // Check if the value actually changed
                _state = value
                // Binding id of the "state" property
                notifyPropertyChanged(68) // Notify only when changed
            }
        }
}
