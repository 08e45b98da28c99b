/*
 * Fills one emoji suggestion row. For a Unicode emoji item it shows the glyph and a colon-wrapped
 * shortname as the title, and a click on the row sends that same title to onClickSuggestion.
 */
package co.renmetor.conversation.presentation.view

import android.view.View
import co.renmetor.conversation.databinding.EmojiMentionSuggestionItemBinding
import co.renmetor.conversation.domain.model.EmojiAutocompleteSuggestionViewItem

/**
 * Binds a single emoji autocomplete suggestion to its item views
 */
class EmojiSuggestionViewHolder(
    private val binding: EmojiMentionSuggestionItemBinding,
    private val onClickSuggestion: (String) -> Unit,
) {
    fun bind(emojiViewItem: EmojiAutocompleteSuggestionViewItem) {
        // Item types without a branch here leave the views as they were.
        when (emojiViewItem) {
            is EmojiAutocompleteSuggestionViewItem.UnicodeEmojiViewItem -> {
                binding.unicodeEmoji.visibility = View.VISIBLE
                binding.unicodeEmoji.text = emojiViewItem.unicodeOutput

                // For example, shortname smile gives :smile:, used as both the label and the
                // callback argument. Each bind replaces the root's click listener, so a click
                // reports the item bound most recently.
                val shortnameText = ":" + emojiViewItem.shortname + ":"
                binding.root.setOnClickListener {
                    onClickSuggestion.invoke(shortnameText)
                }
                binding.titleText.text = shortnameText
            }
        }
    }
}
