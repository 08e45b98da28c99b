package co.renmetor.conversation.presentation.adapter

import androidx.recyclerview.widget.ConcatAdapter
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter

/**
 * Add a load state listener to the adapter and manage to show/hide the three basic load state views: header,
 * list and footer.
 *
 * @param header: The loading state view to be displayed as a header.
 * @param footer: The loading state view to be displayed as a footer.
 *
 * @return A [ConcatAdapter] of the header, the main adapter and the footer.
 */
fun PagingDataAdapter<*, *>.withLoadStateHeaderAndFooter(
    header: LoadStateAdapter<*>,
    footer: LoadStateAdapter<*>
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
    adapter: PagingDataAdapter<*, *>,
    header: LoadStateAdapter<*>,
    footer: LoadStateAdapter<*>,
    loadState: CombinedLoadStates
) {
    // load states are only passed on once the adapter has content
    if (adapter.itemCount > 0) {
        header.loadState = loadState.prepend
        footer.loadState = loadState.append
    }
}
