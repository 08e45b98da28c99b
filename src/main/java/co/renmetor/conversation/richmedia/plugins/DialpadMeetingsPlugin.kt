/*
 * Builds the conversation card for a meeting rich-media item. `process` inflates a fresh card
 * binding on each call and fills the title, dial-in number, access code, avatar, participant count
 * and status text from the item. It also wires the card's tap and long-press handlers and embeds
 * Compose controls for joining or opening a recap. A tap on the card body and the controls' recap
 * action both build an `AiRecapInfo` through `buildRecapInfo` and hand it to the click listener.
 * The join action opens the meeting through the utility's intent, or opens the app's store listing
 * when joining is not enabled.
 */
package co.renmetor.conversation.richmedia.plugins

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import co.renmetor.conversation.R
import co.renmetor.conversation.analytics.ConversationMeetingsAnalytics
import co.renmetor.conversation.databinding.DmCardConversationBinding
import co.renmetor.conversation.domain.model.AiRecapInfo
import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener
import co.renmetor.conversation.presentation.view.MeetingAccessAndRecapControls
import co.renmetor.conversation.richmedia.models.DialpadMeetings
import co.renmetor.conversation.richmedia.models.Link
import co.renmetor.conversation.richmedia.models.LinkClickInfo
import co.renmetor.conversation.richmedia.models.MeetingCardControlsState
import co.renmetor.conversation.richmedia.models.RichMediaType
import com.garbeno.common.ViewUtil
import com.garbeno.core.R as CoreR
import com.garbeno.core.util.DateUtil
import com.garbeno.core.util.DialpadMeetingsUtils
import com.garbeno.coreui.util.loadAvatar
import com.garbeno.logging.AppLog
import com.garbeno.theme.ThemeProvider
import com.garbeno.util.toast.ToastManager
import sdk.pendo.io.theme.DialpadTheme

/**
 * Constructor flags are fixed for the plugin's lifetime: `isRecapEnabled` and `meetingSource` are
 * copied into every recap info, and `isAccessAllowed` gates the card tap and is passed on to the
 * Compose controls.
 */
class DialpadMeetingsPlugin(
    private val appLog: AppLog,
    private val analytics: ConversationMeetingsAnalytics,
    private val dialpadMeetingsUtils: DialpadMeetingsUtils,
    private val toastManager: ToastManager,
    private val isRecapEnabled: Boolean,
    private val isAccessAllowed: Boolean,
    private val meetingSource: String?,
    private val themeProvider: ThemeProvider,
) : CustomCardRichMediaPlugin<DialpadMeetings> {
    override val type: RichMediaType
        get() = RichMediaType.UBER_CONFERENCE

    /**
     * Returns null, so cards for this type are only ever produced by `process`.
     */
    override fun createView(context: Context): View? = null

    override fun process(
        context: Context,
        clickListener: BaseConversationItemClickListener,
        onLongClick: (() -> Unit)?,
        mediaData: RichMediaData<DialpadMeetings>,
        message: String,
        apiUrl: String,
    ): View {
        val meetings = mediaData.item
        val binding = DmCardConversationBinding.inflate(LayoutInflater.from(context))
        // Read once per card; the captured value decides both which intent the join action fires
        // and which analytics event is tracked, so a later change is seen only when the card is
        // rebuilt.
        val isAppInstalled = dialpadMeetingsUtils.isJoinEnabled

        // set title
        binding.title.text =
            if (meetings.isEnded) {
                 context.getString(R.string.dpm_title_ended)
            } else {
                context.getString(R.string.dpm_title_started, meetings.hostName)
            }

        // set phone number
        binding.phoneNumber.apply {
            text = meetings.phoneNumber ?: ""
            // Shown only when both numbers are non-empty, yet a tap dials `accessNumber` rather
            // than the displayed `phoneNumber`; with `phoneNumber` set and `accessNumber` null the
            // row is hidden and gets no listener.
            visibility = if (meetings.phoneNumber.isNullOrEmpty() || meetings.accessNumber.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            meetings.accessNumber?.let { accessNumber ->
                setOnClickListener {
                    clickListener.onLinkClick(
                        LinkClickInfo.SingleClick(Link.PhoneNumber(number = accessNumber)))
                }
            }
        }

        // set access code
        binding.apply {
            // Icon and code text hide together when the pin is null; an empty pin string still
            // makes both visible.
            meetings.pin.let { code ->
                pinIcon.isVisible = code != null
                pin.isVisible = code != null
                if (code != null) {
                    pin.text = code
                }
            }
        }

        // set avatar
        binding.apply {
            // A card flagged as having an avatar but carrying a null URL still ends up with the
            // fallback image.
            if (meetings.hasAvatar) {
                meetings.avatarUrl?.let {
                    participantAvatar.loadImage(it)
                } ?: setFallbackAvatar(binding)
            } else {
                setFallbackAvatar(binding)
            }
        }

        // set participant numbers
        binding.participantCount.apply {
            // The count text is filled from `totalParticipantCount` even when the row is hidden.
            text = context.getString(R.string.dpm_participants_count, meetings.totalParticipantCount)
            visibility = if (meetings.showParticipantCount) View.VISIBLE else View.GONE
        }

        // update avatar foreground alpha
        binding.participantAvatar.foreground.alpha = meetings.alpha

        // set participants status text
        val participantState = getParticipantsText(context.resources, meetings)
        // The same status string is reused later as the recap's title.
        binding.participantState.text = participantState

        // set click listener
        binding.contentLayout.setOnClickListener {
            // When access is not allowed or no recap exists, the tap is swallowed with no action.
            if (isAccessAllowed && meetings.isRecapAvailable) {
                clickListener.onRecapInfoClick(buildRecapInfo(context, apiUrl, meetings, participantState))
            }
        }

        // set long click listener
        binding.contentLayout.setOnLongClickListener {
            // onLongClick is invoked only when provided. Returning true consumes
            // the press so the click listener does not also fire.
            onLongClick?.invoke()
            true
        }

        binding.meetingAccessAndRecap.apply {
            // Controls are hidden for the `None` state, but their content is still composed.
            isVisible = meetings.controlsState !is MeetingCardControlsState.None
            setContent {
                // `remember` keeps one theme flow across recompositions, and `collectAsState`
                // recomposes the controls whenever the theme emits.
                val theme by remember { themeProvider.observeTheme() }.collectAsState()
                DialpadTheme(theme) {
                    MeetingAccessAndRecapControls(
                        conversationId = meetings.call?.id ?: 0L,
                        clickListener = clickListener,
                        isAccessAllowed = isAccessAllowed,
                        isUberAppInstalled = isAppInstalled,
                        controlsState = meetings.controlsState,
                        toastManager = toastManager,
                        onJoin = {
                            when(meetings.controlsState) {
                                MeetingCardControlsState.MeetingStarted -> {
                                    // Joining goes through the utility's intent when the app can
                                    // join; otherwise a view intent points at the store listing.
                                    val intent = if (isAppInstalled) {
                                        dialpadMeetingsUtils.buildJoinOrOpenIntent(meetings.joinUrl)
                                    } else {
                                        // The flags open the listing in its own document task that
                                        // is not kept in history, so returning does not land back
                                        // on the store page.
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("https://play.google.com/store/apps/details?id=com.uberconference")
                                        ).addFlags(
                                            Intent.FLAG_ACTIVITY_NO_HISTORY or
                                                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                                        )
                                    }
                                    // The click event is tracked before launching, so a failed
                                    // launch records both this event and the failure event.
                                    if (isAppInstalled) {
                                        analytics.trackJoinMeetingClicked()
                                    } else {
                                        analytics.trackInstallMeetingsAppClicked()
                                    }
                                    // Any launch failure shows a generic error toast and tracks
                                    // the failure; the intent is only logged when the app path was
                                    // taken.
                                    try {
                                        context.startActivity(intent)
                                    } catch (e: Exception) {
                                        if (isAppInstalled) {
                                            appLog.e(
                                                logTag, "Unable to launch Dialpad Meetings with intent action: " +
                                                        "${intent.action} and data: ${intent.data}"
                                            )
                                        }
                                        toastManager.show(
                                            context,
                                            context.getString(CoreR.string.something_went_wrong)
                                        )
                                        analytics.trackJoinMeetingFailed()
                                    }
                                }

                                // Unlike the card tap, this path does not check `isAccessAllowed`
                                // itself; the controls receive that flag instead.
                                MeetingCardControlsState.RecapAvailable -> {
                                    clickListener.onRecapInfoClick(buildRecapInfo(context, apiUrl, meetings, participantState))
                                }

                                else -> Unit
                            }

                        })
                }
            }

        }

        return binding.root
    }

    private fun getParticipantsText(resources: Resources, meetings: DialpadMeetings): String {
        // Ended meetings count `joinedParticipantCount` and live ones count `participantCount`; a
        // zero count yields the "no participants" text. For example, ended with 3 joined gives the
        // plural form for 3 wrapped in the joined-participants string, while ended with 0 joined
        // gives the "no participants" text.
        return if (meetings.isEnded && meetings.joinedParticipantCount > 0) {
            resources.getString(
                R.string.dpm_number_of_joined_participants,
                resources.getQuantityString(
                    R.plurals.participants,
                    meetings.joinedParticipantCount,
                    meetings.joinedParticipantCount
                )
            )
        } else if (meetings.isEnded) {
            resources.getString(R.string.dpm_no_participants)
        } else if (meetings.participantCount > 0) {
            resources.getString(
                R.string.dpm_number_of_joined_participants,
                resources.getQuantityString(
                    R.plurals.participants,
                    meetings.participantCount,
                    meetings.participantCount
                )
            )
        } else {
            resources.getString(R.string.dpm_no_participants)
        }
    }

    private fun buildRecapInfo(
        context: Context,
        url: String,
        meetings: DialpadMeetings,
        participants: String
    ): AiRecapInfo {
        with(context.resources) {
            // Without a call both dates default to 1, so the duration is 0; for a start of 1000
            // and an end of 61000 the difference divided by 1000 passes 60 to `formatDuration`.
            val endDate: Long = meetings.call?.endDate ?: 1L
            val startDate: Long = meetings.call?.startDate ?: 1L
            val duration = DateUtil.formatDuration(this, (endDate - startDate) / 1000)
            val callId = meetings.call?.id ?: 0L
            val involvedUserIds = meetings.call?.participants?.mapNotNull { it.userId } ?: emptyList()
            // A missing call is treated as external.
            val isExternal = meetings.call?.isExternal ?: true
            val endDateStr = DateUtil.formatDate(endDate)
            // `date`, `location` and `participants` are left empty, the recap link is the caller's
            // API URL, and the participant status text serves as the title.
            return AiRecapInfo(
                recap = url,
                duration = duration,
                date = "",
                location = "",
                callId = callId,
                involvedUserIds = involvedUserIds,
                participants = "",
                isRecapsEnabled = isRecapEnabled,
                isAiRecap = true,
                isExternalCall = isExternal,
                doRecapExist = meetings.hasRecap,
                source = meetingSource,
                meetingEndDate = endDateStr,
                title = participants
            )
        }
    }

    /**
     * Used both when the avatar flag is off and when no URL exists: a person icon on a circular
     * background, inset by 2dp on every side.
     */
    private fun setFallbackAvatar(binding: DmCardConversationBinding) {
        binding.participantAvatar.apply {
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.person))
            setBackgroundResource(R.drawable.circular_no_avatar_bg)
            val padding = ViewUtil.dpToPx(context, 2f)
            setPadding(padding, padding, padding, padding)
        }
    }

    companion object {
        /**
         * Tag for the launch-failure log entry, taken from the class's simple name.
         */
        private val logTag = DialpadMeetingsPlugin::class.java.simpleName
    }
}
