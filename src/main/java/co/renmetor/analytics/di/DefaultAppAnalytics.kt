/*
 * Declares the app-level analytics surface on top of Analytics: one track method per user action
 * or setting change, plus user identification, timing markers, Crashlytics logging and exception
 * reporting. Callers pass raw strings and booleans, and the implementation turns them into event
 * properties.
 */
package co.renmetor.analytics.di

import co.renmetor.analytics.Analytics
import co.renmetor.analytics.model.UserForAnalytics

interface DefaultAppAnalytics : Analytics {

    /**
     * Lets code that cannot be injected directly reach the app-scoped instance through whatever
     * component implements this interface.
     */
    interface Provider {
        fun providesDefaultAppAnalytics(): DefaultAppAnalytics
    }

    fun endTiming(eventName: String)

    /**
     * Maps a toggle state to the string value that is sent as an event property.
     */
    fun getOnOrOffProperty(on: Boolean): String

    /**
     * Null stands for a logged-out device.
     */
    fun identifyUser(user: UserForAnalytics?)

    fun logCrashlytics(message: String)

    fun startTiming(eventName: String)

    fun trackAgentStatusToggle(available: Boolean, trigger: String)

    fun trackCall(trigger: String, callType: String)

    fun trackCallControl(controlType: String)

    fun trackCallInterceptPhoneCall(selectedOption: String)

    fun trackConversationAction(actionType: String)

    fun trackDialerIntercept(option: String)

    fun trackEditContact(editType: String, actionType: String)

    /**
     * Null is allowed, and the implementation then does nothing.
     */
    fun trackException(throwable: Throwable?)

    fun trackFab(action: String)

    fun trackHdCallSetting(direction: String, option: String)

    fun trackIncomingCall(actionType: String, notification: Boolean)

    fun trackLinkInterceptor(linkType: String)

    fun trackLocationSent(trigger: String)

    fun trackLogout()

    fun trackLongPress(trigger: String)

    fun trackMainTabs(screenType: String)

    fun trackNotificationAction(action: String)

    fun trackOnDuty(isOnDuty: Boolean, trigger: String)

    fun trackPagerTab(screenType: String, tabName: String)

    fun trackPlayback(trigger: String, actionType: String)

    fun trackSearchStart(trigger: String)

    fun trackSendText(sms: Boolean, photo: Boolean, trigger: String)

    fun trackSetStatus()

    fun trackSettingNotification(toggleName: String, toggleAction: Boolean)

    fun trackShortcutUsed(id: String)

    fun trackSmartReply(trigger: String)

    fun trackSmartReplySettings(enabled: Boolean)

    fun trackTransfer(transferType: String)

    fun trackUnparkCall()

    fun trackViewConversation(trigger: String)
}
