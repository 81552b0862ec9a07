package app.community

import androidx.compose.foundation.layout.j0_2
import androidx.compose.foundation.layout.j6_2
import androidx.compose.foundation.layout.m0_2
import androidx.compose.foundation.layout.m6_2
import androidx.compose.foundation.layout.u5_2
import androidx.compose.foundation.layout.x5_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.foundation.layout.y5_2
import androidx.compose.material3.pc0
import androidx.compose.material3.s3_2
import androidx.compose.material3.un_2
import androidx.compose.material3.y4_2
import androidx.compose.runtime.b0_2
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

/**
 * Content of the card editor: header, nickname, UID and demand inputs and the submit button.
 */
class EditorCardContent(
    private val dg: WaveRippleViewModel, private val onCloseReEditor: () -> Unit
) : (m0_2, b0_2, Int) -> Unit {

    /**
     * Remembered lambdas come back from s.R() without their function type and are cast back at
     * each use.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: m0_2, p2: b0_2, p3: Int
    ) {
        val s = p2
        // Returns early after s.f0() only when bits 0x11 of p3 equal 16 and s.p() is true. For
        // example, p3 = 0x10 can skip, but 0x11 or 0x00 cannot.
        if ((p3 and 0x11) == 16 && s.p()) {
            s.f0()
            return
        }
        // This trace start is paired with the z0() call at the end. Both calls are guarded by the
        // same check, so they must stay together.
        if (androidx.compose.runtime.l0_2.l0()) {
            androidx.compose.runtime.l0_2.A0(-1279285744, p3, -1,
                "com.game.play.mate.ui.community.EditorGameCardUI.<anonymous>.<anonymous> (GameCard.kt:294)")
        }
        val modifier = androidx.compose.ui.b0_2.c0
        val horizontalPadding = 16f
        val paddedModifier = androidx.compose.foundation.layout.d5_2.v(modifier, h_2.g(horizontalPadding), 0f,
            h_2.g(horizontalPadding), 0f, 10, null)
        val viewModel = dg
        val onClose = onCloseReEditor
        val arrangement = androidx.compose.foundation.layout.q_2.a
        val verticalArrangement = arrangement.y()
        val alignment = e_2.a

        // Column node
        val columnPolicy = j0_2.b(verticalArrangement, alignment.u(), s, 0)
        val columnKeyHash = v_2.l(s, 0).hashCode()
        val columnLocals = s.C()
        val columnModifier = m_2.n(s, paddedModifier)
        val node = g_2.s1
        val columnFactory = node.a()
        // Every node block repeats this sequence. Each s.Y() is closed by its own s.H(): the
        // column by the last one, the row after the close button, the title box after the title,
        // and the button box after the button.
        if (s.s() == null) {
            v_2.r()
        }
        s.Y()
        if (s.l()) {
            s.l0(columnFactory)
        } else {
            s.D()
        }
        val columnUpdater = x7_2.d(s)
        x7_2.n(columnUpdater, columnPolicy, node.e())
        x7_2.n(columnUpdater, columnLocals, node.g())
        val columnSetKeyHash = node.b()
        // The key hash is written only on the s.l() path or when the stored value differs, so an
        // unchanged node skips the write.
        if (columnUpdater.l() || columnUpdater.R() != columnKeyHash) {
            columnUpdater.F(columnKeyHash)
            columnUpdater.r(columnKeyHash, columnSetKeyHash)
        }
        x7_2.n(columnUpdater, columnModifier, node.f())
        m6_2.a(j6_2.i(modifier, h_2.g(18f)), s, 6)

        // Header row node
        val centerVertically = alignment.q()
        val rowPolicy = u5_2.e(arrangement.w(), centerVertically, s, 48)
        val rowKeyHash = v_2.l(s, 0).hashCode()
        val rowLocals = s.C()
        val rowModifier = m_2.n(s, modifier)
        val rowFactory = node.a()
        if (s.s() == null) {
            v_2.r()
        }
        s.Y()
        if (s.l()) {
            s.l0(rowFactory)
        } else {
            s.D()
        }
        val rowUpdater = x7_2.d(s)
        x7_2.n(rowUpdater, rowPolicy, node.e())
        x7_2.n(rowUpdater, rowLocals, node.g())
        val rowSetKeyHash = node.b()
        if (rowUpdater.l() || rowUpdater.R() != rowKeyHash) {
            rowUpdater.F(rowKeyHash)
            rowUpdater.r(rowKeyHash, rowSetKeyHash)
        }
        x7_2.n(rowUpdater, rowModifier, node.f())
        val rowScope = y5_2.a

        // Title box node, weighted to fill the row
        val center = alignment.i()
        val weightModifier = x5_2.p(rowScope, modifier, 1.0f, false, 2, null)
        val titleBoxPolicy = x_2.k(center, false)
        val titleBoxKeyHash = v_2.l(s, 0).hashCode()
        val titleBoxLocals = s.C()
        val titleBoxModifier = m_2.n(s, weightModifier)
        val titleBoxFactory = node.a()
        if (s.s() == null) {
            v_2.r()
        }
        s.Y()
        if (s.l()) {
            s.l0(titleBoxFactory)
        } else {
            s.D()
        }
        val titleBoxUpdater = x7_2.d(s)
        x7_2.n(titleBoxUpdater, titleBoxPolicy, node.e())
        x7_2.n(titleBoxUpdater, titleBoxLocals, node.g())
        val titleBoxSetKeyHash = node.b()
        if (titleBoxUpdater.l() || titleBoxUpdater.R() != titleBoxKeyHash) {
            titleBoxUpdater.F(titleBoxKeyHash)
            titleBoxUpdater.r(titleBoxKeyHash, titleBoxSetKeyHash)
        }
        x7_2.n(titleBoxUpdater, titleBoxModifier, node.f())
        pc0.t("我的三角洲行动名片", null, 0L, null, a0_2.m(16), null, v0_2.b.c(),
            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, s, 1597446, 0, 262062)
        s.H()

        val iconButtonModifier = j6_2.w(modifier, h_2.g(25f))
        val composables = GameCardComposables.INSTANCE
        un_2.b0(onClose, iconButtonModifier, false, null, null, null, composables.closeIconContent(), s, 1572912, 60)
        s.H()

        // smallGap also sets the submit button's shape, so changing it changes both the spacing
        // and that shape.
        val smallGap = 12f
        m6_2.a(j6_2.i(modifier, h_2.g(smallGap)), s, 6)
        pc0.t("游戏昵称", null, 0L, null, a0_2.m(15), null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, s, 24582, 0, 262126)
        val labelGap = 8f
        m6_2.a(j6_2.i(modifier, h_2.g(labelGap)), s, 6)
        val nickname = viewModel.getNickname()
        // Each s.v0(key)/s.n0() pair brackets one remembered lambda. The keys are distinct
        // constants and must not be shared.
        s.v0(202162047)
        val nicknameChanged = s.T(viewModel)
        var onNicknameChange = s.R()
        // The lambda is rebuilt only when viewModel changed or the slot still holds the b0_2.a.a()
        // value. Otherwise the stored one is reused.
        if (nicknameChanged || onNicknameChange == b0_2.a.a()) {
            onNicknameChange = { value: String ->
                if (value.length <= 14) {
                    viewModel.setNickname(value)
                }
            }
            s.F(onNicknameChange)
        }
        s.n0()
        GameCardKt.inputField(nickname, onNicknameChange as (String) -> Unit, "请输入", null, false, false, s, 384, 56)

        // sectionGap sets the spacing before both the UID and demand sections.
        val sectionGap = 28f
        m6_2.a(j6_2.i(modifier, h_2.g(sectionGap)), s, 6)
        pc0.t("游戏UID", null, 0L, null, a0_2.m(15), null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, s, 24582, 0, 262126)
        m6_2.a(j6_2.i(modifier, h_2.g(labelGap)), s, 6)
        val uid = viewModel.getUid()
        s.v0(202172985)
        val uidChanged = s.T(viewModel)
        var onUidChange = s.R()
        if (uidChanged || onUidChange == b0_2.a.a()) {
            onUidChange = { value: String ->
                if (value.length <= 20) {
                    viewModel.setUid(value)
                }
            }
            s.F(onUidChange)
        }
        s.n0()
        GameCardKt.inputField(uid, onUidChange as (String) -> Unit, "请输入", null, true, false, s, 24960, 40)

        m6_2.a(j6_2.i(modifier, h_2.g(sectionGap)), s, 6)
        pc0.t("需求", null, 0L, null, a0_2.m(15), null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, s, 24582, 0, 262126)
        m6_2.a(j6_2.i(modifier, h_2.g(labelGap)), s, 6)
        val demand = viewModel.getDemand()
        s.v0(202184680)
        val demandChanged = s.T(viewModel)
        var onDemandChange = s.R()
        if (demandChanged || onDemandChange == b0_2.a.a()) {
            onDemandChange = { value: String ->
                if (value.length <= 40) {
                    viewModel.setDemand(value)
                }
            }
            s.F(onDemandChange)
        }
        s.n0()
        // Only this field gets an explicit 72-unit modifier, which sizes it larger than the two
        // single-value fields.
        GameCardKt.inputField(demand, onDemandChange as (String) -> Unit, "请输入", j6_2.i(modifier, h_2.g(72f)),
            false, false, s, 200064, 16)
        m6_2.a(j6_2.i(modifier, h_2.g(35f)), s, 6)

        // Button box node, full width
        val buttonBoxAlignment = alignment.i()
        val fullWidthModifier = j6_2.h(modifier, 0f, 1, null)
        val buttonBoxPolicy = x_2.k(buttonBoxAlignment, false)
        val buttonBoxKeyHash = v_2.l(s, 0).hashCode()
        val buttonBoxLocals = s.C()
        val buttonBoxModifier = m_2.n(s, fullWidthModifier)
        val buttonBoxFactory = node.a()
        if (s.s() == null) {
            v_2.r()
        }
        s.Y()
        if (s.l()) {
            s.l0(buttonBoxFactory)
        } else {
            s.D()
        }
        val buttonBoxUpdater = x7_2.d(s)
        x7_2.n(buttonBoxUpdater, buttonBoxPolicy, node.e())
        x7_2.n(buttonBoxUpdater, buttonBoxLocals, node.g())
        val buttonBoxSetKeyHash = node.b()
        if (buttonBoxUpdater.l() || buttonBoxUpdater.R() != buttonBoxKeyHash) {
            buttonBoxUpdater.F(buttonBoxKeyHash)
            buttonBoxUpdater.r(buttonBoxKeyHash, buttonBoxSetKeyHash)
        }
        x7_2.n(buttonBoxUpdater, buttonBoxModifier, node.f())

        val buttonModifier = j6_2.y(modifier, h_2.g(282f), h_2.g(48f))
        val buttonShape = k0.o_2.h(h_2.g(smallGap))
        val color = n2_2.b
        val buttonColors = s3_2(p2_2.d(4278965642L), color.w(), color.e(), color.e(), null)
        s.v0(-1781399974)
        val submitChanged = s.T(viewModel)
        var onSubmit = s.R()
        if (submitChanged || onSubmit == b0_2.a.a()) {
            onSubmit = { viewModel.submitCard() }
            s.F(onSubmit)
        }
        s.n0()
        y4_2.n(onSubmit as () -> Unit, buttonModifier, false, buttonShape, buttonColors, null, null, null, null,
            composables.submitButtonContent(), s, 805330992, 484)
        s.H()
        m6_2.a(j6_2.i(modifier, h_2.g(29f)), s, 6)
        s.H()
        // Closes the trace opened at the start, under the same check.
        if (androidx.compose.runtime.l0_2.l0()) {
            androidx.compose.runtime.l0_2.z0()
        }
    }

}
