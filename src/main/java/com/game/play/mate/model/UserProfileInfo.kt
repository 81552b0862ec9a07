/*
 * Holds one user's profile as a single Room row in "_table_user", keyed by id, and also as a
 * kotlinx-serialization model whose @SerialName keys map snake_case JSON fields to camelCase
 * properties. The nested avatarApply, userSet and useProp objects are flattened into the same row
 * through @Embedded, and each prefix keeps their column names apart. Every property has a Kotlin
 * default, so JSON that omits a key still decodes.
 */
package com.game.play.mate.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Entity(tableName = "_table_user")
@TypeConverters(UserInfoConverters::class)
@Serializable
data class UserProfileInfo(
    var avatar: String = "",
    @SerialName("gold_frozen")
    var goldFrozen: Long = 0,
    var golds: Long = 0,
    @SerialName("homepage_background")
    var homepageBackground: String = "",
    @PrimaryKey
    var id: Int = 0,
    var idcard: String = "",
    @SerialName("is_god")
    var isGod: Int = 0,
    var nickname: String = "",
    var phone: String = "",
    @SerialName("pic_wall")
    var picWall: List<String> = emptyList(),
    @Embedded(prefix = "user_avatar_")
    @SerialName("avatar_apply")
    var avatarApply: AvatarApplyModel? = AvatarApplyModel(),
    @SerialName("qq_union_id")
    var qqUnionId: String = "",
    @SerialName("real_auth_status")
    var realAuthStatus: Int = 0,
    var sex: Int = 0,
    var sign: String? = null,
    @SerialName("star_coin_frozen")
    var starCoinFrozen: Long = 0,
    @SerialName("star_coins")
    var starCoins: Long = 0,
    var status: Int = 0,
    var tname: String = "",
    @Embedded(prefix = "user_set_")
    @SerialName("user_set")
    var userSet: UserSet = UserSet(),
    @SerialName("wx_union_id")
    var wxUnionId: String = "",
    @Embedded(prefix = "use_prop_")
    @SerialName("use_prop")
    var useProp: UseProp = UseProp(),
    @SerialName("is_vip")
    @ColumnInfo(name = "isVip", defaultValue = "0")
    var isVip: Int = 0,
    @ColumnInfo(name = "nickname_color", defaultValue = "")
    @SerialName("nickname_color")
    var nickNameColor: String = "",
    @ColumnInfo(name = "profile_banner_color", defaultValue = "")
    @SerialName("profile_banner_color")
    var profileColor: String = "",
    @ColumnInfo(name = "profile_banner_pic", defaultValue = "")
    @SerialName("profile_banner_pic")
    var profilePic: String? = null,
    @ColumnInfo(name = "youth_mode", defaultValue = "0")
    @SerialName("youth_mode")
    var youngMode: Int = 0
)
