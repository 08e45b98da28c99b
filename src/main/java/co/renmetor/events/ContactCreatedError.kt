package co.renmetor.events

/**
 * EventBus event posted when creating a contact failed (the delete use case posts it too); type is
 * the contact's type when the server refused its number (INVALID_NUMBER), else null.
 */
class ContactCreatedError(val type: String? = null)
