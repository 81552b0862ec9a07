package app.torrorix

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.game.play.mate.model.TorroRixModel

/**
 * Label of the skin preview's button (inside its RowScope content).
 */
@Composable
fun CheckedStateButtonContent(model: TorroRixModel) {
    // Read on every run, so the label follows checkedState: "使用中" (in use) when checked,
    // "立即使用" (use now) otherwise.
    val checked = model.checkedState.value
    val text = if (checked) "使用中" else "立即使用"
    Text(text, fontSize = 17.sp)
}
