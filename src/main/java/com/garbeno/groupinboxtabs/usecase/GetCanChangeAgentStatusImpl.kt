/*
 * Turns three repository streams (the user, the given group and the office) into one stream that
 * says whether agent statuses may be changed in that group. Each source is reduced to the flags it
 * contributes and then deduplicated, so combine re-evaluates only when one of those flags actually
 * changes. The user's own admin flag grants the ability outright. Otherwise, for example, a group
 * admin who is not only a supervisor needs the office's admin permission.
 */
package com.garbeno.groupinboxtabs.usecase

import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.logging.AppLog

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class GetCanChangeAgentStatusImpl(
    private val userRepository: UserRepository,
    private val appLog: AppLog
) : GetCanChangeAgentStatus {

    // Emits null when the ability cannot be computed
    override fun canChangeAgentStatus(groupId: String): Flow<Boolean?> =
        combine(
            userRepository.observeUser().map { it.isAdmin }.distinctUntilChanged(),
            userRepository.observeGroup(groupId).map { it!!.isOnlySupervisor to it.isAdmin }.distinctUntilChanged(),
            userRepository.observeOffice().map {
                it!!.allowCcAdminUpdateAgentStatus to it.allowCcSupervisorUpdateAgentStatus
            }.distinctUntilChanged(),
        ) { isAdmin, (isOnlySupervisor, isGroupAdmin), (allowAdmin, allowSupervisor) ->
            isAdmin ||
                    (isOnlySupervisor && allowSupervisor) ||
                    (isGroupAdmin && !isOnlySupervisor && allowAdmin)
        }.catch<Boolean?> {
            appLog.logError(
                TAG,
                "Failed to compute the ability to change agent statuses in group $groupId"
            )
            // After logging, null is emitted and the flow completes, so a failure such as a null
            // group or office yields null rather than an exception.
            emit(null)
        }

    companion object {
        private val TAG = GetCanChangeAgentStatusImpl::class.java.simpleName
    }
}
