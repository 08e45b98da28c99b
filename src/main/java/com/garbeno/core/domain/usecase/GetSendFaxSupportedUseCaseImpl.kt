/*
 * Reports whether sending a fax is available for the current user. Each user update is reduced to
 * the user's primary fax and group keys, and repeated values are dropped. Each new value replaces
 * the previous inner flow. The SEND_FAX remote config flag is read at that moment and is not
 * observed. A user fax number gives true; otherwise the user's groups are observed and the flow
 * emits true while any group has a fax. The flow is built once at construction, so every invoke
 * returns the same cold flow.
 */
package com.garbeno.core.domain.usecase

import com.garbeno.core.data.store.dao.GroupDao
import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.logging.AppLog
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class GetSendFaxSupportedUseCaseImpl(
    appLog: AppLog,
    groupDao: GroupDao,
    userRepository: UserRepository,
    getRcValue: GetRemoteConfigValueUseCase
) : GetSendFaxSupportedUseCase {

    companion object {
        private val TAG = GetSendFaxSupportedUseCaseImpl::class.java.simpleName
    }

    private data class UserRelatedFaxInfo(val primaryFax: String?, val userGroups: Set<String>?)

    private val sendFaxSupported: Flow<Boolean> =
        userRepository.observeUser().map { user: User ->
            UserRelatedFaxInfo(user.primaryFax, user.groupDetails?.keys)
        }.distinctUntilChanged().flatMapLatest {
            // A change to the flag alone emits nothing new; it is only read again when the user's
            // fax or group keys change.
            if (!getRcValue.getBooleanValue(RemoteConfigKeys.SEND_FAX)) {
                appLog.logDebug(TAG, "Send fax is not supported - disabled by remote config")
                flowOf(false)
            } else {
                if (it.primaryFax != null) {
                    appLog.logDebug(TAG, "Send fax supported - user has fax number")
                    flowOf(true)
                } else {
                    // check user's groups if any group has fax number
                    groupDao.observeByIds(it.userGroups.orEmpty()).map {
                        // If the DAO returns no groups, any is false, so a user with no fax and no
                        // groups gets false.
                        it.any { it.primaryFax != null }
                    }.distinctUntilChanged().onEach { hasFax ->
                        when (hasFax) {
                            true -> appLog.logDebug(TAG, "Send fax supported - user has fax in one of their groups")
                            else -> appLog.logDebug(TAG, "Send fax not supported - neither user nor their groups have a fax number")
                        }
                    }
                }
            }
        }

    override operator fun invoke(): Flow<Boolean> = sendFaxSupported
}
