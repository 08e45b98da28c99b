/*
 * Turns phone links into navigation. The number comes from the phone query parameter of an http(s)
 * /launch link, or otherwise from the URI's encoded authority. canHandle needs a logged-in user
 * and a valid number. handle re-extracts the number and may start ProfileService with Salesforce
 * context. It then routes to the number or falls back to the navigation screen.
 */
package co.renmetor.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import co.renmetor.activity.navigation.NavigationActivity
import co.renmetor.db.entity.PhoneNumber
import co.renmetor.service.ProfileService
import co.renmetor.util.LoginUtil
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.deeplink.DeeplinkHandler
import com.garbeno.logging.AppLog
import com.garbeno.router.navigation.NavigationRouter

class PhoneDeeplinkHandler(
    private val analytics: DefaultAppAnalytics,
    private val appLog: AppLog,
    private val loginUtil: LoginUtil,
    private val navigationRouter: NavigationRouter
): DeeplinkHandler {

    companion object {
        private val TAG: String = PhoneDeeplinkHandler::class.java.simpleName

        fun normalizePhoneNumber(phoneNumber: String): String {
            var cleanedNumber: String = phoneNumber
            if (cleanedNumber.startsWith(" ")) {
                // trim removes control characters and spaces at both ends, so " 15551234567 "
                // becomes "+15551234567".
                cleanedNumber = "+"+cleanedNumber.trim { it <= ' ' }
            }else if (cleanedNumber.startsWith("%20")) { // encoded space
                // An encoded space is cut off rather than trimmed, so "%2015551234567" becomes
                // "+15551234567".
                cleanedNumber = cleanedNumber.substring(3)
                cleanedNumber = "+" + cleanedNumber
            }
            // drop a trailing "|1" suffix
            if (cleanedNumber.endsWith("|1") && cleanedNumber.length > 3) {
                // The length guard keeps short inputs intact: "+1555|1" (length 7) becomes
                // "+1555", but "a|1" (length 3) stays as it is.
                cleanedNumber = cleanedNumber.substring(0, cleanedNumber.length - "|1".length)
            }
            return cleanedNumber
        }
    }

    private fun extractNumber(data: Uri): String? {
        if (isHttpLaunchLink(data)){
            // A missing phone parameter becomes an empty string, which passes through
            // normalization unchanged.
            val cleanedNumber = normalizePhoneNumber(data.getQueryParameter("phone") ?: "")
            return cleanedNumber
        }
        // This may be null, for example when a link has no authority.
        return data.getEncodedAuthority()
    }

    private fun isHttpLaunchLink(data: Uri): Boolean{
        // The path must be exactly /launch in encoded form, and the scheme comparison is
        // case-sensitive.
        return "/launch" == data.encodedPath && ("https" == data.scheme || "http" == data.scheme)
    }

    override fun canHandle(intent: Intent?): Boolean {
        if (!loginUtil.isLoggedIn()) {
            return false
        }
        val linkUri = intent?.data

        return (linkUri != null) && PhoneNumber.isPhoneNumber(extractNumber(linkUri))
    }

    override fun handle(activity: Activity, data: Uri) {
        appLog.logInfo(TAG, "uri is $data")
        var number = extractNumber(data)

        // The number is validated again here. An invalid number becomes null rather than aborting,
        // so the link still opens through the fallback branch below.
        if (!PhoneNumber.isPhoneNumber(number)) {
            number = null
        }

        if (isHttpLaunchLink(data)){
            analytics.trackLinkOpened("phone")
        }

        val service: String? = data.getQueryParameter("service")
        val sfObjectName: String? = data.getQueryParameter("sfObject")
        val args = Bundle().apply {
            putString("number", number)
            putString("sfObject", sfObjectName)
            putString("sfWhoId", data.getQueryParameter("sfWhoId"))
            putString("sfWhatId", data.getQueryParameter("sfWhatId"))
        }

        // For example, ?sfObject=Lead or ?service=salesforce starts the service, but
        // ?service=other&sfObject=Lead does not.
        if ((service.isNullOrEmpty() && sfObjectName?.isNotEmpty() == true) || "salesforce" == service) {
            val appActivity = activity.applicationContext
            ProfileService.start(appActivity, args)
            analytics.trackLinkOpened("salesforce")
        }

        // This runs after any profile-service start, so a Salesforce link with a valid number both
        // starts the service and opens the number.
        if (!number.isNullOrEmpty()) {
            navigationRouter.routeToPhoneNumber(activity, number)
        } else {
            analytics.trackLinkOpened("default")
            activity.startActivity(NavigationActivity.intentFor(activity))
        }
    }
}
