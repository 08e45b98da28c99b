/*
 * ContactEvent taking nullable keys; orEmpty turns null into empty strings.
 */
package co.renmetor.events

class NotificationFeedItemEvent(
    contactKey: String?,
    targetKey: String?,
) : ContactEvent(contactKey.orEmpty(), targetKey.orEmpty())
