/*
 * Renders a centred column with a title, a 293 dp-wide preview of one skin and a white bar holding
 * a full-width apply button. The button's colours and content come from model.checkedState, read
 * during composition, so the button restyles when that state changes. A click goes through
 * selectIfUnchecked, which calls viewModel.useSkin only for a skin that is not already checked, so
 * tapping the applied skin does nothing.
 */
package app.torrorix

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.game.play.mate.model.TorroRixModel

/**
 * Shows a preview of one card skin with a full-width button that applies it. The model and colour
 * list go straight to TorroRixDialogContent.
 */
internal class TorroRixPreviewContent(
    private val model: TorroRixModel,
    private val list: List<Color>,
    private val viewModel: TorroRixViewModel
) {
    /**
     * Declared on ColumnScope, so it can only be called from inside a Column, and it adds one
     * full-width nested Column to that parent.
     */
    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier.Companion.fillMaxWidth(),
            horizontalAlignment = Alignment.Companion.CenterHorizontally
        ) {
            Text(
                text = "卡片皮肤预览",
                modifier = Modifier.Companion.padding(vertical = 20.dp),
                color = Color.Companion.Black,
                fontSize = 16.sp
            )
            // The fixed 293 dp width bounds the preview, and TorroRixDialogContent runs in
            // ConstraintLayout's scope, so it lays out inside this box.
            ConstraintLayout(modifier = Modifier.Companion.width(293.dp)) {
                TorroRixDialogContent(model, list)
            }

            // A 120 dp white strip below a 24 dp gap, with the button centred in it.
            Box(
                modifier = Modifier.Companion
                    .fillMaxWidth()
                    .padding(top = 24.dp)
                    .height(120.dp)
                    .background(Color.Companion.White),
                contentAlignment = Alignment.Companion.Center
            ) {
                // Padding comes before fillMaxWidth, so the button spans the strip less 16 dp on
                // each side, and heightIn lets it grow past 48 dp if its content needs more room.
                Button(
                    onClick = {
                        selectIfUnchecked(model, viewModel)
                    },
                    modifier = Modifier.Companion
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .heightIn(min = 48.dp),
                    shape = RoundedCornerShape(12.dp),
                    // A checked skin gets a muted button, an unchecked one the highlighted style
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (model.checkedState.value) {
                            Color(0xFF333333).copy(alpha = 0.08f)
                        } else {
                            Color(0xFF0BD58A)
                        },
                        contentColor = if (model.checkedState.value) {
                            Color(0xFF999999)
                        } else {
                            Color.Companion.White
                        }
                    )
                ) {
                    CheckedStateButtonContent(model)
                }
            }
        }
    }

    companion object {
        /**
         * Guards against reapplying: when checkedState is true it returns without touching the
         * view model, and when false it asks the view model to use this skin.
         */
        fun selectIfUnchecked(model: TorroRixModel, viewModel: TorroRixViewModel) {
            val isChecked = model.checkedState.value
            if (!isChecked) {
                viewModel.useSkin(model)
            }
        }
    }
}
