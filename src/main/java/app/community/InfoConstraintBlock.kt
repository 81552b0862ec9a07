package app.community

import m3.h_2
import s3.h3_2
import s3.o_2
import s3.p_2
import s3.y0_2

// Links the anchors of the constrained element to those of the referenced element.
class InfoConstraintBlock(private val refs: p_2) : Function1<o_2, Unit> {
  /**
   * Only the first link adds a 4 margin; the other two links use zero offsets.
   */
  private fun applyConstraints(constrainAs: o_2) {
    h3_2.a(
      constrainAs.F(),
      refs.m(),
      h_2.g(4f),
      0F,
      4,
      null,
    )
    y0_2.d(
      constrainAs.G(),
      refs.q(),
      0F,
      0F,
      6,
      null,
    )
    y0_2.d(
      constrainAs.q(),
      refs.k(),
      0F,
      0F,
      6,
      null,
    )
  }
  override fun invoke(p1: o_2) {
    applyConstraints(p1)
  }
}
