/*
 * Builds the transfer request map; a null or blank dialNumber falls back to the contact key, and
 * null optional values are left out.
 */
package co.renmetor.calling.transfer.domain

internal fun buildTransferParams(
    contactKey: String,
    dialNumber: String? = null,
    state: String? = null,
    preferredOperator: String? = null,
    action: String? = null
) = buildMap {
    preferredOperator?.let { put("preferred_operator", it) }
    action?.let { put("action", it) }
    if (dialNumber.isNullOrBlank()) {
        put("transfer_to_contact_key", contactKey)
    } else {
        put("transfer_to", dialNumber)
    }
    state?.let { put("transfer_state", it) }
}
