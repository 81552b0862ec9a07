/*
 * Shows a layout bound to a name and, when the save menu item is tapped, sends it to
 * CommunityViewModel.setAdminRole with groupId. The result callback then closes the activity. name
 * and groupId are filled from the route, initView copies name into the binding, and the save sends
 * binding.name rather than the field.
 */
package com.game.play.mate.ui.community

import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import app.binding.EditorCommunityGroupNameBinding
import app.community.CommunityViewModel
import com.game.play.mate.R
import com.game.play.mate.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditorCommunityGroupNameActivity
    : Hilt_EditorCommunityGroupNameActivity<EditorCommunityGroupNameBinding>(R.layout.activity_editor_community_group_name){

    @JvmField
    var name: String? = null

    @JvmField
    var groupId: Int? = null

    companion object{
        /**
         * Closes the activity for either value of isSave.
         */
        fun EditorCommunityGroupNameActivity.closeAfterSave(isSave: Boolean){
            finish()
        }
    }

    private val viewModel: CommunityViewModel by viewModels()


    override fun initData() {
    }

    override fun initView() {
        binding.name = name
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflates R.menu.save, which supplies the id_menu_save item handled below.
        menuInflater.inflate(R.menu.save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // After the save starts, super.onOptionsItemSelected still runs for this item as it does
        // for every other item.
        if (item.itemId == R.id.id_menu_save){
            viewModel.setAdminRole(groupId = groupId, name = binding.name) {
                closeAfterSave(it)
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
