/*
 * Turns conversation UI actions into analytics events through default methods, so an implementer
 * only supplies trackEvent. Every event goes out as a name plus an optional map of string
 * properties. Most events also carry a "conversation type" property built by one private helper
 * from ConversationType.analyticsName. The log-prefixed aliases and trackFeedItemAction all end in
 * the same "feed item action" event.
 */
package co.renmetor.conversation.analytics

import co.renmetor.conversation.presentation.view.ConversationType
import com.garbeno.analytics.Analytics

interface ConversationAnalytics : Analytics {

    /**
     * Every conversation-scoped event gets its type key from here, so changing this key renames
     * the property in all of them at once.
     */
    private fun conversationTypeProperty(type: ConversationType): Pair<String, String> {
        return Pair("conversation type", type.analyticsName)
    }

    /**
     * The map is mutable only so the trigger can be added when it is present. A null trigger
     * leaves the key out rather than sending an empty value.
     */
    fun trackViewConversation(type: ConversationType, trigger: String?) {
        trackEvent(
            "view conversation",
            mutableMapOf(conversationTypeProperty(type)).apply {
                if (trigger != null) {
                    put("trigger", trigger)
                }
            }
        )
    }

    fun trackRetryLoad(type: ConversationType) {
        trackEvent("retry load", mapOf(conversationTypeProperty(type)))
    }

    /**
     * The source is always reported as "native gallery", whatever the caller.
     */
    fun trackChoosePhoto(type: ConversationType) {
        trackEvent(
            "choose photo",
            mapOf(Pair("source", "native gallery"), conversationTypeProperty(type))
        )
    }

    fun trackTakePicture(type: ConversationType) {
        trackEvent("take picture", mapOf(conversationTypeProperty(type)))
    }

    fun trackResendText(type: ConversationType) {
        trackEvent("resend text", mapOf(conversationTypeProperty(type)))
    }

    fun trackRetryText(type: ConversationType) {
        trackEvent("retry text", mapOf(conversationTypeProperty(type)))
    }

    /**
     * Booleans are sent as the strings "true" and "false" because the property map only holds
     * strings.
     */
    fun trackSendText(
        type: ConversationType,
        photo: Boolean,
        isDirectReply: Boolean
    ) {
        trackEvent(
            "send text",
            mapOf(
                conversationTypeProperty(type),
                Pair("photo", if (photo) "true" else "false"),
                Pair("direct reply", if (isDirectReply) "true" else "false")
            )
        )
    }

    /**
     * The three auto-edit methods share one event name and differ only in actionType, so reports
     * must split on that property.
     */
    fun trackAutoEditHide() {
        trackEvent("auto edit", mapOf(Pair("actionType", "hide")))
    }

    fun trackAutoEditOriginal() {
        trackEvent("auto edit", mapOf(Pair("actionType", "original")))
    }

    fun trackAutoEditEdit() {
        trackEvent("auto edit", mapOf(Pair("actionType", "edit")))
    }

    fun trackSmartReply() {
        trackEvent("smart reply")
    }

    /** The star sheet's name for the same event. */
    fun logFeedItemAction(action: FeedItemAction, type: ConversationType) = trackFeedItemAction(action, type)

    /** The channel sheet's name for the same event. */
    fun logAction(action: FeedItemAction, type: ConversationType) = trackFeedItemAction(action, type)

    /**
     * The action property comes from FeedItemAction.value, not the enum constant's name.
     */
    fun trackFeedItemAction(action: FeedItemAction, type: ConversationType) {
        trackEvent(
            "feed item action",
            mapOf(Pair("action", action.value), conversationTypeProperty(type))
        )
    }

    fun trackVcardAddContact() {
        trackEvent("vcard add contact")
    }
}
