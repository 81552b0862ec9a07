package app.community

import m3.h_2
import s3.o_2
import s3.p_2

// Links three anchors of the constrained element to anchors of the given reference.
class GameCardInfoConstrainOne(private val ref: p_2) : (o_2) -> Unit {
    override fun invoke(constrainAs: o_2) {
        constrainAs.G().d(ref.q())
        // Only this link passes an extra value; the other two pass none.
        constrainAs.F().a(ref.m(), h_2.g(8f))
        constrainAs.q().d(ref.k())
    }
}
