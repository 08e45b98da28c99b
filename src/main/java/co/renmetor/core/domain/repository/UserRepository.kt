/*
 * Exposes the user's account data as flows that callers collect, alongside a one-shot phone number
 * lookup and setters for caller ID, notification toggles, VoIP preference, muting and duty status.
 */
package co.renmetor.core.domain.repository

import co.renmetor.core.data.store.model.UserCallLocation
import co.renmetor.core.domain.model.Company
import co.renmetor.core.domain.model.Group
import co.renmetor.core.domain.model.PhoneNumber
import co.renmetor.core.domain.model.User
import co.renmetor.core.domain.model.UserDeviceConfiguration

import kotlinx.coroutines.flow.Flow

interface UserRepository {

    suspend fun getPhoneNumber(): String

    fun get(): Flow<User>

    fun getGroup(key: String): Flow<Group>

    val groups: Flow<List<Group>>
    val operatorGroups: Flow<List<Group>>
    val company: Flow<Company>
    val office: Flow<Group>
    val deviceConfiguration: Flow<UserDeviceConfiguration>
    val phoneNumbers: Flow<List<PhoneNumber>>
    val phonesDetails: Flow<List<PhoneNumber>>
    val didDetails: Flow<List<PhoneNumber>>
    val callLocation: Flow<UserCallLocation>

    /**
     * Suspends before handing back a Flow, so callers must be in a coroutine and then collect the
     * Boolean.
     */
    suspend fun containsUberPhoneNumber(phoneNumber: String): Flow<Boolean>
    suspend fun setCallerId(key: String, number: String): Boolean
    suspend fun setVoicemailsNotification(isOn: Boolean): Boolean
    suspend fun setMissedCallsNotification(isOn: Boolean): Boolean
    suspend fun setSmsForwardingNotification(isOn: Boolean): Boolean
    suspend fun setMessagesNotification(isOn: Boolean): Boolean
    suspend fun setChannelMessagesNotification(isOn: Boolean): Boolean
    suspend fun setRingNotification(isOn: Boolean): Boolean
    suspend fun setAlwaysVoip(isOn: Boolean): Boolean
    /**
     * Unlike the Boolean setters, it returns nothing, so no outcome reaches the caller.
     */
    suspend fun muteCall(isMuted: Boolean)
    /**
     * Not suspending, so it can be called outside a coroutine, and it reports no result.
     */
    fun setUserOnDuty(isOnDuty: Boolean)
}
