package co.renmetor.interfaces

/*
 * The first and last names a contact's display name splits into (CreateContactFromDeviceUseCaseImpl, for a device
 * contact, which has a display name only).
 */

/** The display name's first word; the whole name when it is one word. */
fun searchFirstName(displayName: String): String = displayName.trim().substringBefore(' ')

/** What follows the display name's first word; null when it is one word. */
fun searchLastName(displayName: String): String? = displayName.trim().substringAfter(' ', "").trim().ifEmpty { null }
