/*
 * Holds one channel row in a RecyclerView. bind copies the item's title and subtitle into the name
 * and description views.
 */
package co.renmetor.conversation.presentation.view

import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.databinding.ChannelItemBinding
import com.garbeno.core.domain.model.ChannelViewItem

class ChannelViewHolder(
    private val binding: ChannelItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Both views are overwritten on every bind, so a recycled row never keeps the previous
     * channel's text.
     */
    fun bind(channel: ChannelViewItem) {
        binding.name.text = channel.title
        binding.description.text = channel.subtitle
    }
}
