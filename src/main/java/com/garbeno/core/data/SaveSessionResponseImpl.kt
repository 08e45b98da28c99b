/*
 * Parses a session JSON payload and fans its parts out to storage. It saves the user, reports the
 * user to analytics, and stores the company, office, duty-status reasons, SIP config and
 * credentials. These writes run sequentially in the order written, and any thrown exception aborts
 * the rest. On first login, it may also wait until the user flow emits the newly saved user.
 */
package com.garbeno.core.data

import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.analytics.model.UserForAnalytics
import com.garbeno.core.auth.CredentialStore
import com.garbeno.core.auth.Credentials
import com.garbeno.core.data.network.model.SessionJsonAdapter
import com.garbeno.core.data.store.dao.CompanyDao
import com.garbeno.core.data.store.dao.DutyStatusReasonDao
import com.garbeno.core.data.store.dao.GroupDao
import com.garbeno.core.data.store.dao.OfficeDetailsDao
import com.garbeno.core.data.store.dao.UserDao
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.squareup.moshi.Moshi
import java.io.IOException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

class SaveSessionResponseImpl(
    moshi: Moshi,
    private val companyDao: CompanyDao,
    private val credentialStore: CredentialStore,
    private val dutyStatusReasonDao: DutyStatusReasonDao,
    private val groupDao: GroupDao,
    private val officeDetailsDao: OfficeDetailsDao,
    private val saveUserResponse: SaveUserResponse,
    private val userDao: UserDao,
    private val userRepository: UserRepository,
    private val analytics: DefaultAppAnalytics,
    private val getRcValue: GetRemoteConfigValueUseCase
) : SaveSessionResponse {

    private val sessionJsonAdapter = SessionJsonAdapter(moshi)

    @Throws(IOException::class)
    override suspend fun saveSession(json: String, checksum: String, firstLogin: Boolean) {
        // A null parse result throws NullPointerException via the !! operator.
        val session = sessionJsonAdapter.fromJson(json)!!
        // Attach the session's device to the user before saving it.
        val user = session.user.copy(user_device = session.user_device)
        // The user is saved together with the checksum before anything else is written.
        saveUserResponse.saveUser(user, checksum)

        analytics.trackUser(
            UserForAnalytics(
                companyId = session.user.company_id?.toString(),
                officeId = session.user.office_id,
                key = session.user.key,
                email = session.user.primary_email,
                firstName = session.user.first_name,
                lastName = session.user.last_name,
                displayName = session.user.display_name,
                isInAContactCenter = session.user.operator_groups.any { it.type == "call_center" },
                analyticsId = session.config?.analytics_id
            )
        )

        // A null company or office skips its writes entirely.
        session.company?.let { companyDao.insert(it.asStoreModel()) }

        session.office?.let {
            groupDao.update(it.asStoreGroup())
            officeDetailsDao.update(it.asStoreOfficeDetails())
            // Duty-status reasons may be null, and when present they are spread into the vararg
            // update.
            it.asStoreDutyStatusReasons()?.let { data ->
                dutyStatusReasonDao.update(*data.toTypedArray())
            }
        }

        // The key comes from the copied user, which is the same as session.user.key.
        userDao.updateSipConfig(session.sip.asStoreModel(userKey = user.key))

        credentialStore.save(
            user.key,
            Credentials(
                token = session.auth.access_token,
                expires = session.auth.expires_in
            )
        )

        if (firstLogin) {
            // Make sure the user is written in db before returning.
            val old = userRepository.observeUser().replayCache.firstOrNull()
            // The wait only happens when a different user was already cached. With no cached user,
            // or the same key, the method returns immediately.
            if (old != null && old.key != user.key) {
                // If the new user is not emitted within one second, a TimeoutCancellationException
                // is thrown to the caller.
                withTimeout(1.seconds) {
                    userRepository.observeUser()
                        .first { it.key == user.key }
                }
            }
        }
    }
}
