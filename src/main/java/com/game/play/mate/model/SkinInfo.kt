/*
 * Serializable skin styling data; each field falls back to an empty string or zero when absent.
 */
package com.game.play.mate.model

import kotlinx.serialization.Serializable

@Serializable
data class SkinInfo(
    var button_color_begin: String = "",
    var button_color_end: String = "",
    var button_text_color: String = "",
    var pic: String = "",
    var text_theme_type: Int = 0
)
