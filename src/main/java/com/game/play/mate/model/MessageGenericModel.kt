package com.game.play.mate.model

import kotlinx.serialization.Serializable

//消息实体
@Serializable
data class MessageGenericModel<out T>(val objectName: String, val content: T)
