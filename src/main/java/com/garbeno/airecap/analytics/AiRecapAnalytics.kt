package com.garbeno.airecap.analytics

import com.garbeno.analytics.Analytics

/**
 * Default methods here build every event name and property map, so an implementer only needs to
 * supply trackEvent; all property values are sent as strings.
 */
interface AiRecapAnalytics : Analytics {
    /**
     * Should be triggered when the user interacts with any recap component.
     * @param callId id of the call being recapped.
     * @param source source of the recap. Refer to [AiRecapSource].
     * @param isMeeting true if it's a meeting recap and false if it's a call recap.
     * @param component component being updated. Refer to [RecapComponent].
     * @param componentId unique identifier for the component being updated.
     * @param action action taken by the user. Refer to [RecapAction].
     */
    fun trackRecapEvent(
        callId: String,
        source: AiRecapSource,
        isMeeting: Boolean? = null,
        component: RecapComponent? = null,
        componentId: String? = null,
        action: RecapAction? = null,
    ) {
        // Produces the event name "voiceai: recap". Optional arguments left null are dropped from
        // the map, so the event carries no key for them at all rather than an empty value.
        trackEvent(
            eventName = "voiceai: ${AiRecapEvent.RECAP.value}",
            properties =
                mutableMapOf(
                    "call_id" to callId,
                    "source" to source.value,
                ).apply {
                    action?.let {
                        put("action", it.value)
                    }
                    component?.let {
                        put("component", it.value)
                    }
                    componentId?.let {
                        put("component_id", it)
                    }
                    isMeeting?.let {
                        // The Boolean is sent as the string "true" or "false" because properties
                        // are String to String.
                        put("is_meeting", it.toString())
                    }
                },
        )
    }

    /**
     * Should be triggered when the user opens any recap.
     * @param type type of recap being opened.
     * @param trigger where the user opened the recap from.
     */
    fun trackRecapOpened(
        type: String,
        trigger: String,
    ) {
        // This name does not use the "voiceai: " prefix or AiRecapEvent, so it is reported
        // separately from the recap events above.
        trackEvent(
            eventName = "ai recap: open",
            properties =
                mapOf(
                    "type" to type,
                    "trigger" to trigger,
                ),
        )
    }

    /**
     * Should be triggered when the user copies any recap.
     * @param type type of recap being copied.
     * @param trigger where the user opened the recap from.
     */
    fun trackRecapCopied(
        type: String,
        trigger: String,
    ) {
        trackEvent(
            eventName = "ai recap: recap copied",
            properties =
                mapOf(
                    "type" to type,
                    "trigger" to trigger,
                ),
        )
    }

    /*
     * Should be triggered when the user clicks on Search tab or any search result item from the search results.
     * @param callId the callId of the clicked result. Null if the user only clicks on the tab.
     * @param isMeeting true if the clicked result is a meeting recap, false if it's a call recap, or null if the user only clicks on the tab.
     * @param action action taken by the user, such as [SearchAction.TAB_CLICK] or [SearchAction.RESULT_CLICK].
     */
    fun trackSearchEvent(
        callId: String? = null,
        isMeeting: Boolean? = null,
        action: SearchAction,
    ) {
        // Source is always GLOBAL here. A tab click with both arguments null sends only "action"
        // and "source".
        trackEvent(
            eventName = "voiceai: ${AiRecapEvent.SEARCH.value}",
            properties =
                mutableMapOf(
                    "action" to action.value,
                    "source" to AiRecapSource.GLOBAL.value,
                ).apply {
                    callId?.let {
                        put("call_id", it)
                    }
                    isMeeting?.let {
                        put("is_meeting", it.toString())
                    }
                },
        )
    }

    /**
     * Should be triggered on recap share events.
     * @param callId id of the call being shared.
     * @param source source of the share event, such as [AiRecapSource.CALL_PILL], [AiRecapSource.INBOX_CALLS_TAB], or [AiRecapSource.DPM_EXIT_PAGE].
     * @param component component being shared, such as [ShareComponent.RECAP_SHARE] or [ShareComponent.REQUEST_ACCESS].
     * @param action action taken by the user, such as [ShareAction.CLICK_TO_COPY_LINK] or [ShareAction.CLICK_TO_SHARE_VIA_EMAIL].
     */
    fun trackShareEvent(
        callId: String,
        source: AiRecapSource,
        component: ShareComponent,
        action: ShareAction?,
    ) {
        // Component and source are always present; the "action" key appears only when an action is
        // given.
        trackEvent(
            eventName = "voiceai: ${AiRecapEvent.EASY_SHARE.value}",
            properties =
                mutableMapOf(
                    "call_id" to callId,
                    "component" to component.value,
                    "source" to source.value,
                ).also { props ->
                    action?.let { props["action"] = it.value }
                },
        )
    }

    /**
     * Should be triggered when the user clicks on export to calendar.
     * @param callId id of the call being recapped.
     * @param source source of the recap.
     * @param component component being updated, such as [RecapComponent.SUMMARY] or [RecapComponent.ACTION_ITEM].
     * @param componentId unique identifier for the component being updated
     */
    fun trackCalendarEvent(
        callId: String,
        source: AiRecapSource,
        component: RecapComponent,
        componentId: String,
    ) {
        // Action is fixed to CREATE_EVENT, so callers cannot send any other action under this
        // event name.
        trackEvent(
            eventName = "voiceai: ${AiRecapEvent.CALENDAR.value}",
            properties =
                mapOf(
                    "action" to RecapAction.CREATE_EVENT.value,
                    "call_id" to callId,
                    "component" to component.value,
                    "source" to source.value,
                ),
        )
    }

    /**
     * Should be triggered when an error occurs during the generation or retrieval of a recap.
     * @param e the throwable caught during the recap lifecycle.
     * @param type the type of recap.
     * @param trigger the UI or system trigger that initiated the request.
     */
    fun trackRecapFailure(
        e: Throwable,
        type: String,
        trigger: String,
    ) {
        // A throwable without a message is reported as "Unknown error", because the property map
        // cannot hold a null value.
        trackEvent(
            eventName = "ai recap: recap failure",
            properties =
                mapOf(
                    "message" to (e.message ?: "Unknown error"),
                    "type" to type,
                    "trigger" to trigger,
                ),
        )
    }
}
