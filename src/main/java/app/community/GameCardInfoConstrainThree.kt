package app.community

import m3.h_2
import s3.o_2
import s3.p_2

// Links three anchors of the constrained element to anchors of the given reference.
class GameCardInfoConstrainThree(private val ref: p_2) : (o_2) -> Unit {
    override fun invoke(constrainAs: o_2) {
        constrainAs.G().d(ref.q())
        constrainAs.q().d(ref.k())
        // Same links as GameCardInfoConstrainOne, with 5f here instead of 8f.
        constrainAs.F().a(ref.m(), h_2.g(5f))
    }
}
