/*
 * Decodes a stored integer into a VoIP calling state, and 0 or any other unmatched integer yields
 * ENABLED.
 */
package com.garbeno.settings.provider.model

enum class VoipCallingState(val value: Int) {
    ENABLED(1),
    DISABLED(2),
    ASK(3);

    companion object {
        private val values: Array<VoipCallingState> = values()
        fun fromValue(number: Int) = values.firstOrNull { it.value == number } ?: ENABLED
    }
}
