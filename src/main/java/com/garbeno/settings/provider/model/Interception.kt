/*
 * Decodes a stored integer into an interception mode, and any unmatched value, such as 7, yields
 * NO_CALLS.
 */
package com.garbeno.settings.provider.model

enum class Interception(val value: Int) {
    ASK(0),
    ALL_CALLS(1),
    NO_CALLS(2);

    companion object {
        private val values: Array<Interception> = values()
        fun fromValue(number: Int) = values.firstOrNull { it.value == number } ?: NO_CALLS
    }
}
