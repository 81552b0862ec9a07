/*
 * Constrains a composable's top edge 42 dp below the bottom of a given anchor reference; Compose's
 * constrainAs calls invoke, which delegates to applyBelowAnchorConstraint.
 */
package app.login

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BelowAnchorConstrainBlock(val anchor: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        applyBelowAnchorConstraint(constrainAs)
    }


    fun applyBelowAnchorConstraint(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(anchor.bottom, margin =  42.dp)
    }
}
