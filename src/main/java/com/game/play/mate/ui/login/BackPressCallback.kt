package com.game.play.mate.ui.login

import com.blankj.utilcode.util.a_2
import d.k0_2

/**
 * Built with true, then registered in LoginCodeUI.onCreate and removed in onDestroy.
 */
class BackPressCallback : k0_2(true) {
    override fun handleOnBackPressed() {
        // Delegates the back press to the activity utility with this screen's class
        a_2.h(LoginCodeUI::class.java, true)
    }
}
