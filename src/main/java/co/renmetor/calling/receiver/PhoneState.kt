/*
 * Snapshot of whether a PSTN call is active and its number.
 */
package co.renmetor.calling.receiver

data class PhoneState(val isPstnActive: Boolean, val number: String?)
