package com.garbeno.airecap.analytics

/**
 * Enum class for analytics event user action. To be used for the
 * "action" field of an event.
 */
enum class RecapAction(val value: String) {
    /**
     *  User selects Copy to copy the specific content provided by
     *  the LLM in the first card.
     */
    COPY("copy"),

    /**
     *  If the user clicks on "Copy all" button in Todo widget
     */
    COPY_ALL("copy all"),

    /**
     * Event to be logged when creating calendar event from the widget's
     * context menu.
     */
    CREATE_EVENT("create event"),

    /**
     * User selects this option from the three-dotted menu which will launch the
     * call review experience.
     */
    LAUNCH_CALL_REVIEW_PAGE("launch call review page"),

    /**
     * User selects the desired button/option to open the recap drawer
     */
    OPEN("open"),

    /**
     *  User selects remove feedback (which is available after selecting another type of feedback)
     */
    REMOVE_FEEDBACK("remove feedback"),

    /**
     * User selects a negative feedback
     */
    THUMBS_DOWN("thumbs down"),

    /**
     * User selects a positive feedback
     */
    THUMBS_UP("thumbs up"),
}
