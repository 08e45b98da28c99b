/*
 * Holds four strings used as expand and collapse accessibility labels.
 */
package com.garbeno.navigation.presentation.view

data class AccessibilityLabels(
    val expandedLabel: String,
    val expandLabel: String,
    val collapsedLabel: String,
    val collapseLabel: String
)
