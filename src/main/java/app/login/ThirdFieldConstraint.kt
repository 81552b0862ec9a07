/*
 * Places an element 10dp below the given reference and aligns it to the parent's end.
 */
package app.login

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 忘记密码链接约束
 * Forgot password link constraint
 */
internal class ThirdFieldConstraint(private val fieldRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(fieldRef.bottom, margin = 10.dp)
        // Pinning the end edge to the parent's puts the element on the trailing side.
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
