package app.login

import androidx.compose.foundation.layout.j6_2
import androidx.compose.foundation.layout.x5_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.foundation.v2_2
import androidx.compose.material3.pc0
import androidx.compose.runtime.b0_2
import androidx.compose.runtime.l0_2
import androidx.compose.ui.graphics.n2_2
import androidx.compose.ui.graphics.p2_2
import com.game.play.mate.R
import k0.o_2
import m3.a0_2
import m3.h_2
import n1.w_2
import u2.e_2

// Shared composable lambdas of the phone input login screen; each one skips when the composer allows it
// and wraps its content in trace events.
object InputPhoneComposables {
    /**
     * The key given to w_2.c is repeated as the first argument of the l0_2.A0 call inside the
     * lambda, so change both together. The cast throws ClassCastException if w_2.c returns an
     * object that is not a Function2.
     */
    val lambda1: Function2<b0_2, Int, Unit> = w_2.c(
        -311940538,
        false,
        { composer: b0_2, changed: Int ->
            if ((0x3 and changed == 0x2) && composer.p()) {
                // The early return comes before l0_2.A0, so this path must not call l0_2.z0.
                composer.f0()
                // This returns only from the lambda, so neither the trace calls nor the content
                // run on this path.
                return@c
            }
            // The label string names this lambda and a source position. It is only text passed to
            // the call, so keep it in step with the key if either one changes.
            if (l0_2.l0()) l0_2.A0(
                -311940538, changed, -1, "com.game.play.mate.ui.login.ComposableSingletons\$InputPhoneKt.lambda-1.<anonymous> (InputPhone.kt:128)"
            )
            // The ic_qq_login icon. This is the same call as in lambda2 except for the resource,
            // so any change to the arguments here is likely wanted in both places.
            v2_2.d(
                e_2.c(R.mipmap.ic_qq_login, composer, 0),
                null,
                null,
                null,
                null,
                0.0f,
                null,
                composer,
                48,
                124
            )
            // This is the same check that guards l0_2.A0, so the start and end calls stay paired
            // on every path that reaches the content.
            if (l0_2.l0()) {
                l0_2.z0()
            }
        },
    ) as Function2<b0_2, Int, Unit>
    val lambda2: Function2<b0_2, Int, Unit> = w_2.c(
        1458979055,
        false,
        { composer: b0_2, changed: Int ->
            if ((0x3 and changed == 0x2) && composer.p()) {
                composer.f0()
                return@c
            }
            if (l0_2.l0()) l0_2.A0(
                1458979055, changed, -1, "com.game.play.mate.ui.login.ComposableSingletons\$InputPhoneKt.lambda-2.<anonymous> (InputPhone.kt:138)"
            )
            // Shows the ic_wx_login icon with the same arguments as lambda1.
            v2_2.d(
                e_2.c(R.mipmap.ic_wx_login, composer, 0),
                null,
                null,
                null,
                null,
                0.0f,
                null,
                composer,
                48,
                124,
            )
            if (l0_2.l0()) {
                l0_2.z0()
            }
        },
    ) as Function2<b0_2, Int, Unit>
    /**
     * Three-parameter form. buttonScope is never read here, but it stays in the signature to match
     * Function3.
     */
    val lambda3: Function3<x5_2, b0_2, Int, Unit> = w_2.c(
        -1436916538,
        false,
        { buttonScope: x5_2, composer: b0_2, changed: Int ->
            if ((0x11 and changed == 0x10) && composer.p()) {
                composer.f0()
                return@c
            }
            if (l0_2.l0()) l0_2.A0(
                -1436916538, changed, -1, "com.game.play.mate.ui.login.ComposableSingletons\$InputPhoneKt.lambda-3.<anonymous> (InputPhone.kt:204)"
            )
            // The "保存" (save) label. It uses the same arguments as the "登录" label in lambda4
            // except for the text.
            pc0.t(
                "保存",
                null,
                0L,
                null,
                a0_2.m(17),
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
                24582,
                0,
                262126,
            )
            if (l0_2.l0()) {
                l0_2.z0()
            }
        },
    ) as Function3<x5_2, b0_2, Int, Unit>
    val lambda4: Function3<x5_2, b0_2, Int, Unit> = w_2.c(
        -647626350,
        false,
        { buttonScope: x5_2, composer: b0_2, changed: Int ->
            if ((0x11 and changed == 0x10) && composer.p()) {
                composer.f0()
                return@c
            }
            if (l0_2.l0()) l0_2.A0(
                -647626350, changed, -1, "com.game.play.mate.ui.login.ComposableSingletons\$InputPhoneKt.lambda-4.<anonymous> (InputPhone.kt:233)"
            )
            // The "登录" (login) label, styled like "保存". The trailing integers match lambda3
            // because the same arguments are non-default.
            pc0.t(
                "登录",
                null,
                0L,
                null,
                a0_2.m(17),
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
                24582,
                0,
                262126,
            )
            if (l0_2.l0()) {
                l0_2.z0()
            }
        },
    ) as Function3<x5_2, b0_2, Int, Unit>
    val lambda5: Function2<b0_2, Int, Unit> = w_2.c(
        -1075428964,
        false,
        { composer: b0_2, changed: Int ->
            if ((0x3 and changed == 0x2) && composer.p()) {
                composer.f0()
                return@c
            }
            if (l0_2.l0()) l0_2.A0(
                -1075428964, changed, -1, "com.game.play.mate.ui.login.ComposableSingletons\$InputPhoneKt.lambda-5.<anonymous> (InputPhone.kt:332)"
            )
            // androidx.compose.foundation.w_2 is written out in full because n1.w_2 is already
            // imported under the same simple name. In the same way, androidx.compose.ui.b0_2 is
            // qualified because runtime.b0_2 is the imported composer type. Unlike lambda7 and
            // lambda12, this modifier also applies j6_2.i with h_2.g(50).
            x_2.b(
                androidx.compose.foundation.w_2.c(
                    j6_2.i(
                        j6_2.h(
                            androidx.compose.ui.b0_2.c0,
                            0.0f,
                            1,
                            null
                        ),
                        h_2.g(50)
                    ),
                    n2_2.b.w(),
                    o_2.h(h_2.g(12))
                ),
                composer,
                0,
            )
            if (l0_2.l0()) {
                l0_2.z0()
            }
        },
    ) as Function2<b0_2, Int, Unit>
    val lambda6: Function2<b0_2, Int, Unit> = w_2.c(
        -580920299,
        false,
        { composer: b0_2, changed: Int ->
            if ((0x3 and changed == 0x2) && composer.p()) {
                composer.f0()
                return@c
            }
            if (l0_2.l0()) l0_2.A0(
                -580920299, changed, -1, "com.game.play.mate.ui.login.ComposableSingletons\$InputPhoneKt.lambda-6.<anonymous> (InputPhone.kt:408)"
            )
            // The hint "密码为数字、字母、符号组合" (the password combines digits, letters and symbols). It is
            // the only label here with an explicit colour, so its trailing integers differ from
            // those of the other labels.
            pc0.t(
                "密码为数字、字母、符号组合",
                null,
                p2_2.d(4288256409L),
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
                262122,
            )
            if (l0_2.l0()) {
                l0_2.z0()
            }
        },
    ) as Function2<b0_2, Int, Unit>
    val lambda7: Function2<b0_2, Int, Unit> = w_2.c(
        -841671317,
        false,
        { composer: b0_2, changed: Int ->
            if ((0x3 and changed == 0x2) && composer.p()) {
                composer.f0()
                return@c
            }
            if (l0_2.l0()) l0_2.A0(
                -841671317, changed, -1, "com.game.play.mate.ui.login.ComposableSingletons\$InputPhoneKt.lambda-7.<anonymous> (InputPhone.kt:419)"
            )
            // This builds the same modifier chain as lambda12. An edit meant for both places must
            // be made in both.
            x_2.b(
                androidx.compose.foundation.w_2.c(
                    j6_2.h(
                        androidx.compose.ui.b0_2.c0,
                        0.0f,
                        1,
                        null
                    ),
                    n2_2.b.w(),
                    o_2.h(h_2.g(12))
                ),
                composer,
                0,
            )
            if (l0_2.l0()) {
                l0_2.z0()
            }
        },
    ) as Function2<b0_2, Int, Unit>
    val lambda8: Function3<x5_2, b0_2, Int, Unit> = w_2.c(
        -929110775,
        false,
        { buttonScope: x5_2, composer: b0_2, changed: Int ->
            if ((0x11 and changed == 0x10) && composer.p()) {
                composer.f0()
                return@c
            }
            if (l0_2.l0()) l0_2.A0(
                -929110775, changed, -1, "com.game.play.mate.ui.login.ComposableSingletons\$InputPhoneKt.lambda-8.<anonymous> (InputPhone.kt:486)"
            )
            // Labels "取消", "确定", "不同意" and "同意" (cancel, confirm, disagree, agree) pass 0L where
            // lambda3 and lambda4 pass a0_2.m(17). If an argument is changed from its default, the
            // trailing integers must be changed to match.
            pc0.t(
                "取消",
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
                6,
                0,
                262142,
            )
            if (l0_2.l0()) {
                l0_2.z0()
            }
        },
    ) as Function3<x5_2, b0_2, Int, Unit>
    val lambda9: Function3<x5_2, b0_2, Int, Unit> = w_2.c(
        -763302784,
        false,
        { buttonScope: x5_2, composer: b0_2, changed: Int ->
            if ((0x11 and changed == 0x10) && composer.p()) {
                composer.f0()
                return@c
            }
            if (l0_2.l0()) l0_2.A0(
                -763302784, changed, -1, "com.game.play.mate.ui.login.ComposableSingletons\$InputPhoneKt.lambda-9.<anonymous> (InputPhone.kt:502)"
            )
            pc0.t(
                "确定",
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
                6,
                0,
                262142,
            )
            if (l0_2.l0()) {
                l0_2.z0()
            }
        },
    ) as Function3<x5_2, b0_2, Int, Unit>
    val lambda10: Function3<x5_2, b0_2, Int, Unit> = w_2.c(
        1532269871,
        false,
        { buttonScope: x5_2, composer: b0_2, changed: Int ->
            if ((0x11 and changed == 0x10) && composer.p()) {
                composer.f0()
                return@c
            }
            if (l0_2.l0()) l0_2.A0(
                1532269871, changed, -1, "com.game.play.mate.ui.login.ComposableSingletons\$InputPhoneKt.lambda-10.<anonymous> (InputPhone.kt:559)"
            )
            pc0.t(
                "不同意",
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
                6,
                0,
                262142,
            )
            if (l0_2.l0()) {
                l0_2.z0()
            }
        },
    ) as Function3<x5_2, b0_2, Int, Unit>
    val lambda11: Function3<x5_2, b0_2, Int, Unit> = w_2.c(
        -538049640,
        false,
        { buttonScope: x5_2, composer: b0_2, changed: Int ->
            if ((0x11 and changed == 0x10) && composer.p()) {
                composer.f0()
                return@c
            }
            if (l0_2.l0()) l0_2.A0(
                -538049640, changed, -1, "com.game.play.mate.ui.login.ComposableSingletons\$InputPhoneKt.lambda-11.<anonymous> (InputPhone.kt:574)"
            )
            pc0.t(
                "同意",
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
                6,
                0,
                262142,
            )
            if (l0_2.l0()) {
                l0_2.z0()
            }
        },
    ) as Function3<x5_2, b0_2, Int, Unit>
    val lambda12: Function2<b0_2, Int, Unit> = w_2.c(
        1455463608,
        false,
        { composer: b0_2, changed: Int ->
            if ((0x3 and changed == 0x2) && composer.p()) {
                composer.f0()
                return@c
            }
            if (l0_2.l0()) l0_2.A0(
                1455463608, changed, -1, "com.game.play.mate.ui.login.ComposableSingletons\$InputPhoneKt.lambda-12.<anonymous> (InputPhone.kt:694)"
            )
            // Identical to lambda7 apart from the key and label string.
            x_2.b(
                androidx.compose.foundation.w_2.c(
                    j6_2.h(
                        androidx.compose.ui.b0_2.c0,
                        0.0f,
                        1,
                        null
                    ),
                    n2_2.b.w(),
                    o_2.h(h_2.g(12))
                ),
                composer,
                0,
            )
            if (l0_2.l0()) {
                l0_2.z0()
            }
        },
    ) as Function2<b0_2, Int, Unit>
}
