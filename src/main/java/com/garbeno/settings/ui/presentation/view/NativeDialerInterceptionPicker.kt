package com.garbeno.settings.ui.presentation.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garbeno.coreui.util.horizontalOnly
import com.garbeno.settings.R
import com.garbeno.settings.permissions.SettingsPermissionsCallback
import com.garbeno.settings.permissions.SettingsPermissionsManager
import com.garbeno.settings.provider.model.Interception
import com.garbeno.settings.ui.presentation.model.NativeDialerInterception
import com.garbeno.settings.ui.presentation.view.base.DefaultRadioButton
import com.garbeno.settings.ui.presentation.view.base.LifecycleComposable
import com.garbeno.settings.ui.presentation.view.base.PlainSetting
import com.garbeno.settings.ui.presentation.view.base.RadioButton
import com.garbeno.settings.ui.presentation.view.base.RadioGroupSetting
import com.garbeno.settings.ui.presentation.view.base.SettingsCategoryDivider
import com.garbeno.settings.ui.presentation.viewmodel.CallerIdViewModel
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun ColumnScope.NativeDialerInterceptionPicker(
    viewModel: CallerIdViewModel,
    settingsPermissionsManager: SettingsPermissionsManager,
    innerPadding: PaddingValues,
    layoutDirection: LayoutDirection = LocalLayoutDirection.current,
) = LifecycleComposable { lifecycleEvent ->
    // Observe states
    val context = LocalContext.current
    // Keyed on viewModel so a replaced view model's flow is collected instead of the old one.
    val interceptions = remember(viewModel) { viewModel.interceptions }
        .collectAsStateWithLifecycle()
        .value

    val nativeDialerInterceptions = remember(viewModel) { viewModel.nativeDialerInterceptions }
        .collectAsStateWithLifecycle()
        .value

    // Interception picked by the user, applied once permissions are resolved
    val pendingInterception = remember { mutableStateOf(Interception.NO_CALLS) }

    // Helper for setting NO_CALLS in viewModel
    fun onDowngrade() = viewModel.onNativeDialerInterceptionSelected(Interception.NO_CALLS)

    // Helper for setting whatever value the user picked
    fun updateNativeDialerInterception() =
        viewModel.onNativeDialerInterceptionSelected(pendingInterception.value)

    // The callback reads pendingInterception only when the result arrives, so onSelect must store
    // the choice before requesting; a denial sets NO_CALLS rather than keeping the previous value.
    val permissionsCallback = object : SettingsPermissionsCallback {
        override fun onPermissionsGranted() {
            updateNativeDialerInterception()
        }

        override fun onPermissionsDenied() {
            onDowngrade()
        }
    }

    // Launcher used when prompting the user for the required permissions
    val permissionsLauncher = settingsPermissionsManager
        .givenResultLauncher(permissionsCallback)

    // The callback and launcher are built above this return so they exist on every pass, including
    // while the lists are still loading.
    if (nativeDialerInterceptions.isNullOrEmpty() || interceptions == null) return@LifecycleComposable

    val nativeDialerInterceptionRadioButtons = nativeDialerInterceptions
        .map { nativeInterception: NativeDialerInterception ->
            DefaultRadioButton(
                key = nativeInterception.interception.value.toString(),
                title = nativeInterception.title.resolve(context),
                description = nativeInterception.description.resolve(context),
                isClickable = true,
                testTag = "callerIdRadioButton",
            )
        }
        .toImmutableList()

    /*
     * On resume, downgrades Native dialer interception to NO_CALLS if the
     * current interception requires permissions that are not granted
     */
    if (
        lifecycleEvent == Lifecycle.Event.ON_RESUME
        && interceptions.shouldRequestPermission(settingsPermissionsManager)
    ) {
        // Catches permissions that were withdrawn while the screen was not resumed.
        onDowngrade()
    }

    SettingsCategoryDivider(
        categoryTitle = stringResource(R.string.native_dialer_interception_title),
        innerPadding = innerPadding.horizontalOnly(layoutDirection),
    )
    PlainSetting(
        title = null,
        description = stringResource(R.string.native_dialer_interception_description),
        innerPadding = innerPadding.horizontalOnly(layoutDirection),
    )
    // Option keys are the numeric interception value as a string and are parsed back with toInt in
    // onSelect; currentValue must use the same format or no option shows as selected.
    RadioGroupSetting(
        selectedKey = interceptions.value.toString(),
        radioButtons = nativeDialerInterceptionRadioButtons,
        onClick = { selected: RadioButton, _: Boolean ->

            val newInterceptionValue = Interception
                .fromValue(selected.key.toInt())
                .also { pendingInterception.value = it }

            if (newInterceptionValue.isInterceptionActive) {
                // ALL_CALLS and ASK need permissions, so this choice is applied only from the
                // permission callback.
                settingsPermissionsManager
                    .requestCallRedirectionPermissions(permissionsLauncher, permissionsCallback)
            } else {
                // NO_CALLS needs no permission and is applied at once.
                updateNativeDialerInterception()
            }
        },
        innerPadding = innerPadding.horizontalOnly(layoutDirection),
    )
}

/**
 * Checks if the interception is active on user selection
 * of Caller ID setting
 */
internal inline val Interception.isInterceptionActive
    inline get() = isCallInterceptionOn

/**
 * This is for checking if user needs to see a permissions
 * prompt or be downgraded on user interaction with Caller ID selection.
 */
internal inline fun Interception.shouldRequestPermission(settingsPermissionsManager: SettingsPermissionsManager) =
    requiresPermission(settingsPermissionsManager)

/**
 * @return True if interception is set to [Interception.ALL_CALLS] or
 * [Interception.ASK], false if interception is [Interception.NO_CALLS]
 */
private val Interception.isCallInterceptionOn: Boolean
    get() = when (this) {
        // With no else branch, a new Interception constant fails to compile here until it is
        // classified.
        Interception.ALL_CALLS,
        Interception.ASK,
            -> true

        Interception.NO_CALLS -> false
    }

/**
 * @return true if [Interception] is active and the required permissions
 * are not granted, otherwise false
 */
private fun Interception.requiresPermission(
    settingsPermissionsManager: SettingsPermissionsManager,
): Boolean = isCallInterceptionOn && !settingsPermissionsManager.isCallRedirectionPermissionsGranted()
