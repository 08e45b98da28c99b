/*
 * Contact autocomplete suggestion with display title, a styled mutable subtitle, replacement text,
 * an optional image and a presence dot color.
 */
package co.renmetor.conversation.domain.model

import android.text.SpannableStringBuilder

data class ContactAutocompleteSuggestionViewItem(
    val title: String,
    val subTitle: SpannableStringBuilder,
    val replacement: String,
    val image: String?,
    val presenceDotColor: Int,
) : AbstractAutocompleteSuggestionViewItem()
