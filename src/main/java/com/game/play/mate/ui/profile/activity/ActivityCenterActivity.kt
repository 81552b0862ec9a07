package com.game.play.mate.ui.profile.activity

import androidx.activity.viewModels
import app.binding.ActivityCenterBinding
import app.profile.ActivityCenterViewModel
import app.ui.adapter.ActivityCenterAdapter
import com.game.play.mate.R
import com.game.play.mate.base.BaseActivity
import com.hjq.toast.Toaster
import com.therouter.TheRouter

/**
 * The activity centre ("activity/center", a 我的 menu row): the server's activities, each with its
 * state; an ongoing one opens the page its slug names (the invitation page is "invite/user").
 */
class ActivityCenterActivity : BaseActivity<ActivityCenterBinding>(R.layout.activity_center) {

    private val viewModel: ActivityCenterViewModel by viewModels()
    private val adapter = ActivityCenterAdapter()

    override fun initView() {
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val activity = adapter.getItem(position) ?: return@setOnItemClickListener
            if (activity.status == 1 && activity.slug.isNotEmpty()) {
                TheRouter.build(activity.slug).navigation()
            } else {
                Toaster.show("活动未开启")
            }
        }
        binding.refreshLayout.setOnRefreshListener { viewModel.fetchActivityCenter() }
        viewModel.activityCenters.observe(this) { list ->
            adapter.submitList(list)
            binding.refreshLayout.finishRefresh()
        }
    }

    override fun initData() {
        viewModel.fetchActivityCenter()
    }
}
