/*
 * Carries a message-code check string, serialized as check_str, with an Extra payload.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckMsgCode(@SerialName("check_str") var checkStr: String = "", var extra:Extra= Extra())
