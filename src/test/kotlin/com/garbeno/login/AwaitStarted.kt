/*
 * Helper for login tests that waits up to 15 s for an activity to launch a given screen.
 */
package com.garbeno.login

import android.app.Activity
import androidx.compose.ui.test.junit4.ComposeTestRule
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Waits until [activity] has started [next]. */
internal fun ComposeTestRule.awaitStarted(activity: Activity, next: Class<*>) {
    var started = false
    waitUntil(15_000) {
        ShadowLooper.idleMainLooper()
        // Drains every queued start each poll, so a match stays recorded in started once it is
        // seen.
        generateSequence { shadowOf(activity).nextStartedActivity }.forEach { if (it.component?.className == next.name) started = true }
        started
    }
}
