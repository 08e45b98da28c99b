package com.garbeno.airecap.analytics

/**
 * Enum class for analytics event component for sharing recap. To be used for the
 * "component" field of a [AiRecapEvent.EASY_SHARE] event.
 */
enum class ShareComponent(
    val value: String,
) {
    /**
     * Sharing of recap is triggered via the recap share sheet.
     */
    RECAP_SHARE("recap share"),

    /**
     * Request access is triggered when user clicks on the request access button.
     */
    REQUEST_ACCESS("request access"),
}
