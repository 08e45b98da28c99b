package com.garbeno.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * DeeplinkHandler interface that can handle an app link intent.
 */
interface DeeplinkHandler {
    /**
     * Check if deeplink can handle the intent.
     *
     * @param intent the received intent
     * @return true if intent can be handled by this handler, false otherwise
     */
    fun canHandle(intent: Intent?): Boolean

    /**
     * Handle the deeplink data.
     *
     * @param context the activity that received the deeplink
     * @param uri the deeplink uri
     */
    fun handle(context: Activity, uri: Uri)
}
