package app.chat

import androidx.compose.animation.l_2
import androidx.compose.foundation.lazy.i_2
import androidx.compose.foundation.v2_2
import androidx.compose.material3.pc0
import androidx.compose.runtime.b0_2
import androidx.compose.runtime.l0_2
import com.game.play.mate.R
import g0.f0_2
import n1.w_2
import u2.e_2

object `ComposableSingletons$ChatKt` {

    @JvmField
    var lambda1: (i_2, Int, b0_2, Int) -> Unit = w_2.c(
        1639835948, false,
        { itemScope: i_2, index: Int, composer: b0_2, changed: Int ->
            var i = changed
            // Record whether the index changed unless the caller already did.
            if ((changed and 0x30) == 0) {
                i = i or (if (composer.f(index)) 32 else 16)
            }
            // Mask 0x91 tests bits 1, 16 and 128. The body is skipped only when 16 and 128 are
            // set, 1 is clear, and composer.p() is true. Bit 16 comes from the index check above,
            // so a changed index (bit 32) always reaches the else branch.
            if ((i and 0x91) == 144 && composer.p()) {
                composer.f0()
            } else {
                // A0 and z0 are guarded by the same l0_2.l0() check and must stay paired around
                // the body. The string names this lambda and its place in Chat.kt.
                if (l0_2.l0()) {
                    l0_2.A0(
                        1639835948,
                        i,
                        -1,
                        "com.game.play.mate.chat.ComposableSingletons\$ChatKt.lambda-1.<anonymous> (Chat.kt:125)"
                    )
                }
                // Each row's text is "hahaha" followed by its index, so index 3 shows "hahaha3".
                pc0.t(
                    "hahaha$index",
                    null,
                    0L,
                    null,
                    0L,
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
                    0,
                    0,
                    0x3fffe
                )
                if (l0_2.l0()) {
                    l0_2.z0()
                }
            }
        }
    ) as (i_2, Int, b0_2, Int) -> Unit

    @JvmField
    var lambda2: (b0_2, Int) -> Unit = w_2.c(1367366698, false, { composer: b0_2, changed: Int ->
        if ((changed and 3) != 2 || !composer.p()) {
            if (l0_2.l0()) {
                l0_2.A0(
                    1367366698,
                    changed,
                    -1,
                    "com.game.play.mate.chat.ComposableSingletons\$ChatKt.lambda-2.<anonymous> (Chat.kt:153)"
                )
            }
            // Lambdas 2 to 5 differ only in the mipmap drawn and in the second argument. Only
            // lambda5 passes a non-null label there.
            v2_2.d(
                e_2.c(
                    R.mipmap.ic_chat_emoji,
                    composer,
                    0
                ),
                null,
                null,
                null,
                null,
                0.0f,
                null,
                composer,
                0x30,
                0x7c
            )
            if (l0_2.l0()) {
                l0_2.z0()
            }
        } else {
            composer.f0()
        }
    }) as (b0_2, Int) -> Unit

    @JvmField
    var lambda3: (b0_2, Int) -> Unit = w_2.c(-2021599391, false, { composer: b0_2, changed: Int ->
        if ((changed and 3) != 2 || !composer.p()) {
            if (l0_2.l0()) {
                l0_2.A0(
                    -2021599391,
                    changed,
                    -1,
                    "com.game.play.mate.chat.ComposableSingletons\$ChatKt.lambda-3.<anonymous> (Chat.kt:159)"
                )
            }
            v2_2.d(
                e_2.c(
                    R.mipmap.ic_chat_more_menu,
                    composer,
                    0
                ),
                null,
                null,
                null,
                null,
                0.0f,
                null,
                composer,
                0x30,
                0x7c
            )
            if (l0_2.l0()) {
                l0_2.z0()
            }
        } else {
            composer.f0()
        }
    }) as (b0_2, Int) -> Unit

    @JvmField
    var lambda4: (b0_2, Int) -> Unit = w_2.c(450180642, false, { composer: b0_2, changed: Int ->
        if ((changed and 3) != 2 || !composer.p()) {
            if (l0_2.l0()) {
                l0_2.A0(
                    450180642,
                    changed,
                    -1,
                    "com.game.play.mate.chat.ComposableSingletons\$ChatKt.lambda-4.<anonymous> (Chat.kt:165)"
                )
            }
            v2_2.d(
                e_2.c(
                    R.mipmap.ic_chat_sent,
                    composer,
                    0
                ),
                null,
                null,
                null,
                null,
                0.0f,
                null,
                composer,
                0x30,
                0x7c
            )
            if (l0_2.l0()) {
                l0_2.z0()
            }
        } else {
            composer.f0()
        }
    }) as (b0_2, Int) -> Unit

    @JvmField
    var lambda5: (b0_2, Int) -> Unit = w_2.c(592493755, false, { composer: b0_2, changed: Int ->
        if ((changed and 3) != 2 || !composer.p()) {
            if (l0_2.l0()) {
                l0_2.A0(
                    592493755,
                    changed,
                    -1,
                    "com.game.play.mate.chat.ComposableSingletons\$ChatKt.lambda-5.<anonymous> (Chat.kt:210)"
                )
            }
            // "清空" is passed where the other three icons pass null.
            v2_2.d(
                e_2.c(
                    R.mipmap.ic_clear_text,
                    composer,
                    0
                ),
                "清空",
                null,
                null,
                null,
                0.0f,
                null,
                composer,
                0x30,
                0x7c
            )
            if (l0_2.l0()) {
                l0_2.z0()
            }
        } else {
            composer.f0()
        }
    }) as (b0_2, Int) -> Unit

    @JvmField
    var lambda6: (l_2, b0_2, Int) -> Unit = w_2.c(2131506725, false, { visibilityScope: l_2, composer: b0_2, changed: Int ->
        if (l0_2.l0()) {
            l0_2.A0(
                2131506725,
                changed,
                -1,
                "com.game.play.mate.chat.ComposableSingletons\$ChatKt.lambda-6.<anonymous> (Chat.kt:229)"
            )
        }

        showEmojiUi(
                null,
                composer,
                0,
                1
            )
        if (l0_2.l0()) {
            l0_2.z0()
        }
    }) as (l_2, b0_2, Int) -> Unit

    @JvmField
    var lambda7: (f0_2, b0_2, Int) -> Unit = w_2.c(888741804, false, { itemScope: f0_2, composer: b0_2, changed: Int ->
        if ((changed and 17) != 16 || !composer.p()) {
            if (l0_2.l0()) {
                l0_2.A0(
                    888741804,
                    changed,
                    -1,
                    "com.game.play.mate.chat.ComposableSingletons\$ChatKt.lambda-7.<anonymous> (Chat.kt:253)"
                )
            }
            // Lambdas 7 and 8 are the same apart from the text. Both pass m3.a0_2.m(12) as the
            // fifth argument.
            pc0.t(
                "最近使用",
                null,
                0L,
                null,
                m3.a0_2.m(12),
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
                0x6006,
                0,
                0x3ffee
            )
            if (l0_2.l0()) {
                l0_2.z0()
            }
        } else {
            composer.f0()
        }
    }) as (f0_2, b0_2, Int) -> Unit

    @JvmField
    var lambda8: (f0_2, b0_2, Int) -> Unit = w_2.c(726964276, false, { itemScope: f0_2, composer: b0_2, changed: Int ->
        if ((changed and 17) != 16 || !composer.p()) {
            if (l0_2.l0()) {
                l0_2.A0(
                    726964276,
                    changed,
                    -1,
                    "com.game.play.mate.chat.ComposableSingletons\$ChatKt.lambda-8.<anonymous> (Chat.kt:259)"
                )
            }
            pc0.t(
                "所有表情",
                null,
                0L,
                null,
                m3.a0_2.m(12),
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
                0x6006,
                0,
                0x3ffee
            )
            if (l0_2.l0()) {
                l0_2.z0()
            }
        } else {
            composer.f0()
        }
    }) as (f0_2, b0_2, Int) -> Unit
}
