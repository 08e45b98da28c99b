/*
 * Renders AudioOutputSheetContent with true, 6 and 0, unlike the other two content objects, which
 * pass false, 0 and 1.
 */
package co.renmetor.calling.components.callControls.view

import g0.l_2
import g0.o_2

internal object AudioOutputSheetContentFlagged : (l_2, Int) -> Unit {
    override fun invoke(composer: l_2, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.h()) {
            composer.I()
        } else {
            if (o_2.K()) {
                // This key matches the one used for lambda5 in
                // ComposableSingletonsAudioOutputSheetKt.
                o_2.T(91424340, changed, -1,
                        "co.renmetor.calling.components.callControls.view.ComposableSingletons\$AudioOutputSheetKt.lambda-5.<anonymous> (AudioOutputSheet.kt:282)")
            }
            AudioOutputSheetContent(true, composer, 6, 0)
            if (o_2.K()) {
                o_2.S()
            }
        }
    }
}
