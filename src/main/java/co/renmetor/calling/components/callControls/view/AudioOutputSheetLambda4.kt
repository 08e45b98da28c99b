/*
 * Renders AudioOutputSheetContent with false and trailing arguments 0 and 1, matching
 * AudioOutputSheetContentFirstDefault except for its trace key.
 */
package co.renmetor.calling.components.callControls.view

import g0.l_2
import g0.o_2

internal object AudioOutputSheetContentSecondDefault : (l_2, Int) -> Unit {
    override fun invoke(composer: l_2, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.h()) {
            composer.I()
        } else {
            if (o_2.K()) {
                // This key equals the one ComposableSingletonsAudioOutputSheetKt.lambda4 passes to
                // c_2.c, and the o_2.S call below closes this o_2.T.
                o_2.T(-756175785, changed, -1,
                        "co.renmetor.calling.components.callControls.view.ComposableSingletons\$AudioOutputSheetKt.lambda-4.<anonymous> (AudioOutputSheet.kt:276)")
            }
            AudioOutputSheetContent(false, composer, 0, 1)
            if (o_2.K()) {
                o_2.S()
            }
        }
    }
}
