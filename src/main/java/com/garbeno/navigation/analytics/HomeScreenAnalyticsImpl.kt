/*
 * Forwards Analytics calls to the wrapped instance, while the tracking methods use their interface
 * defaults.
 */
package com.garbeno.navigation.analytics

import com.garbeno.analytics.Analytics

class HomeScreenAnalyticsImpl(private val analytics: Analytics) : HomeScreenAnalytics,
    Analytics by analytics
