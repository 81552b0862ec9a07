package app.torrorix

import m3.h_2
import s3.h3_2
import s3.o_2
import s3.p_2
import s3.y0_2

/**
 * Price sits 2 below one edge of anchor and 10 along the other.
 */
class SkinPriceConstraints(private val anchor: p_2) : Function1<o_2, Unit> {
    override fun invoke(scope: o_2) {
        y0_2.d(scope.G(), anchor.q(), h_2.g(2f), 0f, 4, null)
        h3_2.a(scope.F(), anchor.m(), h_2.g(10f), 0f, 4, null)
    }
}
