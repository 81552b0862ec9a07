package app.community

import androidx.compose.ui.unit.dp
import s3.h3_2
import s3.o_2
import s3.p_2
import s3.y0_2

class CommunityInfoEndConstraints(private val refs: p_2) {
    /**
     * 社区信息中元素的布局约束
     */
    fun o_2.applyConstraints() {
        y0_2.d(G(), refs.q(), 8.dp, 0.dp, 4, null)
        // This is the only call that differs from the start variant.
        h3_2.a(s(), refs.m(), 11.dp, 0.dp, 4, null)
    }
}
