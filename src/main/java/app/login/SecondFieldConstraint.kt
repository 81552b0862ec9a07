/*
 * Places an element 16dp below the given reference, a tighter gap than the 20dp that
 * FirstFieldConstraint uses.
 */
package app.login

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 第二个字段间距约束
 * Second field margin constraint
 */
internal class SecondFieldConstraint(private val fieldRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Horizontal position is left unconstrained.
        constrainAs.top.linkTo(fieldRef.bottom, margin = 16.dp)
    }
}
