/*
 * Builds the ordered list of duty status options offered to a user: an Available option, a default
 * off duty option, then custom off duty options taken from the office's off duty reasons. The
 * office, the agent login/logout flag and, for the current user, the user and group data are each
 * read once through first(), so the result is a snapshot. Available is selectable only for a
 * current user who is not BUSY and belongs to a listed group not marked UNAVAILABLE, or for an
 * agent who is not busy. The current-user path filters custom reasons by name and the agent path
 * filters them by type.
 */
package com.garbeno.core.domain.usecase

import com.garbeno.core.data.store.dao.GroupDao
import com.garbeno.core.domain.model.DutyStatusOption
import com.garbeno.core.domain.model.GroupDetails
import com.garbeno.core.domain.model.OnDutyStatus
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.usecase.common.isAgentLoginLogoutEnabled
import com.garbeno.logging.AppLog
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.first

class GetDutyStatusOptionsUseCaseImpl(
    private val userRepository: UserRepository,
    private val appLog: AppLog,
    private val groupDao: GroupDao,
    private val getRemoteConfigValue: GetRemoteConfigValueUseCase,
) : GetDutyStatusOptionsUseCase {

    companion object {
        private val TAG = GetDutyStatusOptionsUseCaseImpl::class.java.simpleName
    }

    override suspend fun observeOptions(source: GetDutyStatusOptionsUseCase.Source): ImmutableList<DutyStatusOption> {

        // A null office is logged and yields no custom options, but Available and the default off
        // duty option are still returned.
        val office = userRepository.observeOffice().first()
        val customDutyStatusReasons = when (office) {
            null -> {
                appLog.logError(TAG, "Office should not be null, omitting all custom off duty statuses")
                listOf()
            }

            else -> office.offDutyReasons
        }

        // With agent login/logout enabled, the default off duty option carries the "unavailable" reason
        val isLastOperatorDisabledDisplayed = isAgentLoginLogoutEnabled(userRepository, getRemoteConfigValue).first()
        val offDutyDefault = DutyStatusOption.OffDuty.Default(
            reason = when {
                isLastOperatorDisabledDisplayed -> "unavailable"
                else -> null
            }
        )

        return when (source) {
            // availability is derived from the user's on duty status and the groups they operate in
            GetDutyStatusOptionsUseCase.Source.CurrentUser -> {

                val currentUser = userRepository.observeUser().first()
                val groupsInfo = groupDao.observeWithOperatorsSorted().first()
                // A set of the group ids returned by the DAO, used for membership checks against
                // the user's groups.
                val operatorGroupIds = groupsInfo.map { it.group.id }.toSet()
                val userGroups = currentUser.groupDetails
                // Null group details become false through "== true". With group A available but
                // not in the DAO, and group B in the DAO but UNAVAILABLE, the result is false.
                val isAvailableOperatorInGroups = userGroups?.any { (id, group) ->
                    id in operatorGroupIds && group.status != GroupDetails.Status.UNAVAILABLE
                } == true

                // BUSY overrides group availability, so a busy user in an available group still
                // gets a non-selectable Available option.
                val isOperatorAvailable = when {
                    currentUser.onDutyStatus == OnDutyStatus.BUSY -> false
                    !isAvailableOperatorInGroups -> false
                    else -> true
                }

                buildList {
                    add(
                        DutyStatusOption.Available(
                            selectable = isOperatorAvailable,
                        )
                    )
                    add(offDutyDefault)
                    // Names are compared exactly and case-sensitively, so "digital" is dropped but
                    // "Digital" is kept.
                    addAll(
                        customDutyStatusReasons.filter {
                            // these reasons are not offered as custom duty statuses
                            it.name !in setOf("digital", "Digital Salesforce", "Full Capacity")
                        }.map { customDutyStatus ->
                            DutyStatusOption.OffDuty.Custom(customDutyStatus.name)
                        },
                    )
                }.toImmutableList()
            }

            // availability is derived from the agent's busy flag
            is GetDutyStatusOptionsUseCase.Source.Agent -> {
                buildList {
                    add(
                        DutyStatusOption.Available(
                            selectable = !source.isBusy,
                        )
                    )
                    add(offDutyDefault)
                    // Filtering here uses the reason type rather than its name, so a reason named
                    // "digital" is still offered to agents.
                    customDutyStatusReasons.filterNot {
                        // we don't offer occupied as a duty status
                        it.type == "occupied"
                    }.forEach { customDutyStatus ->
                        add(DutyStatusOption.OffDuty.Custom(customDutyStatus.name))
                    }
                }.toImmutableList()
            }
        }
    }
}
