/*
 * Shows who holds the group's manager seats in a list and switches three buttons (leave, enter
 * admin, enter anchor) based on three things: whether the current user is listed, whether a
 * micType 1 entry exists, and whether the user's role id for the group is below 3. The full list
 * comes from view model LiveData, while single enter and leave updates arrive as TUICore
 * "UpdateMic" notifications that edit the adapter in place. Button clicks go to view model
 * requests, and failures come back as toasts. Event registration starts in initView and ends in
 * onDestroyView, so it follows the view's lifetime.
 */
package com.game.play.mate.ui.community

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.binding.ReceptionAdminListBinding
import app.community.CommunityReceptionViewModel
import app.userdata.UserManager
import com.game.play.mate.R
import com.game.play.mate.base.BaseFragment
import com.game.play.mate.model.ExitApplyModel
import com.game.play.mate.model.ManagerSeatInfo
import com.game.play.mate.model.VoiceUser
import com.hjq.toast.Toaster
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.interfaces.ITUINotification
import community.adapter.ManagerSeatAdapter

class AdminFragment : BaseFragment<ReceptionAdminListBinding>(R.layout.fragment_reception_admin_list),
    ITUINotification {

    /**
     * Set in initView from the arguments and passed to findRoleId whenever button visibility is
     * worked out.
     */
    private var groupId: Int? = null

    companion object {
        /**
         * A null id is stored as 0, so the "groupId" key is always present when initView reads it.
         */
        fun newInstance(groupId: Int?): AdminFragment {
            val fragment = AdminFragment()
            val bundle = Bundle()
            bundle.putInt("groupId", groupId ?: 0)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Scoped to the host activity, so the seat list and role lookup are shared with other
     * fragments of that activity.
     */
    private val viewModel : CommunityReceptionViewModel by  activityViewModels()
    private val adapter = ManagerSeatAdapter()

    override fun initData() {
    }

    override fun initView() {
        groupId = arguments?.getInt("groupId", 0)
        // Both subkeys are registered with this fragment as the listener; onDestroyView removes
        // the same pair.
        TUICore.registerEvent("UpdateMic", "EnterManagerSeat", this)
        TUICore.registerEvent("UpdateMic", "LeaveManagerSeat", this)
        binding.rvList.adapter = adapter
        viewModel.managerSeatListLiveData.observe(viewLifecycleOwner, ::updateMicList)
        viewModel.leaveManagerSeatLiveData.observe(viewLifecycleOwner, ::toastFailureDetail)
        binding.leaveSeat.setOnClickListener(::onLeaveSeatClick)
        binding.enterAdminSeat.setOnClickListener(::onEnterAdminClick)
        binding.enterAnchorSeat.setOnClickListener(::onEnterAnchorClick)
        viewModel.enterManagerLiveData.observe(viewLifecycleOwner, ::toastFailureMessage)
        viewModel.selectedSeatLiveData.observe(viewLifecycleOwner, ::updateSeatButtons)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        TUICore.unRegisterEvent("UpdateMic", "LeaveManagerSeat", this)
        TUICore.unRegisterEvent("UpdateMic", "EnterManagerSeat", this)
    }

    /**
     * Rebuilds the buttons from a full list. If the user is listed, only leave shows. Otherwise,
     * with a micType 1 entry and role 2, anchor is hidden and admin shown; with no such entry,
     * both show for roles below 3. A null role, or a failed result, leaves visibility untouched.
     */
    private fun updateMicList(result: Result<List<VoiceUser>?>) {
        if (result.isSuccess) {
            val users = result.getOrNull()
            adapter.submitList(users?.toMutableList())
            val anchor = users?.firstOrNull { it.userId == UserManager.getInstance().userId }
            if (anchor != null) {
                binding.leaveSeat.visibility = View.VISIBLE
                binding.enterAnchorSeat.visibility = View.GONE
                binding.enterAdminSeat.visibility = View.GONE
            } else {
                val anchorSeat = users?.firstOrNull { it.micType == 1 }
                val manage = viewModel.findRoleId(groupId)
                if (anchorSeat != null) {
                    if (manage != null) {
                        binding.enterAnchorSeat.visibility = View.GONE
                        binding.enterAdminSeat.visibility = if (manage < 3) View.VISIBLE else View.GONE
                    }
                } else {
                    if (manage != null) {
                        binding.enterAnchorSeat.visibility = if (manage < 3) View.VISIBLE else View.GONE
                        binding.enterAdminSeat.visibility = if (manage < 3) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }

    /**
     * Shows toString, which includes the exception class, while toastFailureMessage shows only the
     * message.
     */
    private fun toastFailureDetail(result: Result<Boolean>) {
        if (result.isFailure) {
            Toaster.show(result.exceptionOrNull()?.toString())
        }
    }

    override fun onNotifyEvent(key: String, subKey: String, param: Map<String, Any>?) {
        if (key == "UpdateMic") {
            when (subKey) {
                "LeaveManagerSeat" -> {
                    val info = param?.get("LeaveSeat") as ExitApplyModel
                    val anchor = adapter.items.firstOrNull { it.userId == info.userId }
                    // A missing role becomes 4, which fails every below-3 check, so the enter
                    // buttons end up hidden.
                    val manage = viewModel.findRoleId(groupId)  ?: 4
                    if (anchor != null) {
                        adapter.remove(anchor)
                        // Payload for a partial item refresh
                        adapter.notifyItemRangeChanged(0, adapter.items.size, ManagerSeatAdapter.PAYLOAD_INDEX)
                    }
                    val anchorSeat = adapter.items.firstOrNull { it.micType == 1 }
                    // When the current user with role below 3 leaves, admin reappears and anchor
                    // reappears only if no micType 1 entry remains.
                    if (info.userId == UserManager.getInstance().userId && manage < 3) {
                        binding.enterAnchorSeat.visibility = if (anchorSeat == null) View.VISIBLE else View.GONE
                        binding.enterAdminSeat.visibility = View.VISIBLE
                    } else {
                        if (anchorSeat != null) {
                            binding.enterAnchorSeat.visibility = View.GONE
                            binding.enterAdminSeat.visibility = if (manage < 3) View.VISIBLE else View.GONE
                        } else {
                            binding.enterAnchorSeat.visibility = if (manage < 3) View.VISIBLE else View.GONE
                            binding.enterAdminSeat.visibility = if (manage < 3) View.VISIBLE else View.GONE
                        }
                    }
                }
                "EnterManagerSeat" -> {
                    val info = param?.get("EnterSeat") as ManagerSeatInfo
                    // The seat type lives on the wrapper; copying it onto the user before adding
                    // lets later micType 1 searches find this entry.
                    info.info.micType = info.micType
                    adapter.add(info.info)
                    val manage = viewModel.findRoleId(groupId) ?: 4
                    // When the current user has just taken a seat, both enter buttons are hidden;
                    // leave visibility is not changed here.
                    if (info.info.userId == UserManager.getInstance().userId && manage < 3) {
                        binding.enterAnchorSeat.visibility = View.GONE
                        binding.enterAdminSeat.visibility = View.GONE
                    } else {
                        val anchorSeat = adapter.items.firstOrNull { it.micType == 1}
                        if (anchorSeat != null) {
                            binding.enterAnchorSeat.visibility = View.GONE
                            binding.enterAdminSeat.visibility = if (manage < 3) View.VISIBLE else View.GONE
                        } else {
                            binding.enterAnchorSeat.visibility = if (manage < 3) View.VISIBLE else View.GONE
                            binding.enterAdminSeat.visibility = if (manage < 3) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
        }
    }

    private fun onLeaveSeatClick(@Suppress("UNUSED_PARAMETER")view: View) {
        viewModel.requestLeaveManagerSeat()
    }

    private fun onEnterAdminClick(@Suppress("UNUSED_PARAMETER")view: View) {
        // Admin requests pass 2 and anchor requests pass 1 to the same view model call.
        viewModel.requestEnterManager(2)
    }

    private fun onEnterAnchorClick(@Suppress("UNUSED_PARAMETER")view: View) {
        viewModel.requestEnterManager(1)
    }

    private fun toastFailureMessage(result: Result<Boolean>) {
        if (result.isFailure) {
            Toaster.show(result.exceptionOrNull()?.message)
        }
    }

    /**
     * Seat 1 shows leave for roles below 3, seat 0 hides all three, and any other value, null
     * included, shows both enter buttons for roles below 3. INVISIBLE keeps the buttons' layout
     * space, unlike GONE in the list handlers. The first and last branches require findRoleId to
     * return a value, since a null throws.
     */
    private fun updateSeatButtons(seat: Int?) {
        if (seat == 1) {
            val manage = viewModel.findRoleId(groupId)!!
            if (manage < 3) {
                binding.leaveSeat.visibility = View.VISIBLE
            }
            binding.enterAdminSeat.visibility = View.INVISIBLE
            binding.enterAnchorSeat.visibility = View.INVISIBLE
        } else if (seat == 0) {
            binding.enterAdminSeat.visibility = View.INVISIBLE
            binding.enterAnchorSeat.visibility = View.INVISIBLE
            binding.leaveSeat.visibility = View.INVISIBLE
        } else {
            val manage = viewModel.findRoleId(groupId)!!
            if (manage < 3) {
                binding.enterAdminSeat.visibility = View.VISIBLE
                binding.enterAnchorSeat.visibility = View.VISIBLE
            }
            binding.leaveSeat.visibility = View.INVISIBLE
        }
    }
}
