package co.renmetor.events

/**
 * EventBus event posted once a contact was deleted or archived, locally or on the server.
 * Written from its posters (deleteLocalContact, the delete and archive use cases, the contact
 * update payload processor); no file declared it.
 */
data class ContactDeletedOrArchived(val contactKey: String)
