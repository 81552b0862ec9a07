/*
 * Fills a message row's link area with invite cards when a text message contains invite links, and
 * hides the area otherwise. One InviteLinkAdapter is kept per message id for the life of the
 * proxy. It is fed from the message's local custom data, which is decoded as a JSON list of parsed
 * share urls.
 */
package app.chat.extension

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.AppConfig
import com.game.play.mate.R
import com.game.play.mate.model.ShareUrlParsing
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean

open class LinkMessageLayoutProxy {
    companion object {
        private const val TAG = "HttpLinkMessageLayoutProxy"
    }

    private val adaptersByMessageId = mutableMapOf<String, InviteLinkAdapter>()


    private fun extractLinks(text: String): List<String> {
        // Matches either host followed by /invite at a word boundary, then everything up to
        // whitespace or an ASCII or full-width comma; e.g. "see sharelink.example/invite?c=1, ok"
        // yields "sharelink.example/invite?c=1".
        val pattern = """(?:invitehost\.example|sharelink\.example)/invite\b[^\s,，]*""".toRegex()
        val matches = pattern.findAll(text).map { it.value }.toList()
        for (match in matches) {
            println("Found hyperlink: $match")
        }
        return matches
    }

    fun bindLinkContent(parent: ViewGroup, tuiMessageBean: TUIMessageBean) {
        if (tuiMessageBean is TextMessageBean && extractLinks(tuiMessageBean.text).isNotEmpty()) {

            // Reuses the parent when it already holds rv_link, so rebinding a recycled row does
            // not inflate a second copy.
            val linkContentView = parent.takeIf { it.findViewById<View>(R.id.rv_link) != null }
                ?: LayoutInflater.from(parent.context).inflate(R.layout.message_link_content, parent)
            val rvLink = linkContentView.findViewById<RecyclerView>(R.id.rv_link)
            if (!adaptersByMessageId.containsKey(tuiMessageBean.id)) {
                val inviteLinkAdapter = InviteLinkAdapter()
                adaptersByMessageId[tuiMessageBean.id] = inviteLinkAdapter
            }
            rvLink.adapter = adaptersByMessageId[tuiMessageBean.id]
            if (!TextUtils.isEmpty(tuiMessageBean.v2TIMMessage.localCustomData)) {
                try {
                    val items = tuiMessageBean.v2TIMMessage.localCustomData
                    val datas = parseShareUrls(items)
                    // When the local custom data is empty, the adapter keeps whatever list it
                    // already holds.
                    adaptersByMessageId[tuiMessageBean.id]?.submitList(datas)
                } catch (e: Exception) {
                    // Unparsable cached data leaves the list unchanged.
                }

            } else {
                extractLinks(tuiMessageBean.text)
            }
            parent.visibility = View.VISIBLE
            parent.setOnLongClickListener(null)
        } else {
            parent.visibility = View.GONE
        }
    }


    fun bindMessage(parent: ViewGroup?, tuiMessageBean: TUIMessageBean) {
        if (parent == null) {
            return
        }
        bindLinkContent(parent, tuiMessageBean)

    }

    private fun parseShareUrls(items: String): List<ShareUrlParsing> {
        val json = AppConfig.createJson()
        // Decoding uses the app's shared Json configuration, and a parse failure throws to the
        // caller's catch.
        return json.decodeFromString<List<ShareUrlParsing>>(items)
    }

}
