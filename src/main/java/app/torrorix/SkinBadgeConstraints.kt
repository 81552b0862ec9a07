package app.torrorix

import m3.h_2
import s3.h3_2
import s3.o_2
import s3.p_2
import s3.y0_2

/**
 * Badge spacing comes from anchor, its alignment from target, so two references are needed.
 */
class SkinBadgeConstraints(private val anchor: p_2, private val target: p_2) :
    Function1<o_2, Unit> {
    override fun invoke(scope: o_2) {
        y0_2.d(scope.q(), anchor.k(), h_2.g(2f), 0f, 4, null)
        h3_2.a(scope.F(), target.o(), 0f, 0f, 6, null)
    }
}
