/*
 * Converts a phone number, read against a default region, to E.164 text, or gives null.
 */
package com.garbeno.core.util

interface PhoneNumberRegionCodeProvider {
    fun formatToE164(number: String?, defaultRegion: String?): String?
}
