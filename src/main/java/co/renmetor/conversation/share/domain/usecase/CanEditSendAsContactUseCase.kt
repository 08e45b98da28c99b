/*
 * Contract returning whether the send-as choice may be edited for an optional share target.
 */
package co.renmetor.conversation.share.domain.usecase

import co.renmetor.conversation.share.domain.model.ShareWithContact

interface CanEditSendAsContactUseCase {
    fun canEditSendAsContact(contact: ShareWithContact?): Boolean
}
