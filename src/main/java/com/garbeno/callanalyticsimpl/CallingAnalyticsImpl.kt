package com.garbeno.callanalyticsimpl

import com.garbeno.analytics.Analytics
import com.garbeno.callanalytics.CallingAnalytics

// Raw events go to the wrapped Analytics; call tracking uses CallingAnalytics' default implementations.
class CallingAnalyticsImpl(
    private val analytics: Analytics
): Analytics by analytics, CallingAnalytics
