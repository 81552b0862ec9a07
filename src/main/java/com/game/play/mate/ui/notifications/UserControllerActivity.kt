/*
 * One input screen works in two modes: with friend set it edits that friend's remark, and
 * otherwise it sends a friend request for the typed nickname or ID. initView picks the mode from
 * friend once and records it in isEditingRemark, which the submit button then branches on. In
 * remark mode, viewModel.setFriendRemark must report success before the remark is also set in the
 * Tencent IM friendship manager. The local model is updated, a refreshMark event goes out on
 * ChannelBus and the screen closes. Request mode calls viewModel.unblockUser with the text and
 * closes on success.
 */
package com.game.play.mate.ui.notifications

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.game.play.mate.R
import com.game.play.mate.base.BaseActivity
import com.game.play.mate.model.FriendListModel
import com.hjq.toast.Toaster
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter
import com.tencent.qcloud.tuikit.tuicontact.util.TUIContactLog
import app.binding.ActivityUserFriendAddBinding
import app.bus.ChannelBus
import app.notifications.NotificationsViewModel
import java.util.HashMap

class UserControllerActivity : BaseActivity<ActivityUserFriendAddBinding>(R.layout.activity_user_friend_add_controller){
	
	/**
	 * A plain JVM field: a non-null value at initView switches the screen into remark mode.
	 */
	@JvmField
	var friend: FriendListModel? = null
	
	private var isEditingRemark = false
	
	private val viewModel: NotificationsViewModel by viewModels()
	
	override fun initView() {
		
		if (friend != null) {
			supportActionBar?.setTitle("备注")
			// The hint shows the current remark, or the nickname when the remark is null or empty.
			val label = if (friend?.remark?.isNotEmpty() == true) {
				friend?.remark
			} else {
				friend?.nickname
			}
			binding.inputContent.setHint(label)
			binding.titleText.text = "请输入备注"
			binding.submitButton.text = "确认"
			isEditingRemark = true
		}else{
			isEditingRemark = false
			binding.titleText.text = "通过输入用户昵称或ID添加好友"
			supportActionBar?.setTitle("添加好友")
			binding.inputContent.setHint("请输入用户昵称或ID")
			binding.submitButton.text = "发送好友请求"
		}
		
		viewModel.bindFocusListeners(binding.rootLayout)
		binding.inputContent.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				if (s != null){
					// 根据内容是否为空决定清除图标是否显示
					binding.clearIcon.visibility = if (s.isEmpty()) View.INVISIBLE else View.VISIBLE
				}else{
					// Null text is treated like empty, so the clear icon is hidden.
					binding.clearIcon.visibility = View.INVISIBLE
				}
			}
			
			override fun afterTextChanged(s: Editable?) {
			}
			
		})
		
		binding.clearIcon.setOnClickListener {
			binding.inputContent.setText("")
		}
		binding.submitButton.setOnClickListener {
			val text = binding.inputText // 获取输入的文本
			// Empty input only shows a toast that fits the mode and sends nothing.
			if (text.isNullOrEmpty()) {
				if (friend!= null){
					Toaster.show("请输入要添加的备注")
				}else{
					Toaster.show("请输入用户昵称或ID添加好友")
				}
			} else {
				// 提交数据
				if (isEditingRemark){
					// On failure the callback returns early and the screen stays open for another
					// try.
					viewModel.setFriendRemark(binding.inputText ?: "",friend?.id, onComplete = { success ->
						if (!success) return@setFriendRemark
						val req = V2TIMFriendInfo()
						req.userID = friend?.id?.toString()
						req.friendRemark = binding.inputText ?: ""
						V2TIMManager.getFriendshipManager().setFriendInfo(req, object : V2TIMCallback {
							// Tells TUICore listeners the new remark together with the friend's
							// ID.
							override fun onSuccess() {
								val param: MutableMap<String, Any> = HashMap()
								param["friendId"] = req.userID
								param["friendRemark"] = req.friendRemark
								TUICore.notifyEvent("eventFriendInfoChanged",
									"eventFriendRemarkChanged", param)
							}
							
							// The IM result is not awaited: finish() runs right after
							// setFriendInfo is called, so an IM error is only logged.
							override fun onError(code: Int, desc: String) {
								TUIContactLog.e("", "modifyRemark err code = $code, desc = " + ErrorMessageConverter.convertIMError(code, desc))
							}
						})
						binding.inputText?.let { friend?.remark = it }
						friend?.let { ChannelBus.sendEvent(it, "refreshMark") }
						finish()
					})
				}else{
					// Only a success toasts and closes the screen, and a failure leaves the input
					// in place.
					viewModel.unblockUser(binding.inputText,onComplete = { success ->
						if (!success) return@unblockUser
						Toaster.show("发送成功")
						finish()
					})
				}
			}
		}
	}
	
	override fun initData() {
	}
}
