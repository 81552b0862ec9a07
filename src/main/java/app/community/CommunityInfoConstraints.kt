package app.community

import m3.h_2

import s3.h3_2
import s3.o_2
import s3.p_2

import sq.o2_2

import sr.l_2

/**
 * Links constrainScope to the shared p_2 scope with two fixed calls; 2 and 7 are the only values
 * that vary.
 */
class CommunityInfoConstraints(val scope: p_2): l_2<o_2, o2_2>
{
    override fun invoke(constrainScope: o_2): o2_2
    {
        s3.y0_2.d(
            constrainScope.G(),
            scope.q(),
            h_2.g(2f),
            0.0f,
            4,
            null
        )
        h3_2.a(
            constrainScope.F(),
            scope.m(),
            h_2.g(7f),
            0.0f,
            4,
            null
        )
        return o2_2.a
    }
}
