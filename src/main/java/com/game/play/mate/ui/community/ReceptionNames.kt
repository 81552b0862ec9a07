package com.game.play.mate.ui.community

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.binding.CommunityTopicReceptionBinding
import app.binding.ReceptionAdminListBinding
import app.community.CommunityReceptionViewModel
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.view.ShapeButton
import com.hjq.shape.view.ShapeTextView
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout

/*
 * The names AbsGroupChatActivity, SeatSortFragment and AdminFragment use for the views of their
 * layouts and for fields of the reception view model, mapped onto the names the bindings and the
 * view model have.
 */

internal val CommunityTopicReceptionBinding.titleBar: TitleBarLayout get() = chatTitleBar

/** The whole screen, whose visible frame tells whether the keyboard is up. */
internal val CommunityTopicReceptionBinding.clRoot: View get() = root

/** The bottom bar's mic button (ic_room_chat_voice icons). */
internal val CommunityTopicReceptionBinding.ivMic: AppCompatImageView get() = ivChatVoice

internal val CommunityTopicReceptionBinding.ivSound: AppCompatImageView get() = ivChatSound

internal val CommunityTopicReceptionBinding.ivSetting: AppCompatImageView get() = ivSoundSetting

internal val CommunityTopicReceptionBinding.ivMinimize: AppCompatImageView get() = ivRoomExit

internal val CommunityTopicReceptionBinding.btnLeaveSeat: AppCompatImageView get() = ivLeaveSeat

/** The "say something" field that opens the chat input. */
internal val CommunityTopicReceptionBinding.tvInput: ShapeTextView get() = tvChat

/** The main seat's card. */
internal val CommunityTopicReceptionBinding.clMainMic: CardView get() = cardview

internal val CommunityTopicReceptionBinding.rvAdmin: RecyclerView get() = rvAdminUser

internal val CommunityTopicReceptionBinding.rvApply: RecyclerView get() = rvWaitOrderCount

internal val CommunityTopicReceptionBinding.clApplyList: ShapeConstraintLayout get() = clWaitOrder

/** "Take a number": asks for the main seat. */
internal val CommunityTopicReceptionBinding.btnApplySeat: ShapeConstraintLayout get() = orderNumber

/** "管理(n)" over the manager seats. */
internal val CommunityTopicReceptionBinding.tvAdminTitle: AppCompatTextView get() = tvCount

/** "n人" waiting in the queue. */
internal val CommunityTopicReceptionBinding.tvApplyCount: AppCompatTextView get() = number

/** The signed-in user's id, the layout's other variable beside the seated user. */
internal var CommunityTopicReceptionBinding.myUserId: Int?
    get() = index
    set(value) = setIndex(value)

/**
 * Where the signed-in user sits: 0 main seat, 1 manager seat, 2 queue, -1 none (the view
 * model's selectedSeat, changed through selectSeat).
 */
internal var CommunityReceptionViewModel.seatType: Int
    get() = selectedSeat
    set(value) = selectSeat(value)

/** The queue's pause flag (mic_line_pause_status 1), as SeatSortFragment calls it. */
internal var CommunityReceptionViewModel.videoEnabled: Boolean?
    get() = PrivatestartTalking
    set(value) { PrivatestartTalking = value }

/** The queue's lock flag (mic_line_status 1), as SeatSortFragment calls it. */
internal var CommunityReceptionViewModel.micLocked: Boolean?
    get() = isLock
    set(value) { isLock = value }

internal val CommunityReceptionViewModel.channelId: Int? get() = channelID

/* AdminFragment's names for the buttons of fragment_reception_admin_list. */
internal val ReceptionAdminListBinding.leaveSeat: ShapeButton get() = btnLeaveSeat
internal val ReceptionAdminListBinding.enterAdminSeat: ShapeButton get() = btnEnterAdminSeat
internal val ReceptionAdminListBinding.enterAnchorSeat: ShapeButton get() = btnEnterAnchorSeat
