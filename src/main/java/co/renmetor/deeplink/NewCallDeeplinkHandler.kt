/*
 * Opens the dialer when a logged-in user launches the app with the start-new-call intent action.
 * The link URI is only logged and plays no part in routing.
 */
package co.renmetor.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import co.renmetor.util.LoginUtil
import com.garbeno.deeplink.DeeplinkHandler
import com.garbeno.logging.AppLog
import com.garbeno.router.navigation.NavigationRouter

class NewCallDeeplinkHandler(
    private val appLog: AppLog,
    private val navigationRouter: NavigationRouter,
    private val loginUtil: LoginUtil
): DeeplinkHandler {

    companion object {
        private val TAG: String = NewCallDeeplinkHandler::class.java.getSimpleName()
    }

    /**
     * Both conditions must hold. A null intent or action gives a null receiver for Kotlin's
     * nullable String.equals, which returns false, so such intents are declined.
     */
    override fun canHandle(intent: Intent?): Boolean {
        return (loginUtil.isLoggedIn()) && (
            intent?.action.equals("co.renmetor.action.START_NEW_CALL")
        )
    }

    override fun handle(activity: Activity, data: Uri) {
        appLog.logInfo(TAG, "uri is $data")

        navigationRouter.routeToDialer(activity)
    }
}
