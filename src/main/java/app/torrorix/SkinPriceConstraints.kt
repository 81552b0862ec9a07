/*
 * Puts the skin price to the right of the anchor, 10dp past the anchor's end, with its top 2dp
 * below the anchor's top.
 */
package app.torrorix

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class SkinPriceConstraints(private val anchor: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchor.top, 2.dp)
        scope.start.linkTo(anchor.end, 10.dp)
    }
}
