/*
 * Renders a padded column with a title row and close button, three labeled text inputs and a save
 * button. Each input reads its text from the view model and writes edits back through an update
 * call, but only while the new text stays within that field's length cap. Longer edits are
 * dropped, so the view model keeps its previous value. The close button runs the callback given at
 * construction, and the save button asks the view model to save the entered values.
 */
package app.community

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Content of the card editor: header, nickname, UID and demand inputs and the submit button.
 */
class EditorCardContent(
    private val dg: WaveRippleViewModel, private val onCloseReEditor: () -> Unit
) {

    @Composable
    fun CardContent(card: ColumnScope) {
        val modifier = Modifier
        val horizontalPadding = 16f
        // The 16dp horizontal padding applies to the whole column, so the full-width button box
        // below fills only the padded width.
        val paddedModifier = modifier.padding(horizontal = horizontalPadding.dp)
        val viewModel = dg
        val onClose = onCloseReEditor
        val composables = GameCardSingletons

        // Column node
        Column(modifier = paddedModifier) {
            Spacer(modifier.height(18.dp))

            // Header row node
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Title box node, weighted to fill the row
                Box(modifier.weight(1f), contentAlignment = Alignment.Center) {
                    Text("我的三角洲行动名片", fontSize = 16.sp, fontWeight = FontWeight.Bold)
                }
                // The weighted title box takes all the row width the 25dp button leaves, so the
                // title is centered in that remaining space and not across the full row.
                IconButton(onClick = onClose, modifier = modifier.size(25.dp), content = composables.closeIcon2)
            }

            val smallGap = 12f
            Spacer(modifier.height(smallGap.dp))
            Text("游戏昵称", fontSize = 15.sp)
            val labelGap = 8f
            Spacer(modifier.height(labelGap.dp))
            val nickname = viewModel.gameNickname
            // Keyed on viewModel, the same lambda is reused across recompositions until the view
            // model changes. A 14-character value is accepted and a 15-character one is ignored.
            val onNicknameChange = remember(viewModel) {
                { value: String ->
                    if (value.length <= 14) {
                        viewModel.updateGameNickname(value)
                    }
                }
            }
            CommonTextField(nickname, onNicknameChange, "请输入")

            val sectionGap = 28f
            Spacer(modifier.height(sectionGap.dp))
            Text("游戏UID", fontSize = 15.sp)
            Spacer(modifier.height(labelGap.dp))
            val uid = viewModel.gameUid
            // The cap here is 20 characters, checked on the full new value and not on each typed
            // character.
            val onUidChange = remember(viewModel) {
                { value: String ->
                    if (value.length <= 20) {
                        viewModel.updateGameUid(value)
                    }
                }
            }
            // Only the UID field passes isNumber = true.
            CommonTextField(uid, onUidChange, "请输入", isNumber = true)

            Spacer(modifier.height(sectionGap.dp))
            Text("需求", fontSize = 15.sp)
            Spacer(modifier.height(labelGap.dp))
            val demand = viewModel.gameRemark
            // Demand text is capped at 40 characters; a pasted 41-character value is dropped
            // whole, not trimmed.
            val onDemandChange = remember(viewModel) {
                { value: String ->
                    if (value.length <= 40) {
                        viewModel.updateGameRemark(value)
                    }
                }
            }
            // This field alone gets a fixed 72dp height and showClear = false.
            CommonTextField(demand, onDemandChange, "请输入", modifier.height(72.dp), showClear = false)
            Spacer(modifier.height(35.dp))

            // Button box node, full width
            Box(modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // The corner radius reuses smallGap, giving 12dp. Color order: enabled container
                // green, enabled content white, and gray for both disabled colors.
                Button(
                    onClick = { viewModel.saveGameCardInfo() },
                    modifier = modifier.size(282.dp, 48.dp),
                    shape = RoundedCornerShape(smallGap.dp),
                    colors = ButtonColors(Color(0xFF0BD58A), Color.White, Color.Gray, Color.Gray),
                    content = composables.saveCardButton
                )
            }
            Spacer(modifier.height(29.dp))
        }
    }

}
