package com.garbeno.grouppaging.presentation.view.composable.audiowaveform.model

/**
 * Vertical alignment of the waveform bars.
 */
internal enum class WaveformAlignment { Top, Center, Bottom }
