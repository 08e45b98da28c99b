/*
 * Pairs each verification outcome case with its lowercase label in value.
 */
package com.garbeno.dialtrack.settings.values

enum class CarrierNumberVerificationMessage(val value: String) {
    Failure("failure"),
    Success("success"),
    Timeout("timeout"),
}
