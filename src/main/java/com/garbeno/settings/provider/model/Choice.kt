/*
 * Decodes a stored integer into a choice, and any unmatched integer, such as 5, becomes UNDECIDED.
 */
package com.garbeno.settings.provider.model

enum class Choice(val value: Int) {
    USE_MOBILE(-1),
    UNDECIDED(0),
    USE_DIALPAD(1);

    companion object {
        private val values: Array<Choice> = values()
        fun fromValue(number: Int) = values.firstOrNull { it.value == number } ?: UNDECIDED
    }
}
