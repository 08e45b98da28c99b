/*
 * Holds the signed-in user's stored row and derives domain views from it. callLocation compares
 * the server's connected endpoint with this device's user name and carrier number.
 * toDeviceConfiguration flattens the optional device settings, using false or empty defaults.
 * asDomainModel fills the domain User from the row: it replaces missing values with defaults,
 * turns strings into enums, turns seconds into durations and instants, and turns group details
 * into a map by id. It reads callLocation as it goes, so both reflect the same userDevice.
 */
package com.garbeno.core.data.store.model

import com.garbeno.core.domain.model.AvatarType
import com.garbeno.core.domain.model.OnDutyStatus
import com.garbeno.core.domain.model.Presence
import com.garbeno.core.domain.model.UserDeviceConfiguration
import com.garbeno.logging.AppLog
import java.time.Instant
import java.util.Locale
import kotlin.time.Duration.Companion.seconds

/**
 * The signed-in user's row in the User table. userDevice is stored inline under the
 * user_device_ prefix.
 */
data class User(
    val abbr: String,
    val adminCallRecording: Boolean?,
    val adminCallRecordingOverride: Boolean?,
    val allowCallai: Boolean,
    val autodialerEnabled: Boolean,
    val avatarType: String?,
    val callerId: String?,
    val canRecord: Boolean,
    val canSms: Boolean,
    val canTransferInternational: Boolean,
    val coaching: Boolean?,
    val companyId: Long?,
    val connectedEndpoint: String?,
    val country: String,
    val dateFirstLogin: Long?,
    val dateModified: Long?,
    val dialString: String?,
    val dids: Set<String>,
    val directoryPhones: Set<String>,
    val displayCallerId: String?,
    val displayName: String?,
    val displayPrimaryFax: String?,
    val displayPrimaryPhone: String?,
    val displayUberPhone: String?,
    val displayUberconferenceNumber: String?,
    val doNotDisturb: Boolean,
    val dutyStatusReason: String?,
    val emails: List<String>,
    val experiments: List<String>,
    val externalTransferEnabled: Boolean,
    val extension: String?,
    val firstName: String?,
    val forwardContactKey: String?,
    val groupDetails: List<GroupDetails>?,
    val hasCallai: Boolean,
    val id: String,
    val imageUrl: String?,
    val internationalCallingDisabled: Boolean,
    val isAdmin: Boolean?,
    val isAvailable: Boolean?,
    val isBetaTester: Boolean?,
    val isCallCenterOperator: Boolean?,
    val isDialpadistan: Boolean?,
    val isFree: Boolean?,
    val isGoogleAdmin: Boolean?,
    val isManaging: Boolean?,
    val isMicrosoftAdmin: Boolean?,
    val isOnDuty: Boolean?,
    val isOnline: Boolean?,
    val isOperator: Boolean?,
    val isPersonalWorkingHoursOn: Boolean?,
    val isRegionalAdmin: Boolean?,
    val isSuperAdmin: Boolean?,
    val ivrLanguage: String?,
    val jobTitle: String?,
    val key: String,
    val language: String?,
    val lastName: String?,
    val locale: String?,
    val location: String?,
    val muted: Boolean,
    val name: String?,
    val noAnswerAction: String?,
    val officeId: String?,
    val officeKey: String?,
    val onDutyStatus: String?,
    val outboundTransferEnabled: Boolean,
    val phones: Set<String>,
    val pin: String?,
    val planState: String?,
    val presence: String,
    val primaryFax: String?,
    val primaryEmail: String?,
    val primaryPhone: String?,
    val ringSeconds: Long?,
    val ringSettings: Long?,
    val shortKey: String,
    val shortName: String?,
    val snoozeDuration: Double?,
    val snoozeEndTime: Long?,
    val state: String?,
    val statusMessage: String?,
    val timezone: String?,
    val theme: String,
    val uberPhone: String,
    val uberconferenceId: String?,
    val uberconferenceLineType: String?,
    val uberconferenceNumber: String?,
    val uberconferencePin: String?,
    val uberconferenceTosAccepted: Boolean,
    val uberconferenceUrl: String?,
    val userId: Long,
    val userPin: Int?,
    val userDevice: UserDevice?,
) {
    /** The user as a feed item's sender (its row in the FeedItemContact table), a contact of type user. */
    fun asFeedItemContact(): FeedItemContact = FeedItemContact(displayName, userId, imageUrl, key, "user")

    /**
     * Where the user's current call is, from the connected endpoint and this device's SIP user
     * name and carrier number.
     */
    val callLocation: UserCallLocation
        get() {
            // Both values come from userDevice, so both are null when the row has no device.
            val carrierPhoneNumber = userDevice?.phoneNumber
            val username = userDevice?.username
            // With no connected endpoint, let yields null and the elvis gives CallDoesNotExist.
            return connectedEndpoint?.let {
                when {
                    // Without a device user name nothing is matched, even when a carrier number is
                    // known.
                    username == null -> UserCallLocation.Unknown
                    // Matching is a substring test. The user name is tested first, so an endpoint
                    // containing both the user name and the carrier number reads as Voip.
                    it.contains(username) -> UserCallLocation.Here(CallLocationNetworkType.Voip)
                    carrierPhoneNumber != null && it.contains(carrierPhoneNumber) ->
                        UserCallLocation.Here(CallLocationNetworkType.Carrier)
                    // Example: carrier number "0712345" is not in an endpoint that holds "712345",
                    // but its tail after the zero is, so the call is here on carrier.
                    carrierPhoneNumber != null && carrierPhoneNumber.startsWith("0") &&
                        it.contains(carrierPhoneNumber.substring(1)) ->
                        UserCallLocation.Here(CallLocationNetworkType.Carrier)
                    else -> UserCallLocation.Elsewhere
                }
            } ?: UserCallLocation.CallDoesNotExist
        }

    // With no device, every flag is false and forwardingNumber is empty. ringNotification takes
    // the device details value first, then the device's own ringNotification, then false.
    fun toDeviceConfiguration(): UserDeviceConfiguration = UserDeviceConfiguration(
        alwaysUseVoip = userDevice?.alwaysUseVoip ?: false,
        carrierOnly = userDevice?.carrierOnly ?: false,
        channelMessagesNotification = userDevice?.deviceDetails?.channelMessagesNotification ?: false,
        forwardingNumber = userDevice?.phoneNumber ?: "",
        messagesNotification = userDevice?.deviceDetails?.messagesNotification ?: false,
        missedCallNotification = userDevice?.deviceDetails?.missedCallNotification ?: false,
        ringNotification = userDevice?.deviceDetails?.ringNotification ?: userDevice?.ringNotification ?: false,
        voicemailNotification = userDevice?.deviceDetails?.voicemailNotification ?: false,
        voipOnly = userDevice?.voipOnly ?: false,
    )

    /**
     * The domain user. An on duty status the app doesn't know is logged and read as none.
     */
    fun asDomainModel(appLog: AppLog, flags: List<String>?): com.garbeno.core.domain.model.User {
        // fromString returns null for a value it does not know. also logs that case and passes the
        // null on, so an unknown status ends up like a missing one.
        val dutyStatus = onDutyStatus?.let { value ->
            OnDutyStatus.fromString(value).also {
                if (it == null) appLog.logWarning(TAG, "Unknown on duty status: $value")
            }
        }
        // Missing booleans become false and missing strings become empty. isCompanyAdmin is true
        // if either the super or the regional admin flag is true, with null counted as false.
        // defaultRegion uppercases the stored country, so "us" gives "US", and an empty country
        // falls back to the device locale's country. ringSeconds and snoozeDuration become
        // durations, and snoozeEndTime is read as epoch seconds. groupDetails is keyed by id, and
        // a later entry with the same id replaces an earlier one.
        return com.garbeno.core.domain.model.User(
            allowCallAi = allowCallai,
            avatarType = AvatarType.fromString(avatarType),
            callerId = callerId ?: "",
            callLocation = callLocation,
            canRecord = canRecord,
            canSms = canSms,
            canTransferInternational = canTransferInternational,
            coaching = coaching ?: false,
            companyId = companyId ?: 0L,
            country = country,
            dateFirstLogin = dateFirstLogin,
            deviceUsername = userDevice?.username,
            devicePhoneNumber = userDevice?.phoneNumber,
            displayCallerId = displayCallerId ?: "",
            displayPrimaryFax = displayPrimaryFax,
            displayName = displayName ?: "",
            defaultRegion = country.ifEmpty { null }?.uppercase(Locale.getDefault()) ?: Locale.getDefault().country,
            doNotDisturb = doNotDisturb,
            dutyStatusReason = dutyStatusReason,
            extension = extension,
            firstName = firstName,
            flags = flags,
            groupDetails = groupDetails?.associate { it.id to it.asDomainModel() },
            imageUrl = imageUrl ?: "",
            isAdmin = isAdmin ?: false,
            isAvailable = isAvailable ?: false,
            isCompanyAdmin = (isSuperAdmin ?: false) || (isRegionalAdmin ?: false),
            isDialpadistan = isDialpadistan ?: false,
            isExternalTransferEnabled = externalTransferEnabled,
            isFree = isFree ?: false,
            isOnDuty = isOnDuty ?: false,
            isOutboundTransferEnabled = outboundTransferEnabled,
            isPersonalWorkingHoursOn = isPersonalWorkingHoursOn ?: false,
            jobTitle = jobTitle,
            key = key,
            language = language,
            lastModified = dateModified ?: 0L,
            lastName = lastName,
            muted = muted,
            officeCallRecordingEnabled = adminCallRecording ?: false,
            officeKey = officeKey ?: "",
            onDutyStatus = dutyStatus,
            planState = planState,
            presence = Presence.fromStoreModel(presence),
            primaryFax = primaryFax,
            primaryEmail = primaryEmail,
            ringDuration = ringSeconds?.seconds,
            shortKey = shortKey,
            snoozeDuration = snoozeDuration?.seconds,
            snoozeEndTime = snoozeEndTime?.let { Instant.ofEpochSecond(it) },
            statusMessage = statusMessage,
            timezone = timezone,
            theme = theme,
            uberconferenceId = uberconferenceId,
            uberconferenceUrl = uberconferenceUrl,
            uberPhone = uberPhone,
            experiments = experiments.toSet(),
            userId = userId,
        )
    }

    // Log tag for the unknown on duty status warning in asDomainModel.
    private companion object {
        const val TAG = "User"
    }
}
