/*
 * Home banner record that is both serialized as JSON and stored in the Room table home_banner,
 * keyed by groupId; the embedded Group's fields become columns prefixed home_banner_.
 */
package com.game.play.mate.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Entity(tableName = "home_banner")
data class HomeBanner(
    @Embedded(prefix = "home_banner_")
    var group: Group = Group(),
    @PrimaryKey
    @SerialName("group_id")
    var groupId: Int=0,
    @SerialName("content_pic")
    var contentPic: String="",
    @SerialName("title_pic")
    var titlePic: String=""
) {
    @Ignore
    fun getFormattedId() = "@TGS#_$groupId"
}
