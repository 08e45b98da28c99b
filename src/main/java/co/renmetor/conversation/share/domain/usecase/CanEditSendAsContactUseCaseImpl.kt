/*
 * Allows editing in every case except a NoDescriptionContact flagged as a group or a channel, for
 * which it returns false; a null contact and every other subtype return true.
 */
package co.renmetor.conversation.share.domain.usecase

import co.renmetor.conversation.share.domain.model.ShareWithContact

class CanEditSendAsContactUseCaseImpl : CanEditSendAsContactUseCase {
    private fun checkContactEditable(contact: ShareWithContact?): Boolean {
        return when (contact) {
            null -> true
            is ShareWithContact.NoDescriptionContact -> !contact.isGroup && !contact.isChannel
            else -> true
        }
    }

    override fun canEditSendAsContact(contact: ShareWithContact?): Boolean {
        return checkContactEditable(contact)
    }
}
