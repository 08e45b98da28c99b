package com.garbeno.grouppaging.presentation.view.composable.audiowaveform.model

/**
 * Amplitude measure used when drawing the waveform.
 */
internal enum class AmplitudeType { Avg, Min, Max }
