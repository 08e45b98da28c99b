/*
 * Contract that returns a DenialReason rather than a boolean for a contact and call.
 */
package co.renmetor.calling.contacts.domain

import co.renmetor.calling.contacts.presentation.DenialReason

interface TransferEligibilityChecker {
    suspend fun isContactEligible(contactKey: String, uuid: String): DenialReason
}
