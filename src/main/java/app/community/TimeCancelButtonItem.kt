/*
 * Draws a cancel footer: a thin full-width bar above a centred cancel label. Clicking it calls
 * setLoading(false) on the shared GameGroupModel. It takes a LazyItemScope, so it is called from
 * inside a lazy list item.
 */
package app.community

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.home.GameGroupModel

class TimeCancelButtonItem(private val model: GameGroupModel) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {

        // Unlike the category card's footer, which clears the category list, this one only turns
        // the model's loading flag off.
        val dismissDialog = {
            model.setLoading(false)
        }

        Column(
            modifier = Modifier.clickable {
                dismissDialog()
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // A fixed 5 dp band that fills the width and separates the label from the content
            // above.
            Spacer(
                modifier = Modifier.height(5.dp).fillMaxWidth()
                    .background(Color(0xFFEDEDF5))
            )

            Text(
                text = "取消",
                modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp),
                color = Color.Black,
                fontSize = 15.sp,
                textAlign = TextAlign.Center
            )

        }
    }

}
