package co.renmetor.conversation.share.domain.usecase

import co.renmetor.conversation.share.domain.model.SendAsContact
import co.renmetor.conversation.share.domain.model.ShareMedia
import co.renmetor.conversation.share.domain.model.ShareWithContact
import com.garbeno.core.domain.model.User

/**
 * Use case that sends fax messages.
 *
 */
internal interface SendFaxUseCase {

    /**
     * Sends a fax with supplied information.
     *
     * @param faxMedia The media to send.
     * @param sendAsContact The contact to send-as.
     * @param selectedContact The selected contact to send to.
     * @param user The currently authenticated user.
     */
    suspend fun sendFax(
        faxMedia: ShareMedia?,
        sendAsContact: SendAsContact?,
        selectedContact: ShareWithContact?,
        user: User?
    ): SendFaxResult
}
