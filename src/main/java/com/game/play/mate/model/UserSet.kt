/*
 * Holds one user's settings as a serializable data class whose mutable properties map snake_case
 * JSON keys to camelCase names through @SerialName, with id kept under its own name. Every
 * property has a default, so a payload missing any key still decodes. Six notice fields (all,
 * channel, chat-me, private, enter-channel and exit-channel) default to 1, the other Int fields to
 * 0 and the String fields to "".
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization's default encodeDefaults = false, properties still at their default
 * values are left out when encoding, so a field changed back to its default is not written out.
 */
@Serializable
data class UserSet(
    @SerialName("all_msg_notice")
    var allMsgNotice: Int = 1,
    @SerialName("channel_msg_notice")
    var channelMsgNotice: Int = 1,
    @SerialName("chat_me_notice")
    var chatMeNotice: Int = 1,
    @SerialName("created_at")
    var createdAt: String = "",
    @SerialName("echo_eliminate")
    var echoEliminate: Int = 0,
    @SerialName("friend_types")
    var friendTypes: String = "",
    @SerialName("friend_types0")
    var friendTypes0: Int = 0,
    @SerialName("friend_types1")
    var friendTypes1: Int = 0,
    @SerialName("friend_types2")
    var friendTypes2: Int = 0,
    var id: Int = 0,
    @SerialName("is_allow_notice")
    var isAllowNotice: Int = 0,
    @SerialName("is_rec_stranger_msg")
    var isRecStrangerMsg: Int = 0,
    @SerialName("mic_boost")
    var micBoost: Int = 0,
    @SerialName("microphone_vol")
    var microphoneVol: Int = 0,
    @SerialName("noise_reduction")
    var noiseReduction: Int = 0,
    @SerialName("notice_volume")
    var noticeVolume: Int = 0,
    @SerialName("order_msg_notice")
    var orderMsgNotice: Int = 0,
    @SerialName("private_msg_notice")
    var privateMsgNotice: Int = 1,
    @SerialName("speaker_vol")
    var speakerVol: Int = 0,
    @SerialName("spk_shortcut_key")
    var spkShortcutKey: String = "",
    @SerialName("updated_at")
    var updatedAt: String = "",
    @SerialName("user_id")
    var userId: Int = 0,
    @SerialName("voice_input_type")
    var voiceInputType: Int = 0,
    @SerialName("enter_channel_notice")
    var enterChannelNotice: Int = 1,
    @SerialName("exit_channel_notice")
    var exitChannelNotice: Int = 1,
)
