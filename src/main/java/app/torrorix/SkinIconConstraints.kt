/*
 * Places the skin icon directly below the anchor, with no margin, and constrains only its top
 * edge.
 */
package app.torrorix

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class SkinIconConstraints(private val anchor: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchor.bottom)
    }
}
