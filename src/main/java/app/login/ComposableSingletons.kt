package app.login

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.v2_2
import androidx.compose.material3.dq_2
import androidx.compose.material3.j00
import androidx.compose.material3.p1_2
import androidx.compose.material3.pc0
import androidx.compose.material3.qh0
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.n2_2
import androidx.compose.ui.graphics.p2_2
import com.game.play.mate.R
import m3.a0_2
import n1.w_2
import u2.e_2

/** Composable lambda singletons used by the complete-user-info screen. */
object ComposableSingletons {
    /**
     * Each lambda gets a fixed integer key, and the same key is passed to traceEventStart so trace
     * output can be matched to it.
     */
    var topBarTitle: (Composer, Int) -> Unit =
        w_2.c(
            -312684144,
            false,
            { composer: Composer, changed: Int ->
                if ((changed and 0b11) != 0b10 || !composer.skipping) {
                    // Runs when the low two bits of changed differ from 0b10 or the composer is
                    // not skipping. Otherwise the else branch skips the whole group.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -312684144,
                            changed,
                            -1,
                            "com.game.play.mate.ui.login.ComposableSingletons\$CompleteUserInfoActivityKt.lambda-1.<anonymous> (CompleteUserInfoActivity.kt:88)"
                        )
                    }
                    // Closes the trace section opened above. Both calls test the same flag so that
                    // start and end stay paired.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping leaves what this group emitted last time in place instead of
                    // running the body again.
                    composer.skipToGroupEnd()
                }
            }
        ) as (Composer, Int) -> Unit
        /**
         * The setter is private so callers outside the object can only read these lambdas. They
         * are built once, when the object is first accessed.
         */
        private set

    var topBarNavigationIcon: (Composer, Int) -> Unit =
        w_2.c(
            -547957682,
            false,
            { composer: Composer, changed: Int ->
                if ((changed and 0b11) != 0b10 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -547957682,
                            changed,
                            -1,
                            "com.game.play.mate.ui.login.ComposableSingletons\$CompleteUserInfoActivityKt.lambda-2.<anonymous> (CompleteUserInfoActivity.kt:101)"
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        ) as (Composer, Int) -> Unit
        private set

    var topBar: (Composer, Int) -> Unit =
        w_2.c(
            -1370104043,
            false,
            { composer: Composer, changed: Int ->
                if ((changed and 0b11) != 0b10 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1370104043,
                            changed,
                            -1,
                            "com.game.play.mate.ui.login.ComposableSingletons\$CompleteUserInfoActivityKt.lambda-3.<anonymous> (CompleteUserInfoActivity.kt:82)"
                        )
                    }
                    val colors = qh0.a.E(n2_2.b.s(), 0L, 0L, dq_2.a.a(composer, dq_2.b).L0(), 0L, 0L, composer, qh0.k shl 18 or 6, 54)
                    p1_2.c0(
                        topBarTitle,
                        null,
                        topBarNavigationIcon,
                        null,
                        0.0f,
                        null,
                        colors,
                        null,
                        composer,
                        390,
                        186
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        ) as (Composer, Int) -> Unit
        private set

    var screenContent: (PaddingValues, Composer, Int) -> Unit =
        w_2.c(
            -1903168406,
            false,
            { innerPadding: PaddingValues, composer: Composer, changed: Int ->
                var dirty = changed
                // If bits 1 and 2 are both clear, the caller did not report innerPadding's state,
                // so it is compared here. 0b0100 marks it changed and 0b0010 marks it unchanged.
                if ((dirty and 0b0110) == 0) {
                    dirty = dirty or
                            (if (composer.changed(innerPadding)) 0b0100 else 0b0010)
                }
                // Bits 0, 1 and 4 must read exactly 0b10010 to skip. For example, with changed =
                // 0b10000 and innerPadding unchanged, dirty is 0b10010 and the body is skipped if
                // the composer is skipping. If innerPadding changed, dirty is 0b10100, the masked
                // value is 0b10000, and the body runs.
                if ((dirty and 0b10011) != 0b10010 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1903168406,
                            dirty,
                            -1,
                            "com.game.play.mate.ui.login.ComposableSingletons\$CompleteUserInfoActivityKt.lambda-4.<anonymous> (CompleteUserInfoActivity.kt:110)"
                        )
                    }
                    // Masking with 0b1110 forwards only innerPadding's bits 1 to 3 and drops bit 0
                    // and bit 4.
                    CompleteUserInfoUI(
                        innerPadding,
                        composer,
                        dirty and 0b1110
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        ) as (PaddingValues, Composer, Int) -> Unit
        private set

    var screen: (Composer, Int) -> Unit =
        w_2.c(
            249137753,
            false,
            { composer: Composer, changed: Int ->
                if ((changed and 0b11) != 0b10 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            249137753,
                            changed,
                            -1,
                            "com.game.play.mate.ui.login.ComposableSingletons\$CompleteUserInfoActivityKt.lambda-5.<anonymous> (CompleteUserInfoActivity.kt:79)"
                        )
                    }
                    val containerColor = n2_2.b.w()
                    // topBar and screenContent are properties of this object, so every run passes
                    // the same lambda instances.
                    j00.f(
                        null,
                        topBar,
                        null,
                        null,
                        null,
                        0,
                        containerColor,
                        0L,
                        null,
                        screenContent,
                        composer,
                        806879280,
                        445
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        ) as (Composer, Int) -> Unit
        private set

    var enterButtonLabel: (RowScope, Composer, Int) -> Unit =
        w_2.c(
            1133561444,
            false,
            { _: RowScope, composer: Composer, changed: Int ->
                if ((changed and 0b010001) != 0b010000 || !composer.skipping) {
                    // The RowScope receiver is ignored, so only bits 0 and 4 of changed are
                    // checked. The body is skipped only when they read 0b10000 and the composer is
                    // skipping.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1133561444,
                            changed,
                            -1,
                            "com.game.play.mate.ui.login.ComposableSingletons\$CompleteUserInfoActivityKt.lambda-6.<anonymous> (CompleteUserInfoActivity.kt:211)"
                        )
                    }
                    pc0.t(
                        "\u8fdb\u5165Goup",
                        null,
                        n2_2.b.w(),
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
                        24966,
                        0,
                        262122
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        ) as (RowScope, Composer, Int) -> Unit
        private set

    var userNameHint: (Composer, Int) -> Unit =
        w_2.c(
            1058761274,
            false,
            { composer: Composer, changed: Int ->
                if ((changed and 0b11) != 0b10 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1058761274,
                            changed,
                            -1,
                            "com.game.play.mate.ui.login.ComposableSingletons\$CompleteUserInfoActivityKt.lambda-7.<anonymous> (CompleteUserInfoActivity.kt:231)"
                        )
                    }
                    val fontSize = a0_2.m(14)
                    pc0.t(
                        "\u8bf7\u8f93\u5165\u7528\u6237\u540d",
                        null,
                        p2_2.d(4288256409L),
                        null,
                        fontSize,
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
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        ) as (Composer, Int) -> Unit
        private set

    var clearTextIcon: (Composer, Int) -> Unit =
        w_2.c(
            738487989,
            false,
            { composer: Composer, changed: Int ->
                if ((changed and 0b11) != 0b10 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            738487989,
                            changed,
                            -1,
                            "com.game.play.mate.ui.login.ComposableSingletons\$CompleteUserInfoActivityKt.lambda-8.<anonymous> (CompleteUserInfoActivity.kt:234)"
                        )
                    }
                    v2_2.d(
                        e_2.c(R.mipmap.ic_clear_text, composer, 0),
                        "\u6e05\u7a7a",
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        48,
                        124
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        ) as (Composer, Int) -> Unit
        private set
}
