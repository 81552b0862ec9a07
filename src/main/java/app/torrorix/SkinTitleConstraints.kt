package app.torrorix

import m3.h_2
import s3.h3_2
import s3.o_2
import s3.p_2
import s3.y0_2

/**
 * Title position depends on one anchor; only the first call carries a non-zero offset (12).
 */
class SkinTitleConstraints(private val anchor: p_2) : Function1<o_2, Unit> {
    override fun invoke(scope: o_2) {
        y0_2.d(scope.G(), anchor.k(), h_2.g(12f), 0f, 4, null)
        h3_2.a(scope.F(), anchor.o(), 0f, 0f, 6, null)
    }
}
