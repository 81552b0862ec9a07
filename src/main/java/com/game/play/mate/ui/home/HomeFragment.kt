/*
 * Builds the home screen: a banner header and a title row sit above a two-column grid of community
 * entries loaded page by page from the view model. Pages are requested on start, on
 * pull-to-refresh and when the trailing loader reaches the end of the list. One observer applies
 * each page result, sets the end-of-list state and advances the shared page counter. A skeleton
 * placeholder covers the list until the first result arrives.
 */
package com.game.play.mate.ui.home

import com.chad.library.adapter4.loadState.LoadState
import android.graphics.Typeface
import androidx.fragment.app.viewModels
import app.binding.FragmentHomeBinding
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.game.play.mate.R
import com.game.play.mate.base.BaseFragment
import com.game.play.mate.model.BaseTotalPageModel
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.utils.DoubleUtils
import app.home.HomeViewModel
import app.home.LastItemPaddingDecoration
import home.HomeCommunityAdapter
import home.HomeCommunityHeaderAdapter
import home.HomeTitleAdapter
import com.therouter.TheRouter
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.Skeleton as Skeletons
import com.game.play.mate.model.CommunityModel

class HomeFragment : BaseFragment<FragmentHomeBinding>( R.layout.fragment_home){
    private val viewModel by viewModels<HomeViewModel>()
    lateinit var _helper: QuickAdapterHelper
    private val adapter = HomeCommunityAdapter()
    var skeleton: SkeletonScreen? = null
    /**
     * Next page to request: it starts at 1, refresh resets it to 1, and the community observer
     * increments it after every result.
     */
    var page = 1

    override fun initView() {

        ImmersionBar.setTitleBar(this,binding.title,binding.homeSearch)

        // The weight-based Typeface.create overload needs API 28, so older devices use the plain
        // bold style.
        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.P){
            binding.title.typeface=Typeface.create(Typeface.DEFAULT, 700, false)
        }else{
            binding.title.typeface= Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }

        _helper= QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener{
                override fun onLoad() {
                    // Requests whatever page the counter holds, which the observer has already
                    // advanced past the last loaded page.
                    viewModel.getCommunityList(page)
                }

                override fun onFailRetry() {

                }

            })
            .build()
        binding.gameMasterList.addItemDecoration(LastItemPaddingDecoration())

        binding.gameMasterList.layoutManager=context?.let { QuickGridLayoutManager(it,2) }
        binding.gameMasterList.adapter=_helper.adapter

        skeleton= Skeletons.bind(binding.refreshLayout)
            .load(R.layout.layout_default_home_skeleton)
            .color(0)
            .shimmer(false)
            .duration(1200)
            .show()
        val headerAdapter = HomeCommunityHeaderAdapter()

        _helper.addBeforeAdapter(headerAdapter)
        viewModel.getBanners().observe(viewLifecycleOwner){
            headerAdapter.item = it
        }
        binding.homeSearch.setOnClickListener {
            // Ignores rapid repeat taps so the search screen is not opened twice.
            if (!DoubleUtils.isFastDoubleClick()) {
                TheRouter.build("home/search").navigation()

            }
        }
        val titleAdapter = HomeTitleAdapter()
        viewModel.getBanner()
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            viewModel.getBanner()
            viewModel.getCommunityList(page).finally { binding.refreshLayout.finishRefresh() }
        }
        viewModel.getCommunityList(page)
        _helper.addBeforeAdapter(titleAdapter)
        titleAdapter.item = "热门社区"
        viewModel.getCommunityPages().observe(viewLifecycleOwner){community: BaseTotalPageModel<CommunityModel> ->

            if(community.page==1){
                adapter.submitList(community.content)
                binding.refreshLayout.finishRefresh()
            }else{
                adapter.addAll(community.content)
            }
            // Compares the counter before its increment, e.g. page 3 with totalPages 3 gives
            // NotLoading(true), which stops further trailing loads.
            _helper.trailingLoadState = LoadState.NotLoading(page >= community.totalPages)
            page++
            skeleton?.hide()
        }
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so the status bar uses dark icons on white whenever this
        // screen returns to the front.
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            init()
        }
    }
}
