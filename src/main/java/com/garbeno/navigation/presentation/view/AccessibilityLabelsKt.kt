package com.garbeno.navigation.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garbeno.navigation.R

/**
 * Provides accessibility labels for the navigation view.
 * This function can be called from a @Composable context and will return
 * AccessibilityLabels with all required accessibility strings.
 */

@Composable
fun rememberAccessibilityLabels(): AccessibilityLabels {
    // Nothing here is wrapped in remember. The strings are read again on each recomposition, and
    // each call returns a new instance that compares equal by value.
    val expandedLabel = stringResource( R.string.accessibility_expanded)
    val expandLabel = stringResource( R.string.accessibility_expand)
    val collapsedLabel = stringResource( R.string.accessibility_collapsed)
    val collapseLabel = stringResource( R.string.accessibility_collapse)


    return AccessibilityLabels(
        expandedLabel = expandedLabel,
        expandLabel = expandLabel,
        collapsedLabel = collapsedLabel,
        collapseLabel = collapseLabel
    )
}
