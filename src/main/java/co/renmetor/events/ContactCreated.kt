package co.renmetor.events

import co.renmetor.db.entity.Contact

/**
 * EventBus event posted once a contact was created on the server and stored; isTransferring when
 * it was made as the target of a call transfer.
 */
data class ContactCreated(val contact: Contact, val isTransferring: Boolean = false)
