package app.community

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Links three anchors of the constrained element to anchors of the given reference.
class GameCardInfoConstrainThree(private val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(ref.top)
        constrainAs.bottom.linkTo(ref.bottom)
        // Same links as GameCardInfoConstrainOne, with 5f here instead of 8f.
        constrainAs.start.linkTo(ref.end, 5.dp)
    }
}
