package app.community

import androidx.compose.foundation.layout.j0_2
import androidx.compose.foundation.layout.j6_2
import androidx.compose.foundation.layout.m0_2
import androidx.compose.foundation.layout.m6_2
import androidx.compose.foundation.layout.x_2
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
import com.game.play.mate.ui.community.CommunityModelView
import m3.a0_2
import m3.h_2
import p2.g_2

/**
 * Renders a title, a description and one button; the button only sets the view model's user role
 * to -1 and changes nothing else.
 */
class KickOutDialogContent(
    val title: String,
    val viewModel: CommunityModelView,
    val description: String,
) : Function3<m0_2, b0_2, Int, Unit> {
  private fun resetSelection(viewModel: CommunityModelView) {
    viewModel.setUserRole(-1)
  }

  @o_2
  @t_2(applier = "androidx.compose.ui.UiComposable")
  fun CardContent(card: m0_2, composer: b0_2, changed: Int) {
    // Skip when nothing changed since the last composition
    if ((changed and 0x11) == 16 && composer.p()) {
      composer.f0()
      return
    }
    // This start call and the end call at the bottom stay paired under the same check, so either
    // both run or neither does.
    if (androidx.compose.runtime.l0_2.l0()) {
      androidx.compose.runtime.l0_2.A0(
        1293370867,
        changed,
        -1,
        "com.game.play.mate.ui.community.KickOutDialog.<anonymous>.<anonymous> (CommunityGroupUIFragment.kt:394)",
      )
    }
    val alignment = e_2.a
    val centerHorizontally = alignment.m()
    val modifier = androidx.compose.ui.b0_2.c0
    val columnModifier = j6_2.h(modifier, 0.0F, 1, null)

    // Column holding the whole dialog content
    val columnPolicy = j0_2.b(
      androidx.compose.foundation.layout.q_2.a.y(),
      centerHorizontally,
      composer,
      48,
    )
    val columnHash = v_2.l(composer, 0).hashCode()
    val columnLocals = composer.C()
    val columnMaterialized = m_2.n(composer, columnModifier)
    val node = g_2.s1
    val columnFactory = node.a()
    if (composer.s() == null) {
      v_2.r()
    }
    // The column's node opened here is closed by the final composer.H(), so every child below is
    // emitted inside the column.
    composer.Y()
    if (composer.l()) {
      composer.l0(columnFactory)
    } else {
      composer.D()
    }
    val columnUpdater = x7_2.d(composer)
    x7_2.n(columnUpdater, columnPolicy, node.e())
    x7_2.n(columnUpdater, columnLocals, node.g())
    val columnSetHash = node.b()
    // The hash is rewritten only when the node is being inserted or the stored hash differs from
    // the current one.
    if (columnUpdater.l() || columnUpdater.R() != columnHash) {
      columnUpdater.F(columnHash)
      columnUpdater.r(columnHash, columnSetHash)
    }
    x7_2.n(columnUpdater, columnMaterialized, node.f())

    // The 24 gap is reused before the title and before the button; the 12 gap also sets the
    // button's corner size.
    val sectionGap = 24f
    m6_2.a(
      j6_2.i(modifier, h_2.g(sectionGap)),
      composer,
      6,
    )
    val titleSize = a0_2.m(16)
    val titleWeight = v0_2.b.c()
    val colors = n2_2.b
    pc0.t(
      title,
      null,
      colors.a(),
      null,
      titleSize,
      null,
      titleWeight,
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
      262058,
    )

    val smallGap = 12f
    m6_2.a(
      j6_2.i(modifier, h_2.g(smallGap)),
      composer,
      6,
    )

    // Box centering the description
    val boxModifier = androidx.compose.foundation.layout.d5_2.t(
      j6_2.h(modifier, 0.0F, 1, null),
      h_2.g(30f),
      0.0F,
      2,
      null,
    )
    val boxPolicy = x_2.k(alignment.i(), false)
    val boxHash = v_2.l(composer, 0).hashCode()
    val boxLocals = composer.C()
    val boxMaterialized = m_2.n(composer, boxModifier)
    val boxFactory = node.a()
    if (composer.s() == null) {
      v_2.r()
    }
    // This node is closed by the composer.H() right after the description, so the description is
    // the box's only child.
    composer.Y()
    if (composer.l()) {
      composer.l0(boxFactory)
    } else {
      composer.D()
    }
    val boxUpdater = x7_2.d(composer)
    x7_2.n(boxUpdater, boxPolicy, node.e())
    x7_2.n(boxUpdater, boxLocals, node.g())
    val boxSetHash = node.b()
    if (boxUpdater.l() || boxUpdater.R() != boxHash) {
      boxUpdater.F(boxHash)
      boxUpdater.r(boxHash, boxSetHash)
    }
    x7_2.n(boxUpdater, boxMaterialized, node.f())
    pc0.t(
      description,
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
      262126,
    )
    // Closes the box, which must happen before the next spacer so that spacer lands in the column.
    composer.H()

    m6_2.a(
      j6_2.i(modifier, h_2.g(sectionGap)),
      composer,
      6,
    )
    // The button has a fixed size of 282 by 48 rather than filling the width.
    val buttonModifier = j6_2.y(
      modifier,
      h_2.g(282f),
      h_2.g(48f),
    )
    val shape = k0.o_2.h(h_2.g(smallGap))
    val buttonColors = s3_2(
      p2_2.d(0xFF0BD58A),
      colors.w(),
      colors.e(),
      colors.e(),
    )

    // Remembered click handler, recreated when the view model changes
    composer.v0(512484891)
    val modelChanged = composer.T(viewModel)
    var remembered = composer.R()
    // The lambda is built only on first composition or when the view model changes; otherwise the
    // stored one is reused.
    if (modelChanged || remembered == b0_2.a.a()) {
      remembered = { resetSelection(viewModel) }
      composer.F(remembered)
    }
    @Suppress("UNCHECKED_CAST")
    val clickKnow = remembered as () -> Unit
    // Closes the group opened with key 512484891, before the button is emitted.
    composer.n0()

    y4_2.n(
      clickKnow,
      buttonModifier,
      false,
      shape,
      buttonColors,
      null,
      null,
      null,
      null,
      CommunityComposables.instance.getIKnowButtonLambda(),
      composer,
      805330992,
      484,
    )
    m6_2.a(
      j6_2.i(modifier, h_2.g(22f)),
      composer,
      6,
    )
    composer.H()
    if (androidx.compose.runtime.l0_2.l0()) {
      androidx.compose.runtime.l0_2.z0()
    }
  }

  override fun invoke(p1: m0_2, p2: b0_2, p3: Int) {
    CardContent(p1, p2, p3)
  }
}
