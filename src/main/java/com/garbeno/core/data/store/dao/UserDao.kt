/*
 * Declares the data operations for the stored user: one-shot and observed reads of the user with
 * details, the duty setter and the SIP config, plus single-purpose writes for settings, presence,
 * avatar, phone numbers and endpoint. Reads that stream return Flows, and every write is a suspend
 * function.
 */
package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.PhoneNumber
import com.garbeno.core.data.store.model.SipConfig
import com.garbeno.core.data.store.model.User
import com.garbeno.core.data.store.model.UserChecksum
import com.garbeno.core.data.store.model.UserDutySetter
import com.garbeno.core.data.store.model.UserWithDetails
import kotlinx.coroutines.flow.Flow

interface UserDao {
    // User
    suspend fun getUserById(userId: Long): User?

    fun get(key: String): Flow<UserWithDetails>

    /**
     * The signed-in user's row (the one saved last: the table keeps a logged-out user's); null while none is stored.
     */
    fun observeUserWithDetails(): Flow<UserWithDetails?>

    suspend fun insertUser(user: User)

    suspend fun insertChecksum(checksum: UserChecksum)

    // duty status
    suspend fun updateDutyStatus(isOnDuty: Boolean, reason: String?, onDutyStatus: String?)

    // duty setter
    fun observeDutySetter(key: String): Flow<UserDutySetter?>

    suspend fun updateDutySetter(dutySetter: UserDutySetter)

    // sip config
    fun observeSipConfig(key: String): Flow<SipConfig?>

    suspend fun updateSipConfig(config: SipConfig)

    suspend fun updatePassword(key: String, password: String)

    /**
     * These toggles take no user key or id, only the value to store.
     */
    suspend fun setPushEnabled(isOn: Boolean)

    suspend fun setVideoEnabled(iOn: Boolean)

    suspend fun setAutoAnswerEnabled(isOn: Boolean)

    suspend fun setSilentEnabled(isOn: Boolean)

    suspend fun setCallWaitingEnabled(isOn: Boolean)

    suspend fun setRecordingEnabled(isOn: Boolean)

    suspend fun updateDoNotDisturb(doNotDisturb: Boolean, presence: String)

    suspend fun updateAvatar(avatarType: String?, imageUrl: String?)

    suspend fun insertPhoneNumbers(vararg phoneNumber: PhoneNumber)

    suspend fun deletePhoneNumber(phoneNumber: String?)

    /**
     * Unlike the other writes, this one returns an Int and names the user by numeric id.
     */
    suspend fun updateEndpointForUser(connectedEndpoint: String?, userId: Long): Int
}
