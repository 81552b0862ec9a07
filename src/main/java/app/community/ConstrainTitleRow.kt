package app.community

import androidx.compose.ui.unit.dp

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Links the scope's top to the reference's top, its bottom to the reference's bottom
 * and its start to the reference's end with a 5dp margin.
 */
class ConstrainTitleRow(private val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    fun ConstrainScope.constrain() {
        // The top link is the same as in ConstrainSubtitleRow; this row also gets a bottom link.
        this.top.linkTo(ref.top)
        this.bottom.linkTo(ref.bottom)
        this.start.linkTo(ref.end, 5.dp)
    }
    /**
     * Forwards to constrain, so an instance can be passed as a (ConstrainScope) -> Unit block.
     */
    override fun invoke(p1: ConstrainScope) {
        p1.constrain()
    }
}
