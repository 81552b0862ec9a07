/*
 * Pins a composable's top 35 dp below the parent's top; invoke forwards to applyHeaderConstraint
 * for use as a constrainAs block.
 */
package app.login

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object HeaderConstrainBlock:  (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        applyHeaderConstraint(constrainAs)
    }


    fun applyHeaderConstraint(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top,  35.dp)
    }
}
