/*
 * Holds the names of SIP header fields. CallObserver reads CALL_ID to match incoming calls and to
 * fill the notification id set.
 */
package com.garbeno.rtc.provider

// All SIP headers
object Headers {

    // Custom Headers
    const val CALL_ID = "X-PRIMARY-A"
    const val IGNORE_PRECACHE = "X-Ignore-Precache-XML"
    const val TARGET = "X-UV-TARGET"
    const val RBT_ID = "X-Sync-RBT-Caller-UUID"
    const val RBT_SRC = "X-Sync-RBT-Ringback-Source"

    const val CALL = "X-UV-CALL"
    const val CONTACT = "X-UV-CONTACT"
    const val STATE = "X-UV-STATE"

    const val PLAY_RINGTONE = "X-UV-RINGTONE"

    const val DTMF_PREANSWER = "X-UV-DTMF-PREANSWER"

    const val PRIVACY = "Privacy"

}
