package com.garbeno.common.telemetry

import androidx.annotation.RestrictTo

/**
 * Telemetry instrumentation config to complete a valid OTel Meter instrumentation configuration.
 *
 * @property name stands for OTel metrics scope, it is unique and specifies metrics origin.
 * @property version of an OTel meter.
 * @property persistentAttributes are global metrics attributes aimed to be applied to each metric object.
 **/
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class TelemetryInstrumentationConfig (
    val name: String,
    val persistentAttributes: Map<String, String>,
    val version: String
)
