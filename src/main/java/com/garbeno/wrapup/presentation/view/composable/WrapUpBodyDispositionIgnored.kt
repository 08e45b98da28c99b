/*
 * A disposition callback that discards its argument. invoke forwards it to onDisposition, whose
 * body is empty.
 */
package com.garbeno.wrapup.presentation.view.composable

import com.garbeno.wrapup.presentation.viewmodel.Disposition

internal object WrapUpBodyDispositionIgnored : (Disposition) -> Unit {
    override fun invoke(disposition: Disposition) {
        onDisposition(disposition)
    }

    private fun onDisposition(disposition: Disposition) {}
}
