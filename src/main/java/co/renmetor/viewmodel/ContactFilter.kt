/*
 * Describes a filter identified by a contact key and a target key.
 */
package co.renmetor.viewmodel

interface ContactFilter {
    val contactKey: String
    val targetKey: String
}
