/*
 * Holds a contact's local time and time zone as strings.
 */
package com.garbeno.core.domain.usecase

data class ContactLocalTime(
    val time: String,
    val timeZone: String,
)
