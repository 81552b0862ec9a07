package chat.titlebar

import androidx.compose.foundation.layout.j0_2
import androidx.compose.foundation.layout.j6_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.foundation.layout.u5_2
import androidx.compose.foundation.layout.x5_2
import androidx.compose.foundation.layout.y5_2
import androidx.compose.foundation.v2_2
import androidx.compose.material3.pc0
import androidx.compose.material3.un_2
import androidx.compose.runtime.b0_2
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.t_2
import androidx.compose.runtime.v_2
import androidx.compose.runtime.x7_2
import androidx.compose.ui.e_2
import androidx.compose.ui.m_2
import c3.v0_2
import m3.a0_2
import m3.h_2
import n1.w_2
import p2.g_2
import sq.o2_2
import sr.a_2
import sr.p_2
import sr.q_2

/**
 * Holds the title bar's composable pieces as single instances, built once when this object loads,
 * so every use shares the same lambda objects.
 */
internal object ChatTitleBarSingletons {

  /**
   * Each lambda's key here must equal the key its body passes to l0_2.A0, so the two trace entries
   * line up; change both together.
   */
  @JvmField
  var lambda1: p_2<b0_2, Int, o2_2> = w_2.c(
    -716630400,
    false,
    EmptyContent
  ) as p_2<b0_2, Int, o2_2>

  @JvmField
  var lambda2: p_2<b0_2, Int, o2_2> = w_2.c(
    172950086,
    false,
    BackIcon
  ) as p_2<b0_2, Int, o2_2>

  @JvmField
  var lambda3: p_2<b0_2, Int, o2_2> = w_2.c(
    1446986174,
    false,
    TitleContent
  ) as p_2<b0_2, Int, o2_2>

  @JvmField
  var lambda4: p_2<b0_2, Int, o2_2> = w_2.c(
    -1953533257,
    false,
    TipsIcon
  ) as p_2<b0_2, Int, o2_2>

  @JvmField
  var lambda5: p_2<b0_2, Int, o2_2> = w_2.c(
    114924206,
    false,
    AddFriendIcon
  ) as p_2<b0_2, Int, o2_2>

  @JvmField
  var lambda6: p_2<b0_2, Int, o2_2> = w_2.c(
    -925367633,
    false,
    TopicMembersIcon
  ) as p_2<b0_2, Int, o2_2>

  /**
   * Unlike the others, this one takes a leading x5_2 scope, so it needs the three-argument q_2
   * type.
   */
  @JvmField
  var lambda7: q_2<x5_2, b0_2, Int, o2_2> = w_2.c(
    -312726347,
    false,
    ActionsContent
  ) as q_2<x5_2, b0_2, Int, o2_2>

  fun getLambda1(): p_2<b0_2, Int, o2_2> {
    return lambda1
  }

  fun getLambda2(): p_2<b0_2, Int, o2_2> {
    return lambda2
  }

  fun getLambda3(): p_2<b0_2, Int, o2_2> {
    return lambda3
  }

  fun getLambda4(): p_2<b0_2, Int, o2_2> {
    return lambda4
  }

  fun getLambda5(): p_2<b0_2, Int, o2_2> {
    return lambda5
  }

  fun getLambda6(): p_2<b0_2, Int, o2_2> {
    return lambda6
  }

  fun getLambda7(): q_2<x5_2, b0_2, Int, o2_2> {
    return lambda7
  }

  object EmptyContent : p_2<b0_2, Int, o2_2> {
    @o_2
    @t_2(applier = "androidx.compose.ui.UiComposable")
    fun content(
      composer: b0_2,
      changed: Int
    ) {
      // Low bits equal to 2 with composer.p() true means nothing this body reads has changed, so
      // f0 keeps the earlier output and the body is skipped.
      if ((changed and 3) == 2 && composer.p()) {
        composer.f0()
        return
      }
      // Trace markers run only while l0_2.l0() is on; each A0 must be paired with the z0 at the
      // end of the body.
      if (l0_2.l0()) {
        l0_2.A0(-716630400, changed, -1, "com.game.play.mate.chat.titleBar.ComposableSingletons\$ChatTitleBarKt.lambda-1.<anonymous> (ChatTitleBar.kt:88)")
      }
      if (l0_2.l0()) {
        l0_2.z0()
      }
    }

    override fun invoke(composer: b0_2, changed: Int): o2_2 {
      content(composer, changed)
      return o2_2.a
    }
  }

  object BackIcon : p_2<b0_2, Int, o2_2> {
    @o_2
    @t_2(applier = "androidx.compose.ui.UiComposable")
    fun content(
      composer: b0_2,
      changed: Int
    ) {
      if ((changed and 3) == 2 && composer.p()) {
        composer.f0()
        return
      }
      if (l0_2.l0()) {
        l0_2.A0(172950086, changed, -1, "com.game.play.mate.chat.titleBar.ComposableSingletons\$ChatTitleBarKt.lambda-2.<anonymous> (ChatTitleBar.kt:68)")
      }
      v2_2.d(u2.e_2.c(com.tencent.qcloud.tuikit.tuichat.R.drawable.chat_back, composer, 0), "Localized description", null, null, null, 0.0f, null, composer, 48, 124)
      if (l0_2.l0()) {
        l0_2.z0()
      }
    }

    override fun invoke(composer: b0_2, changed: Int): o2_2 {
      content(composer, changed)
      return o2_2.a
    }
  }

  object TitleContent : p_2<b0_2, Int, o2_2> {
    @JvmStatic
    fun onBackClick(): o2_2 {
      return o2_2.a
    }

    @o_2
    @t_2(applier = "androidx.compose.ui.UiComposable")
    fun content(
      composer: b0_2,
      changed: Int
    ) {
      if ((changed and 3) == 2 && composer.p()) {
        composer.f0()
        return
      }
      if (l0_2.l0()) {
        l0_2.A0(1446986174, changed, -1, "com.game.play.mate.chat.titleBar.ComposableSingletons\$ChatTitleBarKt.lambda-3.<anonymous> (ChatTitleBar.kt:63)")
      }
      val modifierCompanion = androidx.compose.ui.b0_2.c0
      val arrangement = androidx.compose.foundation.layout.q_2.a
      val verticalArrangement = arrangement.y()
      val alignment = e_2.a
      // Outer column node
      val columnMeasurePolicy = j0_2.b(verticalArrangement, alignment.u(), composer, 0)
      val columnKeyHash = v_2.l(composer, 0).hashCode()
      val columnLocalMap = composer.C()
      val columnModifier = m_2.n(composer, modifierCompanion)
      val nodeCompanion = g_2.s1
      val columnFactory = nodeCompanion.a()
      // Emitting a node needs an applier; v_2.r() handles the case where the composer has none.
      if (composer.s() == null) {
        v_2.r()
      }
      composer.Y()
      // On first insertion a new node is built from the factory. Otherwise the existing node is
      // reused and only its properties are refreshed below.
      if (composer.l()) {
        composer.l0(columnFactory)
      } else {
        composer.D()
      }
      val columnUpdater = x7_2.d(composer)
      x7_2.n(columnUpdater, columnMeasurePolicy, nodeCompanion.e())
      x7_2.n(columnUpdater, columnLocalMap, nodeCompanion.g())
      val setColumnKeyHash = nodeCompanion.b()
      // The key hash is written only on insertion or when it differs, so unchanged recompositions
      // skip this write.
      if (columnUpdater.l() || columnUpdater.R() != columnKeyHash) {
        columnUpdater.F(columnKeyHash)
        columnUpdater.r(columnKeyHash, setColumnKeyHash)
      }
      x7_2.n(columnUpdater, columnModifier, nodeCompanion.f())
      val columnScope = n0_2.a
      // Inner row node: back button and nickname
      val centerVertically = alignment.q()
      // Items are vertically centred; 48 flags the centred alignment as a stable argument.
      val rowMeasurePolicy = u5_2.e(arrangement.w(), centerVertically, composer, 48)
      val rowKeyHash = v_2.l(composer, 0).hashCode()
      val rowLocalMap = composer.C()
      val rowModifier = m_2.n(composer, modifierCompanion)
      val rowFactory = nodeCompanion.a()
      if (composer.s() == null) {
        v_2.r()
      }
      composer.Y()
      if (composer.l()) {
        composer.l0(rowFactory)
      } else {
        composer.D()
      }
      val rowUpdater = x7_2.d(composer)
      x7_2.n(rowUpdater, rowMeasurePolicy, nodeCompanion.e())
      x7_2.n(rowUpdater, rowLocalMap, nodeCompanion.g())
      val setRowKeyHash = nodeCompanion.b()
      if (rowUpdater.l() || rowUpdater.R() != rowKeyHash) {
        rowUpdater.F(rowKeyHash)
        rowUpdater.r(rowKeyHash, setRowKeyHash)
      }
      x7_2.n(rowUpdater, rowModifier, nodeCompanion.f())
      val rowScope = y5_2.a
      // The v0/n0 group keeps the remembered back callback in a fixed slot. Its key must stay
      // unique within this body.
      composer.v0(813264704)
      var remembered = composer.R()
      // A new callback is made only when the slot holds the empty marker, so one instance survives
      // recompositions and the button doesn't see a changed lambda.
      if (remembered === b0_2.a.a()) {
        remembered = object : a_2<o2_2> {
          override fun invoke(): o2_2 = onBackClick()
        }
        composer.F(remembered)
      }
      val backClick = remembered as a_2<o2_2>
      composer.n0()
      // The back button is a 30 dp square, and getLambda2 draws the back icon inside it.
      un_2.b0(backClick, j6_2.w(modifierCompanion, h_2.g(30.0f)), false, null, null, null, ChatTitleBarSingletons.getLambda2(), composer, 1572918, 60)
      pc0.t(
        "\u6635\u79f0\u67d0\u67d0\u67d0\u6635\u79f0\u67d0\u67d0\u67d0\u6635\u79f0\u67d0\u67d0\u67d0\u6635\u79f0\u67d0\u67d0\u67d0\u6635\u79f0\u67d0\u67d0\u67d0\u6635\u79f0\u67d0\u67d0\u67d0\u6635\u79f0\u67d0\u67d0\u67d0",
        j6_2.D(modifierCompanion, 0.0f, h_2.g(250.0f), 1, null),
        0L,
        null,
        a0_2.m(16),
        null,
        v0_2.b.c(),
        null,
        0L,
        null,
        null,
        0L,
        j3.v_2.b.c(),
        false,
        1,
        0,
        null,
        null,
        composer,
        1597494,
        24960,
        241580
      )
      // The first H closes the row and the second closes the column. Removing or reordering either
      // leaves the groups unbalanced.
      composer.H()
      composer.H()
      if (l0_2.l0()) {
        l0_2.z0()
      }
    }

    override fun invoke(composer: b0_2, changed: Int): o2_2 {
      content(composer, changed)
      return o2_2.a
    }
  }

  object TipsIcon : p_2<b0_2, Int, o2_2> {
    @o_2
    @t_2(applier = "androidx.compose.ui.UiComposable")
    fun content(
      composer: b0_2,
      changed: Int
    ) {
      if ((changed and 3) == 2 && composer.p()) {
        composer.f0()
        return
      }
      if (l0_2.l0()) {
        l0_2.A0(-1953533257, changed, -1, "com.game.play.mate.chat.titleBar.ComposableSingletons\$ChatTitleBarKt.lambda-4.<anonymous> (ChatTitleBar.kt:36)")
      }

      v2_2.d(u2.e_2.c(com.game.play.mate.R.mipmap.ic_community_tips, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124)

      if (l0_2.l0()) {
        l0_2.z0()
      }
    }

    override fun invoke(composer: b0_2, changed: Int): o2_2 {
      content(composer, changed)
      return o2_2.a
    }
  }

  object AddFriendIcon : p_2<b0_2, Int, o2_2> {
    @o_2
    @t_2(applier = "androidx.compose.ui.UiComposable")
    fun content(
      composer: b0_2,
      changed: Int
    ) {
      if ((changed and 3) == 2 && composer.p()) {
        composer.f0()
        return
      }
      if (l0_2.l0()) {
        l0_2.A0(114924206, changed, -1, "com.game.play.mate.chat.titleBar.ComposableSingletons\$ChatTitleBarKt.lambda-5.<anonymous> (ChatTitleBar.kt:43)")
      }

      v2_2.d(u2.e_2.c(com.game.play.mate.R.mipmap.ic_community_add_friend, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124)

      if (l0_2.l0()) {
        l0_2.z0()
      }
    }

    override fun invoke(composer: b0_2, changed: Int): o2_2 {
      content(composer, changed)
      return o2_2.a
    }
  }

  object TopicMembersIcon : p_2<b0_2, Int, o2_2> {
    @o_2
    @t_2(applier = "androidx.compose.ui.UiComposable")
    fun content(
      composer: b0_2,
      changed: Int
    ) {
      if ((changed and 3) == 2 && composer.p()) {
        composer.f0()
        return
      }
      if (l0_2.l0()) {
        l0_2.A0(-925367633, changed, -1, "com.game.play.mate.chat.titleBar.ComposableSingletons\$ChatTitleBarKt.lambda-6.<anonymous> (ChatTitleBar.kt:51)")
      }

      v2_2.d(u2.e_2.c(com.game.play.mate.R.mipmap.ic_community_topic_members, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124)

      if (l0_2.l0()) {
        l0_2.z0()
      }
    }

    override fun invoke(composer: b0_2, changed: Int): o2_2 {
      content(composer, changed)
      return o2_2.a
    }
  }

  object ActionsContent : q_2<x5_2, b0_2, Int, o2_2> {
    @JvmStatic
    fun onTipsClick(): o2_2 {
      return o2_2.a
    }

    @JvmStatic
    fun onAddFriendClick(): o2_2 {
      return o2_2.a
    }

    @JvmStatic
    fun onTopicMembersClick(): o2_2 {
      return o2_2.a
    }

    @o_2
    @t_2(applier = "androidx.compose.ui.UiComposable")
    fun content(
      centerAlignedTopAppBar: x5_2,
      composer: b0_2,
      changed: Int
    ) {
      // The scope argument is never read, so only bits 0 and 4 (mask 0x11) are checked. A value of
      // 16 means bit 4 is set and bit 0 is clear, which allows skipping.
      if ((changed and 0x11) == 16 && composer.p()) {
        composer.f0()
        return
      }
      if (l0_2.l0()) {
        l0_2.A0(-312726347, changed, -1, "com.game.play.mate.chat.titleBar.ComposableSingletons\$ChatTitleBarKt.lambda-7.<anonymous> (ChatTitleBar.kt:34)")
      }
      val modifierCompanion = androidx.compose.ui.b0_2.c0
      // Row node holding the three action buttons
      val rowMeasurePolicy = u5_2.e(androidx.compose.foundation.layout.q_2.a.w(), e_2.a.w(), composer, 0)
      val rowKeyHash = v_2.l(composer, 0).hashCode()
      val rowLocalMap = composer.C()
      val rowModifier = m_2.n(composer, modifierCompanion)
      val nodeCompanion = g_2.s1
      val rowFactory = nodeCompanion.a()
      if (composer.s() == null) {
        v_2.r()
      }
      composer.Y()
      if (composer.l()) {
        composer.l0(rowFactory)
      } else {
        composer.D()
      }
      val rowUpdater = x7_2.d(composer)
      x7_2.n(rowUpdater, rowMeasurePolicy, nodeCompanion.e())
      x7_2.n(rowUpdater, rowLocalMap, nodeCompanion.g())
      val setRowKeyHash = nodeCompanion.b()
      if (rowUpdater.l() || rowUpdater.R() != rowKeyHash) {
        rowUpdater.F(rowKeyHash)
        rowUpdater.r(rowKeyHash, setRowKeyHash)
      }
      x7_2.n(rowUpdater, rowModifier, nodeCompanion.f())
      val rowScope = y5_2.a
      // Each button gets its own group key so its remembered callback keeps its slot even if
      // another button is added or removed.
      composer.v0(-2066326897)
      var rememberedTips = composer.R()
      val composerCompanion = b0_2.a
      if (rememberedTips === composerCompanion.a()) {
        rememberedTips = object : a_2<o2_2> {
          override fun invoke(): o2_2 = onTipsClick()
        }
        composer.F(rememberedTips)
      }
      val tipsClick = rememberedTips as a_2<o2_2>
      composer.n0()
      // One size is shared by all three buttons so they stay equal; changing it resizes them
      // together.
      val buttonSize = 30f
      val tipsModifier = j6_2.w(modifierCompanion, h_2.g(buttonSize))
      val singletons = ChatTitleBarSingletons
      un_2.b0(tipsClick, tipsModifier, false, null, null, null, singletons.getLambda4(), composer, 1572918, 60)
      composer.v0(-2066318161)
      var rememberedAddFriend = composer.R()
      if (rememberedAddFriend === composerCompanion.a()) {
        rememberedAddFriend = object : a_2<o2_2> {
          override fun invoke(): o2_2 = onAddFriendClick()
        }
        composer.F(rememberedAddFriend)
      }
      val addFriendClick = rememberedAddFriend as a_2<o2_2>
      composer.n0()
      un_2.b0(addFriendClick, j6_2.w(modifierCompanion, h_2.g(buttonSize)), false, null, null, null, singletons.getLambda5(), composer, 1572918, 60)
      composer.v0(-2066309201)
      var rememberedTopicMembers = composer.R()
      if (rememberedTopicMembers === composerCompanion.a()) {
        rememberedTopicMembers = object : a_2<o2_2> {
          override fun invoke(): o2_2 = onTopicMembersClick()
        }
        composer.F(rememberedTopicMembers)
      }
      val topicMembersClick = rememberedTopicMembers as a_2<o2_2>
      composer.n0()
      un_2.b0(topicMembersClick, j6_2.w(modifierCompanion, h_2.g(buttonSize)), false, null, null, null, singletons.getLambda6(), composer, 1572918, 60)
      // Closes the single row opened above; there is no outer column here, so one H is enough.
      composer.H()
      if (l0_2.l0()) {
        l0_2.z0()
      }
    }

    override fun invoke(centerAlignedTopAppBar: x5_2, composer: b0_2, changed: Int): o2_2 {
      content(centerAlignedTopAppBar, composer, changed)
      return o2_2.a
    }
  }
}
