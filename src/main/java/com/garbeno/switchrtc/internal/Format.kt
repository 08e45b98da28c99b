package com.garbeno.switchrtc.internal

import java.util.Locale

/** The number with [digits] decimals, as the engine's log headers print elapsed times. */
internal fun Float.format(digits: Int): String = String.format(Locale.ROOT, "%.${digits}f", this)
