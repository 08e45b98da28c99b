package com.garbeno.permissions

import com.garbeno.analytics.Analytics

// Constants for analytics event names and properties
private const val PERMISSION_SHOWN = "permission shown"
/**
 * This event name is also used when a permission is denied, and the granted property tells the two
 * outcomes apart.
 */
private const val PERMISSION_GRANTED = "permission allowed"
private const val TYPE = "type"
/**
 * Property values must be strings, so granted is sent as "true" or "false".
 */
private const val GRANTED = "granted"

/**
 * Interface for permission analytics tracking.
 * Extends the base Analytics interface to add permissions-specific methods.
 */
interface PermissionAnalytics : Analytics {
    /**
     * Records the result of a permission request (granted or denied).
     *
     * @param type Enum representation of the permission type
     * @param granted Whether the permission was granted
     */
    fun recordPermissionResult(type: PermissionType, granted: Boolean) {
        // Converting with analyticsName makes enum callers and string callers report the same type
        // value.
        recordPermissionGranted(type.analyticsName(), granted)
    }

    /**
     * Tracks when a permission is displayed to the user.
     *
     * @param type String representation of the permission type
     */
    fun recordPermissionShown(type: String) {
        trackEvent(
            eventName = PERMISSION_SHOWN,
            properties = mapOf(TYPE to type)
        )
    }

    /**
     * Tracks when a specific permission is displayed to the user using the PermissionType enum.
     *
     * @param type Enum representation of the permission type
     */
    fun recordPermissionShownFor(type: PermissionType) {
        // The event properties carry only the type, under the "type" key.
        recordPermissionShown(type.analyticsName())
    }

    /**
     * Tracks whether a permission was granted or denied.
     * Records the permission type and its granted status.
     *
     * @param type String representation of the permission type
     * @param granted Whether the permission was granted
     */
    fun recordPermissionGranted(type: String, granted: Boolean) {
        trackEvent(
            eventName = PERMISSION_GRANTED,
            properties = mapOf(
                TYPE to type,
                GRANTED to granted.toString()
            )
        )
    }
}
