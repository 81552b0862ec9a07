/*
 * Places the skin title 12dp below the anchor and aligns its start with the anchor's start,
 * leaving its end and bottom edges unconstrained.
 */
package app.torrorix

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class SkinTitleConstraints(private val anchor: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchor.bottom, 12.dp)
        scope.start.linkTo(anchor.start)
    }
}
