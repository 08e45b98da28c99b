/*
 * A reusable semantics block. invoke hands the receiver to applySemantics, which calls w_2.a on it
 * with the flag set to true.
 */
package com.garbeno.wrapup.presentation.view.composable

import W0.w_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object WrapUpFlagSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        applySemantics(semantics)
    }

    private fun applySemantics(semantics: SemanticsPropertyReceiver) {
        w_2.a(semantics, true)
    }
}
