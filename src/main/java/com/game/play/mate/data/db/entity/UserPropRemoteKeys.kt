package com.game.play.mate.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stores paging keys per repoId; cateId records which category those keys belong to.
 */
@Entity(
    tableName = "user_prop_remote_keys",
)
data class UserPropRemoteKeys(
    /**
     * The ID of the repository.
     */
    @PrimaryKey override val repoId: String,

    /**
     * The previous page key.
     */
    override val prevKey: Int?,

    /**
     * The next page key.
     */
    override val nextKey: Int?,

    /**
     * The category ID.
     */
    val cateId: Int
) : BaseRemoteKeys
