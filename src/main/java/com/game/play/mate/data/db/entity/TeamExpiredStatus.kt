package com.game.play.mate.data.db.entity

import kotlinx.serialization.Serializable

/**
 * The "TeamExpiredStatus" IM message about a team's countdown: status 1 restarts it from ttl
 * (seconds), any other status stops it.
 */
@Serializable
data class TeamExpiredStatus(
    var status: Int = 0,
    var ttl: Long = 0L
)
