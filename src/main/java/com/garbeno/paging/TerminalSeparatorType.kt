package com.garbeno.paging

/**
 * Selects when insertSeparators adds separators. FULLY_COMPLETE also waits on the mediator state.
 */
enum class TerminalSeparatorType {
    /**
     * Separators are only inserted once all effective load states have reached the end of
     * pagination; otherwise the data is left unchanged.
     */
    FULLY_COMPLETE,

    /**
     * Separators, including those before the first item and after the last item, are always
     * inserted.
     */
    SOURCE_COMPLETE,
}
