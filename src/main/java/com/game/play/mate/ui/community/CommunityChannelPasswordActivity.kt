/*
 * Shows a channel password in an editable binding and, on save, posts it through ChannelBus under
 * the "channelPassword" tag and closes the screen. The password field is filled from outside by
 * the router injector and is read once in initView.
 */
package com.game.play.mate.ui.community

import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import app.binding.CommunityChannelPasswordBinding
import com.game.play.mate.R
import com.hjq.toast.Toaster
import dagger.hilt.android.AndroidEntryPoint
import app.bus.ChannelBus
import app.community.CommunityViewModel

@AndroidEntryPoint
class CommunityChannelPasswordActivity:Hilt_CommunityChannelPasswordActivity<CommunityChannelPasswordBinding>(R.layout.activity_community_channel_password) {
    /**
     * Public field so the router injector can assign it; it stays null when no parser returns a
     * value.
     */
    @JvmField
    var password:String ?= null

    private val viewModel by viewModels<CommunityViewModel>()

    override fun initData() {

    }

    override fun initView() {
        // With no password, initView does nothing further.
        password ?: return
        // A value the view model reports as valid Base64 is shown decrypted; anything else is
        // shown as passed in.
        if (viewModel.isValidBase64(password!!)){
            binding.password = viewModel.decryptString(password!!)
        }else{
            binding.password = password
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.save,menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == R.id.id_menu_save){
            // Empty or null text only shows a toast and keeps the screen open; otherwise the text
            // is posted and the activity finishes.
            if(!TextUtils.isEmpty(binding.password)){
               ChannelBus.post(binding.password!!,"channelPassword")
                finish()
                return super.onOptionsItemSelected(item)
            }
            Toaster.show("请输入密码")
        }
        return super.onOptionsItemSelected(item)
    }
}
