package app.community

import androidx.compose.ui.unit.dp

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Links the scope's top to the reference's top and its start to the reference's end
 * with a 5dp margin.
 */
class ConstrainSubtitleRow (private val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    fun ConstrainScope.constrain() {
        this.top.linkTo(ref.top)
        this.start.linkTo(ref.end, 5.dp)
    }

    /**
     * Forwards to constrain, so an instance can serve as a (ConstrainScope) -> Unit block.
     */
    override fun invoke(p1: ConstrainScope) {
        p1.constrain()
    }
}
