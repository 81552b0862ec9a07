/*
 * Serializable named group of child Permission entries; both fields default to empty.
 */
package com.game.play.mate.model

import kotlinx.serialization.Serializable

@Serializable
data class CommunityPermission(
    var name: String = "", var children: List<Permission> = listOf(),
)
