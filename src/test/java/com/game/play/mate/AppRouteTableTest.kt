/*
 * Checks that, after AppRouteTable.register is given an activity, TheRouter paths start activities
 * by class name. Starts are read from the activity shadow's next started intent. "app/main" passes
 * its string extras through, "app/oneKeyLogin" opens the one-key login screen, and an unknown path
 * starts nothing.
 */
package com.game.play.mate

import android.app.Activity
import android.app.Application
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppRouteTableTest {

    @Test
    fun registeredPathsOpenTheirActivityWithTheExtras() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Registration comes before any build call, and each test registers again on its own new
        // activity.
        AppRouteTable.register(activity)

        TheRouter.build("app/main").withString("chatId", "u42").navigation(activity)
        val main = shadowOf(activity).nextStartedActivity
        assertEquals("com.game.play.mate.MainActivity", main.component?.className)
        assertEquals("u42", main.getStringExtra("chatId"))

        TheRouter.build("app/oneKeyLogin").navigation(activity)
        assertEquals("com.game.play.mate.ui.login.OneKeyLoginActivity", shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun anUnknownPathOpensNothing() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppRouteTable.register(activity)

        TheRouter.build("no/such/path").navigation(activity)
        // Null here means navigation started no activity at all for the unregistered path.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
