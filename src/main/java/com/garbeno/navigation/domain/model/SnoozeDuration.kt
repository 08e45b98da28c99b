/*
 * Snooze choices: no timer, until tomorrow, or a given kotlin.time Duration.
 */
package com.garbeno.navigation.domain.model

import kotlin.time.Duration

sealed interface SnoozeDuration {
    object NoTimer : SnoozeDuration
    object Tomorrow : SnoozeDuration
    data class TimeDuration(val duration: Duration) : SnoozeDuration
}
