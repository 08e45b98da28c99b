package co.renmetor.permissionsonboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.garbeno.permissions.PermissionRequestCallback
import com.garbeno.permissions.PermissionType
import com.garbeno.permissions.PermissionsOrchestrator

/**
 * [PermissionsOnboardingStep] for runtime permissions: each row asks [orchestrator] for its
 * [PermissionType]. The grants are read again on every resume (a change made in the system
 * settings shows on return) and whenever a request ends.
 */
@Composable
internal fun PermissionsOnboardingPermissionsStep(
    title: String,
    description: String,
    permissions: List<PermissionType>,
    orchestrator: PermissionsOrchestrator,
    onNext: () -> Unit,
) {
    fun grants() = permissions.associateWith { orchestrator.isPermissionGranted(it) }
    var granted by remember { mutableStateOf(grants()) }
    LifecycleResumeEffect(orchestrator) {
        granted = grants()
        orchestrator.setCallback(object : PermissionRequestCallback {
            override fun onPermissionGranted(type: PermissionType) {
                granted = grants()
            }

            override fun onPermissionDenied(type: PermissionType) {
                granted = grants()
            }

            override fun onPermissionPermanentlyDenied(type: PermissionType) {
                granted = grants()
            }

            // PermissionsOrchestratorImpl reports a grant through this one.
            override fun onSettingsRequired(type: PermissionType) {
                granted = grants()
            }
        })
        onPauseOrDispose { }
    }
    PermissionsOnboardingStep(
        title = title,
        description = description,
        items = permissions.map { type ->
            PermissionsOnboardingItem(
                label = type.value.replaceFirstChar { it.uppercase() },
                granted = granted[type] == true,
                onAllow = { orchestrator.requestPermission(type) },
            )
        },
        onNext = onNext,
    )
}
