package com.garbeno.common.telemetry

import androidx.annotation.RestrictTo

/**
 * Metrics library-agnostic interface, can be used with OpenTelemetry or another metrics library.
 *
 * All newly created instances of this class must have followed below mentioned steps:
 * 1. Create an object of type [TelemetryTransformationConfig] and specify needed transformations.
 * 2. Create an object of type [TelemetryInstrumentationConfig] and specify needed metrics details.
 * 3. Create an object of type [TelemetryExporterConfig.GrpcExporterConfig] to set up an export to the telemetry pipeline.
 * 4. Create object of type [CurrentTimeProvider] or get it injected.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface TelemetryRecorder {

    /**
     * Shutdown the telemetry when the owner container no longer needed
     */
    fun shutdown()
}
