package com.garbeno.core.domain.model

import com.garbeno.core.data.store.model.UserCallLocation
import java.time.Clock
import java.time.Instant
import java.time.ZonedDateTime
import java.util.TimeZone
import kotlin.time.Duration

/**
 * Data class representing a user logged in
 *
 * @param userId                    An integer unique id for the user
 * @param shortKey                  A unique string identifier for the user in the format of
 *                                  {company-id}:{user-id}
 * @param key                       A unique string identifier for the user.
 * @param firstName                 First name
 * @param lastName                  Last name
 * @param displayName               The name to display to contacts
 * @param imageUrl                  The URL for their avatar image
 * @param ringDuration              How long device should ring for when call is incoming
 * @param snoozeDuration            How long a Do Not Disturb period will be active for this user
 * @param snoozeEndTime             When the currently active Do Not Disturb period ends, null if not currently active
 * @param companyId                 An integer unique id for the company
 * @param country                   The 2-letter country code representing the country of the
 *                                  members corporate phone number
 * @param language                  The 2-letter language code representing the country's language of
 *                                  the members corporate phone number
 * @param statusMessage             The status the user has set
 * @param callerId                  The corporate phone number that the user wishes to have
 *                                  displayed when they call
 * @param displayCallerId           A sample of the trimmed callerId to be displayed in the UI
 * @param extension                 The user's internal corporate phone number
 * @param devicePhoneNumber         For a coworker calling the associated device phone number
 * @param deviceUsername            For a coworker calling the associated device SIP username
 * @param lastModified              When the user was last modified in the database
 * @param dateFirstLogin            When the user first logged in
 * @param uberconferenceId          The user's UberConference ID
 * @param uberconferenceUrl         The user's UberConference URL
 * @param avatarType                The type of media the user is sharing as their avatar
 * @param isAdmin                   Boolean indicating whether or not they are an admin
 * @param isCompanyAdmin            Boolean indicating whether or not they are a company admin
 * @param canRecord                 Boolean indicating whether or not they can record calls
 * @param theme                     The color theme the user has chosen
 * @param canSms                    Boolean indicating whether or not they can send and receive text messages
 * @param presence                  The initial presence the user is set to when logging in
 * @param isAvailable               Boolean indicating whether or not the user is available on the call queue
 * @param jobTitle                  The job title the user has set
 * @param isFree                    Boolean indicating if the user is on the free plan
 * @param isOutboundTransferEnabled Boolean indicating whether calls from outside the company can be transferred by this user
 * @param isExternalTransferEnabled Boolean indicating whether call transference to external targets is enable for this user
 * @param allowCallAi               if users's callcenter allows allowCallAI, or null if user is not a call cener user
 * @param groupDetails              The groups that the user belongs to
 * @param doNotDisturb              The user's Do Not Disturb setting
 * @param flags                     Enabled logging flags
 * @param experiments               Set of A/B experiments
 * @param planState                 The user's company's plan state
 * @param muted                     Whether the truck is currently muted
 * @param onDutyStatus              the truck's current on duty status
 * @param coaching                  The truck's on duty coaching capability
 * @param isOnDuty                  The truck's current on duty status
 * @param officeKey                 The shortKey of an associated office if the user is a truck
 * @param isPersonalWorkingHoursOn  Boolean indicating the user has personal working hours set
 * @param timezone                  the user's local timezone
 * @param callLocation              the user's current call location
 * @param dutyStatusReason          The reason for changing the duty status
 *
 * @see Target
 */
data class User(
    val allowCallAi: Boolean?,
    val avatarType: AvatarType?,
    val callerId: String,
    val callLocation: UserCallLocation,
    val canRecord: Boolean,
    val canSms: Boolean,
    val canTransferInternational: Boolean = false,
    val coaching: Boolean,
    val companyId: Long,
    val country: String,
    val dateFirstLogin: Long?,
    val deviceUsername: String?,
    val devicePhoneNumber: String?,
    val displayCallerId: String,
    val displayPrimaryFax: String?,
    val displayName: String,
    val defaultRegion: String = "",
    val doNotDisturb: Boolean,
    val dutyStatusReason: String?,
    val extension: String?,
    val firstName: String?,
    val flags: List<String>?,
    val groupDetails: Map<String, GroupDetails>?,
    val imageUrl: String,
    val isAdmin: Boolean,
    val isAvailable: Boolean,
    val isCompanyAdmin: Boolean,
    val isDialpadistan: Boolean,
    val isExternalTransferEnabled: Boolean = false,
    val isFree: Boolean,
    val isOnDuty: Boolean = false,
    val isOutboundTransferEnabled: Boolean = false,
    val isPersonalWorkingHoursOn: Boolean,
    val jobTitle: String?,
    override val key: String,
    val language: String?,
    val lastModified: Long,
    val lastName: String?,
    val muted: Boolean,
    val officeCallRecordingEnabled: Boolean,
    val officeKey: String,
    val onDutyStatus: OnDutyStatus?,
    val planState: String?,
    val presence: Presence,
    val primaryFax: String?,
    val primaryEmail: String?,
    val ringDuration: Duration?,
    private val shortKey: String,
    val snoozeDuration: Duration?,
    val snoozeEndTime: Instant?,
    val statusMessage: String?,
    val timezone: String?,
    val theme: String,
    val uberconferenceId: String?,
    val uberconferenceUrl: String?,
    val uberPhone: String,
    val experiments: Set<String>,
    val userId: Long
) : Target {
    // shortKey is in the form {company-id}:{user-id}, and every ':' becomes '-'. For example,
    // "12:34" gives "12-34", so privateChannel is "private-12-34" and privateUpdateChannel is
    // "private-12-34-update".
    val privateChannelKey = shortKey.replace(':', '-')
    val privateChannel = "private-$privateChannelKey"
    val privateUpdateChannel = "$privateChannel-update"
    // These body properties are computed once, when the object is built, from the constructor
    // values. They are not part of equals, hashCode, toString or componentN. copy() goes through
    // the constructor, so a copy with new experiments gets new values. Each key must match
    // exactly, since a Set lookup is case-sensitive. An empty set turns off every "is...Enabled"
    // property here.
    val isAblyEnabled: Boolean = experiments.contains("ably")
    // Keys starting with "no_" work the other way round: having the key turns the feature off.
    val isDialpadMeetingsDisabled: Boolean = experiments.contains("no_uberconference")
    val isMessagingDisabled: Boolean = experiments.contains("no_messaging")
    val groupCallerIdOnUser: Boolean = experiments.contains("group_caller_id_on_user")
    val isNewTransferCallExperimentEnabled: Boolean = experiments.contains("transfer_agent_via_selected_cc")
    val isAutoEditMessagePromptEnabled: Boolean = experiments.contains("auto_edit_message")
    val isCallParkingEnabled: Boolean = experiments.contains("call_parking")
    val isCoachingTeamEnabled: Boolean = experiments.contains("coaching_team")
    val isNpsDisabled: Boolean = experiments.contains("no_nps")
    val isExternalMessagingBlocked: Boolean = experiments.contains("a2p_block_external_messaging")
    val personalWorkingHoursAuthEnabled: Boolean = experiments.contains("mobile_working_hours_auth")
    val personalWorkingHoursNoAuthEnabled: Boolean = experiments.contains("mobile_working_hours_noauth")
    val isAiRecapEnabled: Boolean = experiments.contains("callai_recap")
    // This is true whenever isAiRecapEnabled is true, since "callai_recap" is one of its three
    // keys. Either of the two summary keys also makes it true on its own.
    val isAiRecapLegacyEnabled: Boolean = experiments.contains("callai_recap") ||
        experiments.contains("callai_summary_dialpad_gpt") ||
        experiments.contains("callai_summary_openai")
    val isSmsDeliveryStatus: Boolean = experiments.contains("sms_delivery_status")
    val isSearchByRoleExperimentEnabled: Boolean = experiments.contains("search_role")
    val canPreviewWebLinks: Boolean = experiments.contains("link_preview")
    val isShareMessageLinkEnabled: Boolean = experiments.contains("share_message_link")
    val isRecordingAndSummaryAccessControlEnabled: Boolean =
        experiments.contains("recording_and_summary_access_control")
    val isTimezoneAssistantEnabled: Boolean = experiments.contains("timezone_assistant")
    val isTractorSupplyExperimentEnabled: Boolean = experiments.contains("tractor_supply_store")
    val isSearchEaPairingEnabled: Boolean = experiments.contains("search_ea_pairing")
    val isSearchFilterFromEnabled: Boolean = experiments.contains("search_filter_from")
    val isSearchFilterWithEnabled: Boolean = experiments.contains("search_filter_with")
    val isSearchChannelMessageEnabled: Boolean = experiments.contains("search_channel_message")
    val isMmsForGroupsEnabled: Boolean = experiments.contains("mms_for_groups")
    val isMobileJanusEnabled: Boolean = experiments.contains("mobile_janus")
    val isNewMentionMessageInputEnabled: Boolean = experiments.contains("new_message_input")
    val isCallCenterAgentRnaRejectEnabled: Boolean = experiments.contains("call_center_agent_rna_reject")
    val isCallCenterLoginLogoutEnabled: Boolean = experiments.contains("call_center_login_logout")
    val isInternalTransferOnlyExperimentEnabled: Boolean = experiments.contains("internal_transfer_only")
    val isCallRatingDisabled: Boolean = experiments.contains("no_call_ratings")
    val isBulkSmsEnabled: Boolean = experiments.contains("bulk_sms")
    val isMessageRemindersEnabled: Boolean = experiments.contains("message_reminders")
    // Logging flags are read from flags, not from experiments. The same string in experiments has
    // no effect on these two properties.
    val isVerboseFlagSet: Boolean = checkFlag(FLAG_VERBOSE)

    val isTraceRtcLoggingFlagSet: Boolean = checkFlag(FLAG_TRACE_RTC_LOGGING)

    // Both conditions are needed. A null uberconferenceId turns this off even if
    // "no_uberconference" is absent, and that key turns it off even if an id is present.
    val isDmEnabledForUser: Boolean = uberconferenceId != null && !isDialpadMeetingsDisabled

    // This is opt-out, unlike most properties here. An empty experiments set leaves it true, and
    // only "pusher_opt_out" turns it off.
    val isPusherEnabled: Boolean = !experiments.contains("pusher_opt_out")

    val isDirectReplyEnabled: Boolean = experiments.contains("direct_reply")

    val isRecordingsExportEnabled: Boolean = experiments.contains("recordings_export")

    val isChannelSorting: Boolean = experiments.contains("channel_sorting")

    val isQuickReplyEnabled: Boolean = experiments.contains("personal_quick_reply")

    val isColouredCountBadge: Boolean = experiments.contains("coloured_count_badge")

    // A null flags list is treated the same as an empty one, so every flag reads as false.
    private fun checkFlag(flag: String) = flags?.contains(flag) ?: false

    // The instant comes only from the given clock, so a fixed clock always gives the same result.
    fun getLocalZonedDateTime(clock: Clock): ZonedDateTime {
        // TimeZone.getTimeZone falls back to GMT for an ID it cannot parse; it does not throw. A
        // bad timezone string therefore gives UTC wall-clock time.
        val timeZone = TimeZone.getTimeZone(timezone ?: "GMT")
        return clock.instant().atZone(timeZone.toZoneId())
    }

    companion object {
        private const val FLAG_TRACE_RTC_LOGGING = "trace_rtc_logging"
        private const val FLAG_VERBOSE = "verbose"
    }
}
