/*
 * Shows a logout row whose tap asks the view model to confirm the logout, then draws a dialog that
 * matches the view model's logout state. Idle draws nothing, in progress shows a progress dialog,
 * and the confirm state shows an alert. Confirming hands the context and the finish callback to
 * the view model. Cancelling or dismissing returns the state to idle.
 */
package com.garbeno.settings.ui.presentation.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.garbeno.coreui.composable.AlertDialog
import com.garbeno.coreui.composable.ProgressDialog
import com.garbeno.settings.R
import com.garbeno.settings.ui.presentation.view.base.PlainSetting
import com.garbeno.settings.ui.presentation.viewmodel.SettingsViewModel

@Composable
fun Logout(
    viewModel: SettingsViewModel,
    finish: () -> Unit,
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // Read during composition, because the dialog's button click runs outside it and cannot read
    // composition locals.
    val context = LocalContext.current
    val logout: String = stringResource(R.string.logout_title)
    PlainSetting(
        title = logout,
        description = null,
        innerPadding = innerPadding,
        modifier = modifier.semantics {
            // Only sets the accessibility click label; the click itself is handled by PlainSetting
            onClick(label = logout, action = null)
            testTag = "logOutSetting"
        },
        onClick = viewModel::requestLogoutConfirmation,
    )

    // The flow is remembered without a key, so the first view model's flow is kept for the life of
    // this composable. A change of state recomposes this and switches the dialog.
    when (remember { viewModel.logoutState }.collectAsState().value) {
        SettingsViewModel.LogoutState.Idle -> Unit
        SettingsViewModel.LogoutState.LogoutInProgress -> ProgressDialog()
        // Dismissing the dialog and pressing cancel both reset the state, so either one closes the
        // alert.
        SettingsViewModel.LogoutState.ConfirmLogout -> AlertDialog(
            title = logout,
            positiveButtonText = stringResource(R.string.logout_confirm),
            positiveButtonClick = { viewModel.onLogout(context, finish) },
            negativeButtonText = stringResource(android.R.string.cancel),
            onDismissRequest = { viewModel.resetLogoutState() },
            negativeButtonClick = { viewModel.resetLogoutState() },
            icon = R.drawable.ic_logout,
        )
    }
}
