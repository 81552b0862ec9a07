package app.community

import m3.h_2

import s3.o_2
import s3.p_2

/**
 * Links the scope's top to the reference's top and its start to the reference's end
 * with a 5dp margin.
 */
class ConstrainSubtitleRow (private val ref: p_2) : (o_2) -> Unit {
    fun o_2.constrain() {
        s3.y0_2.d(this.G(), ref.q(), 0f, 0f, 6, null)
        s3.h3_2.a(this.F(), ref.m(), h_2.g(5f), 0.0F, 4, null)
    }

    /**
     * Forwards to constrain, so an instance can serve as an (o_2) -> Unit block.
     */
    override fun invoke(p1: o_2) {
        p1.constrain()
    }
}
