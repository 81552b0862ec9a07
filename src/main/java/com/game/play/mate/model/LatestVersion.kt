/*
 * Wraps one LatestVersionX under the latest_version key.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent key yields a fresh LatestVersionX; explicit null stays null.
 */
@Serializable
data class LatestVersion(
    @SerialName("latest_version")
    var latestVersion: LatestVersionX? = LatestVersionX()
)
