/*
 * Constraint block that pins an element 8dp below the reference's top and 11dp in from its end
 * edge, usable wherever a (ConstrainScope) -> Unit lambda is expected.
 */
package app.community

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CommunityInfoEndConstraints(private val refs: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    /**
     * 社区信息中元素的布局约束
     */
    fun ConstrainScope.applyConstraints() {
        top.linkTo(refs.top, 8.dp)
        end.linkTo(refs.end, 11.dp)
    }

    override fun invoke(p1: ConstrainScope) = p1.applyConstraints()
}
