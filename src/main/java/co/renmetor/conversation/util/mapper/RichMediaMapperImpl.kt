/*
 * Converts the rich media entries attached to a feed item into typed view models for the
 * conversation UI, and adds the entries produced by the custom extractor from the message text.
 * The public map call filters out entries that should not be shown, sends each remaining entry
 * through one branch per rich media type, and appends the extractor output to the result. Shared
 * helpers build fallback texts, footer labels and meeting card state from the injected resources.
 * A failure while building one entry is logged, and only that entry is dropped from the list.
 */
package co.renmetor.conversation.util.mapper

import android.content.res.Resources
import androidx.annotation.StringRes
import co.renmetor.conversation.R
import co.renmetor.conversation.richmedia.custommedia.CustomRichMediaExtractor
import co.renmetor.conversation.richmedia.custommedia.ExtractorData
import co.renmetor.conversation.richmedia.models.ChannelInviteModel
import co.renmetor.conversation.richmedia.models.CodeBlock
import co.renmetor.conversation.richmedia.models.ContactKind
import co.renmetor.conversation.richmedia.models.DialpadMeetings
import co.renmetor.conversation.richmedia.models.DirectReplyItemModel
import co.renmetor.conversation.richmedia.models.EditedMessage
import co.renmetor.conversation.richmedia.models.EmojiOnly
import co.renmetor.conversation.richmedia.models.Hashtag
import co.renmetor.conversation.richmedia.models.Highlight
import co.renmetor.conversation.richmedia.models.InlineLink
import co.renmetor.conversation.richmedia.models.MeetingCardControlsState
import co.renmetor.conversation.richmedia.models.Mention
import co.renmetor.conversation.richmedia.models.MessagePreviewFooterDetails
import co.renmetor.conversation.richmedia.models.MessagePreviewModel
import co.renmetor.conversation.richmedia.models.NavigationKeys
import co.renmetor.conversation.richmedia.models.Phone
import co.renmetor.conversation.richmedia.models.RichMediaType
import co.renmetor.conversation.richmedia.models.TypedRichMedia
import co.renmetor.conversation.richmedia.models.VcardModel
import co.renmetor.conversation.richmedia.models.WebLinkModel
import co.renmetor.conversation.richmedia.models.YouTubeLinkModel
import co.renmetor.conversation.util.emptyToNull
import com.garbeno.core.data.store.model.CallItemCategory
import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.data.store.model.FeedType
import com.garbeno.core.data.store.model.MeetingsCall
import com.garbeno.core.data.store.model.MessageLinkContact
import com.garbeno.core.data.store.model.VcardAttrs
import com.garbeno.core.data.store.model.isEmojiOnly
import com.garbeno.core.domain.model.ChannelPrivacy
import com.garbeno.core.domain.model.GroupStyle
import com.garbeno.core.data.store.model.RichMedia
import com.garbeno.core.domain.model.User
import com.garbeno.core.util.DateUtil
import com.garbeno.core.util.DialpadMeetingsUtils
import com.garbeno.logging.AppLog
import java.time.Instant

/**
 * Holds no mutable state, so calls to map do not depend on any earlier call. All localized strings
 * come from the injected Resources, so the output follows the current configuration.
 */
internal class RichMediaMapperImpl(
    private val customRichMediaExtractor: CustomRichMediaExtractor,
    private val dialpadMeetingsUtils: DialpadMeetingsUtils,
    private val resources: Resources,
    private val appLog: AppLog
) : RichMediaMapper {

    /**
     * Builds the preview text for a direct reply. A meeting text message shows the meeting label.
     * Other text messages show their own text, or an attachment label when the text is empty; the
     * video label is used only when mmsType equals MMS_VIDEO_TYPE. Calls map their category to a
     * label. Any other feed type, or a call category not listed, returns null, and DIRECT_REPLY
     * then drops the whole item.
     */
    private fun getFallbackText(media: RichMedia): String? = when (FeedType.fromString(media.feedType)) {
        FeedType.TEXT_MESSAGE -> if (media.isMeetingType == true) {
            resources.getString(R.string.meeting_message)
        } else {
            media.text.emptyToNull() ?: resources.getString(
                if (media.mmsType == MMS_VIDEO_TYPE) {
                    R.string.video_attachment
                } else {
                    R.string.media_attachment
                }
            )
        }
        FeedType.VIDEO -> resources.getString(R.string.video_message)
        FeedType.CALL -> when (CallItemCategory.fromString(media.category, false)) {
            CallItemCategory.CANCELLED -> resources.getString(R.string.call_cancelled)
            CallItemCategory.MISSED -> resources.getString(R.string.call_missed)
            CallItemCategory.INCOMING -> resources.getString(R.string.call_incoming)
            CallItemCategory.OUTGOING -> resources.getString(R.string.call_outgoing)
            else -> null
        }

        else -> null
    }

    /**
     * With a null call, both times default to 1, so the difference is 0. The dates are epoch
     * milliseconds, and the difference is divided by 1000 before formatting as seconds. For
     * example, a start of 1_000 and an end of 3_661_000 give 3_660 seconds.
     */
    private fun getCallDurationText(resources: Resources, call: MeetingsCall?): String {
        val endTime = call?.endDate ?: 1
        val startTime = call?.startDate ?: 1
        val diff = endTime - startTime
        return DateUtil.formatDurationHoursMinutes(resources, diff / 1000)
    }

    /**
     * Picks the footer label that names where the linked message lives. A channel message with a
     * parent key is labelled as a thread. Any other channel, call center or office group gets the
     * group label, and every other kind falls back to the direct label. parentKey takes priority
     * over feedParentKey.
     */
    @StringRes
    private fun getFooterStringRes(targetKind: ContactKind, richMedia: RichMedia): Int {
        val feedParentKey = richMedia.parentKey ?: richMedia.feedParentKey
        return when {
            targetKind == ContactKind.CHANNEL && feedParentKey != null -> R.string.message_footer_thread
            targetKind == ContactKind.CHANNEL || targetKind == ContactKind.CALL_CENTER || targetKind == ContactKind.OFFICE_GROUP -> R.string.message_footer_group
            else -> R.string.message_footer_direct
        }
    }

    /**
     * A channel invite is hidden when it lists no invited users, or when the viewing user is not
     * its sender. As a result, only the sender of an invite with users ever sees it.
     */
    private fun isHiddenChannelInvite(media: RichMedia, userKey: String): Boolean =
        (
            RichMediaType.fromValue(media.type) == RichMediaType.CHANNEL_INVITE &&
                (media.channelInviteUsers.isNullOrEmpty() || userKey != media.senderKey)
            )

    /**
     * A link preview counts as empty only when all five display fields are null or empty. One
     * non-empty field, such as a title alone, is enough to keep it.
     */
    private fun isEmptyLinkPreview(media: RichMedia): Boolean =
        RichMediaType.fromValue(media.type) == RichMediaType.LINK_PREVIEW &&
            media.description.isNullOrEmpty() &&
            media.favicon.isNullOrEmpty() &&
            media.image.isNullOrEmpty() &&
            media.sitename.isNullOrEmpty() &&
            media.title.isNullOrEmpty()

    /**
     * Mirrors the group branch of getFooterStringRes and decides whether the preview footer shows
     * its extended form.
     */
    private fun isGroupKind(targetKind: ContactKind) =
        targetKind == ContactKind.CHANNEL || targetKind == ContactKind.CALL_CENTER || targetKind == ContactKind.OFFICE_GROUP

    override fun map(
        feedItem: FeedItem,
        feedSearchQuery: String?,
        groupStyles: Map<String, GroupStyle>?,
        user: User
    ): List<TypedRichMedia> {
        // Describes the message text for the custom extractor. Its output does not depend on the
        // rich media list, so it is appended even when every server entry is filtered or dropped.
        val extractorData = ExtractorData(
            isEdited = feedItem.dateEdited != null,
            emojiOnly = isEmojiOnly(feedItem.text),
            searchQuery = feedSearchQuery,
            text = feedItem.text
        )

        // Empty link previews and channel invites that don't apply are dropped before mapping
        return feedItem.richMedia
            .filter { !isEmptyLinkPreview(it) && !isHiddenChannelInvite(it, user.key) }
            .mapNotNull { toTypedRichMedia(it, user, groupStyles?.get(it.messageLinkDetails?.target?.key)) } + customRichMediaExtractor.extract(extractorData)
    }

    /**
     * Every non-null assertion below throws when a required field is missing. The catch turns that
     * exception into a logged error and a null result, so mapNotNull in map skips just this entry.
     * VIMEO, PRESERVE_PRE_TRANSLATION and UNKNOWN return null on purpose and are skipped the same
     * way.
     */
    private fun toTypedRichMedia(media: RichMedia, user: User, groupStyle: GroupStyle?): TypedRichMedia? = try {
        when (RichMediaType.fromValue(media.type)) {
            RichMediaType.CHANNEL_INVITE -> ChannelInviteModel(
                channelInviteUsers = media.channelInviteUsers,
                channelPrivacy = media.channelPrivacy,
                feedKey = media.feedKey,
                senderKey = media.senderKey,
                userKey = user.key
            )

            // Builds the preview of an invite mention as a public channel message. The target kind
            // is fixed to CHANNEL, so the extended footer is always shown. The target key, item
            // key and feed key are all required here.
            RichMediaType.CHANNEL_INVITE_MENTION -> {
                MessagePreviewModel(
                    avatarUrl = media.inviterImageUrl,
                    displayName = media.inviterName
                        ?: resources.getString(com.garbeno.coreui.R.string.unknown_name),
                    footerDetails = MessagePreviewFooterDetails(
                        groupStyle = groupStyle,
                        originalConversationLabel = resources.getString(getFooterStringRes(ContactKind.CHANNEL, media)),
                        relativeTime = media.feedDate?.let {
                            // Formats the date relative to the device clock at mapping time, so
                            // the label does not change on its own after the model is built.
                            DateUtil.formatRelativeDateTime(
                                resources,
                                it,
                                System.currentTimeMillis()
                            )
                        },
                        showExtendedFooter = isGroupKind(ContactKind.CHANNEL),
                        target = MessageLinkContact(
                            displayName = media.channelName,
                            key = media.targetKey!!,
                            kind = ContactKind.CHANNEL.label,
                            privacy = ChannelPrivacy.PUBLIC.privacy,
                            shortName = null
                        )
                    ),
                    isVideo = false,
                    key = media.key!!,
                    mmsUrl = media.mmsUrl,
                    previewRemoved = false,
                    text = media.text,
                    navigationKeys = NavigationKeys(
                        channelKey = media.targetKey!!,
                        feedKey = media.feedKey!!,
                        parentFeedKey = media.parentKey ?: media.feedParentKey
                    ),
                    end = -1,
                    raw = "",
                    start = -1,
                    url = null
                )
            }

            // Message and reminder links share one preview. The target kind is read from the link
            // details, and a missing kind becomes an empty label before lookup. The display name
            // falls back from the sender to the contact to the unknown name.
            RichMediaType.MESSAGE_LINK,
            RichMediaType.REMINDER_LINK -> {
                val targetKind = ContactKind.fromLabel(media.messageLinkDetails?.target?.kind.orEmpty())
                MessagePreviewModel(
                    avatarUrl = media.messageLinkDetails?.imageUrl,
                    displayName = media.messageLinkDetails?.sender?.displayName
                        ?: media.messageLinkDetails?.contact?.displayName
                        ?: resources.getString(com.garbeno.coreui.R.string.unknown_name),
                    footerDetails = MessagePreviewFooterDetails(
                        groupStyle = groupStyle,
                        originalConversationLabel = resources.getString(getFooterStringRes(targetKind, media)),
                        relativeTime = media.messageLinkDetails?.date?.let {
                            // Uses the linked message's own date rather than the date of the
                            // carrying feed item.
                            DateUtil.formatRelativeDateTime(
                                resources,
                                it,
                                System.currentTimeMillis()
                            )
                        },
                        showExtendedFooter = isGroupKind(targetKind),
                        target = media.messageLinkDetails?.target
                    ),
                    isVideo = media.messageLinkDetails?.mmsUrl?.endsWith(".mp4") == true,
                    key = media.messageLinkDetails?.key!!,
                    mmsUrl = media.messageLinkDetails?.mmsUrl,
                    navigationKeys = null,
                    previewRemoved = media.messageLinkDetails?.previewRemoved == true,
                    text = media.messageLinkDetails?.text,
                    start = media.start ?: -1,
                    end = media.end ?: -1,
                    raw = media.raw!!,
                    url = media.url
                )
            }

            RichMediaType.CODE_BLOCK -> CodeBlock(
                end = media.end ?: -1,
                raw = media.raw!!,
                start = media.start ?: -1,
                codeBlock = media.codeBlock!!
            )

            // The let makes the reply disappear when no fallback text can be built. Text messages
            // carry no call category. Calls and videos parse the category, which may still be
            // null. For the current user's own reply, the localized "you" text replaces the sender
            // name.
            RichMediaType.DIRECT_REPLY -> getFallbackText(media)?.let { fallbackText ->
                val category = if (FeedType.fromString(media.feedType) != FeedType.TEXT_MESSAGE) {
                    CallItemCategory.fromString(media.category, false)
                } else {
                    null
                }
                DirectReplyItemModel(
                    category = category,
                    displayName = if (media.senderKey == user.key) {
                        resources.getString(R.string.reply_sender_you)
                    } else {
                        media.displayName!!
                    },
                    isMeeting = media.isMeetingType!!,
                    isVideoCall = FeedType.fromString(media.feedType!!) == FeedType.VIDEO,
                    mmsUrl = media.mmsUrl,
                    content = fallbackText,
                    feedKey = media.feedKey!!,
                    key = media.key!!
                )
            }

            // Hashtags, links, previews, mentions and meetings are built by the RichMedia
            // extension functions below. Their required fields fail in the same way and are caught
            // by the surrounding try.
            RichMediaType.HASHTAG -> media.mapHashtag()

            RichMediaType.LINK,
            RichMediaType.INTERNAL_LINK,
            RichMediaType.EASY_SHARE_ACCESS_REQUEST -> media.mapInlineLink()

            RichMediaType.LINK_PREVIEW -> media.mapWebLink()

            RichMediaType.MENTION -> media.mapMention()

            RichMediaType.UBER_CONFERENCE -> media.mapMeeting()

            // Copies each vCard attribute one by one. A null attrs object gives a card whose
            // fields are all null instead of a mapping failure.
            RichMediaType.VCARD -> VcardModel(
                VcardAttrs(
                    avatars = media.attrs?.avatars,
                    emails = media.attrs?.emails,
                    name = media.attrs?.name,
                    phoneNumbers = media.attrs?.phoneNumbers,
                    orgs = media.attrs?.orgs,
                    orgTitles = media.attrs?.orgTitles,
                    urls = media.attrs?.urls
                )
            )

            RichMediaType.YOUTUBE -> {
                YouTubeLinkModel(
                    id = media.id!!,
                    end = media.end ?: -1,
                    raw = media.raw!!,
                    start = media.start ?: -1,
                    url = media.url!!
                )
            }

            // EDITED and EMOJI_ONLY map to singleton markers that carry no position data.
            RichMediaType.EDITED -> EditedMessage

            RichMediaType.HIGHLIGHT -> {
                Highlight(
                    end = media.end ?: -1,
                    raw = media.raw!!,
                    start = media.start ?: -1
                )
            }

            RichMediaType.EMOJI_ONLY -> EmojiOnly

            // Unlike the other positioned types, a phone entry accepts a missing raw value and
            // uses an empty string instead of failing.
            RichMediaType.PHONE -> Phone(
                end = media.end ?: -1,
                raw = media.raw ?: "",
                start = media.start ?: -1
            )

            RichMediaType.VIMEO,
            RichMediaType.PRESERVE_PRE_TRANSLATION,
            RichMediaType.UNKNOWN -> null
        }
    } catch (exception: Exception) {
        // Only the type is logged along with the exception, and the entry's content is not.
        appLog.logError(
            TAG,
            "Failed to map rich media of type ${media.type}",
            exception
        )
        null
    }

    companion object {
        /**
         * Used as the log tag for mapping failures in toTypedRichMedia.
         */
        private val TAG = RichMediaMapperImpl::class.java.simpleName
        /**
         * Compared with mmsType in getFallbackText to choose the video attachment label over the
         * generic one.
         */
        private const val MMS_VIDEO_TYPE = "video"
    }

    /**
     * defaultStartIndex replaces a missing start. The only callers here use the default of -1,
     * which matches how end is handled.
     */
    private fun RichMedia.mapHashtag(defaultStartIndex: Int = -1) = Hashtag(
        channelKey = channelKey!!,
        channelShortKey = channelShortKey!!,
        end = end ?: -1,
        hashtag = hashtag!!,
        raw = raw!!,
        start = start ?: defaultStartIndex,
        tag = tag!!
    )

    /**
     * Arguments are positional, so their order must match the InlineLink constructor.
     */
    private fun RichMedia.mapInlineLink() = InlineLink(
        url!!,
        end ?: -1,
        raw!!,
        start ?: -1
    )

    private fun RichMedia.mapWebLink(defaultStartIndex: Int = -1) = WebLinkModel(
        description = description,
        end = end ?: -1,
        favicon = favicon,
        image = image,
        raw = raw!!,
        sitename = sitename,
        start = start ?: defaultStartIndex,
        title = title,
        url = url!!
    )

    /**
     * Positional arguments again. All fields are required except start and end, which fall back to
     * -1.
     */
    private fun RichMedia.mapMention(defaultStartIndex: Int = -1) = Mention(
        displayName!!,
        tag!!,
        targetKey!!,
        username!!,
        end ?: -1,
        start ?: defaultStartIndex,
        raw!!
    )

    /**
     * Builds the meeting card. The call counts as ended only in the inactive or abandoned state. A
     * live call passes callHasRecap unconditionally. An ended call needs hasRecap and a non-empty
     * access value to show the recap button. Access is requested when hasRecap is set, access is
     * null and the call has an id. An ended call whose access is empty but not null meets neither
     * condition, so its controls state is None.
     */
    private fun RichMedia.mapMeeting(): TypedRichMedia {
        val durationText = getCallDurationText(resources, meetingsCall)
        val isCallEnded = (meetingsCall?.state == "inactive") ||
            (meetingsCall?.state == "abandoned")
        val callHasRecap = !isCallEnded || (
            (meetingsCall?.hasRecap == true) &&
                meetingsCall?.access?.isNotEmpty() == true
            )
        val meetingRecapAvailable = (isCallEnded && callHasRecap)
        val meetingRecapAccessRequired = (
            isCallEnded &&
                meetingsCall?.hasRecap == true &&
                meetingsCall?.access == null &&
                meetingsCall?.id != null
            )
        // An ended call shows its first participant, and a live call shows the first participant
        // still on the call.
        val participant = if (isCallEnded) {
            meetingsCall?.participants?.firstOrNull()
        } else {
            meetingsCall?.onCallParticipants?.firstOrNull()
        }
        val onCallCount = meetingsCall?.onCallCount ?: 0
        val totalParticipants = meetingsCall?.numParticipants ?: 0
        // Everyone except the shown participant; capped at 9 while the call is live
        val participantsCount = when {
            // For example, an ended call with 5 participants gives a badge of 4. With no
            // participant data the total is 0, which gives -1, and the badge is hidden by the
            // greater-than-zero check. On a live call, 3 people on the call give 2, and 12 people
            // give 9.
            isCallEnded -> totalParticipants.minus(1)
            onCallCount <= 9 -> onCallCount - 1
            else -> 9
        }

        return DialpadMeetings(
            accessNumber = accessNumber,
            callDuration = durationText,
            callEndDate = meetingsCall?.endDate?.let { timestamp ->
                Instant.ofEpochMilli(timestamp)
            },
            callId = meetingsCall?.id,
            callParticipants = meetingsCall?.participants,
            controlsState = when {
                // These branches run in order. A live call always shows the started controls,
                // whatever the recap flags say.
                !isCallEnded -> MeetingCardControlsState.MeetingStarted
                meetingRecapAvailable -> MeetingCardControlsState.RecapAvailable
                meetingRecapAccessRequired -> MeetingCardControlsState.AccessRequired
                else -> MeetingCardControlsState.None
            },
            currentParticipantCount = onCallCount,
            destRoomUrl = destRoomUrl,
            displayAccessNumber = displayAccessNumber,
            firstName = firstName
                ?: meetingsCall?.participants?.firstOrNull { it.isOrganizer == true }?.displayName,
            formattedMeetingDuration = if (isCallEnded) {
                // The end-time text needs an end date, so an ended call without one gets no
                // formatted duration.
                meetingsCall?.endDate?.let { timestamp ->
                    resources.getString(
                        com.garbeno.airecap.R.string.meeting_duration_end_time,
                        durationText,
                        DateUtil.formatTimeOfDay(timestamp)
                    )
                }
            } else {
                null
            },
            inviteId = inviteId,
            isDmInstalled = dialpadMeetingsUtils.isDpmInstalled(),
            isExternal = meetingsCall?.isExternal ?: true,
            isMeetingAdmin = meetingsCall?.participants?.firstOrNull { participant ->
                participant.userId.toString() == uberconferenceId
            }?.isMeetingAdmin ?: false,
            meetingEnded = isCallEnded,
            participant = participant,
            participantCounterBadge = participantsCount,
            pin = pin,
            shouldShowAvatar = (isCallEnded && totalParticipants > 0) || onCallCount > 0,
            shouldShowParticipantCounterBadge = participantsCount > 0,
            shouldShowRecapButton = meetingRecapAvailable,
            shouldShowRequestAccessButton = meetingRecapAccessRequired,
            title = when {
                // An ended meeting uses its own title unless that title is blank. A live meeting
                // titles itself after firstName, or the unknown name when firstName is missing.
                isCallEnded -> title.takeIf { !it.isNullOrBlank() }
                    ?: resources.getString(R.string.meeting_ended_title)

                else -> resources.getString(
                    R.string.meeting_in_progress_title,
                    firstName ?: resources.getString(com.garbeno.coreui.R.string.unknown_name)
                )
            },
            totalParticipantCount = totalParticipants,
            url = url
        )
    }
}
