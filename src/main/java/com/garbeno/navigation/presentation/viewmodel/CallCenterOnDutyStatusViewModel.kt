/*
 * Shows the call center duty status and a list of selectable status rows, and sends duty changes
 * to SetOnDutyUseCase. The shared dutyUpdateInfo flow links them: setCallCenterOnDuty sets it
 * before the update and clears it after. Because the status flow is built from dutyUpdateInfo, it
 * can reflect a change while that change is still in progress. Both exposed flows start collecting
 * in viewModelScope as soon as the ViewModel is built.
 */
package com.garbeno.navigation.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garbeno.navigation.domain.model.CallCenterDutyStatusViewItem
import com.garbeno.navigation.domain.model.CallCenterOnDutyStatus
import com.garbeno.navigation.domain.model.CallCenterOnDutyStatusAvailable
import com.garbeno.navigation.domain.usecase.CallCenterDutyStatusItem
import com.garbeno.navigation.domain.usecase.CallCenterDutyUpdateInfo
import com.garbeno.navigation.domain.usecase.GetCallCenterOnDutyStatusUseCase
import com.garbeno.navigation.domain.usecase.GetCallCenterOnDutyStatusesUseCase
import com.garbeno.navigation.domain.usecase.SetOnDutyUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CallCenterOnDutyStatusViewModel(
    getCallCenterOnDutyStatus: GetCallCenterOnDutyStatusUseCase,
    getCallCenterOnDutyStatuses: GetCallCenterOnDutyStatusesUseCase,
    private val externalScope: CoroutineScope,
    private val setOnDuty: SetOnDutyUseCase,
) : ViewModel() {

    /**
     * Holds the reason and on/off flag of the update in progress, or null when none is running;
     * getCallCenterOnDutyStatus reads it as a flow.
     */
    private val dutyUpdateInfo = MutableStateFlow<CallCenterDutyUpdateInfo?>(null)

    /**
     * Eager sharing starts collection at construction, and CallCenterOnDutyStatusAvailable is
     * shown until the use case first emits.
     */
    val onDutyStatus: StateFlow<CallCenterOnDutyStatus> =
        getCallCenterOnDutyStatus(dutyUpdateInfo)
            .stateIn(viewModelScope, SharingStarted.Eagerly, CallCenterOnDutyStatusAvailable)

    val viewItems: StateFlow<List<CallCenterDutyStatusViewItem>> =
        getCallCenterOnDutyStatuses()
            .map {
                // Maps each domain item to one view item in the same order, so list positions
                // match; a WarningMessage becomes a bare Warning and carries none of its contents.
                it.map { item ->
                    when (item) {
                        is CallCenterDutyStatusItem.Header -> CallCenterDutyStatusViewItem.Header
                        is CallCenterDutyStatusItem.Option -> CallCenterDutyStatusViewItem.Option(
                            isAvailable = item.isAvailable,
                            isSelected = item.isSelected,
                            statusText = item.statusText,
                            isCustomStatus = item.isCustomStatus,
                            isEnabled = item.isEnabled
                        )
                        CallCenterDutyStatusItem.Separator -> CallCenterDutyStatusViewItem.Separator
                        is CallCenterDutyStatusItem.WarningMessage -> CallCenterDutyStatusViewItem.Warning
                    }
                }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun setCallCenterOnDuty(isOnDuty: Boolean, dutyStatusReason: String?, customStatus: String?) {
        // customStatus goes only to setOnDuty and is never stored in dutyUpdateInfo.
        viewModelScope.launch {
            dutyUpdateInfo.value = CallCenterDutyUpdateInfo(dutyStatusReason, isOnDuty)

            // Running in externalScope's context makes the call a child of that scope's job rather
            // than viewModelScope's, so closing the screen does not cancel the update midway.
            withContext(externalScope.coroutineContext) {
                setOnDuty.invoke(
                    isOnDuty = isOnDuty,
                    dutyStatusReason = dutyStatusReason,
                    customStatus = customStatus,
                )
            }

            // Runs only if setOnDuty returns normally; if it throws, or viewModelScope is
            // cancelled during the call, the pending info stays set.
            dutyUpdateInfo.value = null
        }
    }
}
