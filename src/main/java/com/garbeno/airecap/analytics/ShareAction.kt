package com.garbeno.airecap.analytics

/**
 * Enum class for analytics event user action for sharing recap. To be used for the
 * "action" field of a [AiRecapEvent.EASY_SHARE] event.
 */
enum class ShareAction(
    val value: String,
) {
    /**
     * Sharing action triggered when the user toggles share type from all details to AI summary.
     */
    TOGGLE_TO_AI_SUMMARY("toggle to ai summary"),

    /**
     * Sharing action triggered when the user toggles share type from AI summary to all details.
     */
    TOGGLE_TO_ALL_DETAILS("toggle to all details"),

    /**
     * Sharing action triggered when the user clicks to copy the recap share link to clipboard.
     */
    CLICK_TO_COPY_LINK("click to copy link"),

    /**
     * Sharing action triggered when the user clicks to share the recap summary via email.
     */
    CLICK_TO_SHARE_VIA_EMAIL("click to share via email"),
}
