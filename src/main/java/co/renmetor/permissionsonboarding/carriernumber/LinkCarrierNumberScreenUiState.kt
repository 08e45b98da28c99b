/*
 * Lists the states the carrier number screen can show; the view model maps device lookup results
 * to four of them, and typed or routed numbers to Filling and Filled.
 */
package co.renmetor.permissionsonboarding.carriernumber

sealed class LinkCarrierNumberScreenUiState {
    object MissingPermissions : LinkCarrierNumberScreenUiState()
    data class Acquired(val devicePhoneNumber: String) : LinkCarrierNumberScreenUiState()
    object MalformedNumber : LinkCarrierNumberScreenUiState()
    data class Filled(val devicePhoneNumber: String) : LinkCarrierNumberScreenUiState()
    data class Filling(val enteredPhoneNumber: String) : LinkCarrierNumberScreenUiState()
    object Empty : LinkCarrierNumberScreenUiState()
}
