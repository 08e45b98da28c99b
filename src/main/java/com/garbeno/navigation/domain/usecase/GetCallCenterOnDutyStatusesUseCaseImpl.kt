/*
 * Builds the list of menu items for choosing a call-center duty status from three user repository
 * streams: the agent's duty status, group availability and the office's off-duty reasons. The list
 * is rebuilt whole whenever any stream changes, and the first list comes only once all three have
 * emitted.
 */
package com.garbeno.navigation.domain.usecase

import android.content.res.Resources
import com.garbeno.core.domain.model.AgentDutyStatus
import com.garbeno.core.domain.model.GroupWithAvailability
import com.garbeno.core.domain.model.Office
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.navigation.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class GetCallCenterOnDutyStatusesUseCaseImpl(
    private val resources: Resources,
    userRepo: UserRepository
) : GetCallCenterOnDutyStatusesUseCase {

    /**
     * The flow is created once per instance and handed out unchanged by invoke; the status and
     * reason streams drop repeated equal values.
     */
    private val statusesFlow = combine(
        userRepo.observeAgentDutyStatus().distinctUntilChanged(),
        userRepo.observeGroupsWithAvailability(),
        userRepo.observeOffice().map { it?.offDutyReasons }.distinctUntilChanged()
    ) { status: AgentDutyStatus, groups: List<GroupWithAvailability>, reasons: List<Office.DutyStatusReason>? ->
        buildList {
            // The user belongs to groups but is available in none of them
            val noGroupsOnDuty = groups.isNotEmpty() && groups.none { it.isUserAvailable }
            if (noGroupsOnDuty) add(CallCenterDutyStatusItem.WarningMessage)

            // Example: two groups, both with isUserAvailable false, give a warning first and a
            // disabled Available option; an empty group list gives no warning and leaves it
            // enabled.
            val defaultEnabled = !noGroupsOnDuty
            add(
                CallCenterDutyStatusItem.Option(
                    showDivider = true,
                    isSubLevel = false,
                    isEnabled = defaultEnabled,
                    isSelected = status == AgentDutyStatus.Available,
                    text = resources.getString(R.string.agent_available)
                )
            )
            add(CallCenterDutyStatusItem.Header)
            add(
                CallCenterDutyStatusItem.Option(
                    showDivider = false,
                    isSubLevel = false,
                    isEnabled = true,
                    isSelected = status == AgentDutyStatus.OffDuty,
                    text = resources.getString(R.string.agent_unavailable),
                )
            )

            // Only an OffDutyWithReason status selects a reason, matched by name, so reasons
            // sharing a name would all show selected.
            val selectedReason = (status as? AgentDutyStatus.OffDutyWithReason)?.reason
            // Reasons named "digital" are left out here; if any exist, one disabled option follows
            // a separator at the end. A null reasons list adds neither.
            reasons?.filter { it.name != "digital" }?.forEach {
                add(
                    CallCenterDutyStatusItem.Option(
                        showDivider = false,
                        isSubLevel = true,
                        isEnabled = true,
                        isSelected = it.name == selectedReason,
                        text = it.name,
                    )
                )
            }
            if (reasons?.any { it.name == "digital" } == true) {
                add(CallCenterDutyStatusItem.Separator)
                add(
                    CallCenterDutyStatusItem.Option(
                        showDivider = false,
                        isSubLevel = false,
                        isEnabled = false,
                        isSelected = selectedReason == "digital",
                        text = resources.getString(
                            com.garbeno.coreui.R.string.agent_duty_status_digital
                        )
                    )
                )
            }
        }
    }

    override operator fun invoke(): Flow<List<CallCenterDutyStatusItem>> = statusesFlow

    companion object
}
