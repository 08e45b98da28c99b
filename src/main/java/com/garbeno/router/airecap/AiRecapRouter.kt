package com.garbeno.router.airecap

import android.content.Context

/**
 * duration and timestamp arrive as ready-made strings, so the caller sets their format.
 * isMeetingAdmin is the only nullable flag, which lets callers pass an unknown admin state. The
 * session auth token is handed over with the navigation request.
 */
interface AiRecapRouter {
    /**
     * Opens the AI Recap Activity from an existing activity or context.
     *
     * @param from the [Context] initiating the navigation.
     * @param baseUrl the API base url to fetch the AI Recap data.
     * @param callee the phone number of the call recipient.
     * @param caller the phone number of the call initiator.
     * @param callId the unique ID of the call.
     * @param contactIds the IDs of contacts associated with the call.
     * @param duration the duration of the call.
     * @param isAiRecapEnabled whether the AI Recap feature is enabled.
     * @param isDm whether the call is a direct message (DM) call.
     * @param isExternal whether the call is external.
     * @param isMeetingAdmin whether the current user is a meeting admin.
     * @param sessionAuthToken the session auth token from the current user's session for authentication.
     * @param source the source of the call.
     * @param targetKey the key of the call target.
     * @param timestamp the timestamp of the call.
     * @param title the title of the call.
     */
    fun openAiRecap(
        from: Context,
        baseUrl: String,
        callee: String,
        caller: String,
        callId: Long,
        contactIds: List<Long>,
        duration: String,
        isAiRecapEnabled: Boolean,
        isDm: Boolean,
        isExternal: Boolean,
        isMeetingAdmin: Boolean?,
        sessionAuthToken: String,
        source: String,
        targetKey: String,
        timestamp: String,
        title: String,
    )
}
