/*
 * Marker interface for supplying the current time to telemetry recorders.
 */
package com.garbeno.common.telemetry

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface CurrentTimeProvider
