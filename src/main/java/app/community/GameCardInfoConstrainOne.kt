package app.community

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Links three anchors of the constrained element to anchors of the given reference.
class GameCardInfoConstrainOne(private val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(ref.top)
        // Only this link passes an extra value; the other two pass none.
        constrainAs.start.linkTo(ref.end, 8.dp)
        constrainAs.bottom.linkTo(ref.bottom)
    }
}
