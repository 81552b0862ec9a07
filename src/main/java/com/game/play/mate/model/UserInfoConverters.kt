/*
 * Room converter that stores a List<String> column as JSON array text and parses it back when
 * reading.
 */
package com.game.play.mate.model

import androidx.room.TypeConverter
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

object UserInfoConverters {
    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    private val json = Json { ignoreUnknownKeys = true }
    @TypeConverter
    fun fromStringList(list: List<String>): String {
        return json.encodeToString(list)
    }

    @TypeConverter
    fun toStringList(data: String): List<String> {
        // Text that is not a JSON array of strings makes this throw.
        return json.decodeFromString(data)
    }
}
