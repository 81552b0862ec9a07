/*
 * Constraint that places a composable's top 42dp below an anchor's bottom, reused to stack each
 * login element under the previous one.
 */
package app.login

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 位于锚点下方42dp的布局约束
 */
class PhoneFieldConstraint(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchor.bottom, 42.dp)
    }
}
