package app.community

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Links the anchors of the constrained element to those of the referenced element.
class InfoConstraintBlock(private val refs: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
  /**
   * Only the first link adds a 4 margin; the other two links use zero offsets.
   */
  private fun applyConstraints(constrainAs: ConstrainScope) {
    constrainAs.start.linkTo(
      refs.end,
      4.dp,
    )
    constrainAs.top.linkTo(
      refs.top,
    )
    constrainAs.bottom.linkTo(
      refs.bottom,
    )
  }
  override fun invoke(p1: ConstrainScope) {
    applyConstraints(p1)
  }
}
