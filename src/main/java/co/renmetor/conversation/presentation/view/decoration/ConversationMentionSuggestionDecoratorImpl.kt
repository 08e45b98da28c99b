package co.renmetor.conversation.presentation.view.decoration

import android.content.Context
import com.garbeno.core.domain.model.MentionSuggestion

/**
 * Decorates the suggestion for conversation mentions by returning the presence text unchanged.
 * */
class ConversationMentionSuggestionDecoratorImpl : MentionSuggestionDecorator {

    /**
     * Context and suggestion are ignored, so membership never alters the text here, unlike the
     * channel decorator.
     */
    override fun decorate(
        context: Context,
        presenceText: String,
        suggestion: MentionSuggestion
    ): String {
        return presenceText
    }
}
