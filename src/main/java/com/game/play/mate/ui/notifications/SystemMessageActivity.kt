/*
 * Shows a paged list of official system messages and opens a message's url through the app/webView
 * route when the message is tapped. On start it broadcasts a zero PushMessageCount locally and
 * loads the first page. Later loads come from the trailing load-more adapter and from
 * pull-to-refresh, and both pass currentPage to the view model. The officialMsgPage observer
 * replaces or appends items, marks whether more pages remain and then advances currentPage, so
 * requests and results must stay in order.
 */
package com.game.play.mate.ui.notifications

import android.content.Intent
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.friend.adapter.SystemMessageAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.game.play.mate.R
import com.game.play.mate.base.BaseActivity
import com.game.play.mate.model.BaseTotalPageModel
import com.game.play.mate.model.NewOfficialMsg
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.therouter.TheRouter
import app.binding.SystemMessageActivityBinding
import app.notifications.NotificationsViewModel

/**
 * 系统消息列表
 */
class SystemMessageActivity : BaseActivity<SystemMessageActivityBinding>(R.layout.activity_system_message) {
	
	private val viewModel: NotificationsViewModel by viewModels()
	
	private val adapter = SystemMessageAdapter()
	
	/**
	 * Next page to request: it is reset to 1 on refresh and incremented after every page the
	 * observer receives.
	 */
	private var currentPage: Int = 1
	
	private lateinit var helper: QuickAdapterHelper
	
	
	override fun initView() {
		val intent = Intent()
		intent.action = "PushMessageCountAction"
		intent.putExtra("PushMessageCount",0)
		// Tells local receivers of PushMessageCountAction that the unread push count is now 0.
		LocalBroadcastManager.getInstance(TUIChatService.getAppContext()).sendBroadcast(intent)
		helper = QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
			override fun onLoad() {
				viewModel.loadSystemAdminMessage(currentPage)
			}
			override fun onFailRetry() {
			}
		}).build()
		// The helper's adapter is set on the list, not the plain adapter, so the load-more footer
		// appears.
		binding.rvList.adapter = helper.adapter
		viewModel.loadSystemAdminMessage(currentPage)
	}
	
	override fun initData() {
		binding.smartLayout.setOnRefreshListener {
			currentPage = 1
			viewModel.loadSystemAdminMessage(currentPage)
		}
		
		adapter.setOnDebouncedItemClick { _, _, position ->
			if (!TextUtils.isEmpty(adapter.getItem(position)?.url)){
				TheRouter.build("app/webView")
					.withString("url", adapter.getItem(position)?.url)
					.navigation()
			}
		}
		
		// 接收到数据
		viewModel.officialMsgPage.observe(this) { response ->
			val list = response as BaseTotalPageModel<NewOfficialMsg>
			// Page 1 comes from the first load or a refresh, so the list is replaced and the
			// refresh spinner stopped.
			if (response.page == 1) {
				binding.smartLayout.finishRefresh()
				adapter.submitList(list.content)
			} else {
				adapter.addAll(list.content)
			}
			// For example, when page 3 of 3 arrives, currentPage is 3, the end flag is true and no
			// further loads are triggered. currentPage then becomes 4.
			helper.trailingLoadState = LoadState.NotLoading(currentPage >= response.totalPages)
			currentPage++
		}
	}
}
