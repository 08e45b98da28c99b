/*
 * Declares a single step that takes a shell plus device, token, endpoint, country and
 * transformation values and configures that shell.
 */
package co.renmetor.telemetry

import com.garbeno.common.telemetry.TelemetryTransformationConfig

/**
 * Used to configure [TelemetryShell] with OTEL configs.
 */
interface TelemetryShellConfigurator {
    fun configure(
        shell: TelemetryShell,
        deviceId: String,
        otelToken: String?,
        otelGrpcUrl: String?,
        userCountry: String,
        transformationConfig: TelemetryTransformationConfig?,
    )
}
