/*
 * Transfer choices whose private label is readable only through analyticsString.
 */
package com.garbeno.callanalytics.models

enum class TransferUserOption(private val label: String) {
    ASK_FIRST(label = "ask first"),
    SEND_TO_VOICEMAIL(label = "voicemail"),
    SEND_TO_HOLD(label = "hold"),
    TRANSFER_NOW(label = "transfer now");

    val analyticsString: String
        get() = label
}
