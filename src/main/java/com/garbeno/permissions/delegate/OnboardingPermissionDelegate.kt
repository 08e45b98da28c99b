/*
 * Steps through an ordered map of permission types one at a time during onboarding, recording each
 * as accepted or rejected and publishing a Compose state map for the UI. advancePermission marks
 * an already granted type and moves to the next key in insertion order. For a type not yet
 * granted, it hands the type to the orchestrator and tells the listener that a dialog is showing.
 * handlePermissionDenial and markPermissionAccepted record outcomes and also move on. When no key
 * follows, the listener is told onboarding is complete.
 */
package com.garbeno.permissions.delegate

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.garbeno.coreui.composable.permissions.OnboardingPermissionUiModel
import com.garbeno.coreui.composable.permissions.OnboardingPermissionUiType
import com.garbeno.coreui.composable.permissions.OnboardingPermissionsRequirementType
import com.garbeno.logging.AppLog
import com.garbeno.permissions.PermissionType
import com.garbeno.permissions.PermissionsOrchestrator
import com.garbeno.permissions.view.PermissionRequestState
import com.garbeno.permissions.view.PermissionRequestState.ACCEPTED
import com.garbeno.permissions.view.PermissionRequestState.REJECTED

class OnboardingPermissionDelegate(
    private val permissionMap: LinkedHashMap<PermissionType, Pair<PermissionRequestState, OnboardingPermissionsRequirementType>>,
    private val orchestrator: PermissionsOrchestrator,
    private val appLog: AppLog,
    private val isDm: Boolean,
    private val listener: OnboardingPermissionDelegateListener,
) {
    /**
     * Built during construction from the map as passed in, then rebuilt on each updateUi.
     */
    private var uiState: MutableState<Map<OnboardingPermissionUiType, OnboardingPermissionUiModel>> =
        mutableStateOf(buildUiModels(isDm))

    companion object {
        private const val TAG = "OnboardingPermissionManager"
    }

    /**
     * True only when every entry is ACCEPTED, and also true for an empty map.
     */
    fun isOnboardingComplete() = permissionMap.values.all { it.first == ACCEPTED }

    /**
     * Recurses through consecutive granted types, so one call stops only at the first ungranted
     * type or at completion. Each level calls updateUi, so the UI state is rebuilt once per level.
     */
    fun advancePermission(permissionType: PermissionType) {
        if (orchestrator.isPermissionGranted(permissionType)) {
            // The !! throws if a granted type is not a key of the map.
            permissionMap[permissionType] = ACCEPTED to permissionMap[permissionType]!!.second
            val nextPermission = getNextPermission(permissionType)
            if (nextPermission != null) {
                advancePermission(nextPermission)
            } else {
                notifyOnboardingComplete()
            }
        } else {
            listener.onDialogShowingChanged(true)
            orchestrator.requestPermission(permissionType)
        }
        updateUi()
    }

    fun getPermissionMap() = permissionMap

    fun getUiState() = uiState

    private fun notifyOnboardingComplete() {
        appLog.logVerbose(TAG, "Completed onboarding")
        listener.onOnboardingComplete()
    }

    /**
     * A rejection still moves on to the next type, so completion can be reported while some
     * entries are REJECTED; isOnboardingComplete tells that case apart.
     */
    fun handlePermissionDenial(permissionType: PermissionType) {
        appLog.logVerbose(TAG, "handlePermissionDenial $permissionType permissionShowing")
        permissionMap[permissionType] = REJECTED to permissionMap[permissionType]!!.second
        val nextPermission = getNextPermission(permissionType)
        if (nextPermission != null) {
            advancePermission(nextPermission)
        } else {
            notifyOnboardingComplete()
        }
        updateUi()
    }

    fun markPermissionAccepted(permissionType: PermissionType) {
        permissionMap[permissionType] = ACCEPTED to permissionMap[permissionType]!!.second
        val nextPermission = getNextPermission(permissionType)
        if (nextPermission != null) {
            advancePermission(nextPermission)
        } else {
            notifyOnboardingComplete()
        }
        updateUi()
    }

    /**
     * Records the state only: it does not advance and does not refresh the UI until updateUi runs.
     */
    fun setPermissionState(permissionType: PermissionType, state: PermissionRequestState) {
        permissionMap[permissionType] = state to permissionMap[permissionType]!!.second
    }

    fun updateUi() {
        uiState.value = buildUiModels(isDm)
        appLog.logVerbose(TAG, "updateUI $permissionMap")
    }

    /**
     * Types whose getOnboardingUiType returns null for this isDm are left out. If two types map to
     * the same UI type, toMap keeps the later one in map order.
     */
    private fun buildUiModels(isDm: Boolean): Map<OnboardingPermissionUiType, OnboardingPermissionUiModel> =
        permissionMap.mapNotNull { (type, value) ->
            val uiType = type.getOnboardingUiType(isDm)
            uiType?.let { it to OnboardingPermissionUiModel(value.first.toUiStatus(), value.second) }
        }.toMap()

    /**
     * Finds the key that follows in insertion order. For keys [A, B, C], A gives B, while C gives
     * null. An unknown type also gives null, which callers treat as completion.
     */
    private fun getNextPermission(currentPermission: PermissionType): PermissionType? {
        val currentIndex = permissionMap.keys.indexOf(currentPermission)
        if (currentIndex < 0) {
            return null
        } else {
            val nextIndex = currentIndex + 1
            return if (nextIndex < permissionMap.size) {
                permissionMap.keys.elementAt(nextIndex)
            } else null
        }
    }
}
