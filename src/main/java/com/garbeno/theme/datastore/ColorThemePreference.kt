/*
 * Maps stored integer codes to theme choices; fromValue throws NoSuchElementException for unknown
 * codes.
 */
package com.garbeno.theme.datastore

enum class ColorThemePreference(val value: Int) {
    UNSET(-1),
    LIGHT(0),
    DARK(1),
    SYSTEM(2);

    companion object {
        private val allValues = values()

        fun fromValue(value: Int) = allValues.first { it.value == value }
    }
}
