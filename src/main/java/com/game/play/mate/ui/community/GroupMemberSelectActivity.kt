/*
 * Shows a group's members so the user can pick one member, several members, or everyone, and
 * returns the picked IDs and display names to the caller with result code 3. A numeric group
 * number is parsed from the groupId extra, and CommunityViewModel pages members into
 * memberAdapter. Typing in the search box reloads from page one. Picks are written through
 * selectionTracker into selectedMembers, and its change listener keeps the choice flags and the
 * chosen strip (chosenAdapter) in step. The options menu switches between single and multiple
 * choice; the everyone header appears only in single-choice mode.
 */
package com.game.play.mate.ui.community

import android.content.Intent
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import community.adapter.AtAllMemberAdapter
import community.adapter.ChooseUserAdapter
import community.adapter.PickOfMemberAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.drake.net.utils.launchIn
import com.game.play.mate.R
import com.game.play.mate.base.BaseActivity
import com.game.play.mate.model.CommunityMemberModel
import com.tencent.qcloud.tuikit.tuicontact.R as TUIKitR
import app.binding.GroupMemberSelectBinding
import com.drake.net.utils.debounce as textChanges
import kotlinx.coroutines.flow.conflate
import app.common.ObservableMutableMap
import app.common.AppConfig as StringUtils
import app.community.CommunityViewModel

class GroupMemberSelectActivity : BaseActivity<GroupMemberSelectBinding>(R.layout.activity_group_member_select) {
    private var groupId: String? = null

    private lateinit var _helper: QuickAdapterHelper

    private var multipleChoice: Boolean = false
    private var groupNumber: Int? = null
    private var page: Int = 1
    private val viewModel: CommunityViewModel by viewModels()
    private val memberAdapter = PickOfMemberAdapter()
    /**
     * Keyed by member id, so picking the same member twice keeps one entry. Changes go through
     * selectionTracker, and this file only reads selectedMembers directly.
     */
    private val selectedMembers = mutableMapOf<Int?, CommunityMemberModel?>()
    private val selectionTracker = ObservableMutableMap(selectedMembers)
    private val chosenAdapter = ChooseUserAdapter()
    private val atAllHeader = AtAllMemberAdapter()
    /**
     * Builds two lists in the map's iteration order, so index i of each list describes the same
     * member.
     */
    private fun finishWithSelection() {
        val intent = Intent()

        val datas: ArrayList<String> = ArrayList<String>()
        val name: ArrayList<String?> = ArrayList<String?>()

        for (element in selectedMembers.entries) {
            datas.add(element.value?.id.toString())
            // An empty or null cardName falls back to nickname; for example, cardName "" with
            // nickname "Kai" adds "Kai". A null id is added as the text "null".
            if (!TextUtils.isEmpty(element.value?.cardName)) {
                name.add(element.value?.cardName)
            } else {
                name.add(element.value?.nickname)
            }
        }
        intent.putExtra("list", datas)
        intent.putExtra("ContactGroupMemberSelectDataList", datas)
        intent.putStringArrayListExtra("user_namecard_select", name)
        intent.putStringArrayListExtra("user_id_select", datas)
        // The incoming extras are copied in last, so any incoming extra that uses one of the keys
        // above replaces the value set here.
        intent.putExtras(getIntent())
        setResult(3, intent)
        finish()
    }

    override fun initView() {
        _helper = QuickAdapterHelper
            .Builder(memberAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {}

                override fun onFailRetry() {}
            })
            .build()

        binding.rvChoiceUser.adapter = chosenAdapter

        groupId = intent.getStringExtra("groupId")

        binding.rvMember.run {
            adapter = _helper.adapter
            // The activity starts in single-choice mode, so the everyone header is placed before
            // the member list.
            if (!multipleChoice) _helper.addBeforeAdapter(0, atAllHeader)
        }

        groupId?.let {
            // 解析群号
            groupNumber = StringUtils.extractNumbers(it)?.get(0)?.toInt()
            viewModel.loadMembers(page, groupNumber) // 第一次加载
        }

        viewModel.pages.observe(this) { model ->
            if (model.page == 1) {
                memberAdapter.submitList(model.content)
                // A page-one result replaces the whole list, for example after a search, so
                // members that are already picked get their choice flag set again.
                selectedMembers.entries.forEach { entry ->
                    memberAdapter.items.find { member -> member.id == entry.value?.id }?.apply { choice = true }
                }
            } else {
                memberAdapter.addAll(model.content)
            }
            // Marks the end of the list once the page just shown reaches totalPages; for example,
            // page 3 of 3 gives NotLoading(true).
            _helper.trailingLoadState = LoadState.NotLoading(page >= model.totalPages)
            // Counts up after every result, so the next request asks for the following page.
            ++page
        }

        // Returns a single everyone entry without the incoming extras and finishes.
        atAllHeader.setOnItemClickListener { _, _, _ ->
            val member = getString(TUIKitR.string.at_all)
            val intent = Intent()
            intent.putStringArrayListExtra("user_namecard_select", ArrayList(listOf(member)))
            intent.putStringArrayListExtra("user_id_select", ArrayList(listOf("__kImSDK_MesssageAtALL__")))
            setResult(3, intent)
            finish()
        }
        memberAdapter.setOnItemClickListener { _, _, position ->
            if (!multipleChoice) {
                // In single-choice mode, one tap records the member and returns at once.
                selectionTracker.put(memberAdapter.getItem(position)?.id, memberAdapter.getItem(position))
                finishWithSelection()
                return@setOnItemClickListener
            }
            // Membership is checked by id, so a tap toggles that member in or out of the
            // selection.
            if (selectedMembers.containsKey(memberAdapter.getItem(position)?.id)) {
                memberAdapter.getItem(position)?.choice = false
                selectionTracker.remove(memberAdapter.getItem(position)?.id)
            } else {
                memberAdapter.getItem(position)?.choice = true
                selectionTracker.put(memberAdapter.getItem(position)?.id, memberAdapter.getItem(position))
            }
        }
        // A non-null new value is treated as an addition and a non-null old value as a removal;
        // both keep the choice flag and the chosen strip in step.
        selectionTracker.onChangeListener = { _, oldValue, newValue ->
            if (newValue != null) {
                newValue.choice = true
                chosenAdapter.add(newValue)
            } else if (oldValue != null) {
                oldValue.choice = false
                chosenAdapter.remove(oldValue)
            }
        }
        chosenAdapter.setOnItemClickListener { _, _, position ->
            val target = chosenAdapter.getItem(position)
            // Removing by id lets the listener drop the item from the strip. An item that is not
            // in the tracker is removed from the strip directly.
            if (selectionTracker.findKeyByValue(target) != null) {
                selectionTracker.remove(target?.id)
            } else {
                target?.let { chosenAdapter.remove(it) }
            }
        }
        binding.btnMake.setOnClickListener { finishWithSelection() }
        binding.etInputSearch.textChanges()
            .conflate()
            .launchIn {
                // Resetting to page one makes the result replace the list rather than append to
                // it. conflate keeps only the newest text while a search is still running.
                page = 1
                viewModel.searchMembers(page, groupNumber, binding.etInputSearch.text.toString().trim())
            }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.multiple_choice, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.id_multiple_choice) {
            multipleChoice = !multipleChoice
            memberAdapter.checked = multipleChoice
            binding.btnMake.visibility = if (multipleChoice) View.VISIBLE else View.GONE
            // Leaving multiple choice clears all picks and flags and brings the everyone header
            // back.
            if (!multipleChoice) {
                for (member in memberAdapter.items) {
                    member.choice = false
                }
                selectionTracker.clear()
                chosenAdapter.submitList(emptyList())
                item.title = "多选"
                _helper.addBeforeAdapter(0, atAllHeader)
            } else {
                item.title = "取消"
                _helper.removeAdapter(atAllHeader)
            }
            // Rebinds every row with payload 10003 so the rows redraw with the new checked state.
            memberAdapter.notifyItemRangeChanged(0, memberAdapter.itemCount, 10003)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun initData() {}
}
