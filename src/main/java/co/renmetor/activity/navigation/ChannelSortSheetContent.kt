/*
 * Shows the channel sort picker in a modal bottom sheet. The back callback, compose view and
 * current sort order are passed unchanged to the sheet body. Dismissal is routed to the navigation
 * view model rather than handled here.
 */
package co.renmetor.activity.navigation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import com.garbeno.core.domain.model.ChannelSortOrder
import dialtone.theme.DialtoneTheme

// Bottom sheet hosting the channel sort order picker; dismissing it closes the modal dialog.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ChannelSortSheetContent(
    activity: NavigationActivity,
    sheetState: SheetState,
    onBack: () -> Unit,
    view: ComposeView,
    sortOrder: State<ChannelSortOrder>
) {
    val viewModel = activity.navigationViewModel
    // Visibility follows the caller's sheetState. The background colour is read from the current
    // Dialtone theme.
    ModalBottomSheet(
        onDismissRequest = viewModel::closeModalDialog,
        sheetState = sheetState,
        containerColor = DialtoneTheme.current.colors.sheetBackground.color
    ) {
        ChannelSortSheetBody(onBack, activity, view, sortOrder)
    }
}
