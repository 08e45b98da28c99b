/*
 * Shows the carrier phone-number verification screen. A stateful entry point connects a
 * VerifyCarrierPhoneViewModel to a stateless overload that draws everything from plain parameters.
 * The stateful version collects the view model's uiState and expirationState, starts verification
 * for the given number, and passes the formatted number and callbacks down. The stateless version
 * turns VerifyPhoneNumberState into a pulsing icon, a countdown line, the retry button's loading
 * flag and an error dialog, and reports a Verified number through onPhoneNumberVerified.
 * Dismissing the error dialog calls back into the view model's resetState.
 */
package co.renmetor.permissionsonboarding.carriernumber.ui

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.renmetor.R
import co.renmetor.permissionsonboarding.carriernumber.VerifyCarrierPhoneViewModel
import co.renmetor.permissionsonboarding.carriernumber.VerifyPhoneNumberState
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.DialtoneTextButton
import dialtone.dialpad.components.DialtoneToast
import dialtone.dialpad.components.DialtoneToastType
import dialtone.theme.DialtoneTheme

@Composable
fun VerifyingCarrierPhoneScreen(
    viewModel: VerifyCarrierPhoneViewModel,
    callingNumber: String,
    onRetryClicked: () -> Unit,
    onPhoneNumberVerified: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // changes while the screen is in the background show up only on return.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The screen treats this as false (not timed out) until the flow first emits, and passes the
    // value on as isTimedOut.
    val isLoading by viewModel.expirationState.collectAsStateWithLifecycle(initialValue = false)

    // Keyed on Unit, so startVerifying runs once each time this composable enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.startVerifying(callingNumber)
    }
    // Runs again on every recomposition, and only this formatted string reaches the stateless
    // overload, which never sees the raw callingNumber.
    val formattedNumber = viewModel.formatNumber(callingNumber)

    VerifyingCarrierPhoneScreen(
        uiState = uiState,
        callingNumber = formattedNumber,
        isTimedOut = isLoading,
        onRetryClicked = onRetryClicked,
        onPhoneNumberVerified = onPhoneNumberVerified,
        onErrorDialogDismissed = viewModel::resetState,
        modifier = modifier
    )
}

/**
 * Takes all its data as parameters, so any VerifyPhoneNumberState can drive it directly.
 */
@Composable
fun VerifyingCarrierPhoneScreen(
    uiState: VerifyPhoneNumberState,
    callingNumber: String,
    isTimedOut: Boolean,
    onRetryClicked: () -> Unit,
    onPhoneNumberVerified: (String) -> Unit,
    onErrorDialogDismissed: () -> Unit,
    modifier: Modifier = Modifier
) {
    val infiniteTransition = rememberInfiniteTransition(label = "verifying_animation")
    // Scale swings between 0.8 and 1.2 over 1000 ms each way with Reverse, so one full pulse takes
    // 2 s. The animation always runs, but the icon uses it only while Verifying.
    val scale by infiniteTransition.animateFloat(
        initialValue = 0.8f,
        targetValue = 1.2f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000),
            repeatMode = RepeatMode.Reverse
        ),
        label = "pulse_animation"
    )

    // This local flag is kept apart from uiState so the dialog closes at once on dismiss, without
    // waiting for the view model's reset to come back as a new state.
    var showErrorDialog by remember { mutableStateOf(false) }

    // Hides the error dialog when the number changes while no error is pending
    LaunchedEffect(callingNumber) {
        // uiState here is the value captured when this effect launched, which is the state at the
        // moment callingNumber changed.
        if (uiState != VerifyPhoneNumberState.Error) {
            showErrorDialog = false
        }
    }

    // Restarts whenever uiState changes by equality. If an equal Verified value arrives again,
    // onPhoneNumberVerified is not called a second time.
    LaunchedEffect(uiState) {
        if (uiState == VerifyPhoneNumberState.Error) {
            showErrorDialog = true
        }
        // The is-check smart-casts uiState so phoneNumber can be read. The number passed on comes
        // from the state, not from the callingNumber parameter.
        if (uiState is VerifyPhoneNumberState.Verified) {
            val verifiedNumber = uiState.phoneNumber
            onPhoneNumberVerified(verifiedNumber)
        }
    }

    if (showErrorDialog) {
        // Dismissing clears the local flag first and then tells the caller, which in the stateful
        // version is viewModel::resetState.
        ShowAlertDialog({
            showErrorDialog = false
            onErrorDialogDismissed()
        })
    }

    Column(
        modifier = modifier
            .fillMaxSize()
    ) {
        // weight(1f) gives this box all the height the bottom column leaves free, which keeps the
        // countdown text and retry button at the bottom.
        Box(
            modifier = Modifier.weight(1f)
        ) {
            if (isTimedOut) {
                // Arguments are positional. As the box's first child with no alignment, the toast
                // sits at the top-start and is drawn beneath the centered column.
                DialtoneToast(
                    null,
                    stringResource(R.string.p5),
                    null,
                    null,
                    null,
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp)
                        .testTag("TimedOutToast"),
                    false,
                    DialtoneToastType.Warning
                )
            }
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth()
            ) {
                DialtoneIcon(
                    icon = DialtoneTheme.icons.regular.phone,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(16.dp)
                        .then(if (uiState is VerifyPhoneNumberState.Verifying) Modifier.scale(scale) else Modifier),
                    color = DialtoneTheme.colors.semantic.icon.primary,
                    size = DialtoneTheme.sizes.icon.extraLarge
                )

                DialtoneText(
                    text = stringResource(R.string.n5),
                    style = DialtoneTheme.typography.heading.medium,
                    color = DialtoneTheme.colors.semantic.text.primary,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(16.dp),
                    textAlign = TextAlign.Center,
                )

                DialtoneText(
                    text = stringResource(R.string.m5, callingNumber),
                    style = DialtoneTheme.typography.body.medium,
                    color = DialtoneTheme.colors.semantic.text.secondary,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    textAlign = TextAlign.Center,
                )
            }
        }

        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            DialtoneText(
                text = if (uiState is VerifyPhoneNumberState.Verifying) {
                    // timeLeft is turned into text with toString() before formatting, so the
                    // resource receives a string, not a number.
                    stringResource(
                        R.string.U2, uiState.timeLeft.toString()
                    )
                } else {
                    stringResource(R.string.T2)
                },
                style = DialtoneTheme.typography.body.small,
                color = DialtoneTheme.colors.semantic.text.secondary,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                textAlign = TextAlign.Center
            )

            // loading is true only while the state is Idle. In every other state, including
            // Verifying and Error, the button shows its normal label.
            DialtoneTextButton(
                text = stringResource(R.string.o5),
                onClick = onRetryClicked,
                color = DialtoneTheme.colors.components.button.defaultClear,
                size = DialtoneItemStyle.Small,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(
                        top = 8.dp,
                        bottom = 27.dp
                    )
                    .testTag("retry"),
                loading = uiState is VerifyPhoneNumberState.Idle,
            )
        }
    }
}

@Composable
fun ShowAlertDialog(onDismiss: () -> Unit) {
    // The container colour is the theme's surface background, read through its value property, and
    // replaces the AlertDialog default.
    val legacyColor = DialtoneTheme.colors.semantic.background.surface.value
    // onDismiss handles both an outside tap or back press and the OK button, so every way of
    // closing the dialog runs the same cleanup.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(android.R.string.ok))
            }
        },
        title = {
            Text(text = stringResource(R.string.verify_carrier_number_error_title))
        },
        text = {
            Text(text = stringResource(R.string.verify_carrier_number_error_message))
        },
        containerColor = legacyColor
    )
}
