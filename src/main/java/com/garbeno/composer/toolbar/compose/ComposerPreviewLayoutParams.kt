/*
 * Holds the input's minimum and current heights and whether the drag handle's bottom divider is
 * shown.
 */
package com.garbeno.composer.toolbar.compose

private data class ComposerPreviewLayoutParams(
    val inputMinHeight: Float,
    val inputHeight: Float,
    val showDragHandlerBottomDivider: Boolean,
)
