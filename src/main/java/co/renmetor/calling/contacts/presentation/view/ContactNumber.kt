/*
 * Immutable value tying a shown number to its dial string, contact key, optional group and primary
 * flag.
 */
package co.renmetor.calling.contacts.presentation.view

data class ContactNumber(
    val display: String,
    val dialNumber: String,
    val contactKey: String,
    val groupInfo: GroupInfo? = null,
    val isPrimary: Boolean = false,
)
