package co.renmetor.events

/** EventBus event posted once a contact was deleted or archived, locally or on the server. */
data class ContactDeletedOrArchived(val contactKey: String)
