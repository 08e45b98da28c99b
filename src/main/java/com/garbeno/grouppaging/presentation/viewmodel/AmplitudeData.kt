/*
 * Pairs an amplitude reading with the warning threshold that goes with it.
 */
package com.garbeno.grouppaging.presentation.viewmodel

internal data class AmplitudeData(
    val value: Float,
    val warningThreshold: Float
)
