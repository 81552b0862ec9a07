package app.torrorix

import s3.o_2
import s3.p_2
import s3.y0_2

/**
 * Icon follows anchor with no offset at all.
 */
class SkinIconConstraints(private val anchor: p_2) : Function1<o_2, Unit> {
    override fun invoke(scope: o_2) {
        y0_2.d(scope.G(), anchor.k(), 0f, 0f, 6, null)
    }
}
