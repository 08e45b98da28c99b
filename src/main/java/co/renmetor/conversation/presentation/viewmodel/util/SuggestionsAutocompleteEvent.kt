/*
 * Events a view model sends to the autocomplete suggestions popup, telling it to close, to show a
 * progress indicator, or to show a given list of suggestions.
 */
package co.renmetor.conversation.presentation.viewmodel.util

import co.renmetor.conversation.domain.model.AbstractAutocompleteSuggestionViewItem

sealed class SuggestionsAutocompleteEvent {
    object CloseAutocomplete : SuggestionsAutocompleteEvent()
    data class ShowAutocomplete(val suggestions: List<AbstractAutocompleteSuggestionViewItem>) : SuggestionsAutocompleteEvent()
    object ShowProgressIndicator : SuggestionsAutocompleteEvent()
}
