/*
 * Room table row keyed by repoId, holding nullable previous and next page keys exposed through
 * BaseRemoteKeys.
 */
package com.game.play.mate.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "community_remote_keys")
data class CommunityRemoteKeys(
    @PrimaryKey override val repoId: String,
    override val prevKey: Int?,
    override val nextKey: Int?
) : BaseRemoteKeys
