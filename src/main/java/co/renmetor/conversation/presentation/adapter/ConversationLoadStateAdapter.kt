package co.renmetor.conversation.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.databinding.LoadStateItemBinding
import co.renmetor.conversation.presentation.view.bindLoadState
import co.renmetor.conversation.presentation.view.bindRetryButton

/**
 * Header or footer row of a paged conversation list: the load state item, showing progress while
 * a page loads and a retry button when it failed.
 */
class ConversationLoadStateAdapter(
    private val onRetry: () -> Unit,
) : LoadStateAdapter<ConversationLoadStateAdapter.LoadStateViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        val binding = LoadStateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.bindRetryButton(onRetry)
        return LoadStateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.binding.bindLoadState(loadState)
    }

    class LoadStateViewHolder(val binding: LoadStateItemBinding) : RecyclerView.ViewHolder(binding.root)
}
