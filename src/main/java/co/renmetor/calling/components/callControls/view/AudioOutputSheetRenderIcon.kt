package co.renmetor.calling.components.callControls.view

import U0.e_2

import V.h0_2

import com.garbeno.common.theme.DialpadTheme
import com.garbeno.coreui.R

import g0.l_2
import g0.o_2

/**
 * Draws the drawable R.drawable.g through h0_2.a, tinted with iconTint from the DialpadTheme
 * colors read via the composer. Its rendering is bracketed by trace calls keyed to lambda1.
 */
internal object AudioOutputSheetRenderIcon : (String, l_2, Int) -> Unit {
    override fun invoke(it: String, composer: l_2, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed and 0x51) == 16 && composer.h()) {
            composer.I()
        } else {
            if (o_2.K()) {
                o_2.T(706689535, changed, -1,
                        "co.renmetor.calling.components.callControls.view.ComposableSingletons\$AudioOutputSheetKt.lambda-1.<anonymous> (AudioOutputSheet.kt:144)")
            }
            // Both the drawable and the tint are looked up on each non-skipped call, so a theme
            // change reaches the icon on the next recomposition.
            h0_2.a(e_2.c(R.drawable.g, composer, 0), null, null, DialpadTheme.colors(composer, DialpadTheme.stable).iconTint(), composer, 56, 4)
            if (o_2.K()) {
                o_2.S()
            }
        }
    }
}
