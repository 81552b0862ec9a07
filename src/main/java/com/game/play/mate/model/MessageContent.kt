/*
 * Serializable sealed root type for message content, encoded polymorphically by subclass.
 */
package com.game.play.mate.model

import kotlinx.serialization.Serializable

@Serializable
sealed class MessageContent
