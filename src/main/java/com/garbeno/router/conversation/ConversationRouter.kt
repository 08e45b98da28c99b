package com.garbeno.router.conversation

import android.content.Context
import android.content.Intent
import com.garbeno.dialtrack.contacts.values.ContactsTrigger

/**
 * contactKey and targetKey are serialized key strings. The docs ask for uri-encoded keys on the
 * contact details, edit, chat and profile routes. routeToConversationWithTrigger takes a Trigger;
 * the deprecated routeToConversation takes the trigger as a plain String. Default
 * arguments here hold for calls through the interface and cannot be restated by overrides.
 */
interface ConversationRouter {

    /**
     * Type of conversation.
     */
    enum class ConversationType {
        THREAD, CHANNEL, CONVERSATION
    }

    /**
     * Opens Inbox MAIN_TAB screen.
     *
     * @param from current context, could be either activity or context.
     */
    fun routeToInbox(from: Context)

    fun routeToNewMessage(from: Context)

    fun routeToSendFax(from: Context)

    /**
     * Opens ContactsDetails screen.
     *
     * @param contactKey uri-encoded, serialized ContactKey string
     */
    fun routeToContactDetails(from: Context, contactKey: String)

    /**
     * Opens Main tab in home screen.
     *
     * @param from current context, could be either activity or context.
     */
    fun routeToHome(from: Context)

    /**
     * Opens Search screen.
     *
     * @param from current context, could be either activity or context.
     */
    fun routeToSearch(from: Context)

    /**
     * Opens Dialer screen.
     * @param from current activity context.
     * @param phoneNumber string value
     */
    fun routeToDialpad(from: Context, phoneNumber: String)

    /**
     * Opens Landing screen MAIN_FAVORITE_TAB.
     *
     * @param from current activity context.
     */
    fun routeToFavorites(from: Context)

    /**
     * Opens ContactsEdit screen.
     *
     * @param contactKey uri-encoded, serialized PersonalContactKey string
     * @param targetKey uri-encoded, serialized TargetKey string
     * @param phoneNumber contact's phone number to prefill Add Number field
     */
    fun routeToEditContact(
        from: Context,
        contactKey: String?,
        targetKey: String?,
        trigger: ContactsTrigger,
        phoneNumber: String? = null,
    )

    /**
     * Opens new chat thread view between specified contact and target.
     *
     * @param contactKey uri-encoded, serialized ContactKey string
     * @param targetKey uri-encoded, serialized TargetKey string
     */
    fun routeToContactChat(from: Context, contactKey: String, targetKey: String)

    /**
     * Opens ContactProfile screen.
     *
     * @param contactKey uri-encoded, serialized ContactKey string
     * @param targetKey uri-encoded, serialized TargetKey string
     * */
    fun routeToContactProfile(from: Context, contactKey: String, targetKey: String)

    /**
     * Opens SendSms screen.
     * @param from current activity context.
     * @param phoneNumber string value
     */
    fun routeToSendSms(from: Context, phoneNumber: String)

    /**
     * Opens a Conversation view.
     *
     * @param contactKey serialized ContactKey string
     * @param targetKey serialized TargetKey string
     * @param feedKey serialized ConversationKey string
     * @param searchQuery optional search query
     * @param callId optional call id
     * @param trigger needs trigger which can be serialized for analytics event.
     * @param softNavigation set soft navigation in order to keep current activities in back stack.
     */
    fun routeToConversationWithTrigger(
        from: Context,
        contactKey: String,
        feedKey: String? = null,
        searchQuery: String? = null,
        targetKey: String,
        trigger: Trigger,
        callId: String? = null,
        softNavigation: Boolean = false,
        flags: Int? = null
    )

    /**
     * Opens a Conversation view with a plain trigger value.
     */
    @Deprecated("Use the overload with a Trigger")
    fun routeToConversation(
        from: Context,
        contactKey: String,
        feedKey: String? = null,
        searchQuery: String? = null,
        targetKey: String,
        trigger: String,
        callId: String? = null,
        softNavigation: Boolean = false,
        flags: Int? = null
    )

    /**
     * Opens a Create Contact screen.
     *
     * @param avatarUrl avatar url string
     * @param trigger analytics event trigger
     */
    fun routeToCreateContact(
        from: Context,
        avatarUrl: String,
        emails: List<String>,
        name: String,
        org: String,
        orgTitle: String,
        phoneNumbers: List<Pair<String, String>>,
        urls: List<String>,
        trigger: ContactsTrigger,
    )

    /**
     * Opens a thread view.
     *
     * @param trigger needs trigger which can be serialized for analytics event.
     */
    fun routeToThread(
        from: Context,
        targetKey: String,
        trigger: Trigger,
        parentFeedKey: String,
        feedKey: String? = null,
        startThreadFromTop: Boolean = false
    )


    /**
     * Constructs an intent to open a conversation.
     *
     * @param from current activity context.
     * @param contactKey serialized ContactKey string
     * @param targetKey serialized TargetKey string
     */
    fun getConversationIntent(from: Context, contactKey: String, targetKey: String): Intent

    /**
     * Opens a Channel view.
     *
     * @param from current activity context.
     * @param targetKey serialized TargetKey string
     * @param feedKey serialized ConversationKey string
     * @param channelName parent - channel creation.
     * @param isPrivateChannel parent - create new channel member manager activity
     * @param membersCount parent - members activity - all members displayed counter
     * @param ownerKey parent - create new channel member manager activity
     * @param trigger needs trigger which can be serialized for analytics event.
     */
    fun routeToChannel(
        from: Context,
        targetKey: String,
        feedKey: String? = null,
        trigger: Trigger,
        channelName: String? = null,
        isPrivateChannel: Boolean = false,
        membersCount: Int = 1,
        ownerKey: String = "",
        flags: Int? = null
    )

    /**
     * value is the analytics text sent with the event, not the enum name. fromValue turns a stored
     * value back into a constant, so after a value changes, the old string makes fromValue throw.
     */
    enum class Trigger(val value: String) {
        // Values are not unique: SEARCH_ANALYTICS and SEARCH both use "search".
        // EXTERNAL_MESSAGE_LINK uses underscores where the others use spaces.
        HOME_SCREEN("home screen"),
        INCOMING_CALL("incoming call"),
        SHOW_CALL_RATING("to show call rating"),
        SEARCH_ANALYTICS("search"),
        CTA_MESSAGE("fab: cta: message"),
        CALL("call"),
        NEW_CONTACT("new contact"),
        INBOX("inbox"),
        CONVERT_GROUP_TO_CHANNEL("convert group to channel"),
        HOME_CHANNELS("home channels"),
        HOME_FAVORITES("home favorites"),
        HOME_RECENTS("home recents"),
        PROFILE_EXECUTIVES_ASSISTANTS("profile executives assistants"),
        CC_TAB_MESSAGES("cc tab messages"),
        CC_TAB_MISSED("cc tab missed"),
        SHARE("share"),
        FAX("fax"),
        EXTERNAL_MESSAGE_LINK("external_message_link"),
        THREAD_NOTIFICATION("thread"),
        CHANNEL_NOTIFICATION("channel"),
        NOTIFICATION("notification"),
        SEARCH("search"),
        DIALER("dialer"),
        GROUP_DETAILS("group details"),
        CLICK_ON_FEED_MESSAGE("click on feed message"),
        THREAD_LIST_SHOW_REPLIES("thread list show replies");
        companion object {
            /**
             * The map is built once, when the companion is first used, so lookups avoid scanning
             * values(). For the duplicate "search", associateBy keeps the last entry, so that
             * string maps to SEARCH.
             */
            private val triggersByValue = values().associateBy { it.value }
            /**
             * Matching is exact: fromValue("inbox") gives INBOX, while "Inbox" or any unknown
             * string throws IllegalArgumentException instead of returning null.
             */
            fun fromValue(value: String) =
                triggersByValue[value] ?: throw IllegalArgumentException("invalid value: $value")
        }
    }
}
