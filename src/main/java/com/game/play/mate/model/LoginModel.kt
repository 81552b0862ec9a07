/*
 * Describes a signed-in user's profile and tokens as a Room row that kotlinx.serialization can
 * also encode and decode.
 */
package com.game.play.mate.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Any instance built without an explicit id shares primary key 1.
 */
@Entity(tableName = "login_model")
@Serializable
data class LoginModel(
    @PrimaryKey
    var id: Long? = 1,
    var user_id: Int = 0,
    var avatar: String? = null,
    var nickname: String = "",
    var birthday: String = "",
    var sex: Int = 0,
    var access_token: String = "",
    var im_token: String = ""
) {
    /**
     * Room does not store these fields, so rows read back from the table hold their defaults.
     */
    @Ignore
    var is_new: Int = 0

    @Ignore
    var wx_union_id: String = ""

    @Ignore
    var qq_union_id: String = ""
}
