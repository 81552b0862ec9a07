package app.community

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The channel-password screens show a stored password decoded when it is in its encoded (Base64)
 * form and as given otherwise.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChannelPasswordTest {

    private val viewModel = CommunityViewModel()

    @Test
    fun encodedPasswordIsShownDecoded() {
        assertTrue(viewModel.isValidBase64("MTIzNDU2"))
        assertEquals("123456", viewModel.decryptString("MTIzNDU2"))
    }

    @Test
    fun plainPasswordIsNotTakenForEncoded() {
        assertFalse(viewModel.isValidBase64("123456"))
        assertFalse(viewModel.isValidBase64("12#4"))
        assertFalse(viewModel.isValidBase64(""))
    }
}
