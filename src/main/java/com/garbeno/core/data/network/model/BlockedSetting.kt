/*
 * Blocked-call handling options, each paired with its string value.
 */
package com.garbeno.core.data.network.model

enum class BlockedSetting(val value: String) {
    IVR_OUT_OF_SERVICE("out_of_service"),
    VOICEMAIL("voicemail")
}
