package app.community

import androidx.compose.ui.unit.dp
import s3.h3_2
import s3.o_2
import s3.p_2
import s3.y0_2

class CommunityInfoStartConstraints(private val refs: p_2) {
    /**
     * 社区信息中元素的布局约束
     */
    fun o_2.applyConstraints() {
        // Both constraint variants share this first call and differ only in the second.
        y0_2.d(G(), refs.q(), 8.dp, 0.dp, 4, null)
        h3_2.a(F(), refs.o(), 8.dp, 0.dp, 4, null)
    }
}
