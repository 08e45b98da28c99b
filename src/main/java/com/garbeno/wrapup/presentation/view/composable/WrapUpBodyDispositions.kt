/*
 * Wraps the Dispositions composable as lazy-list item content. The option list, the selected index
 * and both callbacks are fixed when the instance is built. Each invoke renders Dispositions with
 * them and ignores the LazyItemScope.
 */
package com.garbeno.wrapup.presentation.view.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cf.e_2
import com.garbeno.wrapup.presentation.viewmodel.Disposition

internal class WrapUpBodyDispositions(
    private val dispositions: e_2<Disposition>,
    private val selected: Int,
    private val onDisposition: (Disposition) -> Unit,
    private val onDismiss: () -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        renderDispositions(item)
    }

    @Composable
    private fun renderDispositions(item: LazyItemScope) {
        Dispositions(
            dispositions = dispositions,
            selected = selected,
            onDispositionSelected = onDisposition,
            onDispositionsDismissed = onDismiss
        )
    }
}
