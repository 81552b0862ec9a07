/*
 * Serializable item model carrying button colors, picture, status, text theme and a checked flag,
 * plus a Compose state seeded from that flag. Only isChecked equal to 1 starts the state as true,
 * and the class keeps no link between the two afterwards.
 */
package com.game.play.mate.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent JSON keys take these defaults, such as text theme type 2.
 */
@Serializable
data class TorroRixModel(
    @SerialName("button_color_begin")
    var buttonColorBegin: String = "#0BD58A",

    @SerialName("button_color_end")
    var buttonColorEnd: String = "#0BD58A",

    @SerialName("button_text_color")
    var buttonTextColor: String = "#ffffff",

    var id: Int = 0,

    @SerialName("is_checked")
    var isChecked: Int = 0,

    var pic: String = "",

    var status: Int = 0,

    @SerialName("text_theme_type")
    var textThemeType: Int = 2,

    var name: String = ""
) {
    // Compose state whose initial value comes from isChecked
    @Contextual
    var checkedState: MutableState<Boolean> = mutableStateOf(isChecked == 1)
}
