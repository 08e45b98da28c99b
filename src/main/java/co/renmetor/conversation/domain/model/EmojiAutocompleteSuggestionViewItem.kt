/*
 * Autocomplete suggestion for emoji; the Unicode case pairs a shortname with its output text.
 */
package co.renmetor.conversation.domain.model

sealed class EmojiAutocompleteSuggestionViewItem : AbstractAutocompleteSuggestionViewItem() {
  data class UnicodeEmojiViewItem(val shortname: String, val unicodeOutput: String) : EmojiAutocompleteSuggestionViewItem()
}
