package com.garbeno.ably.data

import com.garbeno.analytics.PerformanceTrace

/**
 * A metric rather than an event, reported under the name "channel_count".
 */
internal object AblyTokenRefreshChannelCount : PerformanceTrace.Metric("channel_count")
