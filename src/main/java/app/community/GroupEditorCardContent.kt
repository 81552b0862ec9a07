package app.community

import androidx.compose.foundation.j1_2
import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.j0_2
import androidx.compose.foundation.layout.j6_2
import androidx.compose.foundation.layout.m0_2
import androidx.compose.foundation.layout.m6_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.foundation.w_2
import androidx.compose.material3.pc0
import androidx.compose.runtime.b0_2
import androidx.compose.runtime.m7_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.t_2
import androidx.compose.runtime.v_2
import androidx.compose.runtime.x7_2
import androidx.compose.ui.e_2
import androidx.compose.ui.graphics.p2_2
import androidx.compose.ui.m_2

import com.game.play.mate.model.CommunityTopicModel
import com.game.play.mate.model.GroupMenuItem
import com.game.play.mate.ui.community.CommunityModelView

import m3.a0_2
import m3.h_2

import p2.g_2

import sq.o2_2

import sr.a_2
import sr.q_2

/**
 * Card body for the group editor: topic name, one entry per menu item, a spacer, and a cancel area
 * that closes the editor through listener.
 */
class GroupEditorCardContent(
    val topic: CommunityTopicModel?,
    val listener: CommunityModelView,
    val menuItems: m7_2<List<GroupMenuItem>>
): q_2<m0_2, b0_2, Int, o2_2>
{

    /**
     * Called only from the remembered cancel handler. It calls closeGroupEditor and returns
     * o2_2.a.
     */
    private fun dismiss(listener: CommunityModelView): o2_2
    {
        listener.closeGroupEditor()
        return o2_2.a
    }

    @o_2
    @t_2(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(cardScope: m0_2, composer: b0_2, changed: Int): o2_2
    {
        // Same skip rule as the other cards: only bits 0x11 of changed equal to 16, together with
        // composer.p() being true, take the f0 path.
        if ((changed and 0x11) == 16 && composer.p()) composer.f0()
        else 
        {
            if (androidx.compose.runtime.l0_2.l0())
            {
                androidx.compose.runtime.l0_2.A0(-869296939, changed, -1, "com.game.play.mate.ui.community.GroupEditorDialog.<anonymous>.<anonymous> (CommunityGroupUIFragment.kt:310)")
            }
            val horizontalAlignment = e_2.a.m()
            val modifierCompanion = androidx.compose.ui.b0_2.c0
            val modifier = j6_2.h(modifierCompanion, 0.0f, 1, null)

            // column node
            val columnPolicy = j0_2.b(
                androidx.compose.foundation.layout.q_2.a.y(),
                horizontalAlignment,
                composer,
                48
            )
            val columnKeyHash = v_2.l(composer, 0).hashCode()
            val columnLocals = composer.C()
            val materializedModifier = m_2.n(composer, modifier)
            val uiNode = g_2.s1
            val columnFactory = uiNode.a()
            if (composer.s() == null) v_2.r()
            composer.Y()
            if (composer.l()) composer.l0(columnFactory)
            else composer.D()

            val columnUpdater = x7_2.d(composer)
            x7_2.n(columnUpdater, columnPolicy, uiNode.e())
            x7_2.n(columnUpdater, columnLocals, uiNode.g())
            val setKeyHash = uiNode.b()
            if (columnUpdater.l() || columnUpdater.R() != columnKeyHash)
            {
                columnUpdater.F(columnKeyHash)
                columnUpdater.r(columnKeyHash, setKeyHash)
            }
            x7_2.n(columnUpdater, materializedModifier, uiNode.f())
            val columnScope = n0_2.a
            // A null topic or a null name shows the text "null", because toString runs on the
            // nullable result.
            pc0.t(
                (topic?.name).toString(),
                androidx.compose.foundation.layout.d5_2.t(
                    modifierCompanion,
                    0.0f,
                    h_2.g(16f),
                    1,
                    null
                ),
                p2_2.d(4288256409L),
                null,
                a0_2.m(12),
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
                25008,
                0,
                262120
            )
            // This group wraps the whole loop, so an empty menu list still opens and closes it
            // exactly once.
            composer.v0(-56331264)
            // Index 1 is tested before the last index, so in a two-item list the second item gets
            // 6, not 0.5. With four items the values are 0.5, 6, 0.5, 0.5.
            getMenuList(menuItems).forEachIndexed { index, item ->
                if (index == 1)
                {
                    // Each branch has its own group key. An item that moves between branches
                    // changes group even when its arguments stay the same.
                    composer.v0(-218471525)
                    GroupMenuItemRepeat(
                        topic,
                        item,
                        h_2.g(6f),
                        0L,
                        null,
                        composer,
                        CommunityTopicModel.`$stable` or 0x180,
                        24
                    )
                    composer.n0()
                }
                else if (index == getMenuList(menuItems).size - 1)
                {
                    // Passes the same arguments as the final else; only the group key differs.
                    composer.v0(-218344487)
                    GroupMenuItemRepeat(
                        topic,
                        item,
                        h_2.g(0.5f),
                        0L,
                        null,
                        composer,
                        CommunityTopicModel.`$stable` or 0x180,
                        24
                    )
                    composer.n0()
                }
                else
                {
                    composer.v0(-218249255)
                    GroupMenuItemRepeat(
                        topic,
                        item,
                        h_2.g(0.5f),
                        0L,
                        null,
                        composer,
                        CommunityTopicModel.`$stable` or 0x180,
                        24
                    )
                    composer.n0()
                }
            }
            composer.n0()
            // Built from the 6 value and a fixed color literal. It always comes after every menu
            // entry, even when the list is empty.
            m6_2.a(
                w_2.d(
                    j6_2.h(
                        j6_2.i(
                            modifierCompanion,
                            h_2.g(6f)
                        ),
                        0.0f,
                        1,
                        null
                    ),
                    p2_2.d(4294440951L),
                    null,
                    2,
                    null
                ),
                composer,
                6
            )

            val contentAlignment = e_2.a.i()
            val cancelModifier = j6_2.i(
                j6_2.h(modifierCompanion, 0.0f, 1, null),
                h_2.g(60f)
            )

            // remembered click handler, recreated when the listener changes
            composer.v0(-56302458)
            val listenerRef = listener
            // A new handler is built only when composer.T reports a changed listener, or when
            // nothing was stored yet (R() equals b0_2.a.a()). Otherwise the stored instance is
            // reused, so the click modifier gets the same object on every pass.
            val listenerChanged = composer.T(listenerRef)
            var remembered = composer.R()
            if (listenerChanged || remembered == b0_2.a.a())
            {
                remembered = object : a_2<o2_2> {
                    override fun invoke(): o2_2 = dismiss(listenerRef)
                }
                // Stores the new handler so later passes can reuse it.
                composer.F(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onCancel = remembered as a_2<o2_2>
            composer.n0()
            // The click wraps all of cancelModifier, so the whole area, not just the label, calls
            // onCancel.
            val clickableModifier = j1_2.j(
                cancelModifier,
                false,
                null,
                null,
                null,
                onCancel,
                15,
                null
            )

            // box node holding the cancel text
            val boxPolicy = x_2.k(
                contentAlignment,
                false
            )
            val boxKeyHash = v_2.l(composer, 0).hashCode()
            val boxLocals = composer.C()
            val materializedModifier2 = m_2.n(composer, clickableModifier)

            val boxFactory = uiNode.a()
            if (composer.s() == null) v_2.r()
            composer.Y()
            if (composer.l()) composer.l0(boxFactory)
            else composer.D()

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
            // Fixed label text, not taken from menuItems.
            pc0.t(
                "取消",
                null,
                p2_2.d(4281545523L),
                null,
                a0_2.m(15),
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
                24966,
                0,
                262122
            )
            // Closes the cancel box first, then the column opened at the top.
            composer.H()
            composer.H()
            if (androidx.compose.runtime.l0_2.l0()) androidx.compose.runtime.l0_2.z0()
        }
        return o2_2.a
    }
}
