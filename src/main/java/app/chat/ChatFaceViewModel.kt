/*
 * Supplies the emoji panel with its face groups and up to eight recent faces from the face
 * managers, and keeps whether the panel is shown. showPanel and hidePanel write a private flow
 * that callers observe read-only through getPanelVisible.
 */
package app.chat

import androidx.lifecycle.ViewModel
import com.tencent.qcloud.tuikit.timcommon.bean.ChatFace
import com.tencent.qcloud.tuikit.timcommon.bean.Emoji
import com.tencent.qcloud.tuikit.timcommon.bean.FaceGroup
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager
import com.tencent.qcloud.tuikit.timcommon.component.face.RecentEmojiManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ChatFaceViewModel @Inject constructor(
    private val c2cRepository: C2cChatRepository,
    private val groupChatRepository: GroupChatRepository,
) : ViewModel() {

    companion object {
        const val RECENT_FACE_LIMIT = 8
    }

    private val panelVisibility = MutableStateFlow(false)
    private val panelVisible: StateFlow<Boolean> = panelVisibility.asStateFlow()

    fun getFaceGroups(): List<FaceGroup<Emoji>> = FaceManager.getFaceGroupList() as List<FaceGroup<Emoji>>

    fun getRecentFaces(): List<ChatFace> {
        // Without stored recent faces, the first emojis are stored and used instead.
        val recentKeys = RecentEmojiManager.getCollection() ?: run {
            // The emoji list must hold at least RECENT_FACE_LIMIT entries here, or subList throws.
            val defaults = FaceManager.getEmojiList().subList(0, RECENT_FACE_LIMIT)
            val keys = defaults.mapTo(ArrayList<String>()) { it.faceKey }
            // Once stored, later calls find a collection and skip this default branch.
            RecentEmojiManager.putCollection(keys)
            keys
        }
        return buildList {
            recentKeys.forEach { key ->
                if (size < RECENT_FACE_LIMIT) {
                    // Keys missing from the emoji map add nothing and take no slot, so keys a, x,
                    // b with x unknown give a, b.
                    FaceManager.getEmojiMap()[key]?.let { add(it) }
                }
            }
        }
    }

    fun hidePanel() {
        panelVisibility.value = false
    }
    fun showPanel() {
        panelVisibility.value = true
    }

    fun getPanelVisible(): StateFlow<Boolean> {
        return panelVisible
    }
}
