package co.renmetor.conversation.share.domain.usecase

import co.renmetor.conversation.share.domain.model.SendAsContact
import co.renmetor.conversation.share.domain.model.ShareMedia
import co.renmetor.conversation.share.domain.model.ShareMessage
import co.renmetor.conversation.share.domain.model.ShareWithContact
import com.garbeno.core.domain.model.User

/**
 * Use case that sends messages during share flow.
 *
 */
internal interface SendMessageUseCase {

    /**
     * Sends a message with supplied information.
     *
     * @param sendAsContact The contact to send-as.
     * @param selectedContact The selected contact to send to.
     * @param user The currently authenticated user.
     * @param inputMessage The message content entered by the user.
     * @param sharedText The shared text content received from the sharing app (if any).
     * @param media The media to attach to the message.
     */
    suspend fun sendMessage(
        sendAsContact: SendAsContact,
        selectedContact: ShareWithContact,
        user: User,
        inputMessage: String,
        sharedText: String,
        media: List<ShareMedia>
    ): ShareMessage
}
