package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @name RandomCommunityCoverBg
 */
@Serializable
data class RandomCommunityCoverBg(
    @SerialName("rand_background")
    var randBackground: String = "",
    @SerialName("rand_icon")
    var randIcon: String = ""
)
