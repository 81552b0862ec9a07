package com.game.play.mate.model

/**
 * @name ReceptionParam
 */
data class ReceptionParam(
    val channelId: Int? = null,
    val canGrab: Boolean? = null,
    val mic_type:Int? = null,
    val groupId : Int? = null,
)
