/*
 * Renders AudioOutputSheetContent with false and trailing arguments 0 and 1, between o_2.T and
 * o_2.S calls that run only when o_2.K() is true.
 */
package co.renmetor.calling.components.callControls.view

import g0.l_2
import g0.o_2

internal object AudioOutputSheetContentFirstDefault : (l_2, Int) -> Unit {
    override fun invoke(composer: l_2, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.h()) {
            // For example, changed 6 gives 6 and 0xb = 2, so this branch is possible, while
            // changed 3 gives 3 and always renders.
            composer.I()
        } else {
            if (o_2.K()) {
                o_2.T(-250582797, changed, -1,
                        "co.renmetor.calling.components.callControls.view.ComposableSingletons\$AudioOutputSheetKt.lambda-3.<anonymous> (AudioOutputSheet.kt:270)")
            }
            AudioOutputSheetContent(false, composer, 0, 1)
            if (o_2.K()) {
                o_2.S()
            }
        }
    }
}
