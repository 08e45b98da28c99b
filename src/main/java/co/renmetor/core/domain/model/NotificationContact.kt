/*
 * Holds a contact's optional display name and image URL, plus a required key.
 */
package co.renmetor.core.domain.model

data class NotificationContact(val displayName: String?, val imageUrl: String?, val key: String)
