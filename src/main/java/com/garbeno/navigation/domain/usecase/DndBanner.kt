/*
 * Text for the Do Not Disturb banner plus the formatted snooze time.
 */
package com.garbeno.navigation.domain.usecase

data class DndBanner(
    val description: String,
    val snoozeTimeFormatted: String
)
