/*
 * Lets callers hold a telemetry recorder before any settings exist. The recorder stays null until
 * configure builds an OtelTelemetryRecorder, and shutdown does nothing while it is null. Each
 * configure first shuts down the current recorder and then stores a new one.
 */
package co.renmetor.telemetry

import com.garbeno.common.telemetry.CurrentTimeProvider
import com.garbeno.common.telemetry.OtelTelemetryRecorder
import com.garbeno.common.telemetry.TelemetryExporterConfig
import com.garbeno.common.telemetry.TelemetryInstrumentationConfig
import com.garbeno.common.telemetry.TelemetryRecorder
import com.garbeno.common.telemetry.TelemetryTransformationConfig
import com.garbeno.core.util.TimeProvider

/**
 * Custom wrapper for telemetry recorder.
 *
 * Allows to use the shell before it is configured. Implementation will just call nothing until
 * [recorder] is set by [configure] method.
 */
class TelemetryShellImpl(private val timeProvider: TimeProvider) : TelemetryShell {
    /**
     * Volatile so that a recorder stored by configure on one thread is seen by other threads.
     */
    @Volatile
    private var recorder: TelemetryRecorder? = null

    /**
     * This has no overrides, so it uses whatever defaults CurrentTimeProvider declares. The same
     * instance goes to every recorder created.
     */
    private val currentTimeProvider = object : CurrentTimeProvider {}

    override fun configure(
        instrumentationConfig: TelemetryInstrumentationConfig,
        exporterConfig: TelemetryExporterConfig,
        transformationConfig: TelemetryTransformationConfig?
    ) {
        // Shutting down first means reconfiguring replaces the old recorder rather than leaving it
        // running.
        shutdown()
        recorder = createRecorder(instrumentationConfig, exporterConfig, transformationConfig)
    }

    override fun shutdown() {
        recorder?.shutdown()
    }

    private fun createRecorder(
        instrumentationConfig: TelemetryInstrumentationConfig,
        exporterConfig: TelemetryExporterConfig,
        transformationConfig: TelemetryTransformationConfig?
    ): OtelTelemetryRecorder {
        return OtelTelemetryRecorder(
            exporterConfig = exporterConfig,
            instrumentationConfig = instrumentationConfig,
            transformationConfig = transformationConfig,
            currentTimeProvider = currentTimeProvider
        )
    }
}
