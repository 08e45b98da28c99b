package com.garbeno.common.telemetry

import androidx.annotation.RestrictTo

/**
 * Telemetry Exporter Config to complete a valid exporter configuration
 *
 * @property authToken token aimed to be exported alongside the metrics. The token is required for the telemetry pipeline.
 * @property endpoint host name of the metrics pipeline. In case of the local dev env, it will be 'host.docker.internal'.
 * @property endpointPort port of the metrics pipeline endpoint.
 * @property exportIntervalInMillis specifies how often the metrics library to push the metrics to the pipeline.
 * @property timeoutInMillis A timeout for the metrics export calls.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
sealed class TelemetryExporterConfig {
    /**
     * Sent as a Basic Authorization header after UTF-8 and Base64 encoding.
     */
    abstract val authToken: String
    abstract val endpoint: String
    abstract val endpointPort: Int
    abstract val exportIntervalInMillis: Long
    /**
     * Null makes the recorder fall back to a 10000 ms export timeout.
     */
    abstract val timeoutInMillis: Long?

    private companion object

    /**
     * Exports default to every 1000 ms, that is once per second.
     */
    data class GrpcExporterConfig(
        override val authToken: String,
        override val endpoint: String,
        override val endpointPort: Int,
        override val exportIntervalInMillis: Long = 1000L,
        override val timeoutInMillis: Long? = null,
    ) : TelemetryExporterConfig()
}
