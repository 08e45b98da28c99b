/*
 * Shows the call rating bar with each rating message carried by an event and makes the fragment
 * its submit listener.
 */
package co.renmetor.conversation.presentation.view

import com.garbeno.core.util.EventWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class RatingMessageCollector(
    private val fragment: ConversationFragment
) : FlowCollector<EventWrapper<String>?> {

    override suspend fun emit(value: EventWrapper<String>?) {
        applyRatingMessage(value)
    }

    private fun applyRatingMessage(wrapper: EventWrapper<String>?) {
        // Nothing happens when the wrapper is null or getContentIfNotHandled returns null.
        wrapper?.getContentIfNotHandled()?.let { ratingMessage ->
            fragment.binding.callRatingBar.apply {
                show(ratingMessage)
                onSubmitRatingListener = fragment
            }
        }
    }
}
