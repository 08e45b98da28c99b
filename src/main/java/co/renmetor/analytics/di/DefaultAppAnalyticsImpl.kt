/*
 * Fans each analytics event out to Amplitude, Firebase Analytics and a local log file, and sends
 * exceptions and debug messages to Crashlytics. Every track method builds a string map of
 * properties and passes it to trackEvent. That method sends the event to Amplitude with a "mobile:
 * " prefix on the name, to Firebase with names rewritten by convertNamesForFirebase, and finally
 * to Logger. Each sink is wrapped so that a failure in one neither throws to the caller nor stops
 * the others. Event names, property keys and option values are constants in the companion object.
 */
package co.renmetor.analytics.di

import android.os.Bundle
import androidx.annotation.StringDef
import co.renmetor.analytics.model.UserForAnalytics
import co.renmetor.analytics.util.recordExceptionIfNotFlaky
import co.renmetor.core.di.AppScope
import com.garbeno.core.util.DeviceIdProvider
import com.amplitude.api.AmplitudeClient
import com.garbeno.common.Logger
import com.garbeno.common.Utils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import org.json.JSONObject
import javax.inject.Inject

/**
 * Scoped to the app, so all callers share this instance and its injected clients.
 */
@AppScope
internal class DefaultAppAnalyticsImpl @Inject constructor(
    private val amplitudeClient: AmplitudeClient,
    private val deviceIdProvider: DeviceIdProvider,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val firebaseCrashlytics: FirebaseCrashlytics
) : DefaultAppAnalytics {

    override fun endTiming(eventName: String) {
        // Only writes a marker to the log file; nothing is sent to Amplitude or Firebase.
        Logger.logAndWriteToFile("TimingEventEnd", eventName)
    }

    override fun identifyUser(user: UserForAnalytics?) {
        // Built before the try so that both the logged-out branch and the release-only block below
        // can use it; a device id of abc, for example, gives loggedOutabc.
        val loggedOutKey = "loggedOut" + deviceIdProvider.getDeviceId()
        // Any exception in this block is swallowed, so the remaining calls in it are skipped but
        // the caller never sees the failure.
        try {
            if (user == null) {
                amplitudeClient.setUserId(loggedOutKey)
                firebaseAnalytics.setUserId(loggedOutKey)
                // Returning here also skips the release-only block below, so for a null user that
                // block runs only if one of the two calls above threw.
                return
            }
            amplitudeClient.setUserId(user.key)
            // Firebase gets the id plus name, office and company as user properties, while
            // Amplitude gets only the id.
            firebaseAnalytics.run {
                setUserId(user.key)
                setUserProperty("first_name", user.firstName)
                setUserProperty("last_name", user.lastName)
                setUserProperty("office_id", user.officeId)
                setUserProperty("company_id", user.companyId)
            }
        } catch (_: Exception) {
        }
        // In builds that are not debug-signed, the Firebase user id is set again with the user key
        // or the logged-out key.
        if (!Utils.isDebugSigned()) {
            try {
                firebaseAnalytics.setUserId(user?.key ?: loggedOutKey)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun logCrashlytics(message: String) {
        try {
            // Debug-signed builds skip Crashlytics but still write the message to the log file; if
            // Crashlytics throws, the file write is skipped too.
            if (!Utils.isDebugSigned()) {
                Firebase.crashlytics.log(message)
            }
            Logger.logAndWriteToFile("DebugLog", message)
        } catch (_: Exception) {
        }
    }

    override fun startTiming(eventName: String) {
        // Pairs with endTiming through the shared event name; both only write to the log file.
        Logger.logAndWriteToFile("TimingEventStart", eventName)
    }

    // callcenter: agent status toggle
    override fun trackAgentStatusToggle(available: Boolean, trigger: String) {
        // getOnOrOffProperty turns available true into "on" and false into "off".
        trackEvent(
            AGENT_STATUS_TOGGLE,
            mapOf(
                TOGGLE_ACTION to getOnOrOffProperty(available),
                TRIGGER to trigger,
            ),
        )
    }

    override fun trackCall(trigger: String, callType: String) {
        // An empty trigger drops the event entirely, so nothing is sent or logged.
        if (trigger.isEmpty()) return
        trackEvent(
            CALL,
            mapOf(
                TRIGGER to trigger,
                CALL_TYPE to callType,
            ),
        )
    }

    override fun trackCallControl(controlType: String) {
        trackEvent(
            CALL_CONTROL,
            mapOf(
                CONTROL_TYPE to controlType,
            ),
        )
    }

    override fun trackCallInterceptPhoneCall(selectedOption: String) {
        trackEvent(
            CALL_INTERCEPT_PHONE_CALL,
            mapOf(
                SELECTED_OPTION to selectedOption,
            ),
        )
    }

    override fun trackConversationAction(actionType: String) {
        trackEvent(
            CONVERSATION_ACTION,
            mapOf(
                ACTION_TYPE to actionType,
            ),
        )
    }

    override fun trackDialerIntercept(@AllNoneAsk option: String) {
        trackEvent(
            SETTING_DIALER_INTERCEPT,
            mapOf(
                OPTION to option,
            ),
        )
    }

    override fun trackEditContact(editType: String, actionType: String) {
        trackEvent(
            EDIT_CONTACT,
            mapOf(
                EDIT_TYPE to editType,
                ACTION_TYPE to actionType,
            ),
        )
    }

    /**
     * Declared by Analytics, and every track method in this class routes through it.
     */
    override fun trackEvent(eventName: String, properties: Map<String, String>?) {
        // Each sink has its own try, so a failing Amplitude call cannot stop the Firebase call,
        // and neither failure stops the file log.
        try {
            trackAmplitudeEvent(eventName, properties)
        } catch (_: Exception) {
        }
        try {
            trackAnalyticsEvent(eventName, properties)
        } catch (_: Exception) {
        }
        // trackCall("dialer", "audio") writes "call {trigger=dialer, call type=audio}"; a null map
        // writes just the event name and a trailing space.
        Logger.writeMessageToFile("$eventName ${properties?.toString().orEmpty()}")
    }

    override fun trackException(throwable: Throwable?) {
        // Null throwables are ignored without any logging.
        if (throwable == null) return
        // If the Crashlytics call throws, the stack trace is not written to the file either.
        try {
            firebaseCrashlytics.recordExceptionIfNotFlaky(throwable)

            val parsedException = Logger.getStackTraceStringFromThrowable(throwable)
            Logger.writeMessageToFile(parsedException, null, "ERROR")
        } catch (_: Exception) {
        }
    }

    override fun trackFab(action: String) {
        trackEvent(
            FAB,
            mapOf(
                ACTION to action,
            ),
        )
    }

    /**
     * Both annotations are lint-only hints: direction is expected to be inbound or outbound, and
     * option on, off or ask.
     */
    override fun trackHdCallSetting(@HdCallDirection direction: String, @OnOffAsk option: String) {
        trackEvent(
            HD_CALLS,
            mapOf(
                DIRECTION to direction,
                OPTION to option,
            ),
        )
    }

    /**
     * The notification flag is sent as the string "true" or "false".
     */
    override fun trackIncomingCall(actionType: String, notification: Boolean) {
        trackEvent(
            INCOMING_CALL,
            mapOf(
                ACTION_TYPE to actionType,
                NOTIFICATION to notification.toString(),
            ),
        )
    }

    override fun trackLinkInterceptor(linkType: String) {
        trackEvent(
            LINK_INTERCEPTOR,
            mapOf(
                LINK_TYPE to linkType,
            ),
        )
    }

    override fun trackLogout() {
        // Sent with no properties, then the same name is added to the Crashlytics log through
        // logCrashlytics.
        trackEvent(LOGOUT, null)
        logCrashlytics(LOGOUT)
    }

    override fun trackLongPress(trigger: String) {
        trackEvent(
            LONG_PRESS,
            mapOf(
                TRIGGER to trigger,
            ),
        )
    }

    override fun trackMainTabs(screenType: String) {
        trackEvent(
            MAIN_TABS,
            mapOf(
                SCREEN_TYPE to screenType,
            ),
        )
    }

    override fun trackNotificationAction(action: String) {
        trackEvent(
            NOTIFICATION_ACTION,
            mapOf(
                ACTION to action,
            ),
        )
    }

    override fun trackOnDuty(isOnDuty: Boolean, trigger: String) {
        trackEvent(
            ON_DUTY,
            mapOf(
                TOGGLE_ACTION to getOnOrOffProperty(isOnDuty),
                TRIGGER to trigger,
            ),
        )
    }

    override fun trackPagerTab(screenType: String, tabName: String) {
        trackEvent(
            SELECT_PAGER_TAB,
            mapOf(
                SCREEN_TYPE to screenType,
                TAB_NAME to tabName,
            ),
        )
    }

    override fun trackPlayback(trigger: String, actionType: String) {
        trackEvent(
            PLAYBACK,
            mapOf(
                OPTION to trigger,
                ACTION_TYPE to actionType,
            ),
        )
    }

    override fun trackSearchStart(trigger: String) {
        trackEvent(
            SEARCH_START,
            mapOf(
                TRIGGER to trigger,
            ),
        )
    }

    override fun trackSendText(sms: Boolean, photo: Boolean, trigger: String) {
        // Both sms and photo end up as "true" or "false": the sms expression yields "true" when
        // sms is set and FALSE otherwise.
        trackEvent(
            SEND_TEXT,
            mapOf(
                TRIGGER to trigger,
                SMS to (sms.takeIf { it }?.run { "true" } ?: FALSE),
                PHOTO to (if (photo) TRUE else FALSE),
            ),
        )
    }

    override fun trackSetStatus() {
        trackEvent(SET_STATUS, null)
    }

    /**
     * The literals "on" and "off" equal ON and OFF, so the value matches what getOnOrOffProperty
     * would return.
     */
    override fun trackSettingNotification(toggleName: String, toggleAction: Boolean) {
        trackEvent(
            NOTIFICATIONS,
            mapOf(
                TOGGLE_NAME to toggleName,
                TOGGLE_ACTION to (if (toggleAction) "on" else "off"),
            ),
        )
    }

    override fun trackShortcutUsed(id: String) {
        trackEvent(
            SHORTCUT_USED,
            mapOf(SHORTCUT_ID to id),
        )
    }

    override fun trackSmartReply(trigger: String) {
        trackEvent(
            SMART_REPLY_SELECTED,
            mapOf(TRIGGER to trigger),
        )
    }

    override fun trackSmartReplySettings(enabled: Boolean) {
        trackEvent(
            SMART_REPLY_SETTINGS,
            mapOf(OPTION to if (enabled) ON else OFF),
        )
    }

    override fun trackTransfer(transferType: String) {
        trackEvent(
            TRANSFER,
            mapOf(
                TRANSFER_TYPE to transferType,
            ),
        )
    }

    /**
     * Sent without properties, so Firebase receives an empty Bundle and Amplitude a null property
     * object.
     */
    override fun trackUnparkCall() {
        trackEvent(
            UNPARK_CALL,
            null,
        )
    }

    override fun trackViewConversation(trigger: String) {
        trackEvent(
            VIEW_CONVERSATION,
            mapOf(
                TRIGGER to trigger,
            ),
        )
    }

    override fun trackLocationSent(trigger: String) {
        trackEvent(
            LOCATION_SENT,
            mapOf(
                TRIGGER to trigger,
            ),
        )
    }

    /**
     * Replaces spaces with "_", removes "-" and drops a leading "_".
     *
     * @param name The string to be converted
     * @return The string to be used in Firebase analytics, or "null" if [name] is empty
     */
    private fun convertNamesForFirebase(name: String): String {
        // For example, "callcenter: agent status toggle" becomes "callcenter:_agent_status_toggle"
        // because the colon is kept; only one leading underscore is removed, so two leading spaces
        // leave "_" in front.
        if (name.isEmpty()) return "null"
        var formattedName = name.replace(" ", "_")
        formattedName = formattedName.replace("-", "")
        if (formattedName.startsWith("_")) {
            formattedName = formattedName.substring(1)
        }
        return formattedName
    }

    private fun trackAmplitudeEvent(eventName: String, properties: Map<String, String>?) {
        try {
            // A null map stays null instead of becoming an empty JSONObject, so Amplitude receives
            // no properties object.
            val propertiesObject = properties?.let {
                JSONObject().apply {
                    for ((key, value) in properties) {
                        put(key, value)
                    }
                }
            }
            // With the prefix, "call" is logged to Amplitude as "mobile: call"; this method's own
            // catch absorbs failures before trackEvent's catch is reached.
            amplitudeClient.logEvent(AMPLITUDE_PREFIX + eventName, propertiesObject)
        } catch (_: Exception) {
        }
    }

    private fun trackAnalyticsEvent(eventName: String, attributes: Map<String, String>?) {
        // Unlike the Amplitude path, this method has no catch of its own and relies on
        // trackEvent's try; keys such as "action type" become "action_type", while values pass
        // through unchanged.
        val bundle = Bundle()
        attributes?.forEach { (name, value) ->
            bundle.putString(convertNamesForFirebase(name), value)
        }
        firebaseAnalytics.logEvent(convertNamesForFirebase(eventName), bundle)
    }

    @OnOffAsk
    override fun getOnOrOffProperty(on: Boolean) = if (on) ON else OFF

    companion object {
        /**
         * These annotations are kept only in source: lint checks annotated parameters against the
         * listed constants, and nothing is enforced at runtime.
         */
        @Retention(AnnotationRetention.SOURCE)
        @StringDef(INBOUND, OUTBOUND)
        annotation class HdCallDirection

        @Retention(AnnotationRetention.SOURCE)
        @StringDef(ON, OFF, ASK)
        annotation class OnOffAsk

        @Retention(AnnotationRetention.SOURCE)
        @StringDef(ALL, NONE, ASK)
        annotation class AllNoneAsk

        /**
         * Added only to Amplitude event names, never to Firebase ones.
         */
        private const val AMPLITUDE_PREFIX = "mobile: "
        /**
         * Event names may contain spaces and colons; Firebase receives them after
         * convertNamesForFirebase has run.
         */
        private const val AGENT_STATUS_TOGGLE = "callcenter: agent status toggle"
        private const val CALL = "call"
        private const val CALL_CONTROL = "call control"
        private const val CALL_INTERCEPT_PHONE_CALL = "call intercept phone call"
        private const val CONVERSATION_ACTION = "conversation action"
        private const val SETTING_DIALER_INTERCEPT = "settings: dialer intercept"
        private const val EDIT_CONTACT = "edit contact"
        private const val FAB = "floating action button"
        private const val HD_CALLS = "settings: hd calls"
        private const val INCOMING_CALL = "incoming call"
        private const val LINK_INTERCEPTOR = "link interceptor"
        private const val LOGOUT = "logout"
        private const val LONG_PRESS = "long press"
        private const val MAIN_TABS = "main tabs"
        private const val NOTIFICATION_ACTION = "notification action"
        private const val ON_DUTY = "callcenter: on duty"
        private const val PLAYBACK = "playback"
        private const val SEARCH_START = "search start"
        private const val SEND_TEXT = "send text"
        private const val SET_STATUS = "set status"
        private const val NOTIFICATIONS = "settings: notifications"
        private const val SMART_REPLY_SELECTED = "smart reply selected"
        private const val SMART_REPLY_SETTINGS = "settings: smart reply"
        private const val SHORTCUT_USED = "shortcut used"
        private const val TRANSFER = "transfer"
        private const val UNPARK_CALL = "unpark call"
        private const val VIEW_CONVERSATION = "view conversation"
        private const val LOCATION_SENT = "location sent"
        private const val SELECT_PAGER_TAB = "select tab"
        private const val CALL_CENTER = "callcenter: "
        private const val SETTINGS = "settings: "

        /**
         * Property keys; Firebase receives them with spaces turned into underscores.
         */
        private const val TRIGGER = "trigger"
        private const val ACTION_TYPE = "action type"

        private const val DIRECTION = "direction"
        private const val LINK_TYPE = "link type"
        private const val OPTION = "option"

        private const val TOGGLE_ACTION = "toggle action"
        private const val TOGGLE_NAME = "toggle name"

        /**
         * Unlike the other keys, this one has no space, so Firebase receives it unchanged.
         */
        private const val SHORTCUT_ID = "shortcutId"

        private const val NOTIFICATION = "notification"

        // Options
        const val ON = "on"
        /**
         * Unlike the private keys, the option values are public so that callers can pass them to
         * the annotated parameters.
         */
        const val OFF = "off"
        const val ASK = "ask"
        /**
         * ALL, NONE and ASK are the values that AllNoneAsk admits.
         */
        const val ALL = "all"
        const val NONE = "none"
        const val USE = "use"
        /**
         * INBOUND and OUTBOUND are the values that HdCallDirection admits.
         */
        const val INBOUND = "inbound"
        const val OUTBOUND = "outbound"

        private const val TRANSFER_TYPE = "transfer type"

        private const val CALL_TYPE = "call type"
        private const val CONTROL_TYPE = "control type"

        private const val ACTION = "action"

        private const val EDIT_TYPE = "edit type"

        /**
         * Boolean properties are sent as these strings rather than as typed booleans.
         */
        private const val TRUE = "true"
        private const val FALSE = "false"

        private const val PHOTO = "photo"
        private const val SMS = "sms"

        private const val SELECTED_OPTION = "selected option"

        private const val SCREEN_TYPE = "screen type"
        private const val TAB_NAME = "tab name"
    }
}
