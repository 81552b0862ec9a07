/*
 * Lets the user edit their nickname and save it from the options menu. `initView` loads the stored
 * nickname into `binding.name` in a coroutine. It also ties the clear icon's visibility to whether
 * the field is empty, and keeps the cursor at the end of the text. Tapping save checks that
 * `binding.name` is not empty, then hands it to `UserProfileViewModel.updateUserInfo`. Only in
 * that callback are the local repository and `UserManager` updated, the screen closed and a toast
 * shown.
 */
package com.game.play.mate.ui.profile

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.game.play.mate.R
import com.game.play.mate.base.BaseActivity
import com.hjq.toast.Toaster
import app.binding.EditorNickNameBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.userdata.UserInfoRepository
import app.userdata.UserManager
import app.profile.UserProfileViewModel

class EditorUserNickName : BaseActivity<EditorNickNameBinding>(R.layout.activity_editor_nick_name) {

    private val viewModel by viewModels<UserProfileViewModel>()

    override fun initView() {
        lifecycleScope.launch(Dispatchers.Main) {
            // The `?.` means a missing record sets `binding.name` to null rather than throwing.
            binding.name = UserInfoRepository.getInstance().queryUserInfo(UserManager.getInstance().getUserId())?.nickname
        }
        binding.nameEditText.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // An empty string hides the icon, but null gives `null == true`, which is
                    // false, so the icon stays visible.
                    binding.clearIcon.visibility = if (s?.isEmpty() == true) View.INVISIBLE else View.VISIBLE
                    // Moves the cursor to the end after every change; a null text places it at 0.
                    binding.nameEditText.setSelection(s?.length ?: 0)
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })

        }

        binding.clearIcon.setOnClickListener {
            binding.nameEditText.setText("")
        }

    }

    override fun initData() {
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.id_menu_save) {
            //save
            if (!TextUtils.isEmpty(binding.name)) {
                viewModel.updateUserInfo(binding.name) {
                    // The local writes run in a launched coroutine; `finish()` and the toast below
                    // run right after launching it, not after the writes complete.
                    lifecycleScope.launch(Dispatchers.Main) {
                        val uid = UserManager.getInstance().getUserId()
                        val name = binding.name
                        UserInfoRepository.getInstance().updateNickName(uid, name)
                        UserManager.getInstance().saveNickName(binding.name)
                    }
                    this@EditorUserNickName.finish()
                    Toaster.show("修改昵称成功")
                }
            } else {
                Toaster.show("请输入昵称")
            }
        }
        // Returns the superclass result for every item, including after handling save.
        return super.onOptionsItemSelected(item)
    }
}
