/*
 * Describes a prop by name, image, file and nested level; Room flattens the level into columns
 * with a prefix.
 */
package com.game.play.mate.data.db.entity

import androidx.room.Embedded
import androidx.room.Ignore
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PropLevel(
    var name: String = "",
    var img: String = "",
    @SerialName("prop_file")
    var propFile: String = "",
    @Embedded(prefix = "_user_prop_level")
    var level: Level = Level(),
) {
    /**
     * Room skips desc, though JSON serialization still carries it.
     */
    @Ignore
    var desc: String? = ""
}
