/*
 * Holds a topic group and its channels for serialization, data binding and Compose. Setting name
 * notifies binding observers, while the Compose state fields take the constructor values only
 * once.
 */
package com.game.play.mate.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.game.play.mate.model.impl.SortableItem
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommunityTopicModel(
    var id: Int = 0,
    @SerialName("name") private var _name: String = "",
    var channels: MutableList<TopicChannelModel> = mutableListOf()
) : BaseObservable(), SortableItem {

    var type: Int = 0

    var isExpand: Boolean = true

    override val sortId: Int
        get() = id

    var name: String
        @Bindable
        get() = _name
        set(value) {
            // Only a real change notifies, so assigning the same name triggers no binding refresh.
            if (_name != value) {
                _name = value
                // data binding id of the name property
                notifyPropertyChanged(48)
            }
        }

    var isExpandState: MutableState<Boolean> = mutableStateOf(true)

    /**
     * Copies the name at construction; later assignments to name leave this state unchanged.
     */
    var groupName: MutableState<String> = mutableStateOf(_name)

    @Contextual
    var channelState: SnapshotStateList<TopicChannelModel> = mutableStateListOf<TopicChannelModel>().apply {
        // Elements are copied once, so later edits to channels do not show up here.
        addAll(channels)
    }

}
