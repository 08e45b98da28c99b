/*
 * Composes the duty status sheet inside the activity's theme wrapper, forwarding every argument
 * unchanged, so the sheet and its body render under whatever the wrapper provides.
 */
package co.renmetor.activity.navigation

import kotlinx.collections.immutable.ImmutableList
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.garbeno.core.domain.model.AgentDutyStatus
import com.garbeno.core.domain.model.AgentLoginLogoutFunctionality
import com.garbeno.core.domain.model.DutyStatusOption
import com.garbeno.navigation.presentation.viewmodel.NavigationRoutingAndStateViewModel

// Wraps the duty status sheet in the activity's theme wrapper.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun NavigationContentHost(
    activity: NavigationActivity,
    sheetState: SheetState,
    onBack: () -> Unit,
    modalDialogState: State<NavigationRoutingAndStateViewModel.ModalDialogState>,
    dutyStatusOptions: State<ImmutableList<DutyStatusOption>>,
    dutyStatus: State<AgentDutyStatus>,
    loginLogoutFunctionality: State<AgentLoginLogoutFunctionality>
) {
    // Content inside Wrap's block receives any composition locals the wrapper supplies. Placing
    // the sheet outside the block would skip them.
    activity.themeWrapper.Wrap {
        // Sheet state and the back callback come from the caller, so showing and hiding stay under
        // the caller's control.
        DutyStatusSheetContent(activity, sheetState, onBack, modalDialogState, dutyStatusOptions, dutyStatus, loginLogoutFunctionality)
    }
}
