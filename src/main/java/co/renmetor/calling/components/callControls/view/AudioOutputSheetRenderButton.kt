package co.renmetor.calling.components.callControls.view

import U0.h_2

import V.p1_2

import co.renmetor.calling.R

import g0.l_2
import g0.o_2

import G.I_2

/**
 * Renders the string resource R.string.b0 through p1_2.b, with null or zero for every other slot
 * except the composer and final arguments. Its rendering is bracketed by trace calls keyed to
 * lambda2.
 */
internal object AudioOutputSheetRenderButton : (I_2, l_2, Int) -> Unit {
    override fun invoke(thisButton: I_2, composer: l_2, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed and 0x51) == 16 && composer.h()) {
            composer.I()
        } else {
            if (o_2.K()) {
                o_2.T(1201454566, changed, -1,
                        "co.renmetor.calling.components.callControls.view.ComposableSingletons\$AudioOutputSheetKt.lambda-2.<anonymous> (AudioOutputSheet.kt:260)")
            }
            p1_2.b(h_2.c(R.string.b0, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    0, 0, 131070)
            if (o_2.K()) {
                o_2.S()
            }
        }
    }
}
