/*
 * Supplies LoginAnalytics' default event methods, sending each trackEvent call to the given
 * analytics.
 */
package com.garbeno.login.analytics

import com.garbeno.analytics.Analytics

class LoginAnalyticsImpl(
    analytics: Analytics,
) : LoginAnalytics, Analytics by analytics
