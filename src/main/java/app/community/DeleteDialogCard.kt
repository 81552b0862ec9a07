package app.community

import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.j0_2
import androidx.compose.foundation.layout.j6_2
import androidx.compose.foundation.layout.m0_2
import androidx.compose.foundation.layout.m6_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.foundation.layout.u5_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.foundation.layout.y5_2
import androidx.compose.material3.pc0
import androidx.compose.material3.s3_2
import androidx.compose.material3.y4_2
import androidx.compose.runtime.b0_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.t_2
import androidx.compose.runtime.v_2
import androidx.compose.runtime.x7_2
import androidx.compose.ui.e_2
import androidx.compose.ui.graphics.n2_2
import androidx.compose.ui.graphics.p2_2
import androidx.compose.ui.m_2

import c3.v0_2

import m3.a0_2
import m3.h_2

import p2.g_2

import sq.o2_2

import sr.a_2
import sr.q_2

/**
 * Card body for a delete confirmation: title, message, then a row of two buttons. The caller
 * supplies both texts and both handlers, and the class keeps no other state.
 */
class DeleteDialogCard(
    val title: String,
    val message: String,
    val onConfirm: a_2<o2_2>,
    val onDismiss: a_2<o2_2>
): q_2<m0_2, b0_2, Int, o2_2>
{
    @o_2
    @t_2(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(cardScope: m0_2, composer: b0_2, changed: Int): o2_2
    {
        // The body is skipped only when bits 0x11 of changed equal 16 and composer.p() is true.
        // For example, changed = 16 gives 16 and 0x11 = 16, which can skip; changed = 17 gives 17,
        // so the body always runs.
        if ((changed and 0x11) == 16 && composer.p()) composer.f0()
        else 
        {
            // The A0 call here and the z0 call at the end sit behind the same l0() check, so both
            // are made or neither is.
            if (androidx.compose.runtime.l0_2.l0())
            {
                androidx.compose.runtime.l0_2.A0(-953839195, changed, -1, "com.game.play.mate.ui.community.DeleteDialog.<anonymous>.<anonymous> (CommunityGroupUIFragment.kt:1758)")
            }
            val alignment = e_2.a
            val horizontalAlignment = alignment.m()
            val modifierCompanion = androidx.compose.ui.b0_2.c0
            val modifier = j6_2.h(modifierCompanion, 0.0f, 1, null)
            val arrangement = androidx.compose.foundation.layout.q_2.a

            // column node
            val columnPolicy = j0_2.b(
                arrangement.y(),
                horizontalAlignment,
                composer,
                48
            )
            // The key hash, locals and modifier are read before composer.Y(), so they apply to the
            // node opened next.
            val columnKeyHash = v_2.l(composer, 0).hashCode()
            val columnLocals = composer.C()
            val materializedModifier = m_2.n(composer, modifier)
            val uiNode = g_2.s1
            val columnFactory = uiNode.a()
            // Every node in this method opens with the same steps: the s() check, then Y(), then
            // l0 with the factory when composer.l() is true, otherwise D().
            if (composer.s() == null) v_2.r()
            composer.Y()
            if (composer.l()) composer.l0(columnFactory)
            else composer.D()

            val columnUpdater = x7_2.d(composer)
            x7_2.n(columnUpdater, columnPolicy, uiNode.e())
            x7_2.n(columnUpdater, columnLocals, uiNode.g())
            val setKeyHash = uiNode.b()
            // The key hash is written only on the first pass or when the stored R() differs.
            // Passes where it is unchanged skip F and r.
            if (columnUpdater.l() || columnUpdater.R() != columnKeyHash)
            {
                columnUpdater.F(columnKeyHash)
                columnUpdater.r(columnKeyHash, setKeyHash)
            }
            // The modifier is set last, after the policy, the locals and the key hash.
            x7_2.n(columnUpdater, materializedModifier, uiNode.f())
            val columnScope = n0_2.a
            m6_2.a(
                j6_2.i(modifierCompanion, h_2.g(24f)),
                composer,
                6
            )
            val colors = n2_2.b
            // The title uses colors.a(), which is the same value the confirm button passes as its
            // second color.
            pc0.t(
                title,
                null,
                colors.a(),
                null,
                a0_2.m(16),
                null,
                v0_2.b.c(),
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                1597824,
                0,
                262058
            )
            m6_2.a(
                j6_2.i(modifierCompanion, h_2.g(12f)),
                composer,
                6
            )

            // box node holding the message
            val modifier2 = androidx.compose.foundation.layout.d5_2.t(
                j6_2.h(modifierCompanion, 0.0f, 1, null),
                h_2.g(30f),
                0.0f,
                2,
                null
            )
            // alignment.i() places the message inside the box; the box modifier above is built
            // with the 30 value.
            val boxPolicy = x_2.k(
                alignment.i(),
                false
            )
            val boxKeyHash = v_2.l(composer, 0).hashCode()
            val boxLocals = composer.C()
            val materializedModifier2 = m_2.n(composer, modifier2)
            val boxFactory = uiNode.a()
            if (composer.s() == null) v_2.r()
            composer.Y()
            if (composer.l()) composer.l0(boxFactory) else composer.D()
            val boxUpdater = x7_2.d(composer)
            x7_2.n(boxUpdater, boxPolicy, uiNode.e())
            x7_2.n(boxUpdater, boxLocals, uiNode.g())
            val setKeyHash2 = uiNode.b()
            if (boxUpdater.l() || boxUpdater.R() != boxKeyHash)
            {
                boxUpdater.F(boxKeyHash)
                boxUpdater.r(boxKeyHash, setKeyHash2)
            }
            x7_2.n(boxUpdater, materializedModifier2, uiNode.f())
            val boxScope = d0_2.a
            pc0.t(
                message,
                null,
                0L,
                null,
                a0_2.m(14),
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                24576,
                0,
                262126
            )
            // Closes the message box. Each composer.Y() in this method has one matching
            // composer.H(), and they close in reverse order of opening.
            composer.H()
            m6_2.a(
                j6_2.i(modifierCompanion, h_2.g(24f)),
                composer,
                6
            )

            // row node holding the two buttons
            val rowPolicy = u5_2.e(
                arrangement.w(),
                alignment.w(),
                composer,
                0
            )
            val rowKeyHash = v_2.l(composer, 0).hashCode()
            val rowLocals = composer.C()
            val materializedModifier3 = m_2.n(composer, modifierCompanion)
            val rowFactory = uiNode.a()
            if (composer.s() == null) v_2.r()
            composer.Y()
            if (composer.l()) composer.l0(rowFactory) else composer.D()
            val rowUpdater = x7_2.d(composer)
            x7_2.n(rowUpdater, rowPolicy, uiNode.e())
            x7_2.n(rowUpdater, rowLocals, uiNode.g())
            val setKeyHash3 = uiNode.b()
            if (rowUpdater.l() || rowUpdater.R() != rowKeyHash)
            {
                rowUpdater.F(rowKeyHash)
                rowUpdater.r(rowKeyHash, setKeyHash3)
            }
            x7_2.n(rowUpdater, materializedModifier3, uiNode.f())
            val rowScope = y5_2.a

            val singletons = CommunityComposableSingletons
            // Both buttons pass the same size, shape and flag arguments. They differ only in the
            // handler, the first color literal, the second color (colors.a() here, colors.w()
            // below) and the content taken from CommunityComposableSingletons.
            y4_2.n(
                onConfirm,
                j6_2.y(
                    modifierCompanion,
                    h_2.g(124f),
                    h_2.g(48f)
                ),
                false,
                k0.o_2.h(h_2.g(12f)),
                s3_2(
                    p2_2.d(4293914607L),
                    colors.a(),
                    colors.e(),
                    colors.e(),
                    null
                ),
                null,
                null,
                null,
                null,
                singletons.deleteConfirmContent(),
                composer,
                805330992,
                484
            )
            // The 33 value sits between the two 124 by 48 buttons, so they never touch.
            m6_2.a(
                j6_2.B(
                    modifierCompanion,
                    h_2.g(33f)
                ),
                composer,
                6
            )
            y4_2.n(
                onDismiss,
                j6_2.y(
                    modifierCompanion,
                    h_2.g(124f),
                    h_2.g(48f)
                ),
                false,
                k0.o_2.h(h_2.g(12f)),
                s3_2(
                    p2_2.d(4278965642L),
                    colors.w(),
                    colors.e(),
                    colors.e(),
                    null
                ),
                null,
                null,
                null,
                null,
                singletons.deleteDismissContent(),
                composer,
                805330992,
                484
            )
            // Closes the button row before the trailing spacer.
            composer.H()
            m6_2.a(
                j6_2.i(
                    modifierCompanion,
                    h_2.g(25f)
                ),
                composer,
                6
            )
            // Closes the outer column after the last spacer, so that spacer stays inside the
            // column.
            composer.H()
            if (androidx.compose.runtime.l0_2.l0()) androidx.compose.runtime.l0_2.z0()
        }
        return o2_2.a
    }
}
