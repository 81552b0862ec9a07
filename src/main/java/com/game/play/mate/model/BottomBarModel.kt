package com.game.play.mate.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.game.play.mate.BR

/**
 * One tab of the main bottom bar: its title, the icon shown when selected and when not, and
 * whether it is the "me" tab (drawn with the user's avatar instead of icons). The badge shows
 * totalUnReadCount.
 */
data class BottomBarModel(
    val title: String,
    val icons: Int = 0,
    val normalIcon: Int = 0,
    val isMeTab: Boolean = false
) : BaseObservable() {

    val name: String
        get() = title

    val selectedRecourse: Int
        get() = icons

    val unSelectedRecourse: Int
        get() = normalIcon

    @get:Bindable
    var totalUnReadCount: Long = 0L
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.totalUnReadCount)
            }
        }
}
