package co.renmetor.telemetry

import com.garbeno.common.telemetry.TelemetryExporterConfig
import com.garbeno.common.telemetry.TelemetryInstrumentationConfig
import com.garbeno.common.telemetry.TelemetryRecorder
import com.garbeno.common.telemetry.TelemetryTransformationConfig

/**
 * Wrapper around a [TelemetryRecorder] instance that can be configured after it is created.
 */
interface TelemetryShell : TelemetryRecorder {
    /**
     * A null transformationConfig is accepted. The wrapped recorder is built from these configs.
     */
    fun configure(
        instrumentationConfig: TelemetryInstrumentationConfig,
        exporterConfig: TelemetryExporterConfig,
        transformationConfig: TelemetryTransformationConfig?
    )
}
