/*
 * Reacts to one autocomplete event by dismissing the fragment's popup, or by resizing it and
 * filling the adapter with suggestions or a loading row. Width is always set to match the parent.
 * Height depends on the event: a suggestion list can get a fixed large height, while a loading row
 * wraps its content. Both show branches open the popup only when it is hidden, so repeated events
 * update a popup that is already open.
 */
package co.renmetor.conversation.presentation.view

import android.view.ViewGroup
import co.renmetor.conversation.presentation.adapter.AutocompleteSuggestionsAdapter
import co.renmetor.conversation.presentation.viewmodel.util.SuggestionsAutocompleteEvent

/**
 * Updates the autocomplete popup for the given event
 */
internal fun handleAutocompleteEvent(
    fragment: BaseConversationFragment,
    event: SuggestionsAutocompleteEvent,
    windowHeightLarge: Int,
    autocompleteSuggestionsAdapter: AutocompleteSuggestionsAdapter
) {
    // Without a popup window every event is dropped, including close events.
    val popupWindow = fragment.popupWindow ?: return

    when (event) {
        SuggestionsAutocompleteEvent.CloseAutocomplete -> {
            popupWindow.dismiss()
        }
        is SuggestionsAutocompleteEvent.ShowAutocomplete -> {
            val suggestions = event.suggestions
            popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Fewer than three suggestions, e.g. 2, wrap their content; three or more, e.g. 5, get
            // the fixed windowHeightLarge.
            popupWindow.height = if (suggestions.size < 3)
                ViewGroup.LayoutParams.WRAP_CONTENT
            else
                windowHeightLarge
            autocompleteSuggestionsAdapter.setItems(suggestions)

            // Later events only change the size and items of an open popup, because show() is
            // skipped while it is visible.
            if (!popupWindow.isShowing) {
                popupWindow.show()
            }
        }
        is SuggestionsAutocompleteEvent.ShowProgressIndicator -> {
            popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
            popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
            autocompleteSuggestionsAdapter.showLoadingItem()

            if (!popupWindow.isShowing) {
                popupWindow.show()
            }
        }
    }
}
