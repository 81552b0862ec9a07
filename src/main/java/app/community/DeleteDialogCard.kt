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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Card body for a delete confirmation: title, message, then a row of two buttons. The caller
 * supplies both texts and both handlers, and the class keeps no other state. onConfirm is the
 * first button's (the grey 取消), onDismiss the second's (the green 删除).
 */
class DeleteDialogCard(
    val title: String,
    val message: String,
    val onConfirm: () -> Unit,
    val onDismiss: () -> Unit
)
{
    @Composable
    operator fun invoke(cardScope: ColumnScope)
    {
        val modifierCompanion = Modifier
        // column node
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally)
        {
            Spacer(modifierCompanion.height(24.dp))
            // The title uses Color.Black, which is the same value the first button passes as its
            // text color.
            Text(title, color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Spacer(modifierCompanion.height(12.dp))
            // box node holding the message
            Box(modifier = modifierCompanion.fillMaxWidth().padding(horizontal = 30.dp), contentAlignment = Alignment.Center)
            {
                Text(message, fontSize = 14.sp)
            }
            Spacer(modifierCompanion.height(24.dp))
            // row node holding the two buttons
            Row()
            {
                // Both buttons pass the same size, shape and flag arguments. They differ only in the
                // handler, the colors and the content taken from CommunityComposables.
                Button(
                    onClick = onConfirm,
                    modifier = modifierCompanion.size(124.dp, 48.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonColors(Color(0xFFEFEFEF), Color.Black, Color.Gray, Color.Gray),
                    content = CommunityComposables.cancelButtonLambda
                )
                // The 33 value sits between the two 124 by 48 buttons, so they never touch.
                Spacer(modifierCompanion.width(33.dp))
                Button(
                    onClick = onDismiss,
                    modifier = modifierCompanion.size(124.dp, 48.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonColors(Color(0xFF0BD58A), Color.White, Color.Gray, Color.Gray),
                    content = CommunityComposables.deleteButtonLambda
                )
            }
            Spacer(modifierCompanion.height(25.dp))
        }
    }
}
