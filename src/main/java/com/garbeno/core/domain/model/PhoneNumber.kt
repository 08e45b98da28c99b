/*
 * Holds a phone number's dial and display forms, plus an optional label and notification flags.
 */
package com.garbeno.core.domain.model

data class PhoneNumber(
    val country: String? = null,
    val dialString: String,
    val displayString: String,
    val label: String? = null,
    val labelEdited: Boolean = false,
    val messagesNotification: Boolean = false
) {

    /**
     * True only when country is exactly "dp"; a null country gives false.
     */
    val isDpNumber = country == "dp"
}
