/*
 * Two kinds of contact: a base contact and a feed-item contact.
 */
package co.renmetor.core.data

enum class ContactType {
    BASE_CONTACT,
    FEED_ITEM_CONTACT,
}
