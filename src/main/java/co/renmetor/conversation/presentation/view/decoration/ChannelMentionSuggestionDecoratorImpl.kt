/*
 * Builds the label for a channel mention suggestion, adding an extra resource string when the
 * suggested user is not a member.
 */
package co.renmetor.conversation.presentation.view.decoration

import android.content.Context
import co.renmetor.conversation.R
import com.garbeno.core.domain.model.MentionSuggestion

class ChannelMentionSuggestionDecoratorImpl : MentionSuggestionDecorator {

    override fun decorate(
        context: Context,
        presenceText: String,
        suggestion: MentionSuggestion
    ): String {
        // A null is_member counts as not a member, so it also gets the extra string.
        if (suggestion.is_member == true) {
            return presenceText
        }

        return if (presenceText.isEmpty()) {
            context.getString(R.string.R5)
        } else {
            context.getString(com.garbeno.coreui.R.string.q2, presenceText, context.getString(R.string.R5))
        }
    }
}
