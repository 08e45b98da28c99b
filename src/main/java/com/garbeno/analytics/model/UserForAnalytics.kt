/*
 * Holds the user fields that trackUser turns into analytics ids, user properties and crash-report
 * keys; only key is required.
 */
package com.garbeno.analytics.model

data class UserForAnalytics(
    val analyticsId: String?,
    val key: String,
    val firstName: String?,
    val lastName: String?,
    val displayName: String?,
    val email: String?,
    val officeId: String?,
    val companyId: String?,
    val isInAContactCenter: Boolean,
)
