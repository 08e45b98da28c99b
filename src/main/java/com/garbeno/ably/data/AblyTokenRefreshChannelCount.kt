package com.garbeno.ably.data

import com.garbeno.analytics.PerformanceTrace

/**
 * A metric rather than an event, reported under the name "channelCount" (a Metric's name takes no underscore:
 * "channel_count" failed its construction on the first token refresh, and so every authorization).
 */
internal object AblyTokenRefreshChannelCount : PerformanceTrace.Metric("channelCount")
