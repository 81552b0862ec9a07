/*
 * Builds ModifyPassword on its own, under a plain Application with Utils set up by hand, and
 * drives it through its binding. Each round types a password, runs the main looper, clicks confirm
 * and reads the two error texts.
 */
package com.game.play.mate.ui.profile.account

import android.app.Application
import android.os.Looper
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The change-password screen's own checks, before anything is sent: a password without a symbol
 * is refused ("密码不符合规则"); a valid one with no code typed is refused with "验证码错误".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModifyPasswordTest {

    @Test
    fun weakPasswordThenMissingCodeAreRefused() {
        Utils.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(ModifyPassword::class.java).setup().get()
        val binding = activity.binding

        binding.passwordInput.setText("abc12345")
        // Idling runs anything the text change posted to the main looper before the click.
        shadowOf(Looper.getMainLooper()).idle()
        binding.confirmButton.performClick()
        assertEquals("密码不符合规则", binding.passwordErrorText.text.toString())
        // The weak password stops the checks before the code is looked at, so the code error is
        // not shown yet.
        assertNotEquals("验证码错误", binding.codeErrorText.text.toString())

        binding.passwordInput.setText("abc@12345")
        shadowOf(Looper.getMainLooper()).idle()
        binding.confirmButton.performClick()
        assertEquals("验证码错误", binding.codeErrorText.text.toString())
        assertFalse(activity.isFinishing)
    }
}
