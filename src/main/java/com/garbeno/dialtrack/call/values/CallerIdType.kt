/*
 * Three caller ID kinds, each paired with a lowercase text label.
 */
package com.garbeno.dialtrack.call.values

enum class CallerIdType(val value: String) {
    PhoneNumber("phone number"),
    Block("block"),
    LocalPresence("local presence")
}
