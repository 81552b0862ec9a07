package com.game.play.mate.ui.login

import androidx.activity.OnBackPressedCallback
import com.blankj.utilcode.util.ActivityUtils

/**
 * Built with true, then registered in LoginCodeUI.onCreate and removed in onDestroy.
 */
class BackPressCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Delegates the back press to the activity utility with this screen's class
        ActivityUtils.finishActivity(LoginCodeUI::class.java, true)
    }
}
