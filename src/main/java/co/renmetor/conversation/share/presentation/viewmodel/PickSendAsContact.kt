/*
 * Returns the given send-as contact, or else the collection's first one; an empty collection
 * throws NoSuchElementException.
 */
package co.renmetor.conversation.share.presentation.viewmodel

import co.renmetor.conversation.share.domain.model.SendAsContact

internal fun pickSendAsContact(
    sendAsContact: SendAsContact?,
    collection: Collection<SendAsContact>
): SendAsContact {
    return if (sendAsContact != null) sendAsContact else collection.first()
}
