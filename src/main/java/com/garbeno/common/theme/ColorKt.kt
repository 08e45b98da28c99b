package com.garbeno.common.theme

import B0.x0_2

private val seedColor = x0_2.d(0xFFE20074)

private val accentColor = x0_2.b(0x26E20074)

/**
 * Returns the file-private accentColor, which is computed once when this file is first loaded, not
 * on each read.
 */
internal val AccentColor: Long
    get() = accentColor
