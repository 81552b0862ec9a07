/*
 * Singleton constraint that pins an element's top 35dp below its parent's top, needing no
 * reference.
 */
package app.login

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * 顶部间距约束
 * Top margin constraint
 */
internal object TopMarginConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = 35.dp)
    }
}
