/*
 * Five call origin values, UNKNOWN among them, with no attached data.
 */
package com.garbeno.switchrtcinfra.data

enum class CallOrigin {
    INCOMING,
    INCOMING_NO_PERMISSION,
    OUTGOING,
    TAKE_IT_HERE,
    UNKNOWN
}
