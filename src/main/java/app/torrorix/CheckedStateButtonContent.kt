package app.torrorix

import androidx.compose.foundation.layout.x5_2
import androidx.compose.material3.pc0
import androidx.compose.runtime.b0_2
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.o_2
import com.game.play.mate.model.TorroRixModel
import m3.a0_2

class CheckedStateButtonContent(private val model: TorroRixModel) : Function3<x5_2, b0_2, Int, Unit> {
    @o_2
    @androidx.compose.runtime.t_2(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(button: x5_2, composer: b0_2, changed: Int) {
        // Skipping is considered only when the 0x11 bits of changed are exactly 0x10.
        val flags = (changed and 0x11) == 0x10
        if (flags && composer.p()) {
            composer.f0()
        } else {
            // Trace start and end share one guard so they stay paired.
            if (l0_2.l0()) {
                l0_2.A0(-395972387, changed, -1, "com.game.play.mate.ui.profile.card.ShowTorroRixDialogUI.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TorroRixSetting.kt:363)")
            }
            // Read on every run, so the label follows checkedState: "使用中" (in use) when checked,
            // "立即使用" (use now) otherwise.
            val checked = model.checkedState.value
            val text = if (checked) "使用中" else "立即使用"
            pc0.t(text, null, 0L, null, a0_2.m(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0x6000, 0, 262126)
            if (l0_2.l0()) {
                l0_2.z0()
            }
        }
    }
}
