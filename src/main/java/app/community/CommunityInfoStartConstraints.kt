/*
 * Constraint block that pins an element 8dp below the reference's top and 8dp in from its start
 * edge; invoke lets an instance serve as a (ConstrainScope) -> Unit lambda.
 */
package app.community

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CommunityInfoStartConstraints(private val refs: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    /**
     * 社区信息中元素的布局约束
     */
    fun ConstrainScope.applyConstraints() {
        top.linkTo(refs.top, 8.dp)
        start.linkTo(refs.start, 8.dp)
    }

    override fun invoke(p1: ConstrainScope) = p1.applyConstraints()
}
