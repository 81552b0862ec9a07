/*
 * Binds parsed invite links inside a chat message to cards with a background image, a title and a
 * join button. Each bind looks up whether the linked group is joined and caches the answer per
 * group id until any holder detaches. Joined cards take their colours from the invite skin, and
 * cards not joined take them from the code status. Button clicks are passed on as a TUICore "Link"
 * event carrying the item's url.
 */
package app.chat.extension

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getColor
import androidx.recyclerview.widget.RecyclerView
import viewholder.BindingViewHolder
import app.binding.MessageLinkBinding
import app.common.DimenUtils
import app.dialog.JoinCommunityDialog
import glide.GlideApp
import app.userdata.CommunityManager
import app.userdata.UserManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.game.play.mate.model.ShareUrlParsing
import com.luck.picture.lib.utils.DoubleUtils
import com.tencent.qcloud.tuicore.TUICore

class InviteLinkAdapter :
    BaseQuickAdapter<ShareUrlParsing, BindingViewHolder<MessageLinkBinding>>() {

    /**
     * Keyed by a nullable group id, so items without a group share one null entry; repeated binds
     * of the same group reuse the first answer.
     */
    private val inviteStateCache = HashMap<Int?, Boolean>()
    override fun onBindViewHolder(
        holder: BindingViewHolder<MessageLinkBinding>,
        position: Int,
        item: ShareUrlParsing?
    ) {
        val binding = holder.binding
        val shareUrlParsing = item
        binding.shareUrlParsing = shareUrlParsing

        val joined = inviteStateCache.getOrPut(shareUrlParsing?.group?.id) {
            CommunityManager.instance.isGroupJoined(shareUrlParsing?.group?.id)
        }
        // Fast double clicks are dropped; the url sent is null when the item is null.
        binding.btnJoinCommunity.setOnClickListener {
            if (!DoubleUtils.isFastDoubleClick()) {
                TUICore.notifyEvent("Link", "Url", mapOf("url" to shareUrlParsing?.url))
            }
        }
        if (joined) {
            // A joined group with a skin gets the skin's button gradient and text colour;
            // text_theme_type 2 gives dark text, and any other value gives light text.
            val inviteSkinInfo = shareUrlParsing?.invite_skin_info
            if (inviteSkinInfo != null) {
                binding.btnJoinCommunity.shapeDrawableBuilder.setSolidGradientColors(
                    Color.parseColor(inviteSkinInfo.button_color_begin),
                    Color.parseColor(inviteSkinInfo.button_color_end)
                ).intoBackground()
                binding.btnJoinCommunity.setTextColor(
                    Color.parseColor(
                        inviteSkinInfo.button_text_color
                    )
                )
                if (inviteSkinInfo.text_theme_type == 2) {
                    binding.tvTitle.setTextColor(getColor(context, R.color.black60))
                    binding.tvName.setTextColor(getColor(context, R.color.black))
                    binding.tvChannelName.setTextColor(getColor(context, R.color.black60))
                } else {
                    binding.tvTitle.setTextColor(getColor(context, R.color.white60))
                    binding.tvChannelName.setTextColor(getColor(context, R.color.white60))
                    binding.tvName.setTextColor(getColor(context, R.color.white))
                }
            } else {
                // Without a skin, joined cards use dark text and the green button.
                binding.tvTitle.setTextColor(getColor(context, R.color.black60))
                binding.tvName.setTextColor(getColor(context, R.color.black))
                binding.tvChannelName.setTextColor(getColor(context, R.color.black60))
                binding.btnJoinCommunity.shapeDrawableBuilder.setSolidColor(Color.parseColor("#0BD58A"))
                    .intoBackground()
                binding.btnJoinCommunity.setTextColor(Color.WHITE)
            }

            binding.btnJoinCommunity.setText("前往")
        } else {
            binding.tvTitle.setTextColor(getColor(context, R.color.black60))
            binding.tvName.setTextColor(getColor(context, R.color.black))
            binding.tvChannelName.setTextColor(getColor(context, R.color.black60))
            // For groups not joined, codeStatus -1 greys the button; any other status, including a
            // null item, keeps it green.
            if (shareUrlParsing?.codeStatus == -1) {
                binding.btnJoinCommunity.shapeDrawableBuilder.setSolidColor(Color.parseColor("#1A333333"))
                    .intoBackground()
                binding.btnJoinCommunity.setTextColor(getColor(context, R.color.color_999999))
            } else {
                binding.btnJoinCommunity.shapeDrawableBuilder.setSolidColor(Color.parseColor("#0BD58A"))
                    .intoBackground()
                binding.btnJoinCommunity.setTextColor(getColor(context, R.color.white))
            }
            binding.btnJoinCommunity.setText("前往")
        }
        // Image choice: status -1 loads plain white; otherwise a non-zero skin id, or a null item
        // because null != 0, loads the skin picture; only skin id 0 clears the view.
        if (shareUrlParsing?.codeStatus == -1) {
            // 无效
            GlideApp.with(binding.root.context).load(R.color.white).into(binding.torroRix)
        } else if (shareUrlParsing?.invite_skin_id != 0) {
            GlideApp.with(binding.root.context)
                .load(shareUrlParsing?.invite_skin_info?.pic)
                .into(binding.torroRix)
        } else {
            GlideApp.with(binding.root.context).clear(binding.torroRix)
        }
        // The title depends on whether the current user sent the invite.
        if (shareUrlParsing?.fromUser?.id == UserManager.getInstance().userId) {
            binding.tvTitle.setText("你发出一个社区的邀请")
        } else {
            binding.tvTitle.setText("邀请您加入一个服务器")
        }

        val itemView = binding.rootView
        val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Every card after the first gets a 5dp top margin; position 0 is set back to 0 because a
        // recycled view keeps its previous margin.
        if (position > 0) {
            layoutParams.topMargin = DimenUtils.dpToPx(5)
        } else {
            layoutParams.topMargin = 0
        }
        itemView.layoutParams = layoutParams
        // Applies the binding variable set above at once rather than on the next frame.
        binding.executePendingBindings()

    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Detaching any holder empties the whole cache, so joined state is read again on later
        // binds.
        inviteStateCache.clear()
    }

    private var joinDialog: JoinCommunityDialog? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<MessageLinkBinding> {
        return BindingViewHolder(R.layout.item_message_link, parent)
    }
}
