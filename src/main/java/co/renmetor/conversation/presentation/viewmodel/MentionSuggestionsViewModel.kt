/*
 * Turns composer text into autocomplete events for mentions, emoji and channels. updateQuery cuts
 * out the query around the cursor and stores it in a state flow. suggestionsAutocompleteEvent
 * debounces that flow, and flatMapLatest cancels any lookup still running when a newer query
 * arrives. The query's first character picks the source, and the result becomes a close or show
 * event. One of the apply*Args methods should run before queries, so that mention lookups get a
 * context key and the shared mention mapper gets its decorator.
 */
package co.renmetor.conversation.presentation.viewmodel

import androidx.lifecycle.ViewModel
import co.renmetor.conversation.conversartionv3.presentation.view.ConversationFragmentV3Args
import co.renmetor.conversation.domain.model.AbstractAutocompleteSuggestionViewItem
import co.renmetor.conversation.domain.model.EmojiAutocompleteSuggestionViewItem
import co.renmetor.conversation.presentation.view.ChannelFragmentArgs
import co.renmetor.conversation.presentation.view.ConversationFragmentArgs
import co.renmetor.conversation.presentation.view.ThreadFragmentArgs
import co.renmetor.conversation.presentation.view.decoration.ChannelMentionSuggestionDecoratorImpl
import co.renmetor.conversation.presentation.view.decoration.ConversationMentionSuggestionDecoratorImpl
import co.renmetor.conversation.presentation.viewmodel.util.SuggestionsAutocompleteEvent
import co.renmetor.conversation.util.extractMentionQuery
import co.renmetor.conversation.util.mapper.ChannelSuggestionToChannelMentionViewItemMapper
import co.renmetor.conversation.util.mapper.MentionSuggestionToMentionViewItemMapper
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.emojipicker.repository.EmojisRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

internal class MentionSuggestionsViewModel(
    private val channelMentionMapper: ChannelSuggestionToChannelMentionViewItemMapper,
    private val contactRepository: ContactRepository,
    private val mentionMapper: MentionSuggestionToMentionViewItemMapper,
    private val emojisRepository: EmojisRepository,
) : ViewModel() {

    companion object {
        private val debounceTimeout: Duration = 200.milliseconds
    }

    /**
     * A StateFlow drops a value equal to its current one, so setting the same query twice starts
     * no new lookup.
     */
    private val query = MutableStateFlow("")
    private var mentionContext: String = ""

    val suggestionsAutocompleteEvent: Flow<SuggestionsAutocompleteEvent> = query
        .debounce(debounceTimeout)
        .flatMapLatest { text ->
            if (text.isEmpty()) {
                // An empty query closes the popup without calling any repository.
                flowOf<SuggestionsAutocompleteEvent>(SuggestionsAutocompleteEvent.CloseAutocomplete)
            } else {
                flow<SuggestionsAutocompleteEvent> {
                    // Progress is emitted before the lookup so the UI can show loading while the
                    // lookup runs.
                    emit(SuggestionsAutocompleteEvent.ShowProgressIndicator)
                    // text[0] is the trigger and substring(1) is the search term; any first
                    // character other than @, : or # makes error() throw IllegalStateException
                    // inside this flow.
                    val suggestions: List<AbstractAutocompleteSuggestionViewItem> = when (text[0]) {
                        '@' -> {
                            // mentionContext is read when the lookup runs, so the key from the
                            // latest apply*Args call applies.
                            contactRepository.getMentionSuggestions(text.substring(1), mentionContext)
                                .map { mentionMapper.map(it) }
                        }

                        ':' -> {
                            emojisRepository.searchEmoji(text.substring(1))
                                .map { emoji ->
                                    EmojiAutocompleteSuggestionViewItem.UnicodeEmojiViewItem(
                                        shortname = emoji.shortname,
                                        unicodeOutput = emoji.formattedEmoji
                                    )
                                }
                        }

                        '#' -> {
                            contactRepository.getChannelSuggestions(text.substring(1))
                                .map { channelMentionMapper.map(it) }
                        }

                        else -> error("Encountered unexpected pattern")
                    }

                    // An empty result list closes the popup rather than showing an empty list.
                    val event = if (suggestions.isEmpty()) {
                        SuggestionsAutocompleteEvent.CloseAutocomplete
                    } else {
                        SuggestionsAutocompleteEvent.ShowAutocomplete(suggestions)
                    }
                    emit(event)
                }
            }
        }

    fun applyChannelArgs(navArgs: ChannelFragmentArgs) {
        this.mentionContext = navArgs.targetKey
        // This mutates the injected mapper, so its decorator affects every later mention mapping.
        this.mentionMapper.setDecorator(ChannelMentionSuggestionDecoratorImpl())
    }

    fun applyConversationArgs(navArgs: ConversationFragmentArgs) {
        this.mentionContext = navArgs.targetKey
        // Only conversation arguments select the conversation decorator; channel, thread and V3
        // arguments all use the channel one.
        this.mentionMapper.setDecorator(ConversationMentionSuggestionDecoratorImpl())
    }

    fun applyThreadArgs(navArgs: ThreadFragmentArgs) {
        this.mentionContext = navArgs.targetKey
        this.mentionMapper.setDecorator(ChannelMentionSuggestionDecoratorImpl())
    }

    fun updateQuery(text: String, cursorPosition: Int) {
        val nextQuery = text.extractMentionQuery(
            cursorPosition = cursorPosition
        )

        // A null result means there is no query at the cursor; storing the empty string then
        // closes the popup.
        if (nextQuery != null) {
            this.query.value = nextQuery
        } else {
            this.query.value = ""
        }
    }

    fun clearQuery() {
        // This has the same effect as a cursor outside any query: the empty string leads to
        // CloseAutocomplete.
        this.query.value = ""
    }

    fun applyConversationV3Args(navArgs: ConversationFragmentV3Args) {
        this.mentionContext = navArgs.targetKey
        this.mentionMapper.setDecorator(ChannelMentionSuggestionDecoratorImpl())
    }
}
