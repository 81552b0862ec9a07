/*
 * Serializable record of one user's voice-seat application, with avatar and apply state.
 */
package com.game.play.mate.model

import kotlinx.serialization.Serializable

@Serializable
data class ApplyVoiceSeat(
    var user_id: Int = 0,
    var avatar: String = ""
){ var apply_state : Int = 0
    /**
     * Body properties are still serialized but stay out of the data-class equals, hashCode, copy
     * and toString.
     */
    var avatar_param: String = ""
}
