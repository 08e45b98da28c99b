/*
 * Shows the settings screen inside a network-aware scaffold, choosing between nothing, the
 * settings listing with a bottom drawer for details, or the password screen based on
 * isPasswordUnlocked. The listing writes a title and a details composable into local state, opens
 * the drawer and registers a back action. The scaffold's back button and the system back handler
 * both run applyBackAction, which calls that registered action first and then either closes the
 * drawer or finishes the screen.
 */
package com.garbeno.settings.ui.presentation.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garbeno.browser.Browser
import com.garbeno.coreui.composable.NetworkResponsiveScaffold
import com.garbeno.settings.R
import com.garbeno.settings.permissions.SettingsPermissionsManager
import com.garbeno.settings.ui.presentation.viewmodel.CallerIdViewModel
import com.garbeno.settings.ui.presentation.viewmodel.SettingsViewModel
import com.garbeno.settings.ui.presentation.viewmodel.VoipCallingViewModel
import com.garbeno.settings.util.RingtoneManager
import com.garbeno.util.toast.ToastManager
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun SettingsScreen(
    appVersion: String,
    settingsViewModel: SettingsViewModel,
    callerIdViewModel: CallerIdViewModel,
    voipCallingViewModel: VoipCallingViewModel,
    settingsPermissionsManager: SettingsPermissionsManager,
    toastManager: ToastManager,
    ringtoneManager: RingtoneManager,
    browser: Browser,
    isPasswordUnlocked: Boolean?,
    onPasswordConfirmClick: (password: String) -> Unit,
    isPasswordInvalid: Boolean,
    onSendLogsClick: () -> Unit,
    finish: () -> Unit,
    launchChangeSection: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on the view model, so the connectivity flow is looked up again only when a different
    // view model instance arrives; collection pauses with the lifecycle.
    val isNetworkAvailable by remember(settingsViewModel) {
        settingsViewModel.connectivityState
    }.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    // Drawer holding the details side of the Listing-Details screen
    val drawerState = rememberBottomDrawerState(BottomDrawerValue.Closed)
    // Content displayed on the details side
    var getContent by remember { mutableStateOf<@Composable (PaddingValues) -> Unit>({}) }

    // Remembering the lambda keeps one instance across recompositions, which keeps
    // applyBackAction's remember keys stable.
    val showDetailsScreen: () -> Unit =
        remember(coroutineScope, drawerState) {
            {
                coroutineScope.launch { drawerState.open() }
                // launch returns a Job, so the explicit Unit makes the lambda fit the () -> Unit
                // type.
                Unit
            }
        }
    val hideDetailsScreen: () -> Unit =
        remember(coroutineScope, drawerState) {
            {
                coroutineScope.launch { drawerState.close() }
                Unit
            }
        }
    // Read on every composition; it seeds title and is a key of applyBackAction, so a changed
    // resource yields a new back lambda.
    val defaultTitle = stringResource(R.string.settings_title)
    // The screen title.
    // It can be overridden by the content. This way the value goes from the content Composable
    // to the Scaffold inside this Composable
    var title by remember { mutableStateOf(defaultTitle) }
    // An action performed on press of a Back button
    var backAction by remember { mutableStateOf<() -> Unit>({}) }

    // backAction runs before the branch in both cases. The drawer is checked with isOpen, which
    // stays true until the close animation started by hideDetailsScreen finishes.
    val applyBackAction: () -> Unit = remember(drawerState, defaultTitle, hideDetailsScreen, finish) {
        {
            backAction() // Perform a common back action
            // If details are shown restore the default title and hide them
            if (drawerState.isOpen) {
                title = defaultTitle
                hideDetailsScreen()
            } else {
                finish()
            }
        }
    }
    // Enabled only while the drawer is open. With it closed, system back is not handled here,
    // while the scaffold's back button still reaches applyBackAction and calls finish.
    BackHandler(drawerState.isOpen, applyBackAction)

    NetworkResponsiveScaffold(
        isNetworkAvailable,
        title,
        applyBackAction,
        modifier
    ) { padding ->
        when (isPasswordUnlocked) {
            // While the state is unknown the scaffold still shows its title and back button, but
            // no body.
            null -> Unit
            false ->
                SettingsDetailsScreen(
                    drawerState,
                    getContent,
                    { innerPadding ->
                        SettingsListingScreen(
                            appVersion,
                            settingsViewModel,
                            callerIdViewModel,
                            voipCallingViewModel,
                            settingsPermissionsManager,
                            toastManager,
                            ringtoneManager,
                            browser,
                            isPasswordInvalid,
                            onSendLogsClick,
                            { newTitle, content ->
                                title = newTitle
                                // Title and details content change together here. Opening the
                                // drawer is a separate callback, showDetailsScreen, so changing
                                // the content does not by itself reveal it.
                                getContent = content
                            },
                            showDetailsScreen,
                            { onBackPressed -> backAction = onBackPressed },
                            finish,
                            launchChangeSection,
                            innerPadding
                        )
                    },
                    padding
                )
            // The scaffold padding is applied through a Modifier here, while the listing branch
            // receives it as PaddingValues.
            true ->
                settingsPasswordScreen(
                    appVersion,
                    isPasswordInvalid,
                    onSendLogsClick,
                    onPasswordConfirmClick,
                    Modifier.padding(padding)
                )
        }
    }
}
