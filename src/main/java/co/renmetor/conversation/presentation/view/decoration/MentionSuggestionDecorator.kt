/*
 * Contract for turning a mention suggestion's presence text into the final label string shown for
 * it.
 */
package co.renmetor.conversation.presentation.view.decoration

import android.content.Context
import com.garbeno.core.domain.model.MentionSuggestion

interface MentionSuggestionDecorator {
    fun decorate(
        context: Context,
        presenceText: String,
        suggestion: MentionSuggestion
    ): String
}
