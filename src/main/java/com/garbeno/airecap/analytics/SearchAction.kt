package com.garbeno.airecap.analytics

/**
 * Enum class for analytics event user action in search results. To be used for the
 * "action" field of a [AiRecapEvent.SEARCH] event.
 */
enum class SearchAction(
    val value: String,
) {
    /**
     * User clicks the AI recap tab
     */
    TAB_CLICK("tab click"),

    /**
     * User clicks on a result item
     */
    RESULT_CLICK("result click"),
}
