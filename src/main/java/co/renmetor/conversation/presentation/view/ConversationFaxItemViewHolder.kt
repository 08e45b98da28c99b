package co.renmetor.conversation.presentation.view

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.R
import co.renmetor.conversation.databinding.ConversationFaxItemBinding
import co.renmetor.conversation.databinding.ConversationItemHeaderBinding
import co.renmetor.conversation.domain.model.ConversationFaxViewItem
import com.garbeno.theme.ThemeProvider

internal class ConversationFaxItemViewHolder(
    private val binding: ConversationFaxItemBinding,
    private val clickListener: RegularConversationItemClickListener,
    private val headerBinding: ConversationItemHeaderBinding,
    private val themeProvider: ThemeProvider,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * With a null faxId no listener is attached and earlier ones are cleared. This matches the
     * chevron, which is hidden under the
     * same condition.
     */
    private fun updateCardListeners(card: View, item: ConversationFaxViewItem) {
        if (item.faxId != null) {
            card.setOnClickListener { onFaxClicked(item, it) }
            card.setOnLongClickListener { onFaxLongClicked(item, it) }
        } else {
            card.setOnClickListener(null)
            card.setOnLongClickListener(null)
        }
    }

    private fun onFaxClicked(item: ConversationFaxViewItem, view: View) {
        clickListener.onFaxClicked(item.faxId)
    }

    /**
     * Returns the listener's result, so the listener decides whether the long press is consumed.
     */
    private fun onFaxLongClicked(item: ConversationFaxViewItem, view: View): Boolean {
        return clickListener.onFaxLongClicked(item.faxTitle, view)
    }

    /** Bind fax data to the view, [item] represents the fax to bind data from. */
    fun bind(item: ConversationFaxViewItem, highlight: Boolean) {
        // Bind item with its views
        val itemBinding = binding

        // The flash runs only when highlight is requested. It does not depend on the item's
        // content.
        if (highlight) {
            itemBinding.root.flash()
        }

        // Populate header
        bindHeader(headerBinding, item, themeProvider)

        // Populate caller id text
        itemBinding.callerIdText.setVerified(item.isVerified)

        // Populate content
        updateCardListeners(itemBinding.faxCard, item)
        itemBinding.faxText.apply {
            // A null statusText falls back to the pending label. For example, a fax with no status
            // yet reads as pending inside the feed_item_fax_status text.
            val description =
                item.statusText ?: resources.getString(R.string.feed_item_fax_status_pending)
            text = resources.getString(R.string.feed_item_fax_status, description)
        }
        // Shown only when the fax can be opened, the same faxId check that gates the listeners.
        itemBinding.chevronRight.isVisible = item.faxId != null

        // Set long and click listeners to root view, so the view is actionable regardless if an
        // item is clicked or not.
        updateCardListeners(itemView, item)
    }
}
