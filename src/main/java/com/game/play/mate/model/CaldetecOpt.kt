package com.game.play.mate.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Room keeps one caldetec_user row per id; the same class also decodes from JSON.
 */
@Serializable
@Entity(tableName = "caldetec_user")
class CaldetecOpt(
    @ColumnInfo(name = "id")
    @PrimaryKey
    var id: String = "",
    var type: Int = 0
)
