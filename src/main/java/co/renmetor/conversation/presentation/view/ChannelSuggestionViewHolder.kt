/*
 * Holds one autocomplete row's TextView and writes a suggestion's display name into it on bind.
 */
package co.renmetor.conversation.presentation.view

import android.widget.TextView
import co.renmetor.conversation.domain.model.ChannelAutocompleteSuggestionViewItem

class ChannelSuggestionViewHolder(private val title: TextView) {
    fun bind(model: ChannelAutocompleteSuggestionViewItem) {
        title.text = model.displayName
    }
}
