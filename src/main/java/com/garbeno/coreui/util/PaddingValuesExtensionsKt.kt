/*
 * Builds new PaddingValues that keep only one axis of an existing padding, with the other axis set
 * to zero.
 */
package com.garbeno.coreui.util

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.unit.LayoutDirection

/**
 * Start and end are resolved against layoutDirection; top and bottom become zero.
 */
fun PaddingValues.horizontalOnly(layoutDirection: LayoutDirection): PaddingValues =
    PaddingValues(
        start = calculateStartPadding(layoutDirection),
        end = calculateEndPadding(layoutDirection)
    )

fun PaddingValues.verticalOnly(): PaddingValues =
    PaddingValues(top = calculateTopPadding(), bottom = calculateBottomPadding())
