/*
 * Shows or hides the contact-is-typing indicator for each emitted pair of contact and typing flag.
 * Every emission is debug-logged with the contact's display name. When the flag is true, the text
 * is filled with that name and the dots animation starts.
 */
package co.renmetor.conversation.presentation.view

import android.view.View.GONE
import android.view.View.VISIBLE
import co.renmetor.conversation.R
import com.garbeno.core.domain.model.ContactWithDetails
import kotlinx.coroutines.flow.FlowCollector

internal class TypingIndicatorCollector(
    private val fragment: ConversationFragment
) : FlowCollector<Pair<ContactWithDetails, Boolean>> {

    override suspend fun emit(value: Pair<ContactWithDetails, Boolean>) {
        updateTypingIndicator(value)
    }

    private fun updateTypingIndicator(
        contactWithDetails: Pair<ContactWithDetails, Boolean>
    ) {
        with(fragment.binding) {
            fragment.appLog.logDebug(
                ConversationFragment.TAG,
                "Contact ${contactWithDetails.first.contact.displayName} " +
                    "is typing: ${contactWithDetails.second}"
            )
            // Visibility follows the flag on every emission, so false hides the view; the text and
            // animation are not touched in that case.
            isContactTypingView.visibility = if (contactWithDetails.second) VISIBLE else GONE

            // For example, a pair whose contact's display name is Ana and whose flag is true fills
            // the contact_is_typing string with Ana.
            if (contactWithDetails.second) {
                val typingIndicatorTextArg = fragment.getString(
                    R.string.contact_is_typing,
                    contactWithDetails.first.contact.displayName
                )

                with(secondaryText) {
                    text = typingIndicatorTextArg
                }

                dotsProgressBar.startAnimation()
            }
        }
    }
}
