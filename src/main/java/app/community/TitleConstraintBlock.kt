package app.community

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Links the anchors of the constrained element to those of the referenced element.
class TitleConstraintBlock(private val refs: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
  /**
   * The first link uses a 2 margin and the second a 7 margin.
   */
  private fun applyConstraints(constrainAs: ConstrainScope) {
    constrainAs.bottom.linkTo(
      refs.bottom,
      2.dp,
    )
    constrainAs.start.linkTo(
      refs.end,
      7.dp,
    )
  }
  override fun invoke(p1: ConstrainScope) {
    applyConstraints(p1)
  }
}
