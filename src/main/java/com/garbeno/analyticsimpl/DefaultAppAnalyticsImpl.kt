/*
 * Sends each analytics event to Amplitude, Firebase Analytics and Segment, and writes it to the
 * app log. Each service names the event its own way: Amplitude and Segment get a "mobile: "
 * prefix, and Firebase gets a sanitized name. Most track methods are thin wrappers that pick an
 * event name and a property map and pass them to trackEvent. trackUser sets the user identity
 * across the services and Crashlytics, timed by a Firebase Performance trace. trackTabSelected
 * stores the current tab in selectedTab, and several later events use it as their trigger, so they
 * send nothing until a tab has been selected.
 */
package com.garbeno.analyticsimpl

import com.google.firebase.perf.FirebasePerformance

import kotlinx.coroutines.flow.MutableStateFlow

import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.analytics.DefaultAppAnalytics.CallInterceptOption
import com.garbeno.analytics.DefaultAppAnalytics.ConversationActionType
import com.garbeno.analytics.DefaultAppAnalytics.GroupType
import com.garbeno.analytics.DefaultAppAnalytics.IntegrationActionType
import com.garbeno.analytics.DefaultAppAnalytics.IntegrationType
import com.garbeno.analytics.DefaultAppAnalytics.PhotoChoiceSource
import com.garbeno.analytics.DefaultAppAnalytics.PlaybackActionType
import com.garbeno.analytics.DefaultAppAnalytics.PlaybackTrigger
import com.garbeno.analytics.DefaultAppAnalytics.Tab
import com.garbeno.analytics.model.UserForAnalytics
import com.garbeno.common.Utils
import com.garbeno.core.util.DeviceIdProvider
import com.garbeno.logging.AppLog
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.crashlytics.setCustomKeys
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.emptyJsonObject

import android.os.Build
import android.os.Bundle

import com.amplitude.api.AmplitudeClient

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

import org.json.JSONObject

/**
 * Implementation of [DefaultAppAnalytics] that integrates with the following services:
 * - Amplitude
 * - Firebase Analytics
 * - Firebase Crashlytics
 * - Segment
 */
class DefaultAppAnalyticsImpl(
    private val amplitudeClient: AmplitudeClient,
    private val deviceIdProvider: DeviceIdProvider,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val segmentAnalytics: Analytics,
    private val appLog: AppLog
) : DefaultAppAnalytics {

    /**
     * Last tab passed to trackTabSelected, and only that method writes it; it stays null until
     * then, and the trigger-based events below return early while it is null.
     */
    private val selectedTab = MutableStateFlow<Tab?>(null)

    override fun trackTabChanged(tabName: String) {
        trackEvent(
            "search: tab",
            mapOf("tab name" to tabName.lowercase())
        )
    }

    /**
     * Builds an org.json object from the attributes, or passes null when the map is null, and logs
     * it to Amplitude; any exception is swallowed here.
     */
    private fun trackAmplitudeEvent(eventName: String, attributes: Map<String, String>?) {
        try {
            val jsonObject = attributes?.let { fields ->
                JSONObject().apply {
                    fields.toList().forEach { (k, v) ->
                        put(k,v)
                    }
                }
            }
            // Names starting with "voiceai:" pass through unchanged; every other name is prefixed,
            // so "call" becomes "mobile: call".
            val event = if (eventName.startsWith("voiceai:")) {
                eventName
            } else {
                "mobile: $eventName"
            }
            amplitudeClient.logEvent(event, jsonObject)
        } catch (e: Exception) {
        }
    }

    /**
     * Firebase gets the unprefixed event name, and both the name and each attribute key are
     * sanitized while values are passed as they are, so the key "tab name" becomes "tab_name".
     */
    private fun trackFirebaseEvent(eventName: String, attributes: Map<String, String>?) {
        val bundle = Bundle()
        attributes?.forEach { (key, value) ->
            bundle.putString(key.sanitizeEventName(), value)
        }
        firebaseAnalytics.logEvent(eventName.sanitizeEventName(), bundle)
    }

    /**
     * Unlike Amplitude, Segment always gets the "mobile: " prefix, even for "voiceai:" names, and
     * a null attribute map is sent as an empty JSON object.
     */
    private fun trackSegmentEvent(eventName: String, attributes: Map<String, String>?) {
        try {
            val event = "mobile: $eventName"
            val properties = attributes?.let { fields ->
                buildJsonObject {
                    fields.toList().forEach { (k, v) ->
                        put(k, v)
                    }
                }
            }
            segmentAnalytics.track(
                event,
                properties ?: emptyJsonObject
            )
        } catch (e: Exception) {
        }
    }

    // Replace characters that are not allowed in Firebase event names
    private fun String.sanitizeEventName(): String {
        // Only lowercase ASCII letters and digits survive, so uppercase letters, spaces and
        // punctuation become underscores, and runs of underscores are then collapsed to one;
        // "search: tab" becomes "search__tab" and then "search_tab".
        val regex = "[^a-z\\d]".toRegex()
        val cleanName = regex.replace(this, "_")
        val cleanName2 = "_+".toRegex().replace(cleanName, "_")
        return when {
            // After the collapse there is at most one leading underscore, which is dropped; an
            // empty input yields "null".
            cleanName2.firstOrNull() == '_' -> cleanName2.substring(1)
            cleanName2.isEmpty() -> "null"
            else -> cleanName2
        }
    }

    /**
     * Sends to each service in turn. The Amplitude and Firebase calls are wrapped separately so
     * that a failure in one still lets the next run, and Segment catches its own exceptions. The
     * event is then logged with its raw name and the map's toString, or an empty string when
     * properties is null.
     */
    override fun trackEvent(
        eventName: String,
        properties: Map<String, String>?
    ) {
        try {
            trackAmplitudeEvent(eventName, properties)
        } catch (e: Exception) {
        }
        try {
            trackFirebaseEvent(eventName, properties)
        } catch (e: Exception) {
        }
        trackSegmentEvent(eventName, properties)
        appLog.logInfo("TrackEvent", "$eventName ${properties?.toString() ?: ""}")
    }

    override fun trackCallStarted(trigger: String, callType: String) {
        // An empty trigger drops the event for every service.
        if (trigger.isEmpty()) return
        trackEvent("call", mapOf("trigger" to trigger, "call type" to callType))
    }

    override fun trackSwitch(trigger: String) {
        trackEvent("location sent", mapOf("trigger" to trigger))
    }

    override fun trackCallDuration(
        dateStarted: Long,
        diffString: String,
        receivedTime: Long,
        sentTime: Long
    ) {
        // Each value is a difference of the given timestamps; for example, dateStarted 1000,
        // sentTime 1200 and receivedTime 1500 give ms 500, ms_sent 200 and ms_received 300.
        trackEvent(
            "call ring push delay", mapOf(
                "ms" to (receivedTime - dateStarted).toString(),
                "ms_sent" to (sentTime - dateStarted).toString(),
                "ms_received" to (receivedTime - sentTime).toString(),
                "priority_difference" to diffString
            )
        )
    }

    override fun trackLogout() {
        trackEvent("view profile: item long click")
    }

    /**
     * Identifies the user in each service and times the work with the "identify_user" trace, which
     * is stopped on every return path.
     */
    override fun trackUser(user: UserForAnalytics?) {
        // Define a timer to track the identify_user performance +
        // start the trace timer.
        val trace = FirebasePerformance.startTrace("identify_user")

        val deviceId = deviceIdProvider.getDeviceId()
        // The logged-out id is "loggedOut" followed by the device id; it is also Segment's
        // fallback when a logged-in user has no analyticsId.
        val loggedOutUserId = "loggedOut$deviceId"

        // Amplitude's user id is left unchanged for a logged-out user. If any identify call
        // throws, the remaining calls are skipped and control falls through to the second null
        // check.
        if (user == null) {
            // User is logged out. Identify with the logged-out id in FA/CR/Segment
            try {
                firebaseAnalytics.setUserId(loggedOutUserId)
                firebaseCrashlytics.setUserId(loggedOutUserId)
                segmentAnalytics.identify(loggedOutUserId)
                // Stop identify_user timer
                trace.stop()
                return
            } catch (e: Exception) {
            }
        }

        // Reached only if the logged-out block threw; it stops the trace without trying again.
        if (user == null) {
            // Stop identify_user timer
            trace.stop()
            return
        }

        // One try covers Amplitude, Firebase and Segment, so an exception in an earlier call skips
        // every later one, including the Segment identify.
        try {
            amplitudeClient.setUserId(user.key)

            firebaseAnalytics.setUserId(user.key)
            firebaseAnalytics.setUserProperty("first_name", user.firstName)
            firebaseAnalytics.setUserProperty("last_name", user.lastName)
            firebaseAnalytics.setUserProperty("office_id", user.officeId)
            firebaseAnalytics.setUserProperty("company_id", user.companyId)
            firebaseAnalytics.setUserProperty("device_model", Build.MODEL)
            firebaseAnalytics.setUserProperty("has_cc", user.isInAContactCenter.toString())

            segmentAnalytics.identify(user.analyticsId ?: loggedOutUserId)
        } catch (e: Exception) {
        }

        // The Crashlytics user id and custom keys are set only in builds that are not
        // debug-signed, and null user fields are sent as empty strings.
        if(!Utils.isDebugSigned()) {
            try {
                firebaseCrashlytics.setUserId(user.key)
                firebaseCrashlytics.setCustomKeys {
                    key("user_email", user.email.orEmpty())
                    key("user_name", user.displayName.orEmpty())
                    key("user_device", deviceId)
                    key("office_id", user.officeId.orEmpty())
                    key("company_id", user.companyId.orEmpty())
                    key("switchrtc_version", "2.7.5")
                }
            } catch (e: Exception) {
            }
        }
        trace.stop()
    }

    override fun trackAvailability(available: Boolean, trigger: String) {
        trackEvent(
            "callcenter: agent status toggle", mapOf(
                "toggle action" to toOnOff(available),
                "trigger" to trigger,
            )
        )
    }

    override fun trackGroupToggled(
        type: GroupType,
        isChecked: Boolean,
        trigger: String
    ) {
        trackEvent(
            "group availability",
            mapOf(
                "group type" to type.label,
                "toggle action" to if (isChecked) "on" else "off",
                "trigger" to trigger
            )
        )
    }

    /**
     * Public helper used by trackAvailability; true maps to "on" and false to "off".
     */
    fun toOnOff(on: Boolean): String = if (on) "on" else "off"

    override fun trackTabSelected(tab: Tab) {
        selectedTab.value = tab
        trackEvent("main tabs", mapOf("screen type" to tab.label))
    }

    override fun trackLogoutCancelled() {
        // Returns without tracking while no tab has been selected; the same early return applies
        // to the next three methods.
        trackEvent("new fax", mapOf("trigger" to (selectedTab.value ?: return).label))
    }

    override fun trackProfileOpened() {
        trackEvent("new message", mapOf("trigger" to (selectedTab.value ?: return).label))
    }

    override fun trackRefreshed() {
        trackEvent("search start", mapOf("trigger" to (selectedTab.value ?: return).label))
    }

    override fun trackClose() {
        trackEvent("new contact", mapOf("trigger" to (selectedTab.value ?: return).label))
    }

    override fun trackSignIn() {
        trackEvent("smart reply selected", mapOf("trigger" to "notification"))
    }

    override fun trackRetry() {
        trackEvent("group live calls listen in click")
    }

    override fun trackSubmit() {
        trackEvent("group live calls view transcript click")
    }

    override fun trackSettingsOpened() {
        trackEvent("group live calls show more click")
    }

    override fun trackScreenOpened() {
        trackEvent("set status")
    }

    override fun trackMenuOpened() {
        trackEvent("settings: reorder sections", mapOf("action" to "open"))
    }

    override fun logCallShortcutUsed() {
        trackEvent("call shortcut", mapOf("action" to "used"))
    }

    override fun trackSync() {
        trackEvent("settings: reorder sections", mapOf("action" to "reorder"))
    }

    override fun trackAction(action: String) {
        trackEvent("notification action", mapOf("action" to action))
    }

    override fun trackStart() {
        trackEvent("archive")
    }

    override fun trackDismiss() {
        trackEvent("search: show more")
    }

    override fun trackRefresh() {
        trackEvent("unpark call")
    }

    override fun trackOpen() {
        trackEvent("view profile: change selected number")
    }

    override fun trackCancel() {
        // Records both an analytics event and a Crashlytics log line with the same text.
        trackEvent("logout")
        trackError("logout")
    }

    override fun trackError(
        message: String
    ) {
        // Uses the global Crashlytics instance rather than the injected one, and only outside
        // debug-signed builds; the debug log line is written in every build unless the Crashlytics
        // call throws first.
        try {
            if (!Utils.isDebugSigned()) {
                Firebase.crashlytics.log(message)
            }
            appLog.logDebug("DebugLog", message)
        } catch (e: Exception) {
        }
    }

    override fun trackCallInterceptOption(selectedOption: CallInterceptOption) {
        trackEvent(
            "call intercept phone call", mapOf(
                "selected option" to selectedOption.type
            )
        )
    }

    override fun trackPhotoChoice(source: PhotoChoiceSource) {
        trackEvent("choose photo", mapOf("source" to source.value))
    }

    override fun trackAttachmentOptions(sms: Boolean, photo: Boolean, trigger: String) {
        // The booleans are sent as the strings "true" and "false".
        trackEvent("send text", mapOf("trigger" to trigger, "sms" to if (sms) "true" else "false", "photo" to if (photo) "true" else "false"))
    }

    override fun trackIntegration(integrationType: String) {
        trackEvent("view profile: partner link", mapOf("partner type" to integrationType))
    }

    override fun trackTrigger(trigger: String) {
        trackEvent("long press", mapOf("trigger" to trigger))
    }

    override fun trackConversationAction(actionType: ConversationActionType) {
        trackEvent(
            "conversation action",
            mapOf("action type" to actionType.value)
        )
    }

    override fun trackLinkOpened(linkType: String) {
        trackEvent(
            "link interceptor",
            mapOf("link type" to linkType)
        )
    }

    override fun trackScreenView(screenType: String, tabName: String) {
        trackEvent(
            "select tab",
            mapOf("screen type" to screenType, "tab name" to tabName)
        )
    }

    override fun trackPlayback(trigger: PlaybackTrigger, actionType: PlaybackActionType) {
        trackEvent(
            "playback",
            mapOf("option" to trigger.value, "action type" to actionType.value)
        )
    }

    override fun trackIntegrationAction(type: IntegrationType, action: IntegrationActionType) {
        trackEvent(
            "integration",
            mapOf("type" to type.value, "action" to action.value)
        )
    }

    companion object {
        private val logTag = DefaultAppAnalyticsImpl::class.java.simpleName
    }
}
