package co.renmetor.conversation.presentation.adapter

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import co.renmetor.conversation.presentation.view.LoadStateViewHolder

/**
 * Header or footer row of a paged conversation list: the load state item, showing progress while
 * a page loads and a retry button when it failed.
 */
class ConversationLoadStateAdapter(
    private val onRetry: () -> Unit,
) : LoadStateAdapter<LoadStateViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder =
        LoadStateViewHolder(parent, retry = onRetry)

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }
}
