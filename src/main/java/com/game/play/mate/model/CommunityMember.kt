/*
 * Serializable generic holder of a community's owner, admin and guest lists (empty by default)
 * plus a BaseTotalPageModel of members.
 */
package com.game.play.mate.model

import kotlinx.serialization.Serializable

@Serializable
data class CommunityMember <T>(
    var owner:List<T> = listOf(),
    var admin:List<T> = listOf(),
    var guest:List<T> = listOf(),
    var member:BaseTotalPageModel<T> = BaseTotalPageModel()
)
