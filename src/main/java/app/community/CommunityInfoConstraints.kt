package app.community

import androidx.compose.ui.unit.dp

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Links constrainScope to the shared reference with two fixed calls; 2 and 7 are the only values
 * that vary.
 */
class CommunityInfoConstraints(val scope: ConstrainedLayoutReference): (ConstrainScope) -> Unit
{
    override fun invoke(constrainScope: ConstrainScope): Unit
    {
        constrainScope.top.linkTo(
            scope.top,
            2.dp
        )
        constrainScope.start.linkTo(
            scope.end,
            7.dp
        )
        return Unit
    }
}
