/*
 * Exercises ChatFaceViewModel against the face list of FaceManager and the recent keys kept by
 * RecentEmojiManager, after ServiceInitializer.init gives the chat components the application. It
 * checks how the recent row is built from the stored keys, and that the panel flag follows
 * showPanel and hidePanel.
 */
package app.chat

import android.app.Application
import com.tencent.qcloud.tuicore.ServiceInitializer
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager
import com.tencent.qcloud.tuikit.timcommon.component.face.RecentEmojiManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The chat page's emoji panel: recent faces and panel visibility. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatFaceViewModelTest {
    private lateinit var viewModel: ChatFaceViewModel

    @Before
    fun setUp() {
        // The chat components get the Robolectric application before the view model is built in
        // the next line.
        ServiceInitializer.init(RuntimeEnvironment.getApplication())
        viewModel = ChatFaceViewModel(C2cChatRepository(), GroupChatRepository())
    }

    @Test
    fun withoutStoredFacesTheFirstEightAreShownAndStored() {
        val recent = viewModel.getRecentFaces()
        // The expected keys come from the full face list, so the test still holds if that list
        // changes.
        val firstEight = FaceManager.getEmojiList().take(8).map { it.faceKey }
        assertEquals(firstEight, recent.map { it.faceKey })
        assertEquals(firstEight, RecentEmojiManager.getCollection())
    }

    @Test
    fun unknownStoredKeysAreSkippedAndAtMostEightShown() {
        val keys = FaceManager.getEmojiList().map { it.faceKey }
        // Stored keys: an unknown key, then keys[10], then keys[0] to keys[8]. The unknown key is
        // dropped and the known ones are kept in their order up to eight: keys[10], then keys[0]
        // to keys[6].
        RecentEmojiManager.putCollection(listOf("[gone]", keys[10]) + keys.subList(0, 9))
        val recent = viewModel.getRecentFaces().map { it.faceKey }
        assertEquals(listOf(keys[10]) + keys.subList(0, 7), recent)
    }

    @Test
    fun panelOpensAndCloses() {
        // The panel starts hidden.
        assertFalse(viewModel.getPanelVisible().value)
        viewModel.showPanel()
        assertTrue(viewModel.getPanelVisible().value)
        viewModel.hidePanel()
        assertFalse(viewModel.getPanelVisible().value)
    }
}
