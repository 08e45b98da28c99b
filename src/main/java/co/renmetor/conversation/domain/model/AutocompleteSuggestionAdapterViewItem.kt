/*
 * Sealed root type for autocomplete adapter rows, extended by
 * AbstractAutocompleteSuggestionViewItem.
 */
package co.renmetor.conversation.domain.model

sealed class AutocompleteSuggestionAdapterViewItem
