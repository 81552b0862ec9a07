/*
 * Builds a dialog body: a bold title, a centered and padded description, and a fixed-size green
 * button labelled by CommunityComposables.iKnowButtonLambda. Pressing the button calls
 * setUserRole(-1) on the view model. invoke only forwards to CardContent, so an instance can serve
 * as column content.
 */
package app.community

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.game.play.mate.ui.community.CommunityModelView

class KickOutDialogContent(
    val title: String,
    val viewModel: CommunityModelView,
    val description: String,
) {
  /**
   * This is the button's only effect: it writes -1 through setUserRole.
   */
  private fun resetSelection(viewModel: CommunityModelView) {
    viewModel.setUserRole(-1)
  }

  @Composable
  fun CardContent(card: ColumnScope) {
    // Each child chains from this plain Modifier, so no child inherits another's size or padding.
    val modifier = Modifier
    // Column holding the whole dialog content
    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
      // The 24 dp gap is used twice: above the title and below the description.
      val sectionGap = 24.dp
      Spacer(modifier.height(sectionGap))
      Text(title, color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.Bold)
      // The 12 dp gap also sets the button's corner radius.
      val smallGap = 12.dp
      Spacer(modifier.height(smallGap))
      // Box centering the description; the description is its only child.
      Box(modifier = modifier.fillMaxWidth().padding(horizontal = 30.dp), contentAlignment = Alignment.Center) {
        Text(description, fontSize = 14.sp)
      }
      Spacer(modifier.height(sectionGap))
      // Remembered click handler, recreated when the view model changes
      val clickKnow = remember(viewModel) { { resetSelection(viewModel) } }
      // The ButtonColors arguments are, in order: enabled container, enabled content, disabled
      // container, disabled content.
      Button(
        onClick = clickKnow,
        modifier = modifier.size(282.dp, 48.dp),
        shape = RoundedCornerShape(smallGap),
        colors = ButtonColors(Color(0xFF0BD58A), Color.White, Color.Gray, Color.Gray),
        content = CommunityComposables.iKnowButtonLambda,
      )
      Spacer(modifier.height(22.dp))
    }
  }

  /**
   * The ColumnScope argument is passed on, but CardContent never reads it.
   */
  @Composable
  operator fun invoke(p1: ColumnScope) {
    CardContent(p1)
  }
}
