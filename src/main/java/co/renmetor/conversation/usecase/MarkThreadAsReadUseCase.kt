package co.renmetor.conversation.usecase

import com.garbeno.core.data.store.model.ThreadMember

/**
 * Marks the messages of a thread read for the user. Answers the updated member, or null when the
 * user is no member of the thread or the server refused.
 */
interface MarkThreadAsReadUseCase {
    suspend operator fun invoke(feedKey: String): ThreadMember?
}
