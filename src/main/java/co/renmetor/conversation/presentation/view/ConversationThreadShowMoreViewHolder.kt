package co.renmetor.conversation.presentation.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.databinding.ConversationThreadShowMoreItemBinding

class ConversationThreadShowMoreViewHolder(
    private val binding: ConversationThreadShowMoreItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The load-more button and the progress bar are never visible together. The pulse runs
     * only while loading is true.
     */
    fun setLoading(isLoading: Boolean) {
        binding.showMoreText.visibility = if (isLoading) View.GONE else View.VISIBLE
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        if (isLoading) {
            if (!binding.progressBar.isPulsing()) {
                binding.progressBar.startPulse()
            }
        } else if (binding.progressBar.isPulsing()) {
            binding.progressBar.stopPulse()
        }
    }
}
