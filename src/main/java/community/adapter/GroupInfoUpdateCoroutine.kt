/*
 * Applies a partial update of group fields, given as string key/value pairs, to both the cached
 * CommunityTopicInfo and the row's views. Each known key is handled on its own, so a map holding
 * only some keys changes only those fields, and unknown keys are ignored. The model writes use
 * safe calls, so a null groupInfo or a missing nested object skips the model but still updates the
 * views.
 */
package community.adapter

import app.binding.ItemCommunityTopicGroupBinding
import com.bumptech.glide.Glide
import com.game.play.mate.model.CommunityTopicInfo
import util.dp
import com.drake.spannable.appendSpan
import com.drake.spannable.span.GlideImageSpan
import viewholder.BindingViewHolder

fun groupInfoUpdate(
    groupInfo: CommunityTopicInfo?,
    holder: BindingViewHolder<ItemCommunityTopicGroupBinding>,
    map: HashMap<String, String>
) {
    if (map.containsKey("groupName")) {
        groupInfo?.communityInfo?.group?.name = map["groupName"] ?: ""
        holder.binding.tvCommunityName.setText(map["groupName"])
    }
    if (map.containsKey("groupIntroduction")) {
        groupInfo?.communityInfo?.group?.desc = map["groupIntroduction"] ?: ""
        holder.binding.tvDesc.setText(map["groupIntroduction"])
    }
    if (map.containsKey("receiveOption")) {
        // A receiveOption of "0" sets isMsgBlock to 0, and any other number, such as "2", sets it
        // to 1.
        groupInfo?.communityInfo?.isMsgBlock = if (map["receiveOption"]?.toInt() == 0) 0 else 1
    }
    if (map.containsKey("groupFaceUrl")) {
        groupInfo?.communityInfo?.group?.icon = map["groupFaceUrl"] ?: ""
        Glide.with(holder.binding.ivIcon)
            .load(map["groupFaceUrl"])
            .into(holder.binding.ivIcon)
    }
    if (map.containsKey("vn")) {
        groupInfo?.communityInfo?.group?.vn = map["vn"].toString()
    }
    if (map.containsKey("vn_Url")) {
        val url = map["vn_Url"].toString()
        groupInfo?.communityInfo?.group?.vnImageUrl = map["vn_Url"].toString()
        // The whole community id text is replaced by one image span loaded from url at 81.7 × 19
        // dp.
        holder.binding.tvCommunityId.setText(
            "".appendSpan(
                "image",
                GlideImageSpan(holder.binding.tvCommunityId, url).setDrawableSize(
                    81.7.dp,
                    19.dp
                )
            )
        )
    }
    if (map.containsKey("isReceiveMsg")) {
        // Unlike receiveOption, the parsed number is stored as it is, so "2" is kept as 2.
        groupInfo?.communityInfo?.is_receive_msg = map["isReceiveMsg"]!!.toInt()
    }
    if (map.containsKey("is_open_recp")) {
        groupInfo?.communityInfo?.group?.openRecp = map["is_open_recp"]!!.toInt()
    }
    if (map.containsKey("background")) {
        groupInfo?.communityInfo?.group?.background = map["background"] ?: ""
        Glide.with(holder.binding.ivCommunityBg)
            .load(map["background"])
            .into(holder.binding.ivCommunityBg)
    }

}
