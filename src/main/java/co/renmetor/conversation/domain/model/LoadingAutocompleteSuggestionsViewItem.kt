/*
 * Stateless singleton used in the autocomplete list while suggestions load.
 */
package co.renmetor.conversation.domain.model

object LoadingAutocompleteSuggestionsViewItem : AutocompleteSuggestionAdapterViewItem()
