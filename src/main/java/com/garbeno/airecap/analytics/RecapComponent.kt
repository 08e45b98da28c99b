package com.garbeno.airecap.analytics

/**
 * Enum class for analytics event component. To be used for the
 * "component" field of a recap or calendar event.
 */
enum class RecapComponent(val value: String) {
    /**
     * When the event is triggered from an action item.
     */
    ACTION_ITEM("action item"),

    /**
     * When the event is triggered from the summary widget.
     */
    SUMMARY("summary")
}
