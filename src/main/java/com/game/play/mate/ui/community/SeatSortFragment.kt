/*
 * Shows the mic-seat queue for a community reception channel and drives one apply button whose
 * label, colour and clickability follow the current user's state. State arrives two ways: LiveData
 * on the activity-scoped CommunityReceptionViewModel for the full list and the leave result, and
 * TUICore "UpdateMic" notifications that patch the adapter and button one change at a time. The
 * flag viewModel.canGrab is shared by both paths and the click listener: true makes a click
 * request leaving, false makes it request applying. The five subkeys registered in initView are
 * unregistered in onDestroyView.
 */
package com.game.play.mate.ui.community

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.binding.ReceptionOrderSeatBinding
import util.dp
import app.community.CommunityReceptionViewModel
import app.community.MicApplyStatus
import app.userdata.UserManager
import com.drake.channel.receiveEvent
import com.game.play.mate.R
import com.game.play.mate.base.BaseFragment
import com.game.play.mate.model.ApplySeatMessageModel
import com.game.play.mate.model.ApplyUserInfoEntity
import com.game.play.mate.model.ExitApplyModel
import com.game.play.mate.model.MicLineMainUpdate
import com.game.play.mate.model.PauseResumeOrderSeat
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.interfaces.ITUINotification
import community.adapter.SeatListAdapter

class SeatSortFragment : BaseFragment<ReceptionOrderSeatBinding>(R.layout.fragment_reception_order_seat), ITUINotification {

    /**
     * Obtained from the host activity, so canGrab, micLocked and videoEnabled are the same
     * instance other users of that activity's view model see.
     */
    private val viewModel by activityViewModels<CommunityReceptionViewModel>()

    var groupId: Int? = null

    companion object {

        /**
         * A null groupId is stored as 0, so a fragment built here reads back 0 rather than null.
         */
        fun newInstance(groupId: Int?): SeatSortFragment {
            val fragment = SeatSortFragment()
            val bundle = Bundle()
            bundle.putInt("groupId", groupId ?: 0)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun initData() {
    }

    override fun initView() {
        // Stays null only when no arguments bundle was set, for example when the fragment is not
        // created through newInstance.
        groupId = arguments?.getInt("groupId", 0)
        seatAdapter.isStateViewEnable = true
        seatAdapter.setStateViewLayout(requireContext(), R.layout.empty_text)
        // These five subkeys must match the unregister calls in onDestroyView, otherwise this
        // fragment keeps receiving notifications after its view is gone.
        TUICore.registerEvent("UpdateMic", "PauseSeatStatus", this)
        TUICore.registerEvent("UpdateMic", "MicApplyStatus", this)
        TUICore.registerEvent("UpdateMic", "MicInfo", this)
        TUICore.registerEvent("UpdateMic", "ExitApply", this)
        TUICore.registerEvent("UpdateMic", "OrderSort", this)

        // videoEnabled true selects the disabled-order icon; false or null selects the enabled
        // icon.
        if (viewModel.videoEnabled == true) binding.ivEnableSeatOrder.setImageResource(R.mipmap.ic_enable_seat_disable_order)
        else binding.ivEnableSeatOrder.setImageResource(R.mipmap.ic_enable_seat_order)
        binding.ivEnableSeatOrder.setOnClickListener {
            // The icon is not changed here; it changes when a PauseSeatStatus notification
            // arrives.
            viewModel.requestSetOrderState(viewModel.channelId, !viewModel.videoEnabled!!)
        }

        binding.rvList.adapter = seatAdapter
        binding.rvList.addItemDecoration(
            GridSpacingItemDecoration(
                1,
                14.dp,
                true
            )
        )

        binding.ivEnableSeat.setOnClickListener {
            // As with the order toggle, the seat icon is refreshed later by a MicApplyStatus
            // notification or the next reception list result.
            viewModel.requestSeatStatus(viewModel.channelId, !viewModel.micLocked!!)
        }

        // Refresh the seat number whenever community permissions change
        viewLifecycleOwner.receiveEvent<String>("refreshCommunityPermission") {
            binding.seatNum =
                viewModel.findRoleId(groupId)
        }
        viewModel.selectedSeatLiveData.observe(viewLifecycleOwner) {
            // Only -1 and 1 are handled; other values such as the 2 sent on OrderSort leave
            // visibility as it was.
            when (it) {
                -1 -> {
                    binding.btnApplySeat.visibility = View.VISIBLE
                }

                1 -> {
                    binding.btnApplySeat.visibility = View.GONE
                }
            }
        }
        binding.seatNum = viewModel.findRoleId(groupId)
        viewModel.receptionOrderLiveData.observe(viewLifecycleOwner) {
            // A failed result is ignored, leaving the previous list and button state on screen.
            if (it.isSuccess) {
                seatAdapter.submitList(it.getOrNull())
                // The user on the main mic keeps "下麦", which stays tappable, unless they are also
                // queued; the grab or disabled branch below is only for users off the mic.
                if (viewModel.user != null && viewModel.user?.userId == UserManager.getInstance().getUserId()) {
                    viewModel.canGrab = true
                    binding.btnApplySeat.isClickable = true
                    binding.btnApplySeat.text = "下麦"
                    binding.btnApplySeat.shapeDrawableBuilder.setSolidColor(
                        Color.parseColor
                            ("#FF913C")
                    ).intoBackground()
                }
                // Matched on the entry's id field; the ExitApply handler checks both id and
                // userId.
                val userAlready =
                    it.getOrNull()?.find { it.id == UserManager.getInstance().getUserId() }
                if (viewModel.micLocked == true) binding.ivEnableSeat.setImageResource(R.mipmap.ic_seat_disable)
                else binding.ivEnableSeat.setImageResource(R.mipmap.ic_seat_enable)

                // Being queued takes priority, so a user who is on the mic and also queued sees
                // "取消排麦" rather than "下麦".
                if (userAlready != null) {
                    viewModel.canGrab = true
                    binding.btnApplySeat.text = "取消排麦"
                    binding.btnApplySeat.shapeDrawableBuilder.setSolidColor(
                        Color.parseColor
                            ("#FF913C")
                    ).intoBackground()


                } else if (!(viewModel.user != null && viewModel.user?.userId == UserManager.getInstance().getUserId())) {
                    // Clickable only when micLocked is true; with micLocked null the button
                    // becomes unclickable and keeps whatever label it had. For example, micLocked
                    // false gives a grey, unclickable "禁止抢麦".
                    binding.btnApplySeat.isClickable = viewModel.micLocked == true
                    if (viewModel.micLocked == false) {
                        binding.btnApplySeat.text = "禁止抢麦"
                        binding.btnApplySeat.shapeDrawableBuilder.setSolidColor(
                            Color.parseColor
                                ("#A3A3A3")
                        ).intoBackground()
                    } else {
                        viewModel.canGrab = false
                        binding.btnApplySeat.text = "抢麦"
                        binding.btnApplySeat.shapeDrawableBuilder.setSolidColor(
                            Color.parseColor
                                ("#0BD58A")
                        ).intoBackground()
                    }

                }

            }
        }

        binding.btnApplySeat.setOnClickListener {
            // canGrab true, set when the user is on the mic or queued, sends a leave request;
            // otherwise an apply request is sent.
            if (viewModel.canGrab) {
                viewModel.requestLeaveSeat()
                return@setOnClickListener
            }
            viewModel.requestApplySeat()
        }

        // Any emission, whatever its content, resets the button to the green "抢麦" grab state.
        viewModel.leaveSeatLiveData.observe(viewLifecycleOwner) {
            viewModel.canGrab = false
            binding.btnApplySeat.text = "抢麦"
            binding.btnApplySeat.shapeDrawableBuilder.setSolidColor(
                Color.parseColor
                    ("#0BD58A")
            ).intoBackground()
        }
        viewModel.applySeatLiveData.observe(viewLifecycleOwner) {}
        viewModel.setOrderStateLiveData.observe(viewLifecycleOwner) {}
        viewModel.seatStatusLiveData.observe(viewLifecycleOwner) {}

    }

    /**
     * Initialised when the fragment is constructed, so it already exists when initView runs even
     * though it is declared below it.
     */
    val seatAdapter: SeatListAdapter = SeatListAdapter()

    override fun onDestroyView() {
        // Unregisters the same five subkeys registered in initView.
        super.onDestroyView()
        TUICore.unRegisterEvent("UpdateMic", "MicInfo", this)
        TUICore.unRegisterEvent("UpdateMic", "ExitApply", this)
        TUICore.unRegisterEvent("UpdateMic", "OrderSort", this)
        TUICore.unRegisterEvent("UpdateMic", "MicApplyStatus", this)
        TUICore.unRegisterEvent("UpdateMic", "PauseSeatStatus", this)

    }

    override fun onNotifyEvent(key: String, subKey: String, param: Map<String, Any>?) {
        // Each subkey reads its payload from a differently named map key, such as "MicInfo",
        // "ApplyStatus", "ExitApply", "OrderInfo" or "PauseStatus".
        if (key == "UpdateMic") {
            if (subKey == "MicInfo") {
                val info = param?.get("MicInfo") as MicLineMainUpdate
                // Looks for the queue entry whose userId equals the user now on the main mic.
                val userAlready = seatAdapter.items.find {
                    it as ApplyUserInfoEntity
                    if (info.info?.userId == it.userId) {
                        return@find true
                    } else return@find false
                } as ApplyUserInfoEntity?
                if (info.info == null) {
                    if (userAlready != null) {
                        seatAdapter.remove(userAlready)
                        // Removal shifts the later rows up, so every remaining row is rebound with
                        // the PAYLOAD_INDEX payload.
                        seatAdapter.notifyItemRangeChanged(
                            0,
                            seatAdapter.items.size,
                            SeatListAdapter.PAYLOAD_INDEX
                        )
                    }
                } else {
                    // A user who reaches the main mic is taken out of the queue, and the rows
                    // after it are rebound with PAYLOAD_INDEX.
                    userAlready?.let {
                        seatAdapter.remove(userAlready)
                        seatAdapter.notifyItemRangeChanged(
                            0,
                            seatAdapter.items.size,
                            SeatListAdapter.PAYLOAD_INDEX
                        )
                    }

                    // Only the current user's own move onto the mic turns the button into the
                    // orange "下麦" leave action.
                    if (info.info!!.userId == UserManager.getInstance().getUserId()) {
                        viewModel.canGrab = true
                        binding.btnApplySeat.isClickable = true
                        binding.btnApplySeat.text = "下麦"
                        binding.btnApplySeat.shapeDrawableBuilder.setSolidColor(
                            Color.parseColor
                                ("#FF913C")
                        ).intoBackground()
                    }
                }


            } else if (subKey == "MicApplyStatus") {

                val status = (param?.get("ApplyStatus") as MicApplyStatus)

                // 1 enables grabbing with a green, clickable "抢麦"; any other value shows the grey,
                // unclickable "禁止抢麦".
                if (status.micLineStatus == 1) {
                    binding.ivEnableSeat.setImageResource(R.mipmap.ic_seat_disable)
                    binding.btnApplySeat.isClickable = true
                    binding.btnApplySeat.text = "抢麦"
                    binding.btnApplySeat.shapeDrawableBuilder.setSolidColor(
                        Color.parseColor
                            ("#0BD58A")
                    ).intoBackground()
                } else {
                    binding.ivEnableSeat.setImageResource(R.mipmap.ic_seat_enable)
                    binding.btnApplySeat.isClickable = false
                    binding.btnApplySeat.text = "禁止抢麦"
                    binding.btnApplySeat.shapeDrawableBuilder.setSolidColor(
                        Color.parseColor
                            ("#A3A3A3")
                    ).intoBackground()
                }
            } else if (subKey == "ExitApply") {
                val exitMessage = (param?.get("ExitApply") as ExitApplyModel)
                // Exits from another channel are dropped before both the button update and the
                // list removal.
                if (viewModel.channelId != exitMessage.channelId) return
                if (exitMessage.userId == UserManager.getInstance().getUserId()) {
                    viewModel.canGrab = false
                    // Same clickable rule as the list observer: only micLocked true lets the
                    // button be tapped.
                    binding.btnApplySeat.isClickable = viewModel.micLocked == true
                    if (viewModel.micLocked == false) {
                        binding.btnApplySeat.text = "禁止抢麦"
                        binding.btnApplySeat.shapeDrawableBuilder.setSolidColor(
                            Color.parseColor
                                ("#A3A3A3")
                        ).intoBackground()
                    } else {
                        viewModel.canGrab = false
                        binding.btnApplySeat.text = "抢麦"
                        // Emitting -1 makes the selectedSeatLiveData observer show the apply
                        // button again.
                        viewModel.selectSeat(-1)
                        binding.btnApplySeat.shapeDrawableBuilder.setSolidColor(
                            Color.parseColor
                                ("#0BD58A")
                        ).intoBackground()
                    }
                }
                val userAlready =
                    seatAdapter.items.find {
                        it as ApplyUserInfoEntity
                        // An entry matches when either its userId or its id equals the exiting
                        // user, so both id forms are covered.
                        if (it.userId == exitMessage.userId || it.id == exitMessage.userId) {
                            return@find true
                        } else return@find false
                    } as ApplyUserInfoEntity?
                if (userAlready != null) {
                    seatAdapter.remove(userAlready)
                    // Rows after the removed entry shift up, so every remaining row is rebound
                    // with the PAYLOAD_INDEX payload.
                    seatAdapter.notifyItemRangeChanged(
                        0,
                        seatAdapter.items.size,
                        SeatListAdapter.PAYLOAD_INDEX
                    )
                }
            } else if (subKey == "OrderSort") {
                val order = param?.get("OrderInfo") as ApplySeatMessageModel
                // When the new queue entry is the current user, the button switches to "取消排麦" and
                // canGrab becomes true, so the next click leaves.
                if (order.info.userId == UserManager.getInstance().getUserId()) {
                    binding.btnApplySeat.text = "取消排麦"
                    viewModel.selectSeat(2)
                    viewModel.canGrab = true
                    binding.btnApplySeat.shapeDrawableBuilder.setSolidColor(
                        Color.parseColor
                            ("#FF913C")
                    ).intoBackground()
                }

                // Appended to the end of the list for every OrderSort notification; unlike
                // ExitApply there is no channel check.
                seatAdapter.add(order.info)
            } else if (subKey == "PauseSeatStatus") {

                val status = param?.get("PauseStatus") as PauseResumeOrderSeat
                // 1 selects the disabled-order icon, the same icon initView picks when
                // videoEnabled is true.
                if (status.micLinePauseStatus == 1) {
                    binding.ivEnableSeatOrder.setImageResource(R.mipmap.ic_enable_seat_disable_order)
                } else {
                    binding.ivEnableSeatOrder.setImageResource(R.mipmap.ic_enable_seat_order)
                }

            }
        }
    }

}
