/*
 * Pins a composable's top 35dp below its parent ConstraintLayout's top and sets only the vertical
 * position.
 */
package app.login

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * 标题视图约束
 */
object TitleConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        //距离顶部35dp
        scope.top.linkTo(scope.parent.top, 35.dp)
    }
}
