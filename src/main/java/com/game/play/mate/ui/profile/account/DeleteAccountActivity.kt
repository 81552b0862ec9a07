/*
 * Runs account deletion as two fragments stacked in one container. The first step is added when
 * the activity starts, and each String posted on the "nextStep" channel event adds the phone-check
 * step with that phone number. Both steps are added rather than replaced, so the first fragment
 * stays beneath the second.
 */
package com.game.play.mate.ui.profile.account

import androidx.activity.viewModels
import app.binding.ActivityDeleteAccountBinding
import app.profile.UserProfileViewModel
import com.drake.channel.receiveEvent
import com.game.play.mate.R
import com.game.play.mate.base.BaseActivity

class DeleteAccountActivity :
    BaseActivity<ActivityDeleteAccountBinding>(R.layout.activity_delete_account) {

    private val viewModel: UserProfileViewModel by viewModels()

    override fun initView() {
        // The first step is shown on start, unless restored fragments are already in the container.
        // The check-phone step is added later, when a "nextStep"
        // event arrives carrying the phone number.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            showDeleteAccountFragment()
        }
        // Each event adds another check-phone fragment, so a repeated event stacks a second copy.
        receiveEvent<String>("nextStep") {
            showCheckPhoneFragment(it)
        }
    }

    fun showCheckPhoneFragment(phone:String){
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val deleteAccountCheckPhoneFragment = DeleteAccountCheckPhoneFragment.newInstance(phone)
        // The tag lets the fragment be found later with findFragmentByTag, and commit schedules
        // the add to run later rather than before this method returns.
        fragmentTransaction.add(R.id.container,deleteAccountCheckPhoneFragment,"DeleteAccountCheckPhoneFragment")
        fragmentTransaction.commit()
    }
    fun showDeleteAccountFragment(){
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val deleteAccountFragment =DeleteAccountFragment()
        fragmentTransaction.add(R.id.container,deleteAccountFragment,"DeleteAccountFragment")
        fragmentTransaction.commit()
    }

    override fun initData() {


    }


}
