package com.garbeno.navigationutil

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.garbeno.logging.AppLog

/**
 * Navigates with [directions] only when the current destination knows the action. A tap that
 * arrives after the screen has already moved on (double taps, late callbacks) is logged under
 * [tag] instead of crashing with "navigation destination is unknown to this NavController".
 *
 * @return true when the navigation was made
 */
fun NavController.navigateSafely(directions: NavDirections, logger: AppLog, tag: String): Boolean {
    val current = currentDestination
    val action = current?.getAction(directions.actionId) ?: graph.getAction(directions.actionId)
    if (action == null) {
        logger.logWarning(tag, "Navigation action ${directions.actionId} is unknown to destination ${current?.label ?: current?.id}")
        return false
    }
    return try {
        navigate(directions)
        true
    } catch (e: IllegalArgumentException) {
        logger.logError(tag, "Failed to navigate with action ${directions.actionId}", e)
        false
    }
}

/** The same as [NavController.navigateSafely], with the controller passed first. */
@JvmName("navigateSafelyWith")
fun navigateSafely(navController: NavController, directions: NavDirections, appLog: AppLog, logTag: String): Boolean =
    navController.navigateSafely(directions, appLog, logTag)

/**
 * Navigates with [direction] only while the current destination is the one labelled
 * [currentLabel], so a second request from a screen that is already leaving is dropped (and
 * logged) rather than navigating twice.
 */
fun NavController.validateAndNavigateTo(direction: NavDirections, appLog: AppLog, currentLabel: String) {
    val label = currentDestination?.label
    if (label != currentLabel) {
        appLog.logWarning(TAG, "Skipping navigation ${direction.actionId}: current destination is $label, not $currentLabel")
        return
    }
    navigateSafely(direction, appLog, TAG)
}

private const val TAG = "NavigationUtil"
