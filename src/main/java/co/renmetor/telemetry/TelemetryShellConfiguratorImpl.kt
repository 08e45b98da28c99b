/*
 * Turns device, user and app values into an instrumentation config and a gRPC exporter config,
 * then applies them to the given TelemetryShell. The project id comes from a string resource, and
 * the version comes from AppMetadataProvider. Nothing is applied unless both the token and the URL
 * are present.
 */
package co.renmetor.telemetry

import android.content.res.Resources

import co.renmetor.R

import com.garbeno.common.telemetry.TelemetryExporterConfig
import com.garbeno.common.telemetry.TelemetryInstrumentationConfig
import com.garbeno.common.telemetry.TelemetryTransformationConfig
import com.garbeno.core.util.AppMetadataProvider

/**
 * Used to configure [TelemetryShell] with OTEL configs.
 */
class TelemetryShellConfiguratorImpl(
    private val appMetadataProvider: AppMetadataProvider,
    private val resources: Resources
) : TelemetryShellConfigurator {

    override fun configure(
        shell: TelemetryShell,
        deviceId: String,
        otelToken: String?,
        otelGrpcUrl: String?,
        userCountry: String,
        transformationConfig: TelemetryTransformationConfig?,
    ) {
        val otelToken = otelToken
        val otelGrpcUrl = otelGrpcUrl

        // If either value is null, the shell is left as it was. One that was never configured
        // therefore stays unconfigured.
        if (otelToken == null || otelGrpcUrl == null) return

        val grpcResourceAttributes = resources.getString(R.string.otel_project_id)

        // The same version string is used for both the app_version tag and the meter version.
        val appVersion = appMetadataProvider.getVersion(false)

        // Every recorder built from this config carries the five persistent attributes. The
        // exporter always targets port 443 of the given endpoint.
        shell.configure(
            instrumentationConfig = TelemetryInstrumentationConfig(
                name = "dp-otel-android",
                persistentAttributes = mapOf(
                    "app_version" to appVersion,
                    "country" to userCountry,
                    "device_type" to "android",
                    "instance" to deviceId,
                    "project_id" to grpcResourceAttributes
                ),
                version = appVersion
            ),
            exporterConfig = TelemetryExporterConfig.GrpcExporterConfig(
                authToken = otelToken,
                endpoint = otelGrpcUrl,
                endpointPort = 443
            ),
            transformationConfig = transformationConfig
        )
    }
}
