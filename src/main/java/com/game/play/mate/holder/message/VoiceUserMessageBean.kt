/*
 * Turns a custom IM message whose UTF-8 payload is JSON into a VoiceUserMessage using the app's
 * kotlinx Json instance, and sets a card label in extra when decoding succeeds. onProcessMessage
 * fills the backing field that voiceUserMessage returns, so reads before it give null.
 */
package com.game.play.mate.holder.message

import android.text.TextUtils
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import app.common.AppConfig
import kotlinx.serialization.json.decodeFromJsonElement

class VoiceUserMessageBean() : TUIMessageBean() {

    private var _voiceUserMessage: VoiceUserMessage? = null

    override fun onGetDisplayString(): String {
        return ""
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        val customMessage = v2TIMMessage.customElem.data
        val text = String(customMessage, Charsets.UTF_8)
        if (!TextUtils.isEmpty(text)) {
            // Invalid JSON leaves the message null, giving the unsupported-message text.
            try {
                val element = AppConfig.createJson().parseToJsonElement(text)
                // kotlinx decoding failures raise SerializationException, a subclass of
                // IllegalArgumentException, so the catch below covers both malformed JSON and a
                // wrong shape.
                _voiceUserMessage = AppConfig.createJson().decodeFromJsonElement<VoiceUserMessage>(element)
            } catch (e: IllegalArgumentException) {
                _voiceUserMessage = null
            }
        }
        extra = if (_voiceUserMessage != null) {
            "名片"
        } else {
            TUIChatService.getAppContext().getString(R.string.no_support_msg)
        }
    }

    val voiceUserMessage:VoiceUserMessage?
        get() = _voiceUserMessage
}
