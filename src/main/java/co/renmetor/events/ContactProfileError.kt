/*
 * ContactEvent subclass that only passes both keys to its base constructor.
 */
package co.renmetor.events

class ContactProfileError(
    contactKey: String,
    targetKey: String,
) : ContactEvent(contactKey, targetKey)
