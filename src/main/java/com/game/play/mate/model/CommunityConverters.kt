/*
 * Converts CommunityListModel values and string lists to JSON text and back so Room can store them
 * in single columns, all through one shared kotlinx Json instance.
 */
package com.game.play.mate.model

import androidx.room.TypeConverter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

object CommunityConverters {
    /**
     * Unknown keys are skipped, so stored JSON that carries extra fields still decodes.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @TypeConverter
    fun fromCommunityListModel(value: CommunityListModel): String {
        return json.encodeToString(CommunityListModel.serializer(), value)
    }

    @TypeConverter
    fun toCommunityListModel(value: String): CommunityListModel {
        return json.decodeFromString(CommunityListModel.serializer(), value)
    }

    @TypeConverter
    fun fromStringList(list: List<String>): String {
        return json.encodeToString(ListSerializer(String.serializer()), list)
    }

    @TypeConverter
    fun toStringList(data: String): List<String> {
        // Throws if the stored text is not a JSON array of strings.
        return json.decodeFromString(ListSerializer(String.serializer()), data)
    }
}
