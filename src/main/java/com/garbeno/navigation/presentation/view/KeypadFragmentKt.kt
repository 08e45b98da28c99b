/*
 * Builds a keypad screen in Compose. A root container measures the available height and publishes
 * derived layout values through a composition local, a constraint layout stretches the keypad
 * content across the padded area, and one modal may be layered on top. Which modal appears depends
 * on flags: an identity modal with its own nested navigation host, or a calling-method modal. All
 * state arrives as parameters and every user action leaves through a callback, so the caller owns
 * and updates the state.
 */
package com.garbeno.navigation.presentation.view

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.garbeno.core.domain.model.CallerId
import com.garbeno.navigation.presentation.view.keypad.KeypadModal
import com.garbeno.navigation.presentation.view.keypad.KeypadScreenValues
import com.garbeno.navigation.presentation.view.keypad.LocalKeypadScreenValues
import com.garbeno.navigation.presentation.viewmodel.KeypadViewModel
import dialtone.theme.DialtoneTheme

/**
 * The opt-in is required by testTagsAsResourceId below. Most parameters are forwarded unchanged to
 * KeypadContent or to one of the modals.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun KeypadScreen(
    targetItems: Fi.c_2<KeypadViewModel.TargetItem>,
    callerIds: Fi.c_2<CallerId>,
    targetItem: KeypadViewModel.TargetItem,
    callerId: CallerId,
    modifier: Modifier = Modifier,
    callingMethodRadioButtons: Fi.e_2<KeypadViewModel.CallingMethod> = Fi.a_2.e(),
    textToDisplayInput: String = "",
    selectedIndex: Int? = null,
    callEnabled: Boolean = false,
    hasClipboardContent: Boolean = false,
    layoutMode: KeypadViewModel.LayoutMode = KeypadViewModel.LayoutMode.VERTICAL,
    modalMode: KeypadViewModel.ModalMode = KeypadViewModel.ModalMode.BOTTOM_SHEET,
    callerIdSheetVisible: Boolean = false,
    hasNumber: Boolean = false,
    isCustomizationEnabled: Boolean = false,
    onMainModalDismissed: () -> Unit = {},
    onModalDismissed: () -> Unit = {},
    onCloseRequested: () -> Unit = {},
    onIdentityEdited: (CallerId) -> Unit = {},
    onKeyPressed: (Char) -> Unit = {},
    onTargetModalDismissed: () -> Unit = {},
    onCallerIdModalDismissed: () -> Unit = {},
    onIntegerSelected: (Int) -> Unit = {},
    onIdentityConfirmed: () -> Unit = {},
    onIdentityCancelled: () -> Unit = {},
    onCallingMethodSelected: (KeypadViewModel.CallingMethod) -> Unit = {},
    onKeypadHidden: () -> Unit = {},
    onKeypadShown: () -> Unit = {},
    onDialpadOpened: () -> Unit = {},
    onBackPressed: () -> Unit = {},
    onDismissed: () -> Unit = {}
) {
    // RootContainer must be the outermost wrapper, because the padding below reads
    // LocalKeypadScreenValues.current, which is only provided inside RootContainer.
    RootContainer(
        layoutMode,
        modifier
            // Exposes test tags as resource ids for UI automation
            .semantics { testTagsAsResourceId = true }
            .testTag("keypadContainer")
            .fillMaxSize()
    ) {
        ConstraintLayout(
            modifier = Modifier
                .background(DialtoneTheme.tokens.colors.surface.primary)
                .fillMaxSize()
                .padding(LocalKeypadScreenValues.current.contentPadding)
        ) {
            // The only child is constrained through this reference.
            val content = createRef()
            KeypadContent(
                layoutMode = layoutMode,
                isCustomizationEnabled = isCustomizationEnabled,
                onMainModalDismissed = onMainModalDismissed,
                textToDisplayInput = textToDisplayInput,
                selectedIndex = selectedIndex,
                hasNumber = hasNumber,
                onKeypadHidden = onKeypadHidden,
                onIntegerSelected = onIntegerSelected,
                onKeypadShown = onKeypadShown,
                onDialpadOpened = onDialpadOpened,
                callerIdSheetVisible = callerIdSheetVisible,
                onKeyPressed = onKeyPressed,
                onTargetModalDismissed = onTargetModalDismissed,
                onCallerIdModalDismissed = onCallerIdModalDismissed,
                onIdentityConfirmed = onIdentityConfirmed,
                onIdentityCancelled = onIdentityCancelled,
                targetItem = targetItem,
                callerId = callerId,
                modifier = Modifier.constrainAs(content) {
                    // Linking both pairs of edges to the parent with fillToConstraints makes the
                    // content fill exactly the padded area. For example, with 16dp padding in a
                    // 400dp-tall layout, the content gets 368dp of height.
                    linkTo(top = parent.top, bottom = parent.bottom)
                    linkTo(start = parent.start, end = parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
            )
        }
        // callEnabled is checked first, so when it and hasClipboardContent are both true only the
        // identity modal is shown.
        if (callEnabled) {
            KeypadModal(
                modalMode = modalMode,
                onDismissRequest = onModalDismissed
            ) {
                IdentityModalNav(
                    targetItems,
                    callerIds,
                    targetItem,
                    callerId,
                    onIdentityEdited = onIdentityEdited
                )
            }
            // Keyed on Unit, this runs once each time the branch enters composition and not on
            // later recompositions. It runs again only if callEnabled turns false and then true
            // again.
            LaunchedEffect(Unit) {
                onBackPressed()
            }
        } else if (hasClipboardContent) {
            // Dismissing this modal reports onCloseRequested, not the onModalDismissed used by the
            // identity modal.
            KeypadModal(
                modalMode = modalMode,
                onDismissRequest = onCloseRequested
            ) {
                CallingMethodModal(
                    textToDisplayInput = textToDisplayInput,
                    callingMethods = callingMethodRadioButtons,
                    onCallingMethodSelected = onCallingMethodSelected
                )
            }
            // Like the effect above, onDismissed fires once when this branch enters composition,
            // not on each recomposition.
            LaunchedEffect(Unit) {
                onDismissed()
            }
        }
    }
}

/**
 * BoxWithConstraints supplies maxHeight, so KeypadScreenValues.create can size the screen from
 * both the layout mode and the real available height. The values are not remembered, so they are
 * rebuilt whenever this content lambda runs again, for example when the constraints change.
 */
@Composable
private fun RootContainer(
    layoutMode: KeypadViewModel.LayoutMode,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    BoxWithConstraints(modifier) {
        val values = KeypadScreenValues.create(layoutMode, maxHeight)
        // Every descendant, including the modals, reads these values through
        // LocalKeypadScreenValues.current.
        CompositionLocalProvider(LocalKeypadScreenValues provides values) {
            content()
        }
    }
}

/**
 * The NavController is remembered here, so this back stack exists only while the modal is in
 * composition. It starts again at Main each time the modal is shown.
 */
@Composable
private fun IdentityModalNav(
    targetItems: Fi.c_2<KeypadViewModel.TargetItem>,
    callerIds: Fi.c_2<CallerId>,
    targetItem: KeypadViewModel.TargetItem,
    callerId: CallerId,
    modifier: Modifier = Modifier,
    onIdentityEdited: (CallerId) -> Unit = {}
) {
    val navController = rememberNavController()

    // With no transitions, pages swap instantly inside the modal.
    NavHost(
        navController = navController,
        startDestination = KeypadIdentityModalDestination.Main,
        modifier = modifier,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None }
    ) {
        // Main is the start page. Its two callbacks push the edit pages on top of it, so popping
        // either one returns here.
        composable<KeypadIdentityModalDestination.Main> {
            TargetMethodModal(
                targetItem,
                callerId,
                onNavigateToEditNumberRequested = {
                    navController.navigate(KeypadIdentityModalDestination.Target)
                },
                onNavigateToEditCallerIdRequested = {
                    navController.navigate(KeypadIdentityModalDestination.CallerId)
                }
            )
        }
        // Dismissing the target editor pops back to Main. This graph passes nothing back out
        // through the lambdas wired here.
        composable<KeypadIdentityModalDestination.Target> {
            EditTargetItemModalGraph(
                onDismissRequested = { navController.popBackStack() },
                targetItem = targetItem,
                targetItems = targetItems
            )
        }
        // Applying a caller ID reports it through onIdentityEdited before popping, so the caller
        // receives the value before Main shows again. The current callerId is passed as the
        // initial selection.
        composable<KeypadIdentityModalDestination.CallerId> {
            EditCallerIdModalGraph(
                onDismissRequested = { navController.popBackStack() },
                onApplyCallerId = {
                    onIdentityEdited(it)
                    navController.popBackStack()
                },
                initialSelection = callerId,
                callerIds = callerIds
            )
        }
    }
}
