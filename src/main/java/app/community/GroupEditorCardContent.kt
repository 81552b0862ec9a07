package app.community

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.game.play.mate.model.CommunityTopicModel
import com.game.play.mate.model.GroupMenuItem
import com.game.play.mate.ui.community.CommunityModelView

/**
 * Card body for the group editor: topic name, one entry per menu item, a spacer, and a cancel area
 * that closes the editor through listener.
 */
class GroupEditorCardContent(
    val topic: CommunityTopicModel?,
    val listener: CommunityModelView,
    val menuItems: State<List<GroupMenuItem>>
)
{

    /**
     * Called only from the remembered cancel handler. It calls closeGroupEditor.
     */
    private fun dismiss(listener: CommunityModelView)
    {
        listener.closeGroupEditor()
    }

    @Composable
    operator fun invoke(cardScope: ColumnScope)
    {
        val modifierCompanion = Modifier
        // column node
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally)
        {
            // A null topic or a null name shows the text "null", because toString runs on the
            // nullable result.
            Text(
                (topic?.name).toString(),
                modifier = modifierCompanion.padding(vertical = 16.dp),
                color = Color(0xFF999999),
                fontSize = 12.sp
            )
            // Index 1 is tested before the last index, so in a two-item list the second item gets
            // 6, not 0.5. With four items the values are 0.5, 6, 0.5, 0.5.
            getMenuList(menuItems).forEachIndexed { index, item ->
                if (index == 1)
                {
                    GroupMenuItemRepeat(topic, item, 6.dp)
                }
                else if (index == getMenuList(menuItems).size - 1)
                {
                    // Passes the same arguments as the final else.
                    GroupMenuItemRepeat(topic, item, 0.5.dp)
                }
                else
                {
                    GroupMenuItemRepeat(topic, item, 0.5.dp)
                }
            }
            // Built from the 6 value and a fixed color literal. It always comes after every menu
            // entry, even when the list is empty.
            Spacer(
                modifierCompanion.height(6.dp).fillMaxWidth().background(Color(0xFFF7F7F7))
            )

            // Remembered click handler, recreated when the listener changes, so the click modifier
            // gets the same object on every pass.
            val onCancel = remember(listener) { { dismiss(listener) } }
            // The click wraps all of the cancel area, so the whole area, not just the label, calls
            // onCancel.
            // box node holding the cancel text
            Box(
                modifier = modifierCompanion.fillMaxWidth().height(60.dp).clickable(onClick = onCancel),
                contentAlignment = Alignment.Center
            )
            {
                // Fixed label text, not taken from menuItems.
                Text("取消", color = Color(0xFF333333), fontSize = 15.sp)
            }
        }
    }
}
