/*
 * Holds unsent message text keyed by a contact key and a target key.
 */
package co.renmetor.core.data.store.model

data class DraftMessage(val contactKey: String, val targetKey: String, val text: String)
