package com.garbeno.core.util

import android.content.Intent

/**
 * Interface for the meetings app integration.
 * Provides methods to check the app's availability and build launch intents.
 */
interface DialpadMeetingsUtils {

    /**
     * Returns true if the meetings app is installed on the device.
     */
    fun isDpmInstalled(): Boolean

    /**
     * Builds an intent to launch the meetings app.
     * Always creates an intent - caller should check isDpmInstalled() before using.
     *
     * @param meetingUrl The URL of the meeting room.
     * @param inviteId Optional invitation ID. If non-null, the meeting room uri will contain the invitation-id (dpiid) parameter.
     * @return Intent for launching the meetings app.
     */
    fun buildMeetingIntent(meetingUrl: String, inviteId: Long?): Intent
}
