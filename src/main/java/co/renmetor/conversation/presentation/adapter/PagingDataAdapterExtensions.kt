package co.renmetor.conversation.presentation.adapter

import androidx.recyclerview.widget.ConcatAdapter
import g4.L_2
import g4.g0_2
import g4.n_2

/**
 * Add a load state listener to the adapter and manage to show/hide the three basic load state views: header,
 * list and footer.
 *
 * @param header: The loading state view to be displayed as a header.
 * @param footer: The loading state view to be displayed as a footer.
 *
 * @return A [ConcatAdapter] of the header, the main adapter and the footer.
 */
fun g0_2<*, *>.withLoadStateHeaderAndFooter(
    header: L_2<*>,
    footer: L_2<*>
): ConcatAdapter {
    // The listener is never removed. Each call to this function adds another one to the same
    // adapter.
    addLoadStateListener {
        updateLoadStates(this, header, footer, it)
    }
    // Order matters: the header is first, this adapter's rows in the middle, the footer last.
    return ConcatAdapter(header, this, footer)
}

private fun updateLoadStates(
    adapter: g0_2<*, *>,
    header: L_2<*>,
    footer: L_2<*>,
    loadState: n_2
) {
    // load states are only passed on once the adapter has content
    if (adapter.itemCount > 0) {
        header.X(loadState.c())
        footer.X(loadState.a())
    }
}
