package com.garbeno.composer.toolbar.compose

/**
 * Values are declared from least to most expanded sheet.
 */
internal enum class MessageComposerState {
    /**
     * The bottom sheet is collapsed and the message recipient text field presence is gone.
     */
    Hidden,

    /**
     * The bottom sheet is collapsed, and the message recipient text field is present.
     */
    Peek,

    /**
     * The bottom sheet is half expanded.
     */
    HalfExpanded,

    /**
     * The bottom sheet is fully expanded.
     */
    Expanded,
}
