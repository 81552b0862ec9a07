/*
 * Holds a password check result read from check_result, defaulting to 0.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckPasswordState(@SerialName("check_result")var checkResult: Int = 0)
