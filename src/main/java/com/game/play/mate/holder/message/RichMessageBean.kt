/*
 * Decodes a custom IM message whose UTF-8 JSON payload becomes a RichMessage via Gson, and exposes
 * its description, content and shared-entry list. onProcessMessage must run before the getters,
 * because it fills the private field they read and sets extra, which content falls back to when
 * decoding fails.
 */
package com.game.play.mate.holder.message

import android.text.TextUtils
import com.game.play.mate.holder.message.reply.RichMessageReplyQuoteBean
import com.game.play.mate.model.ShareUrlParsing
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog

class RichMessageBean : TUIMessageBean() {

    private var customHelloMessage: RichMessage? = null

    override fun onGetDisplayString(): String {
        return customHelloMessage?.description ?: ""
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        val customMessage = v2TIMMessage.customElem.data
        val text = String(customMessage, Charsets.UTF_8)
        if (!TextUtils.isEmpty(text)) {
            try {
                // A null Gson result makes the !! throw, and the catch below logs it, leaving the
                // field null.
                val hellDataBean = Gson().fromJson(text, RichMessage::class.java)!!
                this.customHelloMessage = hellDataBean
                // Every shared entry is attributed to the message sender
                hellDataBean.list.forEach {
                    // If the sender is not numeric, toInt throws here after the field is already
                    // set, so the message still counts as decoded but later entries are skipped.
                    it.component4()!!.id = v2TIMMessage.sender.toInt()
                }
            } catch (e: Exception) {
                TUIChatLog.e("CustomLinkMessageBean", "exception e = $e")
            }
        }
        extra = if (customHelloMessage != null) {
            customHelloMessage!!.content
        } else {
            TUIChatService.getAppContext().getString(R.string.no_support_msg)
        }
    }

    val urls: List<ShareUrlParsing>?
        get() = customHelloMessage?.list

    val text: String
        get() = "[卡片消息]"

    /**
     * When decoding failed, this returns the unsupported-message text stored in extra.
     */
    val content: String
        get() = if(customHelloMessage != null){
            customHelloMessage?.content ?:""
        }else{
            extra
        }

    override fun getReplyQuoteBeanClass(): Class<out TUIReplyQuoteBean<TUIMessageBean>> {
        return RichMessageReplyQuoteBean::class.java as Class<out TUIReplyQuoteBean<TUIMessageBean>>
    }
}
