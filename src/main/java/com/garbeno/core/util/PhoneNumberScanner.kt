/*
 * Tests strings as phone numbers: whether one falls outside some regions, and whether text looks
 * like a number.
 */
package com.garbeno.core.util

interface PhoneNumberScanner {
    fun isOutsideRegions(number: String?, defaultRegion: String, countryCode: String?): Boolean
    fun isPhoneNumber(number: String): Boolean
}
