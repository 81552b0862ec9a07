/*
 * Lets the user edit their personal signature and save it from the options menu. `initView` loads
 * the stored signature into `binding.inputName` in a coroutine. Save sends `binding.inputName` as
 * it stands, with no emptiness check, to `UserProfileViewModel.updateUserInfo`. Its callback
 * writes the value to `UserInfoRepository` under the current user id, closes the screen and shows
 * a toast.
 */
package com.game.play.mate.ui.profile

import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.game.play.mate.R
import com.game.play.mate.base.BaseActivity
import com.hjq.toast.Toaster
import app.binding.SignEditorBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.userdata.UserInfoRepository
import app.userdata.UserManager
import app.profile.UserProfileViewModel

class EditorUserSign : BaseActivity<SignEditorBinding>(R.layout.activity_editor_sign) {

    private val viewModel by viewModels<UserProfileViewModel>()

    override fun initData() {

    }

    override fun initView() {
        lifecycleScope.launch(Dispatchers.Main) {
            // A missing user record leaves `inputName` null through the `?.` chain.
            binding.inputName = UserInfoRepository.getInstance().queryUserInfo(UserManager.getInstance().getUserId())?.sign
        }
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.id_menu_save) {
            //save
            viewModel.updateUserInfo(signature = binding.inputName) {
                lifecycleScope.launch(Dispatchers.Main) {
                    val uid = UserManager.getInstance().getUserId()
                    val name = binding.inputName
                    // Unlike the nickname flow, only the repository is updated here; nothing is
                    // saved to `UserManager`.
                    UserInfoRepository.getInstance().updateUserSign(uid, name)
                }
                this@EditorUserSign.finish()
                Toaster.show("修改个人简介成功")
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
