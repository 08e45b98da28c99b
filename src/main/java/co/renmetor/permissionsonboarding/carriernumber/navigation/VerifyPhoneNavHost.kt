/*
 * Builds a three-step Compose navigation graph for choosing, adding and verifying a carrier phone
 * number, starting at the carrier picker. Tapping "new number" opens the entry route with an empty
 * argument. The verify button opens the verification route with the typed number. When a result
 * comes back, it returns to the picker with that number. The picker and verification view models
 * are passed in and shared across destinations. The entry view model is created for each
 * back-stack entry. Each destination reads the tracker from DialtrackLocal to log button taps.
 */
package co.renmetor.permissionsonboarding.carriernumber.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import co.renmetor.permissionsonboarding.carriernumber.CarrierPhoneNumberSelectionViewModel
import co.renmetor.permissionsonboarding.carriernumber.CarrierPicker
import co.renmetor.permissionsonboarding.carriernumber.EnterCarrierPhone
import co.renmetor.permissionsonboarding.carriernumber.EnterCarrierPhoneViewModel
import co.renmetor.permissionsonboarding.carriernumber.VerifyCarrierNumber
import co.renmetor.permissionsonboarding.carriernumber.VerifyCarrierPhoneViewModel
import co.renmetor.permissionsonboarding.carriernumber.ui.CarrierSelectionScreenType
import co.renmetor.permissionsonboarding.carriernumber.ui.EnterCarrierNumberScreen
import co.renmetor.permissionsonboarding.carriernumber.ui.PickCarrierNumberScreen
import co.renmetor.permissionsonboarding.carriernumber.ui.VerifyingCarrierPhoneScreen
import com.garbeno.dialtrack.Dialtrack
import dialtone.dialpad.modifiers.dialtoneBackground
import dialtone.theme.DialtoneTheme

// Default tracker ignores every event; real one is provided by the host.
internal val DialtrackLocal = staticCompositionLocalOf {
    // Because this is a static composition local, providing a different tracker recomposes the
    // whole subtree under the provider rather than only the places that read it.
    Dialtrack { _, _ -> }
}

@Composable
internal fun VerifyPhoneNavHost(
    navController: NavHostController,
    pickCarrierNumberScreenType: CarrierSelectionScreenType,
    carrierPhoneNumberSelectionViewModel: CarrierPhoneNumberSelectionViewModel,
    verifyViewModel: VerifyCarrierPhoneViewModel,
    factory: EnterCarrierPhoneViewModel.Factory,
    onSkipSelected: (shouldDisable: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    NavHost(
        navController = navController,
        startDestination = CarrierPicker.routePattern,
        modifier = modifier
            .dialtoneBackground(color = DialtoneTheme.colors.semantic.background.surface),
    ) {
        composable(
            route = CarrierPicker.routePattern,
            arguments = CarrierPicker.navArguments,
        ) {
            // The tracker is read here, while composing, so the click lambdas below capture it.
            val dialtrack = DialtrackLocal.current
            PickCarrierNumberScreen(
                viewModel = carrierPhoneNumberSelectionViewModel,
                screenType = pickCarrierNumberScreenType,
                onSkipSelected = { shouldDisable ->
                    if (pickCarrierNumberScreenType == CarrierSelectionScreenType.ONBOARDING) {
                        // Skip is forwarded only in ONBOARDING mode; for every other screen type
                        // the picker's skip callback does nothing.
                        onSkipSelected(shouldDisable)
                    }
                },
                onNewNumberClicked = {
                    dialtrack.settingsTracker.trackAddNew()
                    EnterCarrierPhone.navigate(navController, "")
                },
            )
        }
        composable(
            route = EnterCarrierPhone.routePattern,
            arguments = EnterCarrierPhone.navArguments,
        ) { backStackEntry ->
            val dialtrack = DialtrackLocal.current
            // Scoping to backStackEntry gives each visit to the entry route its own view model,
            // built by the factory and cleared when that entry leaves the back stack.
            val enterCarrierViewModel: EnterCarrierPhoneViewModel = viewModel(
                viewModelStoreOwner = backStackEntry,
                factory = factory,
            )
            EnterCarrierNumberScreen(
                model = enterCarrierViewModel,
                onVerifyButtonClicked = { phoneNumber ->
                    dialtrack.settingsTracker.trackVerify()
                    VerifyCarrierNumber.navigateToVerify(navController, phoneNumber)
                },
            )
        }
        composable(
            route = VerifyCarrierNumber.routePattern,
            arguments = VerifyCarrierNumber.navArguments,
        ) { backStackEntry ->
            val dialtrack = DialtrackLocal.current
            // A missing bundle or key falls back to "". The screen and the retry handler then
            // receive an empty string rather than null.
            val phoneNumberArg = backStackEntry.arguments?.getString("phoneNumberArg", "") ?: ""
            // Retry restarts verification on the shared view model with the same route argument.
            // It does not navigate again.
            VerifyingCarrierPhoneScreen(
                viewModel = verifyViewModel,
                callingNumber = phoneNumberArg,
                onRetryClicked = {
                    dialtrack.settingsTracker.trackRetry()
                    verifyViewModel.startVerifying(phoneNumberArg)
                },
                onPhoneNumberVerified = { verifiedPhoneNumber: String ->
                    if (verifiedPhoneNumber.length > 0) {
                        // Only non-empty numbers are recorded as recently verified. An empty
                        // result still returns to the picker, passing "". The verification view
                        // model is not scoped to this destination, so verification is cancelled
                        // explicitly after navigating.
                        carrierPhoneNumberSelectionViewModel.setRecentlyVerifiedNumber(verifiedPhoneNumber)
                    }
                    CarrierPicker.navigate(navController, verifiedPhoneNumber)
                    verifyViewModel.cancelVerification()
                },
            )
        }
    }
}
