/*
 * Settings screen for one community handed in through the router. It shows the community's ID or a
 * vanity-number image that can be tapped to copy, lists setting tabs that open other routed pages,
 * and lets the owner delete the community after retyping its name. The tab list is chosen the same
 * way at startup and on every permission-refresh event: the owner (owner_id equal to the current
 * user id) gets all tabs, and anyone else gets only the tabs whose key is among the community's
 * permission slugs. Events tagged with the community's formattedId patch its fields and rebind it,
 * and a finish event carrying that id closes the screen.
 */
package com.game.play.mate.ui.community

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ClipboardUtils
import com.drake.channel.receiveEvent
import com.game.play.mate.R
import com.game.play.mate.model.CommunityListModel
import com.hjq.toast.Toaster
import dagger.hilt.android.AndroidEntryPoint
import app.binding.CommunityListItemBaseBinding
import com.therouter.router.Autowired as InjectParam
import com.therouter.TheRouter
import community.pop.DeleteCommunityDialog
import community.adapter.CommunitySettingMenuAdapter
import com.drake.spannable.span.GlideImageSpan as ImageSpanBuilder
import com.drake.spannable.appendSpan
import app.userdata.CommunityManager
import app.userdata.UserManager
import app.common.DimenUtils
import app.community.CommunityViewModel

@AndroidEntryPoint
class CommunitySettingActivity : Hilt_CommunitySettingActivity<CommunityListItemBaseBinding>(R.layout.activity_community_setting), DeleteCommunityDialog.DeleteCommunityListener {
    /**
     * Filled in by TheRouter from the navigation extras. Most uses below are null-safe calls
     * rather than early returns.
     */
    @InjectParam
    @JvmField
    var community: CommunityListModel? = null

    /**
     * Created on the first delete tap and reused afterwards, so later taps only reset the confirm
     * text before showing it again.
     */
    private var deleteCommunityDialog: DeleteCommunityDialog? = null

    /**
     * Pairs of permission key and display label. Filtering matches on the key, while onTabClick
     * routes on the label, so a label changed here must also change in that when.
     */
    private val tabs =
        listOf(
            Pair("community_edit", "基本信息"),
            Pair("", "权限设置"),
            Pair("permission_management", "成员管理"),
            Pair("black_management", "黑名单"),
        )

    private val adapter = CommunitySettingMenuAdapter()

    private val viewModel: CommunityViewModel by viewModels()

    private fun copyCommunityId(v: View) {
        // Copies the vanity number when there is one, otherwise the numeric id as text.
        if (TextUtils.isEmpty(community?.vn)) {
            ClipboardUtils.copyText(
                community?.id?.toString(),
            )
        } else {
            ClipboardUtils.copyText(
                community?.vn,
            )
        }
        Toaster.show("复制成功")
    }

    private fun showPopup(v: View) {
        if (deleteCommunityDialog == null) {
            deleteCommunityDialog =
                DeleteCommunityDialog(this, this@CommunitySettingActivity)
        }
        // The community name is the text the user must retype, and onConfirm checks the input
        // against it.
        deleteCommunityDialog?.setConfirmText(
            community?.name,
        )
        deleteCommunityDialog?.showPopupWindow()
    }

    private fun onTabClick(position: Int) {
        // The position indexes whichever list was last submitted, which may be filtered, so the
        // label rather than the position picks the route.
        val tab = adapter.getItem(position)?.second
        when (tab) {
            "基本信息" ->
                TheRouter
                    .build("community/info")
                    .withObject("community", binding.getCommunity()!!)
                    .navigation()

            "成员管理" ->
                TheRouter
                    .build("community/member")
                    .withInt("communityId", community?.id ?: 0)
                    .navigation()

            "黑名单" ->
                TheRouter
                    .build("community/blackList")
                    .withInt("communityId", community?.id ?: 0)
                    .navigation()

            "权限设置" ->
                TheRouter
                    .build("community/permission")
                    .withInt("communityId", community?.id ?: 0)
                    .navigation()
        }
    }

    private fun finishActivity(isSuccess: Boolean) {
        finish()
    }

    override fun initData() {
    }

    override fun onConfirm(text: String?) {
        // Deletion starts only on an exact match, and TextUtils.equals counts two nulls as equal.
        // The dialog closes at once, while finish waits for the delete callback.
        if (TextUtils.equals(text, community?.name)) {
            viewModel.deleteCommunity(community?.id) { finishActivity(it) }
            deleteCommunityDialog?.dismiss()
        } else {
            Toaster.show("服务器名称不一致")
        }
    }

    override fun initView() {
        // Each key present in the event map overwrites the matching field, absent keys leave
        // fields as they were, and then the whole model is rebound.
        val keys = arrayOf(community?.formattedId)

        receiveEvent<HashMap<String, String>>(
            *keys,
        ) {
            it["groupName"]?.let {
                community?.name = it
            }
            it["background"]?.let {
                community?.background = it
            }
            it["groupFaceUrl"]?.let {
                community?.icon = it
            }

            it["groupIntroduction"]?.let {
                community?.desc = it
            }
            binding.setCommunity(community)
        }

        // 显示社区ID
        if (!TextUtils.isEmpty(
                community?.vn,
            )
        ) {
            binding.tvId.text =
                "".appendSpan(
                    "image",
                    ImageSpanBuilder(binding.tvId, community?.vnImageUrl ?: 0)
                        .setDrawableSize(
                            DimenUtils.dpToPx(81.7),
                            DimenUtils.dpToPx(19),
                        ),
                )
        } else {
            binding.tvId.text = "ID：${community?.id}"
        }

        binding.tvId.setOnClickListener {
            copyCommunityId(it)
        }

        val refreshGroupList = arrayOf("finishActivity")
        receiveEvent<String>(
            *refreshGroupList,
        ) {
            // The finish event uses one shared tag, so the payload id decides whether this
            // particular screen closes.
            if (community?.formattedId == it) {
                finish()
            }
        }

        val permissionKey = arrayOf("refreshCommunityPermission")
        receiveEvent<String>(
            *permissionKey,
        ) {
            val communityInfo = CommunityManager.getInstance().getCommunityInfo(community?.id)
            // The ID is hidden only when permission info exists and lacks community_id_view. A
            // missing info object or slug list makes the comparison null rather than false, which
            // keeps the ID visible.
            binding.tvId.visibility =
                if (communityInfo?.permissionSlugs?.contains(
                        "community_id_view",
                    ) == false
                ) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            if (community != null && community?.owner_id == UserManager.getInstance().userId) {
                adapter.submitList(tabs)
            } else communityInfo?.permissionSlugs?.let {
                // For example, slugs [community_edit, black_management] keep the basic-info and
                // blacklist tabs in their original order. A null slug list leaves the adapter's
                // previous list in place.
                val intersection =
                    tabs.map { pair -> pair.first }.intersect(
                        it.toSet(),
                    )
                val filteredList = tabs.filter { pair -> intersection.contains(pair.first) }
                adapter.submitList(filteredList)
            }
        }

        // Only the owner sees the delete button, and INVISIBLE keeps its layout space for everyone
        // else.
        binding.tvDeleteCommunity.visibility =
            if (community != null && community?.owner_id == UserManager.getInstance().userId) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        binding.rvSetting.adapter = adapter

        binding.setCommunity(community)

        val communityDetail =
            CommunityManager.getInstance().getCommunityInfo(community?.id)
        // This repeats the selection in the permission-refresh handler once now, so tabs appear
        // before any event arrives.
        if (community != null && community?.owner_id == UserManager.getInstance().userId) {
            adapter.submitList(tabs)
        } else {
            communityDetail?.permissionSlugs?.let {
                val intersection =
                    tabs.map { pair -> pair.first }.intersect(
                        it.toSet(),
                    )
                val filteredList = tabs.filter { pair -> intersection.contains(pair.first) }
                adapter.submitList(filteredList)
            }
        }
        binding.tvDeleteCommunity.setOnClickListener {
            showPopup(it)
        }

        val keys2 = arrayOf<String>()

        receiveEvent<CommunityListModel>(
            *keys2,
        ) {
            // Only the bound model is replaced here, while the community field itself stays
            // unchanged.
            binding.setCommunity(it)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            onTabClick(
                position,
            )
        }
    }
}
