/*
 * Shows a settings row for the default caller ID and, once the row is tapped, an in-place details
 * screen for changing it. The selected caller ID comes from the view model's flow, is copied into
 * saveable local state, and that copy feeds both the row summary and the picker. Tapping the row
 * sets a saveable flag. While the flag is set, each recomposition registers a back handler that
 * clears it, hands the details content to the host through setDetails, and then calls showDetails.
 */
package com.garbeno.settings.ui.presentation.view

import android.content.Context
import android.os.Build
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garbeno.coreui.util.horizontalOnly
import com.garbeno.coreui.util.verticalOnly
import com.garbeno.settings.R
import com.garbeno.settings.permissions.SettingsPermissionsManager
import com.garbeno.settings.provider.model.CallerId
import com.garbeno.settings.ui.presentation.view.base.PlainSetting
import com.garbeno.settings.ui.presentation.view.base.ScrollableColumn
import com.garbeno.settings.ui.presentation.viewmodel.CallerIdViewModel

@Composable
fun ManageCallerIds(
    callerIdViewModel: CallerIdViewModel,
    settingsPermissionsManager: SettingsPermissionsManager,
    setDetails: (title: String, details: @Composable (PaddingValues) -> Unit) -> Unit,
    showDetails: () -> Unit,
    setOnBackPressed: (() -> Unit) -> Unit,
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier,
    layoutDirection: LayoutDirection = LocalLayoutDirection.current
) {
    val context = LocalContext.current
    // The flow is read once per view model instance instead of on every recomposition.
    val callerIdsSelectedFlow =
        remember(callerIdViewModel) { callerIdViewModel.selectedDefaultCallerId }
    // Collection runs only while the lifecycle is active, so the state holds the latest value seen
    // while the screen was visible.
    val callerIdsSelectedState = callerIdsSelectedFlow.collectAsStateWithLifecycle()
    // Whether the details screen is open; saveable, so it survives configuration changes and
    // process recreation.
    val showDetailsState = rememberSaveable { mutableStateOf(false) }
    // Nothing is shown until a selected caller ID is known
    if (callerIdsSelectedState.value == null) return
    // Seeded only once, from the first non-null selection; later flow emissions do not replace it,
    // except through the callback passed to onCallerIdSelected below.
    val selectedState = rememberSaveable { mutableStateOf(callerIdsSelectedState.value) }
    val title = stringResource(id = R.string.manage_caller_ids_title)
    // The summary follows the local selection, so a choice made in the picker shows on the row
    // straight away.
    val summary = buildCallerIdSummary(
        context,
        selectedState.value!!,
        callerIdViewModel.isNewCallingSettingsEnabled
    )
    val description = stringResource(R.string.manage_setting_content_description)
    PlainSetting(
        modifier = modifier.semantics(mergeDescendants = false) {
            contentDescription = description
            testTag = "manageCallerIdsSetting"
        },
        title = title,
        description = summary,
        innerPadding = innerPadding,
        onClick = {
            showDetailsState.value = true
        }
    )

    // This block runs on every recomposition while the flag is set, so the back handler and
    // details content are registered again each time.
    if (showDetailsState.value) {
        // Going back clears the flag, so the next recomposition stops registering details.
        setOnBackPressed {
            showDetailsState.value = false
        }
        setDetails(title) {
            ScrollableColumn(Modifier.padding(it.verticalOnly())) {
                DefaultCallerIdPicker(
                    defaultCallerIds = callerIdViewModel.callerIds,
                    selectedCallerId = selectedState.value!!,
                    onCallerIdSelected = { callerId ->
                        selectedState.value = callerId
                        callerIdViewModel.onCallerIdSelected(callerId.number, callerId.key) {
                            // The callback copies the flow's current selection back into the local
                            // state, overwriting the choice set just above.
                            selectedState.value = callerIdsSelectedState.value
                        }
                    },
                    innerPadding = it.horizontalOnly(layoutDirection)
                )
                // The interception controls are shown only on Android 10 (API 29) and above; on
                // older versions only the caller ID picker appears.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    NativeDialerInterceptionPicker(
                        viewModel = callerIdViewModel,
                        settingsPermissionsManager = settingsPermissionsManager,
                        innerPadding = it.horizontalOnly(layoutDirection)
                    )
                    InterceptEntries(
                        callerIdViewModel,
                        innerPadding = it.horizontalOnly(layoutDirection)
                    )
                }
            }
        }
        showDetails()
    }
}

/**
 * A blocked caller ID shows only its title. Otherwise, with new calling settings on, only its
 * description is shown; with them off, the title and description are joined by one space, so title
 * A and description B give "A B".
 */
private fun buildCallerIdSummary(
    context: Context,
    callerId: CallerId,
    isNewCallerSettingsEnabled: Boolean
): String = if (callerId.isBlocked) {
    callerId.title.resolve(context)
} else {
    if (isNewCallerSettingsEnabled) {
        callerId.description.resolve(context)
    } else {
        "${callerId.title.resolve(context)} ${callerId.description.resolve(context)}"
    }
}
