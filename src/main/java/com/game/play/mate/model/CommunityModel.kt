/*
 * Describes one community that is both serialized and stored as a Room row in hot_community, keyed
 * by id. getHighlightedName turns the name into styled text that colors each case-insensitive
 * match of a keyword.
 */
package com.game.play.mate.model

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Entity(tableName = "hot_community")
data class CommunityModel(
    var background: String = "",
    var desc: String = "",
    var icon: String = "",
    @PrimaryKey
    var id: Int = 0,
    var name: String = "",
    @SerialName("official_type")
    var officialType: Int = 0,
    @SerialName("online_num")
    var onlineNum: String = "",
    val createTime: Long = System.currentTimeMillis()
) {
    /**
     * Room skips this field, and it is marked contextual because SpannableString has no built-in
     * serializer.
     */
    @Ignore
    @Contextual
    var highlightedName: SpannableString? = null

    fun getFormattedId():String{
        return "@TGS#_$id"
    }

    fun getHighlightedName(keyword:String): SpannableString {
        val text= SpannableString(name)
        // An empty keyword returns the plain name with no spans.
        if(keyword.length>0){
            // Escaping makes the keyword match literally, so "a.b" matches only "a.b" and never
            // "axb".
            val regex = Regex(Regex.escape(keyword), RegexOption.IGNORE_CASE)  // 忽略大小写
            val matches = regex.findAll(name)
            for (match in matches) {
                // The match range is inclusive, so a match covering 2..4 sets a span from 2 to 5,
                // whose end is exclusive.
                text.setSpan(
                    ForegroundColorSpan(Color.parseColor("#0BD58A")),// 高亮颜色
                    match.range.first,
                    match.range.last + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return text
    }
}
