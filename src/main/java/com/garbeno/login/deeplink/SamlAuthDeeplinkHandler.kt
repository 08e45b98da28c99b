package com.garbeno.login.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.deeplink.DeeplinkHandler
import com.garbeno.logging.AppLog
import com.garbeno.login.presentation.view.LoginActivity

/**
 * Handles SAML authentication deeplinks, starting the LoginActivity.
 */
class SamlAuthDeeplinkHandler(
    private val analytics: DefaultAppAnalytics,
    private val appLog: AppLog
) : DeeplinkHandler {
    /**
     * Matches on encoded authority only, so any scheme with host "saml" qualifies; a null intent
     * or null data yields false.
     */
    override fun canHandle(intent: Intent?): Boolean =
        intent?.data?.encodedAuthority == "saml"

    override fun handle(activity: Activity, data: Uri) {
        // The last path segment carries the SAML token, so only scheme and authority are logged
        appLog.logDebug(
            TAG,
            "uri is ${data.scheme}://${data.encodedAuthority}"
        )
        // Without a last path segment, nothing is tracked and no activity is started.
        data.lastPathSegment?.let { samlToken ->
            analytics.trackLinkOpened("saml")
            activity.startActivity(LoginActivity.createIntent(activity, samlToken))
        }
    }

    companion object {
        private val TAG: String = SamlAuthDeeplinkHandler::class.java.simpleName
    }
}
