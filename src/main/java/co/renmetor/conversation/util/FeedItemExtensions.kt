/*
 * Converts stored FeedItem records into the conversation screen's view items, its per-message
 * action descriptor and a notification item. Each to… extension copies the item's keys, date
 * (epoch millis turned into an Instant), tags and reactions into one view-item constructor, and
 * adds the display names, URLs and feature flags the caller passes in. Shared helpers decide flag,
 * caller-ID and target-user status. Text, media and deleted items also go through buildThreadInfo
 * to summarise replies. The fax and send-failure helpers turn codes into localized strings through
 * the Resources passed in, and no function keeps state between calls.
 */
package co.renmetor.conversation.util

import android.content.res.Resources

import co.renmetor.conversation.R
import co.renmetor.conversation.domain.model.ConversationCallViewItem
import co.renmetor.conversation.domain.model.ConversationDeletedMessageViewItem
import co.renmetor.conversation.domain.model.ConversationFaxViewItem
import co.renmetor.conversation.domain.model.ConversationMediaViewItem
import co.renmetor.conversation.domain.model.ConversationSystemMessageViewItem
import co.renmetor.conversation.domain.model.ConversationTextViewItem
import co.renmetor.conversation.domain.model.ConversationVoicemailViewItem
import co.renmetor.conversation.domain.model.MessageNotificationFeedItem
import co.renmetor.conversation.domain.model.SendViewState
import co.renmetor.conversation.domain.model.ThreadInfoViewItem
import co.renmetor.conversation.domain.model.ThreadReplyAvatar
import co.renmetor.conversation.domain.model.ThreadReplyContact
import co.renmetor.conversation.notifications.NotificationConversationType
import co.renmetor.conversation.richmedia.models.DialpadMeetings
import co.renmetor.conversation.richmedia.models.RichMediaType
import co.renmetor.conversation.richmedia.models.Section
import co.renmetor.conversation.richmedia.models.TypedRichMedia
import co.renmetor.conversation.util.mapper.SystemFeedAction

import com.garbeno.core.data.store.model.CallItemCategory
import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.data.store.model.FeedItemContact
import com.garbeno.core.data.store.model.FeedSendState
import com.garbeno.core.data.store.model.FeedType
import com.garbeno.core.data.store.model.Recording
import com.garbeno.core.data.store.model.ThreadMember
import com.garbeno.core.data.store.model.isEmojiOnly
import com.garbeno.core.domain.model.CallerIdVerification
import com.garbeno.core.domain.model.ContactType
import com.garbeno.core.domain.model.FeedItemForActions
import com.garbeno.core.domain.model.Reaction
import com.garbeno.core.domain.model.ThreadFollowAction
import com.garbeno.core.domain.model.User
import com.garbeno.core.util.DateUtil
import com.garbeno.util.string.buildDisplayName
import com.garbeno.util.string.NameableParticipant

import java.time.Instant

import kotlin.time.Duration.Companion.seconds

import kotlinx.collections.immutable.toImmutableMap

/**
 * Works out the message's action permissions from its type, sender, send state and rich media,
 * together with the user's feature flags. A true isTractorSupply turns off deletion, meeting
 * posting, forwarding and reminders whatever the other inputs are. FeedItemForActions is built
 * with positional arguments, so the order below must match its parameter order exactly.
 */
fun FeedItem.toFeedItemForActions(
    user: User,
    canDelete: Boolean,
    contactType: ContactType,
    isRcReminderEnabled: Boolean,
    isTractorSupply: Boolean,
    timestamp: String?
): FeedItemForActions {
    // Blank or whitespace-only text gives false, so no copy action is offered for it.
    val hasCopiableText = text.isNotBlank()
    val isDeletable = !isTractorSupply && canDelete
    // Direct reply needs both the user's feature flag and a plain text message, so faxes, calls
    // and system messages never qualify.
    val canDirectReply = user.isDirectReplyEnabled && type == FeedType.TEXT_MESSAGE
    // Only the user's own messages qualify. Any UBER_CONFERENCE or VCARD rich media rules the item
    // out, so a sent text with a vcard attachment gives false.
    val canPostMeeting = !isTractorSupply && senderKey == user.key &&
            type != FeedType.SYSTEM_MESSAGE &&
            type != FeedType.FAX_MESSAGE &&
            !richMedia.any {
                RichMediaType.fromValue(it.type) == RichMediaType.UBER_CONFERENCE ||
                        RichMediaType.fromValue(it.type) == RichMediaType.VCARD
            }
    // This is the reverse of the meeting check: only messages from other senders qualify, and
    // system messages never do.
    val canReplyToBubble = senderKey != user.key &&
            type != FeedType.SYSTEM_MESSAGE
    // Forwarding checks the item's targetKey against the user key, not senderKey.
    val canForwardMessage = !isTractorSupply && isTargetUser(user.key)
    val canReportMessage = type == FeedType.TEXT_MESSAGE
    // A reminder needs a recap or a summary on the item.
    val canSetReminder = (hasRecap || hasSummary) && !isTractorSupply
    // An empty send state counts the same as "sent", so items with no recorded state can still
    // share a link, while any other state value blocks it.
    val canShareMessageLink = user.isShareMessageLinkEnabled
            && type == FeedType.TEXT_MESSAGE
            && (sendState == "sent" || sendState == "")
    // Items without a thread get NotAvailable. Otherwise a feedTags entry made of "u_" plus the
    // user id means the user already follows, so Unfollow is offered. A null feedTags falls
    // through to Follow.
    val threadFollowAction = when {
        hasThread.not() -> ThreadFollowAction.NotAvailable
        feedTags?.contains("u_${user.userId}") == true -> ThreadFollowAction.Unfollow
        else -> ThreadFollowAction.Follow
    }
    // The failed flag compares sendState with "failed". The UBER_CONFERENCE check here runs
    // separately from the one in canPostMeeting. The reminder flag needs both the user flag and
    // isRcReminderEnabled, and reactions stay null when the item has none.
    return FeedItemForActions(
        hasCopiableText,
        isDeletable,
        canDirectReply,
        canPostMeeting,
        canReplyToBubble,
        canForwardMessage,
        canReportMessage,
        contactType,
        feedDate,
        feedKey,
        canSetReminder,
        hasThread,
        sendState == "failed",
        isFlaggedForUser(user.key),
        richMedia.any { RichMediaType.fromValue(it.type) == RichMediaType.UBER_CONFERENCE },
        user.isMessageRemindersEnabled && isRcReminderEnabled,
        canShareMessageLink,
        mmsDetails?.isVideo() == true,
        key,
        mmsUrl,
        null,
        reactions?.mapValues { it.value.asDomainModel() },
        null,
        "",
        senderKey,
        targetKey,
        text,
        timestamp,
        threadFollowAction,
    )
}

/**
 * Builds the row that stands in for a deleted message. One localized title fills both leading name
 * slots, and the other literals are fixed defaults. Thread info is still attached, so a deleted
 * parent keeps its reply summary.
 */
fun FeedItem.toDeletedMessageViewItem(
    resources: Resources,
    user: User,
    needsThreadParentItemTimestamp: Boolean = false,
    shouldShowThreadInfo: Boolean = true,
    thread: ThreadMember? = null,
    apiUrl: String
): ConversationDeletedMessageViewItem {
    // The title is read once and reused, so both name slots always match.
    val title = resources.getString(R.string.L1)
    return ConversationDeletedMessageViewItem(
        title,
        contactKey,
        title,
        Instant.ofEpochMilli(feedDate),
        feedKey,
        feedTags,
        "",
        false,
        false,
        needsThreadParentItemTimestamp,
        (reactions?.mapValues { it.value.asDomainModel() } ?: mapOf()).toImmutableMap(),
        senderKey,
        false,
        targetKey,
        text,
        buildThreadInfo(
            resources,
            user,
            shouldShowThreadInfo,
            thread,
            apiUrl = apiUrl
        )
    )
}

/**
 * Builds a fax row whose status line comes from a resource template. A specific error comes first,
 * then the stored faxStatus, then a default status string.
 */
internal fun FeedItem.toFaxViewItem(
    avatarDisplayName: String,
    displayName: String,
    resources: Resources,
    userKey: String
): ConversationFaxViewItem {
    // This is computed first because any error text overrides faxStatus.
    val faxErrorText = getFaxErrorText(resources)
    // A fax with faxStatus "x" and no error fields yields the I1 template filled with "x". When
    // getFaxErrorText returns text, the H1 template wins even if faxStatus is set.
    val statusText = when {
        faxErrorText != null ->
            resources.getString(R.string.H1, faxErrorText)

        faxStatus != null ->
            resources.getString(R.string.I1, faxStatus)

        else -> resources.getString(R.string.I1, resources.getString(R.string.J1))
    }

    // shouldDisplayHeader is forced to true, so fax rows always show their header.
    return ConversationFaxViewItem(
        avatarDisplayName,
        contactKey,
        displayName,
        Instant.ofEpochMilli(feedDate),
        feedKey,
        feedTags,
        imageUrl,
        isFlaggedForUser(userKey),
        senderKey = senderKey,
        shouldDisplayHeader = true,
        targetKey = targetKey,
        callerIdVerified = isCallerIdFull(),
        faxStatusLine = statusText,
        faxUrl = faxUrl,
    )
}

/**
 * Assembles a call row mostly from strings and flags the caller has already computed. The receiver
 * supplies keys, date, tags, reactions, recap state and caller-ID status.
 */
fun FeedItem.toCallViewItem(
    apiUrl: String,
    avatarDisplayName: String,
    avatarUrl: String,
    callDuration: String,
    callEndTimestamp: String,
    callee: String,
    caller: String,
    callReviewPageUrl: String?,
    contactId: Long,
    displayName: String,
    formattedCallDuration: String?,
    isAbandoned: Boolean,
    isAiRecapEnabled: Boolean,
    isAiRecapLegacyEnabled: Boolean,
    isExternal: Boolean,
    isVideo: Boolean,
    operatorLine: String?,
    phoneNumber: String?,
    sessionAuthToken: String?,
    showCallReview: Boolean,
    title: String,
    transferLine: String?,
    userKey: String
): ConversationCallViewItem {
    // Reactions become domain models in an immutable map, which is empty when the item has none.
    // When the item has no entry-point call id or target, its own id and targetKey are used in
    // their place. The category combines the stored category string with isAbandoned.
    return ConversationCallViewItem(
        avatarDisplayName,
        callDuration,
        contactKey,
        displayName,
        Instant.ofEpochMilli(feedDate),
        feedKey,
        feedTags,
        avatarUrl,
        isFlaggedForUser(userKey),
        (reactions?.mapValues { it.value.asDomainModel() } ?: mapOf()).toImmutableMap(),
        senderKey,
        true,
        targetKey,
        apiUrl = apiUrl,
        callEndTimestamp = callEndTimestamp,
        callee = callee,
        caller = caller,
        callerIdVerified = isCallerIdFull(),
        callReviewPageUrl = callReviewPageUrl,
        category = CallItemCategory.fromString(category, isAbandoned),
        contactId = contactId,
        entryPointCallId = entryPointCallId ?: id,
        entryPointTargetKey = entryPointTargetKey ?: targetKey,
        formattedCallDuration = formattedCallDuration,
        hasRecap = hasRecap,
        isAiRecapEnabled = isAiRecapEnabled,
        isAiRecapLegacyEnabled = isAiRecapLegacyEnabled,
        isExternal = isExternal,
        isVideo = isVideo,
        operatorLine = operatorLine,
        phoneLine = phoneNumber,
        showCallReview = showCallReview,
        sessionAuthToken = sessionAuthToken,
        title = title,
        transferLine = transferLine,
    )
}

/**
 * Builds a voicemail row. A missing recording gives an empty id, URL and transcription and a zero
 * duration. The stored duration is read as seconds, so 42 becomes a 42-second Duration.
 */
fun FeedItem.toVoicemailViewItem(
    avatarDisplayName: String,
    avatarUrl: String,
    callDuration: String,
    displayName: String,
    recording: Recording?,
    userKey: String
): ConversationVoicemailViewItem {
    return ConversationVoicemailViewItem(
        avatarDisplayName,
        callDuration,
        contactKey,
        displayName,
        Instant.ofEpochMilli(feedDate),
        feedKey,
        feedTags,
        avatarUrl,
        isFlaggedForUser(userKey),
        (reactions?.mapValues { it.value.asDomainModel() } ?: mapOf()).toImmutableMap(),
        senderKey,
        true,
        targetKey,
        callerIdVerified = isCallerIdFull(),
        voicemailId = recording?.recordingId ?: "",
        recordingDuration = (recording?.recordingDuration ?: 0L).seconds,
        recordingUrl = recording?.recordingUrl ?: "",
        transcription = recording?.transcriptionText ?: "",
    )
}

/**
 * The text parameter shadows the receiver's own text property, so the row shows the caller's
 * rendered string and not the stored one. displayName fills both name slots, and
 * groupedActionTimestamps is passed through unchanged.
 */
fun FeedItem.toSystemMessageViewItem(
    action: SystemFeedAction,
    avatarUrl: String,
    displayName: String,
    groupedActionTimestamps: List<Long>,
    needsThreadParentItemTimestamp: Boolean = false,
    text: String
): ConversationSystemMessageViewItem {
    return ConversationSystemMessageViewItem(
        displayName,
        contactKey,
        displayName,
        Instant.ofEpochMilli(feedDate),
        feedKey,
        feedTags,
        avatarUrl,
        false,
        false,
        needsThreadParentItemTimestamp,
        (reactions?.mapValues { it.value.asDomainModel() } ?: mapOf()).toImmutableMap(),
        senderKey,
        true,
        targetKey,
        text,
        null,
        action,
        groupedActionTimestamps
    )
}

/**
 * Here too the text parameter shadows FeedItem.text, so emoji-only detection and the displayed
 * body both use the caller's string. When updatedReactions is non-null it replaces the stored
 * reactions entirely.
 */
fun FeedItem.toTextViewItem(
    avatarDisplayName: String,
    avatarUrl: String,
    displayName: String = "",
    feedSearchQuery: String? = null,
    isAiRecapEnabled: Boolean,
    isAiRecapLegacyEnabled: Boolean,
    isDmInstalled: Boolean,
    isExternalContact: Boolean,
    needContentAlignment: Boolean = false,
    needsThreadParentItemTimestamp: Boolean = false,
    resources: Resources,
    user: User,
    shouldShowThreadInfo: Boolean = true,
    sendViewState: SendViewState = SendViewState.NoState,
    thread: ThreadMember? = null,
    threadUnreadCount: Int? = null,
    timestamp: String? = null,
    typedRichMedia: List<TypedRichMedia>,
    updatedReactions: Map<String, Reaction>? = null,
    allRecentRepliedContacts: Map<Long, FeedItemContact>? = null,
    apiUrl: String,
    sections: List<Section>,
    sessionAuthToken: String?,
    text: String
): ConversationTextViewItem {
    // The first send flag is true only while Sending. The second is also true for any Failed
    // state, so a failed message sets the second flag but not the first.
    return ConversationTextViewItem(
        avatarDisplayName,
        contactKey,
        displayName,
        isEmojiOnly(text),
        Instant.ofEpochMilli(feedDate),
        feedKey,
        feedTags,
        timestamp,
        avatarUrl,
        dateEdited != null,
        isExternalContact,
        isFlaggedForUser(user.key),
        state == FeedSendState.Sending,
        state == FeedSendState.Sending || state is FeedSendState.Failed,
        sendViewState,
        needContentAlignment,
        needsThreadParentItemTimestamp,
        senderKey,
        true,
        typedRichMedia,
        (updatedReactions ?: reactions?.mapValues { it.value.asDomainModel() }
            ?: mapOf()).toImmutableMap(),
        feedSearchQuery,
        sections,
        state,
        targetKey,
        text,
        buildThreadInfo(
            resources,
            user,
            shouldShowThreadInfo,
            thread,
            threadUnreadCount,
            allRecentRepliedContacts,
            apiUrl
        ),
        apiUrl,
        isAiRecapEnabled,
        isAiRecapLegacyEnabled,
        isDmInstalled,
        sessionAuthToken,
    )
}

/**
 * Mirrors toTextViewItem without the recap, DM and session inputs, and adds mmsDetails and mmsUrl.
 * buildThreadInfo gets no recent-contact map here, so every recent reply becomes a plain avatar
 * URL.
 */
fun FeedItem.toMediaViewItem(
    avatarDisplayName: String,
    avatarUrl: String,
    displayName: String = "",
    feedSearchQuery: String? = null,
    isExternalContact: Boolean,
    needContentAlignment: Boolean = false,
    needsThreadParentItemTimestamp: Boolean = false,
    resources: Resources,
    user: User,
    shouldShowThreadInfo: Boolean = true,
    sendViewState: SendViewState = SendViewState.NoState,
    thread: ThreadMember? = null,
    threadUnreadCount: Int? = null,
    timestamp: String? = null,
    typedRichMedia: List<TypedRichMedia>,
    updatedReactions: Map<String, Reaction>? = null,
    apiUrl: String,
    sections: List<Section>,
    text: String
): ConversationMediaViewItem {
    return ConversationMediaViewItem(
        avatarDisplayName,
        contactKey,
        displayName,
        isEmojiOnly(text),
        Instant.ofEpochMilli(feedDate),
        feedKey,
        feedTags,
        timestamp,
        avatarUrl,
        dateEdited != null,
        isExternalContact,
        isFlaggedForUser(user.key),
        state == FeedSendState.Sending,
        state == FeedSendState.Sending || state is FeedSendState.Failed,
        sendViewState,
        needContentAlignment,
        needsThreadParentItemTimestamp,
        senderKey,
        true,
        typedRichMedia,
        (updatedReactions ?: reactions?.mapValues { it.value.asDomainModel() }
            ?: mapOf()).toImmutableMap(),
        feedSearchQuery,
        sections,
        state,
        targetKey,
        text,
        buildThreadInfo(
            resources,
            user,
            shouldShowThreadInfo,
            thread,
            threadUnreadCount,
            apiUrl = apiUrl
        ),
        mmsDetails,
        mmsUrl
    )
}

/**
 * The type parameter shadows FeedItem.type, which is why the fax check reads this.type. Rich media
 * is mapped with the user, and a null senderName becomes "".
 */
fun FeedItem.toNotificationFeedItem(
    contactName: String,
    senderName: String?,
    type: NotificationConversationType,
    user: User
) =
    MessageNotificationFeedItem(
        null,
        contactKey,
        contactName,
        feedDate,
        feedKey,
        imageUrl,
        this.type == FeedType.FAX_MESSAGE,
        false,
        mmsDetails?.isVideo() == true,
        mmsUrl,
        feedParentKey,
        richMedia.map { it.asDomainModel(user) },
        senderKey,
        senderName ?: "",
        targetKey,
        text,
        type
    )

/**
 * A null verification string gives false, and only a FULL result counts as full.
 */
fun FeedItem.isCallerIdFull(): Boolean {
    return callerIdVerification?.let { CallerIdVerification.fromString(it) } ==
            CallerIdVerification.FULL
}

/**
 * A flag counts only when the item targets this user. A null userKey matches only a null
 * targetKey.
 */
fun FeedItem.isFlaggedForUser(userKey: String?): Boolean {
    return if (isFlagged) targetKey == userKey else false
}

fun FeedItem.isTargetUser(userKey: String): Boolean {
    return targetKey == userKey
}

/**
 * The URL is built by string concatenation: apiUrl A with userId 7 gives A/avatar/user/7.png.
 */
fun buildAvatarUrl(apiUrl: String, userId: Long): String {
    return "$apiUrl/avatar/user/$userId.png"
}

/**
 * Checks in a fixed order: a recognised faxError code gives its own resource, then a positive
 * result code, then a generic message for any other faxError. It returns null only when none of
 * these apply, and toFaxViewItem relies on that null to mean no error.
 */
fun FeedItem.getFaxErrorText(resources: Resources): String? {
    val faxItemError = faxError?.let { FaxItemError.fromCode(it) }
    if (faxItemError != null) return resources.getString(faxItemError.resourceCode)

    // Check the result code for more information
    val resultCode = faxResultCode
    // Zero or negative result codes skip this branch entirely.
    if (resultCode != null && resultCode > 0) {
        return when (resultCode) {
            // Result codes 2 and 3 share one message.
            2L, 3L -> {
                resources.getString(R.string.m1)
            }

            else -> {
                // The page-progress message needs both counts, for example 3 transferred of 5. If
                // either count is missing, a generic message is used.
                if (faxTransferredPages != null && faxNumPages != null) {
                    resources.getString(
                        R.string.l1,
                        faxTransferredPages,
                        faxNumPages
                    )
                } else resources.getString(
                    R.string.h1
                )
            }
        }
    }

    // Reached when faxError is set but FaxItemError.fromCode did not match it and there was no
    // positive result code.
    return if (faxError != null) resources.getString(R.string.o1)
    else null
}

/**
 * States other than Failed give a null reason and fall to the default string. Only the two listed
 * reasons have their own messages.
 */
fun FeedItem.getSendErrorText(resources: Resources): String {
    return when ((state as? FeedSendState.Failed)?.reason) {
        "error_sms_billing_not_enough_credits_for_outbound" -> {
            resources.getString(R.string.X2)
        }

        "COMPANY_UNREGISTER_SMS_DISABLED" -> {
            resources.getString(R.string.V4)
        }

        else -> {
            resources.getString(R.string.H5)
        }
    }
}

// Returns null when the item has neither a reply count nor a thread
private fun FeedItem.buildThreadInfo(
    resources: Resources,
    user: User,
    shouldShowThreadInfo: Boolean,
    thread: ThreadMember? = null,
    threadUnreadCount: Int? = null,
    allRecentRepliedContacts: Map<Long, FeedItemContact>? = null,
    apiUrl: String,
): ThreadInfoViewItem? {
    val replyCount = numReplies?.toInt()
    // A thread with no numReplies still gets info built, with hasReplies false.
    if (replyCount == null && thread == null) {
        return null
    }

    val hasReplies = replyCount != null
    // dateReplied is formatted relative to the current clock, so the text changes with when the
    // row is rendered. A missing date gives "".
    val threadDate = (dateReplied?.let { epochMilli ->
        val dateText = DateUtil.formatRelativeDateTime(resources, epochMilli.toLong(), System.currentTimeMillis())
        resources.getString(R.string.a2, dateText)
    }) ?: ""
    // This is null when recentContacts is missing or empty. Otherwise it holds the count formatted
    // into a resource, for example 2 contacts.
    val externalParties = recentContacts
        ?.takeIf { it.isNotEmpty() }
        ?.let { resources.getString(R.string.l5, it.size) }

    // Thread members become participants keyed by member key, and the user's key is passed
    // alongside them to the name builder. A null result becomes "".
    val formattedNames = buildDisplayName(
        thread?.memberNames?.map { member ->
            NameableParticipant({ member.key }, member.shortName)
        }?.toSet() ?: setOf(),
        { user.key },
        resources
    ) ?: ""

    // An unknown count becomes 0, but its text stays "" rather than a plural string for zero.
    val repliesCount = replyCount ?: 0
    val repliesCountText =
        if (replyCount != null) resources.getQuantityString(R.plurals.f, replyCount, replyCount) else ""

    // Items with replies key the thread by their own feedKey, and others by feedParentKey, or ""
    // if absent. Only the first four recent replies are shown, and the overflow is the remainder
    // capped at 99: seven replies give 3, and four or fewer give null. Thread info is shown only
    // when shouldShowThreadInfo and hasThread are both true.
    return ThreadInfoViewItem(
        thread?.dateAccessed ?: 0L,
        threadDate,
        externalParties,
        hasReplies,
        formattedNames,
        repliesCount,
        repliesCountText,
        numUsers ?: 0L,
        (if (hasReplies) feedKey else feedParentKey) ?: "",
        recentReplies?.take(4)?.map { id ->
            val contact = allRecentRepliedContacts?.get(id)
            // A contact found in the map with both a display name and an image URL becomes a full
            // contact chip. Anything else, including an id missing from the map, falls back to an
            // avatar URL built from the id.
            when {
                contact != null && contact.displayName != null && contact.imageUrl != null ->
                    ThreadReplyContact(contact.displayName!!, contact.imageUrl!!, contact.key)

                else -> ThreadReplyAvatar(buildAvatarUrl(apiUrl, id))
            }
        } ?: listOf(),
        recentReplies?.takeIf { it.size > 4 }?.let { (it.size - 4).coerceAtMost(99) }?.toLong(),
        shouldShowThreadInfo && hasThread,
        threadUnreadCount?.toLong() ?: 0L,
    )
}
