/*
 * Turns one call record, with its contact, phones and recording, into the view item a conversation
 * screen shows. createCallItem first derives the direction, the abandoned flag and the category
 * from the raw feed item. Voicemails then go to toVoicemailViewItem, and every other category goes
 * to toCallViewItem, whose text lines come from the private helpers. Those helpers read only their
 * arguments, the Context and unknownName, so they can run in any order. Whether the call is
 * inbound and whether it belongs to a department decide which party, avatar and endpoint appear
 * where.
 */
package co.renmetor.conversation.util.mapper

import android.content.Context
import co.renmetor.conversation.R
import co.renmetor.conversation.domain.model.BaseConversationCallViewItem
import co.renmetor.conversation.util.toCallViewItem
import co.renmetor.conversation.util.toVoicemailViewItem
import com.garbeno.airecap.usecase.GetCallReviewPageUrlUseCase
import com.garbeno.core.data.store.model.CallDirection
import com.garbeno.core.data.store.model.CallItemCategory
import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.data.store.model.FeedItemWithDetails
import com.garbeno.core.data.store.model.FeedType
import com.garbeno.core.data.store.model.PhoneNumber
import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.User
import com.garbeno.core.util.DateUtil
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import java.util.concurrent.TimeUnit

internal class ConversationCallItemMapperImpl(
    private val context: Context,
    private val getCallReviewPageUrl: GetCallReviewPageUrlUseCase,
    private val getRcValue: GetRemoteConfigValueUseCase,
) : ConversationCallItemMapper {

    /**
     * Fallback for any missing contact, operator target or group name. It is resolved from the
     * string resource once per mapper instance, so it keeps the locale that was in force at
     * construction.
     */
    private val unknownName = context.getString(com.garbeno.coreui.R.string.C2)

    /**
     * Returns null when the list is null or no phone's display form equals displayPhone. Otherwise
     * it returns the label, a space and the display form, or displayPhone itself when the match
     * has no label. A null displayPhone can still match an entry whose display is null.
     */
    private fun findLabelByDisplay(displayPhone: String?, phoneNumbers: List<PhoneNumber>?): String? {
        return phoneNumbers
            ?.find { it.display == displayPhone }
            ?.let { phone ->
                phone.label?.let { "${it} ${phone.display}" } ?: displayPhone
            }
    }

    /**
     * Like findLabelByDisplay but matches on the raw number. A labelled match still shows the
     * phone's display form, while an unlabelled match returns the raw number as given.
     */
    private fun findLabelByNumber(rawPhone: String?, phoneNumbers: List<PhoneNumber>?): String? {
        return phoneNumbers
            ?.find { it.number == rawPhone }
            ?.let { phone ->
                phone.label?.let { "${it} ${phone.display}" } ?: rawPhone
            }
    }

    /**
     * Only completed calls and voicemail get a duration. A null duration is formatted as 1 here,
     * whereas getTimeText treats a null duration as 0 seconds.
     */
    private fun getDurationText(category: CallItemCategory, duration: Long?): String =
        when (category) {
            CallItemCategory.VOICEMAIL,
            CallItemCategory.ABANDONED,
            CallItemCategory.INCOMING,
            CallItemCategory.OUTGOING,
                -> DateUtil.formatDurationHoursMinutes(context.resources, duration ?: 1L)

            CallItemCategory.ACTIVE,
            CallItemCategory.CANCELLED,
            CallItemCategory.MISSED,
                -> ""
        }

    private fun getTimeText(
        category: CallItemCategory,
        timestamp: Long?,
        duration: Long?
    ): String {
        // Without a timestamp no category gets a time line.
        if (timestamp == null) return ""

        return when (category) {
            // Shows when the call ended: the duration is read as seconds and added in
            // milliseconds. For example, a request at 1000000 ms with duration 90 formats the time
            // of day at 1090000 ms.
            CallItemCategory.VOICEMAIL,
            CallItemCategory.ABANDONED,
            CallItemCategory.INCOMING,
            CallItemCategory.OUTGOING,
                -> DateUtil.formatTimeOfDay(
                timestamp + TimeUnit.SECONDS.toMillis(duration ?: 0L)
            )

            CallItemCategory.ACTIVE,
            CallItemCategory.CANCELLED,
            CallItemCategory.MISSED
                -> ""
        }
    }

    private fun getDisplayNames(
        isInbound: Boolean,
        isDepartment: Boolean,
        feedItemWithDetails: FeedItemWithDetails,
        user: User
    ): Pair<String, String> {
        // Inbound department calls show the operator target as caller, other inbound calls show
        // the user, and outbound calls show the contact; any missing name becomes unknownName.
        val callerDisplayName = if (isDepartment && isInbound) {
            feedItemWithDetails.feedItem.operatorTarget?.displayName ?: unknownName
        } else if (isInbound) {
            user.displayName
        } else {
            feedItemWithDetails.contact?.displayName ?: unknownName
        }
        // Mirrors the caller choice: the contact for inbound calls, the operator target for
        // outbound department calls, and the user for other outbound calls.
        val calleeDisplayName: String =
            if (isInbound) {
                feedItemWithDetails.contact?.displayName ?: unknownName
            } else {
                if (isDepartment) {
                    feedItemWithDetails.feedItem.operatorTarget?.displayName ?: unknownName
                } else {
                    user.displayName
                }
            }
        return Pair(callerDisplayName, calleeDisplayName)
    }

    /**
     * Voicemail, active, cancelled and missed calls get no detail line (null). The other three
     * join the formatted duration with the end time from getTimeText in one string resource.
     */
    private fun getDetailText(
        callDuration: String?,
        category: CallItemCategory,
        feedItem: FeedItem,
    ): String? =
        when (category) {
            CallItemCategory.VOICEMAIL,
            CallItemCategory.ACTIVE,
            CallItemCategory.CANCELLED,
            CallItemCategory.MISSED,
                -> null

            CallItemCategory.ABANDONED,
            CallItemCategory.INCOMING,
            CallItemCategory.OUTGOING,
                -> context.getString(
                com.garbeno.airecap.R.string.f,
                callDuration,
                getTimeText(category, feedItem.requestTimestamp, feedItem.duration)
            )
        }

    /**
     * An operator line exists only for department calls that have an operator target. Direction
     * picks between the two string resources, and every other call gets null.
     */
    private fun getOperatorText(item: FeedItem, isDepartment: Boolean, isInbound: Boolean): String? {
        return when {
            !isInbound && isDepartment && item.operatorTarget != null -> {
                context.getString(R.string.h2, item.operatorTarget?.displayName)
            }

            isInbound && isDepartment && item.operatorTarget != null -> {
                context.getString(R.string.q, item.operatorTarget?.displayName)
            }

            else -> null
        }
    }

    private fun getEndpointText(
        feedItemWithDetails: FeedItemWithDetails,
        isDepartment: Boolean,
        isInbound: Boolean,
        isMissed: Boolean
    ): String? {
        val feedItem = feedItemWithDetails.feedItem

        // The sender endpoint is considered only for inbound calls or when the sender has more
        // than one phone. Otherwise fromEndpoint is null, and a from text appears only if a sender
        // phone has a null display.
        val fromEndpoint = feedItem.displayExternalEndpoint.takeIf {
            isInbound || ((feedItemWithDetails.senderPhones?.size ?: 0) > 1)
        }
        val fromText: String? = findLabelByDisplay(fromEndpoint, feedItemWithDetails.senderPhones)

        // Missed non-department calls never show a target. Transferred-in calls match the internal
        // endpoint by raw number. Otherwise the entry point is labelled only when there are
        // several target phones, and its bare display form is the fallback except on inbound
        // non-department calls.
        val toText: String? = when {
            isMissed && !isDepartment -> null
            feedItem.transferredFrom != null ->
                findLabelByNumber(feedItem.internalEndpoint, feedItemWithDetails.targetPhones)

            else -> {
                val toEndpoint: String? = feedItem.displayEntryPoint.takeIf {
                    ((feedItemWithDetails.targetPhones?.size ?: 0) > 1)
                }
                findLabelByDisplay(toEndpoint, feedItemWithDetails.targetPhones)
                    ?: feedItem.displayEntryPoint?.takeIf { !(isInbound && !isDepartment) }
            }
        }

        // With both parts, O1 is used, ordered from then to for inbound calls and to then from for
        // outbound. With one part, the from text wins, and t5 is chosen only when an inbound,
        // non-missed call has just the target text. With neither part the result is null.
        return when {
            fromText != null && toText != null -> {
                when {
                    isInbound -> context.getString(R.string.O1, fromText, toText)

                    else -> context.getString(R.string.O1, toText, fromText)
                }
            }

            fromText != null || toText != null -> {
                val selectedText = fromText ?: toText
                val textRes =
                    if (isInbound && !isMissed && toText != null) R.string.t5 else R.string.N1

                context.getString(textRes, selectedText)
            }

            else -> null
        }
    }

    private fun getTitleText(
        category: CallItemCategory,
        callee: String,
        caller: String,
        feedItem: FeedItem,
        isDepartment: Boolean,
        isInbound: Boolean,
        userKey: String?
    ): String {
        // Branch order matters: video calls take the plain category label before any category
        // check. Abandoned, cancelled, missed and active calls then have fixed titles, so only
        // incoming and outgoing reach the direction checks.
        return when {
            feedItem.type == FeedType.VIDEO -> getCategoryLabel(category)
            category == CallItemCategory.ABANDONED -> context.getString(R.string.a)
            category == CallItemCategory.CANCELLED -> context.getString(R.string.E)
            category == CallItemCategory.MISSED -> context.getString(R.string.V)
            category == CallItemCategory.ACTIVE -> {
                context.getString(
                    R.string.f2,
                    if (isInbound) caller else callee
                )
            }

            // An outbound department call sent by this user gets the plain outbound title with
            // only the callee, not the caller-and-callee form below.
            !isInbound && isDepartment && userKey == feedItem.senderKey -> {
                context.getString(R.string.b6, callee)
            }

            isDepartment -> context.getString(R.string.Z5, caller, callee)
            isInbound -> context.getString(R.string.D, caller)
            else -> context.getString(R.string.b6, callee)
        }
    }

    /**
     * A transfer out takes precedence over a transfer in. A target state of "parked" selects the
     * other string resource.
     */
    private fun getTransferText(item: FeedItem): String? {
        return when {
            item.transferredTo != null -> {
                if (item.transferredToState == "parked") {
                    context.getString(R.string.p3, item.transferredTo?.displayName)
                } else {
                    context.getString(R.string.v5, item.transferredTo?.displayName)
                }
            }

            item.transferredFrom != null -> {
                context.getString(R.string.u5, item.transferredFrom?.displayName)
            }

            else -> null
        }
    }

    /**
     * The when is exhaustive over the enum, so a new category will not compile until it gets a
     * label here.
     */
    private fun getCategoryLabel(category: CallItemCategory): String {
        val textRes = when (category) {
            CallItemCategory.VOICEMAIL -> R.string.Y5
            CallItemCategory.ABANDONED -> R.string.b
            CallItemCategory.ACTIVE -> R.string.g2
            CallItemCategory.CANCELLED -> R.string.F
            CallItemCategory.MISSED -> R.string.W
            CallItemCategory.INCOMING -> R.string.W1
            CallItemCategory.OUTGOING -> R.string.m3
        }

        return context.getString(textRes)
    }

    override fun createCallItem(
        apiUrl: String,
        contactGroup: Group?,
        contactId: Long,
        feedItemWithDetails: FeedItemWithDetails,
        hasRecapAccess: Boolean,
        isDepartment: Boolean,
        isExternal: Boolean,
        user: User,
        sessionAuthToken: String?
    ): BaseConversationCallViewItem {
        val feedItem = feedItemWithDetails.feedItem
        // Any direction that fromString does not map to INBOUND is treated as outbound throughout.
        val isInbound = CallDirection.fromString(feedItem.direction) == CallDirection.INBOUND
        // A null tag list counts as not abandoned. The flag feeds category parsing and is also
        // passed to the call view item.
        val isAbandoned = feedItem.feedTags?.contains("abandoned") ?: false
        // The recording is attached only when the feed item names one.
        val recording =
            if (feedItem.recordingId != null) feedItemWithDetails.recording else null
        val category = CallItemCategory.fromString(feedItem.category, isAbandoned)
        val callDuration = getDurationText(category, feedItem.duration)
        // Inbound calls use the contact image, falling back to the feed item's. Outbound
        // department calls use the group image or an empty string, and other outbound calls use
        // the user's.
        val imageUrl = when {
            isInbound -> feedItemWithDetails.contact?.imageUrl ?: feedItem.imageUrl
            isDepartment -> contactGroup?.imageUrl.orEmpty()
            else -> user.imageUrl
        }
        val displayName = when {
            isInbound -> feedItemWithDetails.contact?.displayName ?: unknownName
            isDepartment -> contactGroup?.displayName ?: unknownName
            else -> user.displayName
        }
        val (calledName, callerName) = getDisplayNames(
            isInbound,
            isDepartment,
            feedItemWithDetails,
            user
        )
        // True only for INCOMING and OUTGOING; it gates both recap flags and showCallReview.
        val isDepartmentOrParked =
            category == CallItemCategory.INCOMING || category == CallItemCategory.OUTGOING
        // Built only when a session token exists, using the entry point call id when present and
        // the feed item id otherwise. Without a token the URL is null and showCallReview is false.
        val reviewCallPageUrl = sessionAuthToken?.let {
            getCallReviewPageUrl
                .buildReviewPageUrl(it,
                    false,
                    feedItem.entryPointCallId ?: feedItem.id,
                    apiUrl)
        }

        return when (category) {
            CallItemCategory.VOICEMAIL -> {
                feedItem.toVoicemailViewItem(
                    avatarDisplayName = displayName,
                    avatarUrl = imageUrl,
                    callDuration = callDuration,
                    displayName = displayName,
                    recording = recording,
                    userKey = user.key
                )
            }

            CallItemCategory.ABANDONED,
            CallItemCategory.ACTIVE,
            CallItemCategory.CANCELLED,
            CallItemCategory.MISSED,
            CallItemCategory.INCOMING,
            CallItemCategory.OUTGOING ,
                -> {
                val time = getTimeText(category, feedItem.requestTimestamp, feedItem.duration)
                val detailText = getDetailText(callDuration, category, feedItem)
                val recapEnabled = user.isAiRecapEnabled && isDepartmentOrParked && hasRecapAccess
                // Remote config is read only when the user has legacy recap enabled, because &&
                // stops at the first false operand.
                val recapLegacyEnabled =
                    user.isAiRecapLegacyEnabled &&
                            getRcValue.getBooleanValue(RemoteConfigKeys.ENABLE_AI_RECAP_V1) &&
                            isDepartmentOrParked &&
                            hasRecapAccess
                // showCallReview also needs a summary on the feed item and a non-empty review URL
                // besides the recap access checks.
                return feedItem.toCallViewItem(
                    apiUrl,
                    displayName,
                    imageUrl,
                    callDuration = callDuration,
                    callEndTimestamp = time,
                    callee = calledName,
                    caller = callerName,
                    callReviewPageUrl = reviewCallPageUrl,
                    contactId = contactId,
                    displayName = displayName,
                    formattedCallDuration = detailText,
                    isAbandoned = isAbandoned,
                    isAiRecapEnabled = recapEnabled,
                    isAiRecapLegacyEnabled = recapLegacyEnabled,
                    isExternal = isExternal,
                    isVideo = feedItem.type == FeedType.VIDEO,
                    operatorLine = getOperatorText(feedItem, isDepartment, isInbound),
                    title = getTitleText(
                        category,
                        calledName,
                        callerName,
                        feedItem,
                        isDepartment,
                        isInbound,
                        user.key
                    ),
                    phoneNumber = getEndpointText(
                        feedItemWithDetails,
                        isDepartment,
                        isInbound,
                        category == CallItemCategory.MISSED
                    ),
                    sessionAuthToken = sessionAuthToken,
                    showCallReview = feedItem.hasSummary &&
                            isDepartmentOrParked &&
                            hasRecapAccess &&
                            !reviewCallPageUrl.isNullOrEmpty(),
                    transferLine = getTransferText(feedItem),
                    userKey = user.key
                )
            }
        }
    }
}
