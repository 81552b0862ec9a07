/*
 * Holds a user profile decoded with kotlinx.serialization, with snake_case JSON keys mapped onto
 * camelCase properties through @SerialName.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserInfoModel(
    var avatar: String = "",
    @SerialName("homepage_background") var homepageBackground: String = "",
    var id: Int = 0,
    @SerialName("is_friend") var isFriend: Int = 0,
    @SerialName("is_jiedan") var isJiedan: Int = 0,
    @SerialName("is_online") var isOnline: Int = 0,
    var nickname: String = "",
    @SerialName("pic_wall") var picWall: List<String> = listOf(),
    @SerialName("role_id") var roleId: Int = 0,
    var sex: Int = 0,
    var sign: String = "",
    var status: Int = 0,
    @SerialName("friend_remark") var friendRemark: String = "未设置",
    @SerialName("ban_speak_status") var banSpeakStatus: Int = 0,
    @SerialName("card_name") var cardName: String = "",
    @SerialName("is_receive_msg") var isReceiveMsg: Int = 1,
    @SerialName("use_prop") var useProp: UseProp = UseProp(),
    @SerialName("is_vip") var isVip: Int = 0,
    var nickname_color: String = "", // 昵称颜色
    @SerialName("profile_banner_color") var profileColor: String = "", // 个人资料卡颜色
    @SerialName("profile_banner_pic") var profilePic: String? = null // 个人资料卡图片
)
