/*
 * Returns the combined status, navigation and caption bar insets, largest value per side.
 */
package com.garbeno.coreui.util

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

fun WindowInsetsCompat.systemBarInsets(): Insets =
    getInsets(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.captionBar())
