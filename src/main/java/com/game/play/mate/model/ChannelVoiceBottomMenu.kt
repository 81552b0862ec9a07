/*
 * Holds one voice-channel bottom-menu entry for serialization and data binding; icons are integer
 * ids, and changes to the disable icon and enable flag notify bound views.
 */
package com.game.play.mate.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.game.play.mate.BR
import kotlinx.serialization.Serializable

/**
 *  menuTagId : 菜单标识
 *  enableIcon ：启用状态图标
 *  disableIcon : 禁用状态图标
 * */
@Serializable
data class ChannelVoiceBottomMenu(
    var menuTagId: Int = 0,
    var enableIcon: Int = 0,
    private var _disableIcon: Int = 0  // 私有存储值
) : BaseObservable() {
    @get:Bindable
    var disableIcon: Int
        get() = _disableIcon
        set(value) {
            // Notifies only on a real change, so setting the same icon again does not rebind
            // views.
            if (_disableIcon != value) {
                _disableIcon = value
                notifyPropertyChanged(BR.disableIcon)
            }
        }
    // 私有回调函数，用于 enable 监听
    private var onEnableChanged: ((Boolean) -> Unit)? = null

    @get:Bindable
    var enable: Boolean = true
        set(value) {
            field = value
            // Unlike disableIcon, this notifies on every assignment, even an unchanged one.
            notifyPropertyChanged(BR.enable)
            onEnableChanged?.invoke(value) // Notify the listener

        }

}
