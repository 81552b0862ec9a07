package app.community

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Links two anchors of the constrained element to anchors of the given reference.
class GameCardInfoConstrainTwo(private val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Only this link passes an extra value, 15f; the next passes none.
        constrainAs.top.linkTo(ref.bottom, 15.dp)
        constrainAs.start.linkTo(ref.start)
    }
}
