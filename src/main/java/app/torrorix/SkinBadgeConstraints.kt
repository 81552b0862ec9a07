/*
 * Positions a skin badge so that its bottom sits 2dp above the anchor's bottom and its start lines
 * up with the target's start.
 */
package app.torrorix

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class SkinBadgeConstraints(private val anchor: ConstrainedLayoutReference, private val target: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(anchor.bottom, 2.dp)
        scope.start.linkTo(target.start)
    }
}
