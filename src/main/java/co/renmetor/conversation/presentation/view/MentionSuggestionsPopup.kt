package co.renmetor.conversation.presentation.view

import androidx.appcompat.widget.ListPopupWindow
import androidx.lifecycle.lifecycleScope
import co.renmetor.conversation.presentation.adapter.AutocompleteSuggestionsAdapter
import kotlinx.coroutines.launch

/**
 * The composer's mention list. Typing "@", "#" or ":" in the composer (its afterTextChangedListener) asks
 * MentionSuggestionsViewModel for the members, channels or emoji that match; its events open, fill or close the list above the
 * composer (handleAutocompleteEvent), and a picked suggestion replaces what was typed (MessageToolbar.insertMention).
 */
internal fun BaseConversationFragment.showMentionSuggestions() {
    val itemHeight = resources.getDimensionPixelSize(com.garbeno.coreui.R.dimen.suggestion_padding_vertical) * 2 +
        (48 * resources.displayMetrics.density).toInt()
    val adapter = AutocompleteSuggestionsAdapter(maxItemHeight = itemHeight) { suggestion ->
        binding.messageToolbar.insertMention(suggestion)
        popupWindow?.dismiss()
    }
    popupWindow = ListPopupWindow(requireContext()).apply {
        anchorView = binding.messageToolbar
        setAdapter(adapter)
        isModal = false
        inputMethodMode = ListPopupWindow.INPUT_METHOD_NEEDED // the keyboard stays up under the list
    }
    viewLifecycleOwner.lifecycleScope.launch {
        mentionSuggestionsViewModel.suggestionsAutocompleteEvent.collect { event ->
            handleAutocompleteEvent(this@showMentionSuggestions, event, itemHeight * 3, adapter)
        }
    }
}
