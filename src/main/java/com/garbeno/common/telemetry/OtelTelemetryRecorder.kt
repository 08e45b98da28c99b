/*
 * Builds an OpenTelemetry meter provider whose periodic reader pushes metrics over TLS through an
 * OTLP gRPC exporter that sends a Basic Authorization header. The order inside init matters: the
 * optional histogram view is registered first, then building the reader touches the lazy exporter.
 * That first access opens the gRPC channel and stores it in grpcChannel. The meter is then taken
 * from the finished provider. shutdown stops the provider before releasing the channel.
 */
package com.garbeno.common.telemetry

import android.util.Base64
import androidx.annotation.RestrictTo
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.opentelemetry.api.metrics.DoubleCounter
import io.opentelemetry.api.metrics.DoubleHistogram
import io.opentelemetry.exporter.otlp.metrics.OtlpGrpcMetricExporter
import io.opentelemetry.sdk.metrics.Aggregation
import io.opentelemetry.sdk.metrics.InstrumentSelector
import io.opentelemetry.sdk.metrics.InstrumentType
import io.opentelemetry.sdk.metrics.SdkMeterProvider
import io.opentelemetry.sdk.metrics.View
import io.opentelemetry.sdk.metrics.export.PeriodicMetricReader
import java.util.concurrent.TimeUnit

/**
 * [TelemetryRecorder] backed by OpenTelemetry, periodically exporting metrics over gRPC.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class OtelTelemetryRecorder(
    exporterConfig: TelemetryExporterConfig,
    instrumentationConfig: TelemetryInstrumentationConfig,
    transformationConfig: TelemetryTransformationConfig?,
    currentTimeProvider: CurrentTimeProvider,
) : TelemetryRecorder {

    private val clock: CurrentTimeProvider = currentTimeProvider
    private var grpcChannel: ManagedChannel? = null
    /**
     * Evaluated on first access, which happens in init when the periodic reader is built; that
     * access also opens the gRPC channel.
     */
    private val exporter by lazy {
        // NO_WRAP keeps the encoded token on one line, because a line break inside a header value
        // would corrupt the Authorization header.
        val encodedAuthToken = Base64.encodeToString(
            exporterConfig.authToken.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        val channel = ManagedChannelBuilder.forAddress(
            exporterConfig.endpoint, exporterConfig.endpointPort
        )
            .useTransportSecurity().build()
        // Stored so shutdown can close the channel, since the exporter is given this channel
        // through setChannel instead of building its own.
        grpcChannel = channel
        OtlpGrpcMetricExporter.builder()
            .addHeader("Authorization", "Basic $encodedAuthToken")
            .setChannel(channel)
            .setTimeout(exporterConfig.timeoutInMillis ?: 10000L, TimeUnit.MILLISECONDS)
            .build()
    }
    private val meterProvider: SdkMeterProvider
    private val meter: io.opentelemetry.api.metrics.Meter
    private val counters: MutableMap<TelemetryMetricKey, DoubleCounter> = mutableMapOf()
    private val histograms: MutableMap<TelemetryMetricKey, DoubleHistogram> = mutableMapOf()
    private val instrumentationAttributes = instrumentationConfig.persistentAttributes
    private val lastValues: MutableMap<TelemetryMetricKey, Double> = mutableMapOf()

    init {
        val meterProviderBuilder = SdkMeterProvider.builder()

        // The view selects instruments by type alone, so every histogram gets the configured
        // explicit bucket boundaries; without this config the SDK's default buckets apply.
        transformationConfig?.histogram?.let { histogramTransformationConfig ->
            val aggregation = Aggregation.explicitBucketHistogram(histogramTransformationConfig.boundaries)
            meterProviderBuilder.registerView(
                InstrumentSelector.builder().setType(InstrumentType.HISTOGRAM).build(),
                View.builder().setAggregation(aggregation).build()
            )
        }

        // With the default exportIntervalInMillis of 1000, collected metrics are pushed once per
        // second.
        meterProvider = meterProviderBuilder
            .registerMetricReader(
                PeriodicMetricReader.builder(exporter)
                    .setInterval(exporterConfig.exportIntervalInMillis, TimeUnit.MILLISECONDS)
                    .build()
            )
            .build()

        meter = meterProvider
            .meterBuilder(instrumentationConfig.name)
            .setInstrumentationVersion(instrumentationConfig.version)
            .build()
    }

    override fun shutdown() {
        // The channel is shut down only after the provider's shutdown completes, so the final
        // export can still use it.
        meterProvider.shutdown().whenComplete { grpcChannel?.shutdown() }
    }

    private companion object
}
