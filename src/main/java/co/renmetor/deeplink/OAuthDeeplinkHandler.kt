/*
 * Claims links whose encoded query mentions a contacts OAuth marker. On a successful callback, it
 * records which provider answered in a companion field that is shared across all instances and can
 * be read from anywhere.
 */
package co.renmetor.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.garbeno.deeplink.DeeplinkHandler
import com.garbeno.logging.AppLog

class OAuthDeeplinkHandler(
    private val appLog: AppLog,
): DeeplinkHandler {

    companion object {
        private val TAG: String = OAuthDeeplinkHandler::class.java.simpleName

        // Contacts provider of the last successful OAuth callback
        var provider: String = ""
    }

    override fun canHandle(intent: Intent?): Boolean {
        val path: String? = intent?.data?.encodedQuery
        // These are substring checks, so a marker anywhere in the query counts, including inside a
        // parameter value.
        return (path != null) && (path.contains("gcontact") || path.contains("ocontact"))
    }

    override fun handle(activity: Activity, data: Uri) {
        appLog.logInfo(TAG, "uri is $data")

        val path = data.encodedQuery
        if (path != null && path.contains("success")) {
            // Any successful query without gcontact counts as microsoft, for example one
            // containing ocontact and success. A query without success leaves the previous value
            // as it was.
            provider = if (path.contains("gcontact")) "google" else "microsoft"
        }
    }
}
