/*
 * Exposes remote user, office and device settings as hot shared flows and writes changes back
 * through the user repository. Each read comes from the repository's user, office or
 * device-configuration streams or from a use case, and passes through toStateFlow so it is
 * collected at once in externalScope, drops repeated values and replays the latest one. Some reads
 * reuse another read's flow or combine several of them, with callerIds merging five. Every write
 * calls one repository method, and a true result launches an app-user refresh in the background.
 */
package com.garbeno.settings.provider.remote

import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.model.UserDeviceConfiguration
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.usecase.RefreshAppUserUseCase
import com.garbeno.settings.provider.model.CallerId
import com.garbeno.settings.provider.model.VoipCallingState
import com.garbeno.settings.provider.remote.domain.GetBlockedCallerIdUseCase
import com.garbeno.settings.provider.remote.domain.GetDialpadNumbersCallerIdsUseCase
import com.garbeno.settings.provider.remote.domain.GetGroupCallerIdsUseCase
import com.garbeno.settings.provider.remote.domain.GetOfficeMainLineCallerIdUseCase
import com.garbeno.settings.provider.remote.domain.IsSmsForwardingEnabledUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

internal class RemoteSettingsProviderImpl(
    private val externalScope: CoroutineScope,
    getBlockedCallerId: GetBlockedCallerIdUseCase,
    getGroupCallerIds: GetGroupCallerIdsUseCase,
    getOfficeMainLineCallerId: GetOfficeMainLineCallerIdUseCase,
    getDialpadNumbersCallerIds: GetDialpadNumbersCallerIdsUseCase,
    isSmsForwardingEnabledUC: IsSmsForwardingEnabledUseCase,
    private val refreshAppUserUC: RefreshAppUserUseCase,
    private val userRepository: UserRepository,
) : RemoteSettingsProvider {

    // Raw sources
    private val userFlow: SharedFlow<User> = userRepository.observeUser()
    /**
     * Null configurations are dropped, so every flow built on this one has no value, and replays
     * nothing, until a configuration arrives.
     */
    private val deviceConfigurationFlow: Flow<UserDeviceConfiguration> = userRepository.observeDeviceConfiguration().filterNotNull()

    // The interface's reads, each a shared flow below
    override fun getDeviceNumber() = deviceNumber
    override fun getVoipCallingState() = voipCallingState
    override fun isSyncEnabled() = isMessagingEnabled
    override fun getBlockedCallerIds() = blockedCallerIds
    override fun getAllowedCallerIds() = allowedCallerIds
    override fun isBlockingEnabled() = isBlockingEnabled
    override fun isNotificationsEnabled() = isNotificationsEnabled
    override fun isSpamFilterEnabled() = isSpamFilterEnabled
    override fun getPrimaryCallerId() = primaryCallerId
    override fun isVoipEnabled() = isVoipEnabled
    override fun getUserNumber() = userNumber
    override fun isMobileOnly() = isMobileOnly
    override fun getLastKnownNumber() = lastKnownNumber
    override fun getMobileCallerId() = mobileCallerId
    override fun getCallerIds() = callerIds
    override fun isCallerIdAllowed() = isCallerIdAllowed
    override fun isSyncPending() = isSyncPending
    override fun isDeviceVerificationNeeded() = isDeviceVerificationNeeded
    override fun isDoNotDisturbEnabled() = isDoNotDisturbEnabled

    /**
     * The arguments are passed to updateCallerId in swapped order, key before number.
     */
    override suspend fun setCallerId(number: String, key: String): Boolean =
        refreshAppUserIfNeeded(userRepository.updateCallerId(key, number))

    private val deviceNumber: SharedFlow<String> =
        userFlow.mapLatest { it.callerId }.toStateFlow()

    override suspend fun setVoipCallingState(voipCallingState: VoipCallingState): Boolean =
        refreshAppUserIfNeeded(userRepository.setSoundEnabled(voipCallingState == VoipCallingState.ENABLED))

    /**
     * Read back from the configuration's alwaysUseVoip, not from the sound setting that
     * setVoipCallingState writes.
     */
    private val voipCallingState: SharedFlow<VoipCallingState> =
        deviceConfigurationFlow.mapLatest { config ->
            if (config.alwaysUseVoip) {
                VoipCallingState.ENABLED
            } else {
                VoipCallingState.DISABLED
            }
        }.toStateFlow()

    private val isMessagingEnabled: SharedFlow<Boolean> =
        userFlow.mapLatest { user ->
            !user.isMessagingDisabled
        }.toStateFlow()

    override suspend fun setBlockingEnabled(isOn: Boolean): Boolean =
        refreshAppUserIfNeeded(userRepository.setAvailable(isOn))

    private val blockedCallerIds: SharedFlow<List<CallerId>> =
        getGroupCallerIds()
            .toStateFlow()

    private val allowedCallerIds: SharedFlow<List<CallerId>> =
        getDialpadNumbersCallerIds()
            .toStateFlow()


    private val alwaysUseVoipFlow: SharedFlow<Boolean> =
        deviceConfigurationFlow.mapLatest { it.alwaysUseVoip }.toStateFlow()

    /**
     * Emits false while the office is null or its flag is false.
     */
    private val isBlockingEnabled: SharedFlow<Boolean> =
        userRepository.observeOffice().mapLatest { office ->
            office?.canUserUseOfficeAndGroupsCallerId ?: false
        }.toStateFlow()

    private val isNotificationsEnabled: SharedFlow<Boolean> =
        isSmsForwardingEnabledUC().toStateFlow()

    /**
     * Reuses the same shared flow instance, so no second collection of the configuration is
     * started.
     */
    private val isSpamFilterEnabled: SharedFlow<Boolean> = alwaysUseVoipFlow

    private val primaryCallerId: SharedFlow<CallerId?> =
        getOfficeMainLineCallerId().toStateFlow()


    /**
     * combine emits only after both sources have emitted once; the result is true only when
     * messaging is on and the user canSms.
     */
    private val isVoipEnabled: SharedFlow<Boolean> =
        combine(isMessagingEnabled, userFlow) { isMessagingEnabled, user ->
            isMessagingEnabled && user.canSms
        }.toStateFlow()


    private val userNumber: SharedFlow<String> =
        userFlow.mapLatest { it.country }.toStateFlow()

    private val isMobileOnly: SharedFlow<Boolean> =
        deviceConfigurationFlow.mapLatest { it.carrierOnly }.toStateFlow()

    private val forwardingNumberFlow: SharedFlow<String> =
        deviceConfigurationFlow.mapLatest { it.forwardingNumber }.toStateFlow()

    /**
     * Same shared flow as forwardingNumberFlow.
     */
    private val lastKnownNumber: SharedFlow<String> = forwardingNumberFlow

    private val mobileCallerId: SharedFlow<CallerId?> =
        getBlockedCallerId().toStateFlow()

    /**
     * Each of the five sources must have emitted before the first list appears, and any later
     * emission rebuilds the whole list. A property that references another must be declared after
     * it, or it would read null during construction; these sources all come earlier.
     */
    private val callerIds: SharedFlow<List<CallerId>> =
        combine(
            allowedCallerIds,
            primaryCallerId,
            blockedCallerIds,
            mobileCallerId,
            isBlockingEnabled
        ) { dialpadNumbers, officePrimary, groupIds, mobileDevice, isBlockingEnabled ->
            val allGroupIds = dedupeCallerIds(groupIds, officePrimary)
            // Example: dialpad [A], primary P with key k1, groups [G1 k1, G2 k2], mobile M,
            // blocking on gives [A, P, G2, M]; with blocking off it gives [A, M], since the
            // primary only arrives through the group list. Dialpad entries are not deduplicated
            // against the others.
            buildList {
                addAll(dialpadNumbers)
                if (isBlockingEnabled) {
                    addAll(allGroupIds)
                }
                if (mobileDevice != null) {
                    add(mobileDevice)
                }
            }
        }.toStateFlow()

    override fun isVoicemailNotificationEnabled(): SharedFlow<Boolean> = voicemailNotificationFlow

    private val voicemailNotificationFlow: SharedFlow<Boolean> =
        deviceConfigurationFlow.mapLatest { it.voicemailNotification }.toStateFlow()

    // This device's notifications, each read from the device configuration and written through the user's device
    private val messagesNotificationFlow = deviceConfigurationFlow.mapLatest { it.messagesNotification }.toStateFlow()
    private val channelMessagesNotificationFlow = deviceConfigurationFlow.mapLatest { it.channelMessagesNotification }.toStateFlow()
    private val missedCallsNotificationFlow = deviceConfigurationFlow.mapLatest { it.missedCallNotification }.toStateFlow()
    override fun isMessagesNotificationEnabled() = messagesNotificationFlow
    override fun isChannelMessagesNotificationEnabled() = channelMessagesNotificationFlow
    override fun isMissedCallsNotificationEnabled() = missedCallsNotificationFlow
    override suspend fun setMessagesNotification(isOn: Boolean) = refreshAppUserIfNeeded(userRepository.setMessagesNotification(isOn))
    override suspend fun setChannelMessagesNotification(isOn: Boolean) =
        refreshAppUserIfNeeded(userRepository.setChannelMessagesNotification(isOn))
    override suspend fun setMissedCallsNotification(isOn: Boolean) = refreshAppUserIfNeeded(userRepository.setMissedCallsNotification(isOn))
    override suspend fun setVoicemailsNotification(isOn: Boolean) = refreshAppUserIfNeeded(userRepository.setVoicemailsNotification(isOn))

    /**
     * The value is written as do-not-disturb unchanged, and isDoNotDisturbEnabled reads it back
     * from the user.
     */
    override suspend fun setNotificationsEnabled(isOn: Boolean): Boolean =
        refreshAppUserIfNeeded(userRepository.setDoNotDisturb(isOn))

    private val isDoNotDisturbEnabled: SharedFlow<Boolean> =
        userFlow.mapLatest { it.doNotDisturb }.toStateFlow()

    /**
     * True whenever the configuration holds a non-empty forwarding number.
     */
    private val isCallerIdAllowed: SharedFlow<Boolean> =
        deviceConfigurationFlow.mapLatest { config ->
            config.forwardingNumber.isNotEmpty()
        }.toStateFlow()

    private val ringNotificationEnabledFlow =
        deviceConfigurationFlow.mapLatest { it.ringNotification }.toStateFlow()

    /**
     * If the change succeeded, refreshes the app user in the background so that it is
     * reflected right away at the app level.
     */
    private fun refreshAppUserIfNeeded(shouldRefresh: Boolean): Boolean {
        // The refresh runs in externalScope without being awaited, so the setter returns before
        // the refresh finishes.
        if (shouldRefresh) {
            externalScope.launch { refreshAppUserUC.refreshAppUser(externalScope, true) }
        }
        // Returning the input unchanged lets each setter report the repository's own result.
        return shouldRefresh
    }

    /**
     * Puts [primaryCallerId] (if any) ahead of [callerIds] and removes duplicates based on
     * [CallerId.key], keeping the first occurrence of each key.
     */
    private fun dedupeCallerIds(
        callerIds: List<CallerId>,
        primaryCallerId: CallerId?
    ): List<CallerId> {
        val listToDedupe = buildList {
            if (primaryCallerId != null) {
                add(primaryCallerId)
            }
            addAll(callerIds)
        }

        // Because distinctBy keeps the first entry, a group entry sharing the primary's key is
        // dropped; for example P k1 with [G1 k1, G2 k2] gives [P, G2].
        return listToDedupe.distinctBy { callerId -> callerId.key }
    }

    /**
     * Despite the name, the result has no initial value, so collectors wait for the first
     * emission. distinctUntilChanged drops only consecutive equal values; Eagerly starts
     * collecting immediately, even with no subscribers, and keeps going until externalScope is
     * cancelled; replay 1 hands late collectors the latest value.
     */
    private fun <T> Flow<T>.toStateFlow(): SharedFlow<T> =
        this.distinctUntilChanged().shareIn(
            scope = externalScope,
            started = SharingStarted.Eagerly,
            replay = 1,
        )

    /**
     * Same shared flow as ringNotificationEnabledFlow, which is declared earlier and so is already
     * set here.
     */
    private val isSyncPending: SharedFlow<Boolean> = ringNotificationEnabledFlow

    /**
     * Mirrors the configuration's voipOnly flag.
     */
    private val isDeviceVerificationNeeded: SharedFlow<Boolean> =
        deviceConfigurationFlow.mapLatest { it.voipOnly }.toStateFlow()

}
