/*
 * A reusable semantics block for a top bar heading. invoke passes the receiver to applySemantics,
 * which hands it to v_2.n0 together with the value returned by i_2.b.a().
 */
package com.garbeno.wrapup.presentation.view.composable

import W0.i_2
import W0.v_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object TopBarHeadingSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        applySemantics(semantics)
    }

    private fun applySemantics(semantics: SemanticsPropertyReceiver) {
        v_2.n0(
            semantics,
            i_2.b.a()
        )
    }
}
