/*
 * Models a compliance check as one of four states; a failure carries its message and a
 * client-error flag.
 */
package com.garbeno.loginmicrosoft

sealed interface ComplianceStatus {
    object Unknown : ComplianceStatus
    object InProgress : ComplianceStatus
    object Success : ComplianceStatus
    data class Failure(val message: String, val isClientError: Boolean) : ComplianceStatus
}
