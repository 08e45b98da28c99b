/*
 * View holder for the paging load-state footer. By default it inflates its own binding under the
 * parent. It wires retry once at construction, which also starts the row hidden. Each bind passes
 * the LoadState to the binding extension.
 */
package co.renmetor.conversation.presentation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.databinding.LoadStateItemBinding

class LoadStateViewHolder(
    parent: ViewGroup,
    private val binding: LoadStateItemBinding = LoadStateItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ),
    retry: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(loadState: LoadState) = with(binding) {
        bindLoadState(loadState)
    }

    init {
        binding.bindRetryButton(retry)
    }
}
