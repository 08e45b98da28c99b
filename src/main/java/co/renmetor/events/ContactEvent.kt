/*
 * Base event with a public contact key and a private target key.
 */
package co.renmetor.events

abstract class ContactEvent(
    val contactKey: String,
    private val targetKey: String,
)
