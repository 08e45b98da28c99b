/*
 * Closed set of states for the mention autocomplete: showing a progress indicator, closing it, or
 * showing a list of suggestions.
 */
package co.renmetor.conversation.presentation.viewmodel.util

import co.renmetor.conversation.domain.model.AbstractMentionViewItem

sealed class MentionsAutocompleteEvent {
    object ShowProgressIndicator : MentionsAutocompleteEvent()
    object CloseAutocomplete : MentionsAutocompleteEvent()
    data class ShowAutocomplete(val suggestions: List<AbstractMentionViewItem>) :
        MentionsAutocompleteEvent()
}
