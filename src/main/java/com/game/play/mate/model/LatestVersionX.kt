/*
 * Holds one app-update record decoded by kotlinx.serialization; snake_case JSON keys map to
 * properties, and missing keys fall back to zero or empty defaults.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is a var, so callers can change a decoded instance.
 */
@Serializable
data class LatestVersionX(
    @SerialName(value = "is_force_update")
    var isForceUpdate: Int = 0,
    var plat: String = "",
    @SerialName(value = "update_content")
    var updateContent: String = "",
    var version: String = "",
    @SerialName(value = "android_code")
    var androidCode: Int = 0,
    @SerialName(value = "download_url")
    var downLoadUrl: String = ""
)
