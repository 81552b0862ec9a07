/*
 * Serializable name and URL pair; both default to empty strings, so either may be absent when
 * decoding.
 */
package com.game.play.mate.model

import kotlinx.serialization.Serializable

@Serializable
data class PrivacyModel(
    var name: String = "",
    var url: String = ""
)
