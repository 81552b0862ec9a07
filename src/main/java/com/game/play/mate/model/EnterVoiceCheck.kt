/*
 * Carries a voice-room entry check result, decoded from snake_case JSON keys.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property has a default, so absent keys decode as 0 or an empty MsgProp.
 */
@Serializable
data class EnterVoiceCheck(
    @SerialName("check_status")
    var checkStatus:Int = 0, // 进房检查状态
    @SerialName("is_full")
    var isFull:Int = 0, //房间是否满员
    @SerialName("is_need_pass")
    var isNeedPass:Int = 0, //房间是否密码

    @SerialName("use_prop")
    var useProp: MsgProp = MsgProp(), //当前使用的入场特效

    @SerialName("room_user_count")
    var roomUserCount:Int = 0,//房间人数
)
