package com.garbeno.navigation.analytics

import com.garbeno.analytics.Analytics

/**
 * Forwards Analytics calls to the wrapped instance, while the tracking methods use their interface
 * defaults.
 */
class ProfileAnalyticsImpl(private val analytics: Analytics) : ProfileAnalytics, Analytics by analytics
