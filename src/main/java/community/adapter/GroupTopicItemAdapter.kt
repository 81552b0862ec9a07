/*
 * Shows a community's topics as collapsible header rows, each followed by its channel rows, in one
 * RecyclerView list. The row type comes from the element's class: topic models get the header
 * layout and every other element gets the channel layout. Channel rows bind a count, an icon and a
 * nested voice member list by channel type. They keep each channel's do-not-disturb flag in step
 * with CaldetecOpt results through a one-shot wait and a shared change listener. Payload 10003
 * refreshes a channel row and records its member adapter under the topic id, which
 * updateTopicVoiceUser then uses to add or remove single voice users; payload 10004 turns a
 * header's arrow.
 */
package community.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCommunityGroupBinding
import app.binding.ItemTopicChannelBinding
import app.common.DimenUtils
import app.userdata.CaldetecOptManager
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.game.play.mate.R
import com.game.play.mate.model.CommunityTopicModel
import com.game.play.mate.model.CaldetecOpt
import com.game.play.mate.model.TopicChannelModel
import com.game.play.mate.model.VoiceUser
import caldetec.CaldetecOptWaiter
import viewholder.BindingViewHolder

class GroupTopicItemAdapter : BaseMultiItemAdapter<Any>() {

    /**
     * Holds one change listener per topic id, so rebinding rows of the same topic does not
     * register another one. Each registered listener scans every item in the adapter, not only
     * that topic's channels.
     */
    private val topicListeners = mutableMapOf<String, CaldetecOptManager.Listener>()
    /**
     * Member adapters by topic id, filled only when a voice channel row gets a 10003 payload; for
     * a topic with no entry here, updateTopicVoiceUser changes nothing.
     */
    private val topicMemberAdapters = mutableMapOf<String, ChannelVoiceUserAdapter>()

    companion object {
        const val VIEW_TYPE_COMMUNITY = 0
        const val VIEW_TYPE_CHANNEL = 1

        // Any element that is not a CommunityTopicModel, null included, is typed as a channel row,
        // so the channel binder returns early for items of other types.
        fun itemTypeOf(data: List<Any?>, position: Int): Int {
            return when (data[position]) {
                is CommunityTopicModel -> VIEW_TYPE_COMMUNITY
                else -> VIEW_TYPE_CHANNEL
            }
        }
    }

    init {
        addItemType(
            VIEW_TYPE_COMMUNITY,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, BindingViewHolder<ItemCommunityGroupBinding>> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): BindingViewHolder<ItemCommunityGroupBinding> {
                    return BindingViewHolder(R.layout.item_community_group, parent)
                }

                override fun onBind(
                    holder: BindingViewHolder<ItemCommunityGroupBinding>,
                    position: Int,
                    item: Any?
                ) {
                    if (item !is CommunityTopicModel) return
                    // The arrow is turned on every full bind: 0 degrees when expanded, -90 when
                    // collapsed. An arrow already at that angle does not visibly move.
                    animateArrow(holder.binding.arrowImage, isCollapsed = !item.isExpand, animate = true)

                    holder.binding.communityTopic = item
                    // A topic with id 0 is hidden by collapsing its row
                    if (item.id == 0) {
                        // Both heights are set explicitly because holders are recycled: a row
                        // collapsed for id 0 would otherwise stay zero high when it later shows a
                        // real topic.
                        holder.binding.root.updateLayoutParams {
                            height = 0
                        }
                    } else {
                        holder.binding.root.updateLayoutParams {
                            height = DimenUtils.dpToPx(29)
                        }
                    }
                }
            }
        )

        addItemType(
            VIEW_TYPE_CHANNEL,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, BindingViewHolder<ItemTopicChannelBinding>> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): BindingViewHolder<ItemTopicChannelBinding> {
                    val holder = BindingViewHolder<ItemTopicChannelBinding>(
                        R.layout.item_topic_channel,
                        parent
                    )
                    // Each holder starts with its own member adapter. The 10003 payload records it
                    // as the adapter its topic's voice user updates go to.
                    holder.binding.rvUser.adapter = ChannelVoiceUserAdapter()
                    return holder
                }

                override fun onBind(
                    holder: BindingViewHolder<ItemTopicChannelBinding>,
                    position: Int,
                    item: Any?
                ) {
                    if (item !is TopicChannelModel) return
                    holder.binding.topicChannel = item
                    // The key is the channel's group id with a fixed prefix. When the awaited opt
                    // arrives, the flag is set only if the opt's id matches that key, so an
                    // unrelated or null opt leaves it unchanged.
                    CaldetecOptWaiter.getInstance()
                        .awaitOpt("@TGS#_${item.group_id}") {
                            updateCommunityDisturb(item, it)
                        }
                    // Built on every bind but registered only if its topic has no listener yet. On
                    // each change it sets communityDisturb on all channel items whose prefixed
                    // group id equals the opt's id, true for any type other than 0; a null opt
                    // matches nothing.
                    val listener = object : CaldetecOptManager.Listener {
                        override fun onChanged(opt: CaldetecOpt?) {
                            val id = opt?.id
                            for (channel in this@GroupTopicItemAdapter.items) {
                                if (channel is TopicChannelModel && id == "@TGS#_${channel.group_id}") {
                                    channel.communityDisturb = opt?.type != 0
                                }
                            }
                        }
                    }
                    // Only one listener is registered per topic
                    if (!topicListeners.containsKey(item.topicId)) {
                        CaldetecOptManager.getInstance().addListener(listener)
                        topicListeners[item.topicId] = listener
                    }

                    // Type 1 is a text channel with no count and an emptied member list, so a
                    // recycled holder drops the members of a voice row it showed before.
                    if (item.channel_type == 1) {
                        holder.binding.tvNumber.text = ""
                        (holder.binding.rvUser.adapter as? ChannelVoiceUserAdapter)?.submitList(
                            emptyList()
                        )
                        holder.binding.ivChannelType.setImageResource(R.mipmap.ic_channel_text)
                    } else if (item.channel_type == 2) {
                        // Counts are padded to two digits, so 3 members with a limit of 10 show as
                        // 03/10; a count of 100 or more prints all its digits.
                        val cur = String.format("%02d", item.members.size)
                        val limit = String.format("%02d", item.member_limit)
                        holder.binding.tvNumber.text = "$cur/$limit"
                        (holder.binding.rvUser.adapter as? ChannelVoiceUserAdapter)?.submitList(
                            item.members
                        )
                        // is_open_pass 1 picks the locked icon instead of the voice one.
                        if (item.is_open_pass == 1) {
                            holder.binding.ivChannelType.setImageResource(R.mipmap.ic_channel_locked)
                        } else {
                            holder.binding.ivChannelType.setImageResource(R.mipmap.ic_channel_voice)
                        }
                    } else {
                        (holder.binding.rvUser.adapter as? ChannelVoiceUserAdapter)?.submitList(
                            emptyList()
                        )
                        // Any type other than 1 or 2 is shown as a hall with its room user count.
                        holder.binding.tvNumber.text = item.roomUserCont.toString()
                        holder.binding.ivChannelType.setImageResource(R.mipmap.ic_channel_hall)
                    }
                    holder.binding.executePendingBindings()
                }

                private fun updateCommunityDisturb(item: TopicChannelModel, opt: CaldetecOpt?) {
                    val id = opt?.id
                    if (id == "@TGS#_${item.group_id}") {
                        item.communityDisturb = opt?.type != 0
                    }
                }
            }
        )

        onItemViewType { position, list ->
            itemTypeOf(list, position)
        }
    }

    /**
     * Applies one voice user event to the member list registered for topicId. Type 1 adds the user
     * unless an entry with the same userId is already there, which keeps repeated join events from
     * making duplicates. Type 2 removes the listed entry with that userId. Other types, or a topic
     * with no registered adapter, change nothing.
     */
    fun updateTopicVoiceUser(topicId: String, voiceUser: VoiceUser) {
        if (voiceUser.type == 1) {
            val existing = topicMemberAdapters[topicId]?.items?.firstOrNull {
                it.userId == voiceUser.userId
            }
            if (null != existing) return
            topicMemberAdapters[topicId]?.add(voiceUser)
        } else if (voiceUser.type == 2) {
            val existing = topicMemberAdapters[topicId]?.items?.firstOrNull {
                it.userId == voiceUser.userId
            }
            if (null == existing) return
            topicMemberAdapters[topicId]?.remove(existing)
        }
    }

    /**
     * Sets an absolute angle, -90 degrees when collapsed and 0 when expanded, over 200 ms with a
     * decelerating curve, or at once when animate is false.
     */
    private fun animateArrow(view: View, isCollapsed: Boolean, animate: Boolean) {
        if (isCollapsed) {
            if (animate) {
                ViewCompat.animate(view)
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .rotation(-90f)
                    .start()
            } else {
                view.rotation = -90f
            }
        } else {
            if (animate) {
                ViewCompat.animate(view)
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .rotation(0f)
                    .start()
            } else {
                view.rotation = 0f
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: Any?,
        payloads: List<Any>
    ) {
        // Payloads are read in order, and the loop stops at the first one that is not an Int, so
        // any payloads after it are ignored.
        for (obj in payloads) {
            if (obj !is Int) break
            // 10003 refreshes only the count, icon and member list of a channel row and leaves the
            // topicChannel binding untouched.
            if (obj == 10003) {
                if (holder is BindingViewHolder<*>) {
                    val binding = holder.binding
                    if (binding is ItemTopicChannelBinding) {
                        if (item is TopicChannelModel) {
                            // Here type 3 is the hall and every type other than 2 or 3 is drawn as
                            // a text channel, unlike in the full bind.
                            if (item.channel_type == 2) {
                                val cur = String.format("%02d", item.members.size)
                                val limit = String.format("%02d", item.member_limit)
                                binding.tvNumber.text = "$cur/$limit"
                                if (item.is_open_pass == 1) {
                                    binding.ivChannelType.setImageResource(R.mipmap.ic_channel_locked)
                                } else {
                                    binding.ivChannelType.setImageResource(R.mipmap.ic_channel_voice)
                                }
                                // Recording the row's adapter here lets updateTopicVoiceUser reach
                                // this topic. A later 10003 for another row of the same topic
                                // replaces the entry.
                                val rowAdapter = binding.rvUser.adapter as? ChannelVoiceUserAdapter
                                if (rowAdapter != null) {
                                    topicMemberAdapters[item.topicId] = rowAdapter
                                }
                                rowAdapter?.submitList(item.members)
                            } else {
                                if (item.channel_type == 3) {
                                    binding.tvNumber.text = item.roomUserCont.toString()
                                    binding.ivChannelType.setImageResource(R.mipmap.ic_channel_hall)
                                } else {
                                    binding.tvNumber.text = ""
                                    binding.ivChannelType.setImageResource(R.mipmap.ic_channel_text)
                                }
                            }
                        }
                    }
                }
            } else if (obj == 10004) {
                // 10004 turns a header row's arrow to match its expanded state without rebinding
                // the rest of the row.
                if (holder is BindingViewHolder<*>) {
                    val binding = holder.binding
                    if (binding is ItemCommunityGroupBinding) {
                        if (item is CommunityTopicModel) {
                            animateArrow(
                                view = binding.arrowImage,
                                isCollapsed = !item.isExpand,
                                animate = true
                            )
                        }
                        binding.executePendingBindings()
                    }
                }
            }
        }
    }
}
