/*
 * Decodes stored integers into importance levels from NONE (0) to MAX (5), and any unmatched
 * integer, such as 6 or -1, yields UNSPECIFIED (-1000).
 */
package com.garbeno.settings.provider.model

enum class NotificationsImportance(val value: Int) {
    UNSPECIFIED(-1000),
    NONE(0),
    MIN(1),
    LOW(2),
    DEFAULT(3),
    HIGH(4),
    MAX(5);

    companion object {
        private val values: Array<NotificationsImportance> = values()
        fun fromValue(number: Int) = values.firstOrNull { it.value == number } ?: UNSPECIFIED
    }
}
