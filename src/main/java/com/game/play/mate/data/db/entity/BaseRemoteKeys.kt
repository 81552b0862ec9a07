package com.game.play.mate.data.db.entity

/**
 * Paging key pair for one repo id; both keys are boxed Integers, so either can be null.
 */
interface BaseRemoteKeys {
    val repoId: String

    val nextKey: Int?

    val prevKey: Int?
}
