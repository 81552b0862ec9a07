/*
 * Holds one page of a paged result of any type, with its position flags and totals.
 */
package com.game.play.mate.model

import kotlinx.serialization.Serializable

/**
 * Each field has a default, so input that omits a field still decodes.
 */
@Serializable
data class BaseTotalPageModel<T>(
    var page: Int = 1,
    var content: List<T> = emptyList(),
    var isFirst: Boolean = false,
    var isLast: Boolean = false,
    var totalPages: Int = 0,
    var totalElements: Int = 0,
)
