/*
 * Contract choosing the identity a share is sent as, from the user, the selected target, caller ID
 * options, an explicit pick and a fallback default; the result may be null.
 */
package co.renmetor.conversation.share.domain.usecase

import co.renmetor.conversation.share.domain.model.SendAsContact
import co.renmetor.conversation.share.domain.model.SendAsContact.CallerIdContact
import co.renmetor.conversation.share.domain.model.ShareWithContact
import com.garbeno.core.domain.model.User

internal interface DetermineSendAsContactUseCase {
    fun determineSendAsContact(
        user: User?,
        selectedContact: ShareWithContact?,
        sendAsCallerIdOptions: List<CallerIdContact>,
        pickedSendAsContact: SendAsContact?,
        defaultCallerIdContact: CallerIdContact?
    ): SendAsContact?
}
