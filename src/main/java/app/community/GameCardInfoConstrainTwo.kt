package app.community

import m3.h_2
import s3.o_2
import s3.p_2

// Links two anchors of the constrained element to anchors of the given reference.
class GameCardInfoConstrainTwo(private val ref: p_2) : (o_2) -> Unit {
    override fun invoke(constrainAs: o_2) {
        // Only this link passes an extra value, 15f; the next passes none.
        constrainAs.G().d(ref.k(), h_2.g(15f))
        constrainAs.F().a(ref.o())
    }
}
