/*
 * Shows the duty status picker in a modal bottom sheet. The modal dialog state, available options,
 * current status and login/logout setting are passed to the body as State holders, so the body
 * reads their latest values rather than a snapshot taken here.
 */
package co.renmetor.activity.navigation

import kotlinx.collections.immutable.ImmutableList
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.garbeno.core.domain.model.AgentDutyStatus
import com.garbeno.core.domain.model.AgentLoginLogoutFunctionality
import com.garbeno.core.domain.model.DutyStatusOption
import com.garbeno.navigation.presentation.viewmodel.NavigationRoutingAndStateViewModel
import dialtone.theme.DialtoneTheme

// Bottom sheet hosting the duty status picker; dismissing it closes the modal dialog.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DutyStatusSheetContent(
    activity: NavigationActivity,
    sheetState: SheetState,
    onBack: () -> Unit,
    modalDialogState: State<NavigationRoutingAndStateViewModel.ModalDialogState>,
    dutyStatusOptions: State<ImmutableList<DutyStatusOption>>,
    dutyStatus: State<AgentDutyStatus>,
    loginLogoutFunctionality: State<AgentLoginLogoutFunctionality>
) {
    val viewModel = activity.navigationViewModel
    // Visibility follows the caller's sheetState. The container colour comes from the current
    // Dialtone theme's sheet background.
    ModalBottomSheet(
        onDismissRequest = viewModel::closeModalDialog,
        sheetState = sheetState,
        containerColor = DialtoneTheme.current.colors.sheetBackground.color
    ) {
        // The back callback and activity are forwarded unchanged to the body.
        DutyStatusSheetBody(onBack, activity, modalDialogState, dutyStatusOptions, dutyStatus, loginLogoutFunctionality)
    }
}
