/*
 * Places an element 20dp below the bottom of the given reference, and can be passed directly as a
 * constrainAs block.
 */
package app.login

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 第一个字段间距约束（依赖欢迎文本）
 * First field margin constraint (depends on welcome text)
 */
internal class FirstFieldConstraint(private val fieldRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Only the top edge is linked, so horizontal placement stays unconstrained.
        constrainAs.top.linkTo(fieldRef.bottom, margin = 20.dp)
    }
}
