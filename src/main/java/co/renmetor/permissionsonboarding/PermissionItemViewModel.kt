package co.renmetor.permissionsonboarding

import com.garbeno.permissions.PermissionType
import com.garbeno.permissions.view.PermissionRequestState

/** One permission an onboarding screen shows, with how far its request got. */
data class PermissionItemViewModel(
    val type: PermissionType,
    val state: PermissionRequestState,
)
