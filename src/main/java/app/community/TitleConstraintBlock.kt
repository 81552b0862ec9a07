package app.community

import m3.h_2
import s3.h3_2
import s3.o_2
import s3.p_2
import s3.y0_2

// Links the anchors of the constrained element to those of the referenced element.
class TitleConstraintBlock(private val refs: p_2) : Function1<o_2, Unit> {
  /**
   * The first link uses a 2 margin and the second a 7 margin.
   */
  private fun applyConstraints(constrainAs: o_2) {
    y0_2.d(
      constrainAs.q(),
      refs.k(),
      h_2.g(2f),
      0F,
      4,
      null,
    )
    h3_2.a(
      constrainAs.F(),
      refs.m(),
      h_2.g(7f),
      0F,
      4,
      null,
    )
  }
  override fun invoke(p1: o_2) {
    applyConstraints(p1)
  }
}
