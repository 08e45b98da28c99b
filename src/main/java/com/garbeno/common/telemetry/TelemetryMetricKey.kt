package com.garbeno.common.telemetry

import androidx.annotation.RestrictTo

/**
 * Represents a unique name for a metric.
 *
 * @property name Represents the name for a metric.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@JvmInline
value class TelemetryMetricKey(val name: String)
