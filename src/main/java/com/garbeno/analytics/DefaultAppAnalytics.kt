/*
 * Declares the app-wide analytics vocabulary on top of the generic Analytics event sink. It has
 * one method per tracked interaction, plus enums whose string fields hold the text reported for
 * each choice. Implementations decide how each call maps onto trackEvent; the interface only fixes
 * names and argument types. Callers pass enum constants, so the reported strings live in one
 * place.
 */
package com.garbeno.analytics

import com.garbeno.analytics.model.UserForAnalytics

interface DefaultAppAnalytics : Analytics {
    fun trackScreenView(screenType: String, tabName: String)
    fun trackTabChanged(tabName: String)
    fun trackTrigger(trigger: String)
    fun trackUser(user: UserForAnalytics?)
    fun trackAction(action: String)
    fun trackError(message: String)
    fun trackMenuOpened()
    /** A call shortcut on the home screen was used (CreateCallShortcutActivity). */
    fun logCallShortcutUsed()
    fun trackSignIn()
    fun trackLogout()
    fun trackLogoutCancelled()
    fun trackProfileOpened()
    fun trackSettingsOpened()
    fun trackAvailability(available: Boolean, trigger: String)
    fun trackCallDuration(dateStarted: Long, diffString: String, receivedTime: Long, sentTime: Long)
    fun trackScreenOpened()
    fun trackClose()
    fun trackDismiss()
    fun trackTabSelected(tab: Tab)
    fun trackGroupToggled(type: GroupType, isChecked: Boolean, trigger: String)
    fun trackPhotoChoice(source: PhotoChoiceSource)
    fun trackPlayback(trigger: PlaybackTrigger, actionType: PlaybackActionType)
    fun trackAttachmentOptions(sms: Boolean, photo: Boolean, trigger: String)
    fun trackCallStarted(trigger: String, callType: String)
    fun trackCallInterceptOption(selectedOption: CallInterceptOption)
    fun trackOpen()
    fun trackStart()
    fun trackSwitch(trigger: String)
    fun trackSubmit()
    fun trackRefresh()
    fun trackSync()
    fun trackCancel()
    fun trackRetry()
    fun trackLinkOpened(linkType: String)
    fun trackConversationAction(actionType: ConversationActionType)
    fun trackIntegrationAction(type: IntegrationType, action: IntegrationActionType)
    fun trackIntegration(integrationType: String)

    fun trackRefreshed()

    /**
     * Each label is the readable text reported for a tab, with spaces rather than underscores; for
     * example, CONTACT_CENTER reports "contact center".
     */
    enum class Tab(val label: String) {
        HOME("home"),
        INBOX("inbox"),
        CONTACTS("contacts"),
        KEYPAD("keypad"),
        DEPARTMENT("department"),
        CONTACT_CENTER("contact center"),
        COACHING_GROUP("coaching group"),
        COACHING_TEAM("coaching team"),
        CHANNEL_LIST("channel list"),
        THREADS("threads"),
        PROFILE("profile"),
        SETTINGS("settings")
    }

    /**
     * This is passed to trackGroupToggled together with the checked state and a free-form trigger
     * string.
     */
    enum class GroupType(val label: String) {
        DEPARTMENT("department"), CALL_CENTER("call center")
    }

    enum class PhotoChoiceSource(val value: String) {
        CAPTURE_PHOTO("take picture"),
        MEDIA_GALLERY("gallery"),
    }

    /**
     * There is only one constant, so any trigger passed to trackPlayback carries the value
     * "inbox".
     */
    enum class PlaybackTrigger(val value: String) {
        GROUP_INBOX_TAB("inbox"),
    }

    enum class PlaybackActionType(val value: String) {
        RECORDING("recording"),
        VOICEMAIL("voicemail"),
    }

    /**
     * Unlike the other enums here, the reported string is held in a field named type rather than
     * value or label.
     */
    enum class CallInterceptOption(val type: String) {
        ALL("all"), ASK("ask"), NONE("none"), USE("use")
    }

    enum class ConversationActionType(val value: String) {
        DELETE("delete"),
        DELETE_THREAD("delete thread"),
        COPY("copy")
    }

    enum class IntegrationType(val value: String) {
        SALESFORCE("salesforce"), HELPDESK("helpdesk")
    }

    /**
     * This is paired with IntegrationType in trackIntegrationAction; for example, SALESFORCE with
     * SUBMIT_TICKET gives "salesforce" and "submit ticket".
     */
    enum class IntegrationActionType(val value: String) {
        CHOOSE_MATCH("choose match"),
        OPEN_NEW_ACTIVITY("open new activity"),
        OPEN_NEW_TICKET("open new ticket"),
        SUBMIT_ACTIVITY("submit activity"),
        SUBMIT_TICKET("submit ticket"),
        DISCONNECT("disconnect"),
        VIEW_ALL("view all")
    }
}
