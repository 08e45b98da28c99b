/*
 * Autocomplete row pairing a styled SpannableStringBuilder display name with a plain replacement
 * string.
 */
package co.renmetor.conversation.domain.model

import android.text.SpannableStringBuilder

data class ChannelAutocompleteSuggestionViewItem(
    val displayName: SpannableStringBuilder,
    val replacement: String,
) : AbstractAutocompleteSuggestionViewItem()
