/*
 * Sealed base for autocomplete suggestion rows, so subclasses must share this package and module.
 */
package co.renmetor.conversation.domain.model

sealed class AbstractAutocompleteSuggestionViewItem : AutocompleteSuggestionAdapterViewItem()
