/*
 * Gets the search log methods by delegating all Analytics calls to analytics.
 */
package com.garbeno.search.analytics

import com.garbeno.analytics.Analytics

class SearchAnalyticsImpl(
    private val analytics: Analytics
) : SearchAnalytics, Analytics by analytics
