/*
 * A stateless Compose screen for requesting a password reset. The caller owns all state (email,
 * loading, success, snackbar text) and gets user actions back through callbacks. A Scaffold holds
 * an optional top bar and a snackbar host, and wraps a scrollable, centred column. The column
 * shows an icon, a title, prompt or confirmation text, an email field, and a button with a
 * progress indicator drawn over it. isSuccess switches to a confirmation state, isLoading locks
 * the field and shows the spinner, and a keyed effect shows each new snackbar message and reports
 * when it is dismissed.
 */
package com.garbeno.login.forgotpassword

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.garbeno.coreui.R as CoreR
import com.garbeno.coreui.composable.LabelledInputField
import com.garbeno.login.R
import app.design.theme.ButtonTextStyle
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.icons.Icon
import app.icons.Icons
import app.icons.PhoneCall
import com.garbeno.login.presentation.view.LoginLayout
import dialtone.dialpad.components.DialtoneButton
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import co.renmetor.core.ui.composable.CustomTopActionBar
import androidx.compose.foundation.layout.height
import dialtone.theme.DialtoneTheme

/**
 * The opt-in is required because testTagsAsResourceId, used on the root Box, is an experimental
 * Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ForgotPasswordScreen(modifier: Modifier = Modifier,
                         email: String = "",
                         hideTopBar: Boolean = true,
                         windowHeightSizeClass: WindowHeightSizeClass = WindowHeightSizeClass.Medium,
                         isSuccess: Boolean = false,
                         isLoading: Boolean = false,
                         onButtonClick: () -> Unit = {},
                         onEmailChange: (String) -> Unit = {},
                         onSnackbarDismissed: () -> Unit = {},
                         snackbarMessage: String? = null) {
    // Both states are remembered so that recomposition keeps the current snackbar queue and the
    // scroll position, instead of recreating them.
    val snackbarHostState = remember { SnackbarHostState() }
    val scrollState = rememberScrollState()

    // safeDrawing insets feed contentPadding, which the Box applies before verticalScroll, so the
    // scrollable area stays clear of system bars and cutouts.
    Scaffold(
        contentWindowInsets = WindowInsets.safeDrawing,
        topBar = {
            if (!hideTopBar) {
                CustomTopActionBar(
                    title = stringResource(CoreR.string.forgot_password_screen_title)
                )
            }
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) }
    ) { contentPadding ->
        Box(
            modifier = modifier
                .fillMaxSize()
                .padding(contentPadding)
                .verticalScroll(scrollState)
                .semantics { testTagsAsResourceId = true }
                .testTag("forgot_password_screen")
        ) {
            // widthIn clamps the column between the LoginLayout bounds, and TopCenter keeps it
            // centred in the full-width Box on wide windows.
            Column(
                modifier = Modifier
                    .widthIn(
                        min = LoginLayout.contentMinWidth,
                        max = LoginLayout.contentMaxWidth
                    )
                    .align(Alignment.TopCenter)
                    .padding(horizontal = DialtoneTheme.spacing.scale.large),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Tall windows get extra space on top; short ones drop the logo.
                if (windowHeightSizeClass == WindowHeightSizeClass.Expanded) {
                    // The spacer is added only for Expanded, so Medium and Compact start directly
                    // with the icon or the title.
                    Spacer(modifier = Modifier.height(DialtoneTheme.spacing.scale.huge))
                }
                // The icon is shown for Medium and Expanded and hidden for Compact. For example,
                // Expanded gets the spacer plus the icon, Medium gets only the icon, and Compact
                // gets neither.
                if (windowHeightSizeClass != WindowHeightSizeClass.Compact) {
                    DialtoneIcon(
                        icon = Icon(Icons.PhoneCall),
                        modifier = Modifier.padding(top = DialtoneTheme.spacing.scale.extraLarge),
                        color = DialtoneTheme.colors.semantic.icon.brand,
                        size = DialtoneTheme.icons.normal.icon.extraLarge
                    )
                }
                // The heading style is copied with its size forced to 20sp, while its other
                // typography settings are kept.
                DialtoneText(
                    text = stringResource(R.string.forgot_password_title),
                    style = DialtoneTheme.typography.heading.medium.copy(fontSize = 20.sp),
                    color = DialtoneTheme.colors.semantic.text.primary,
                    modifier = Modifier
                        .padding(top = DialtoneTheme.spacing.scale.medium)
                        .testTag("forgot_password_title"),
                    textAlign = TextAlign.Center,
                )
                // One text slot with one test tag serves both states, so tests find it by the same
                // tag before and after success.
                DialtoneText(
                    text = if (isSuccess) {
                        stringResource(R.string.forgot_password_success)
                    } else {
                        stringResource(R.string.forgot_password_prompt)
                    },
                    style = DialtoneTheme.typography.body.medium,
                    color = DialtoneTheme.colors.semantic.text.secondary,
                    modifier = Modifier
                        .padding(top = DialtoneTheme.spacing.scale.medium)
                        .testTag("forgot_password_prompt"),
                    textAlign = TextAlign.Center,
                )
                // After success the field is removed entirely rather than disabled. The text shown
                // comes from email, and edits reach the caller only through onEmailChange.
                if (!isSuccess) {
                    LabelledInputField(
                        value = email,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = DialtoneTheme.spacing.scale.extraLarge)
                            .testTag("forgot_password_email"),
                        enabled = !isLoading,
                        keyboardType = KeyboardType.Email,
                        label = stringResource(R.string.email_label),
                        onValueChange = onEmailChange
                    )
                }
                // The wrapping Box lets the progress indicator be centred on top of the button
                // instead of laid out below it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = DialtoneTheme.spacing.scale.large)
                ) {
                    // isSuccess is checked first, so success text wins even if isLoading is still
                    // true. With isSuccess=false and isLoading=true, the label is empty so the
                    // spinner is not drawn over text.
                    val buttonText = if (isSuccess) {
                        stringResource(R.string.forgot_password_success_button)
                    } else if (isLoading) {
                        ""
                    } else {
                        stringResource(R.string.forgot_password_send_new_password)
                    }
                    // The same onButtonClick fires in both the prompt and the success state, so
                    // the caller must tell them apart using its own isSuccess value.
                    DialtoneButton(
                        text = buttonText,
                        onClick = onButtonClick,
                        color = DialtoneTheme.colors.components.button.defaultPrimary,
                        style = DialtoneItemStyle.Custom(
                            ButtonTextStyle.withValue(
                                DialtoneTheme.typography.button.large.value.copy(fontWeight = FontWeight.Light)
                            ),
                            DialtoneTheme.sizes.button.large,
                            DialtoneTheme.space.button.large
                        ),
                        modifier = Modifier
                            .align(Alignment.Center)
                            .fillMaxWidth()
                            .testTag("forgot_password_button"),
                    )
                    // The spinner is shown whenever isLoading is true, independent of isSuccess,
                    // and is sized to the large icon size from the theme.
                    if (isLoading) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(DialtoneTheme.icons.normal.icon.large.value)
                                .testTag("forgot_password_progress"),
                            color = DialtoneTheme.colors.semantic.icon.brand.value.value
                        )
                    }
                }
            }
        }
    }

    // The effect is keyed on snackbarMessage, so it runs again only when the text changes. The
    // same message passed twice in a row is not shown again unless it is cleared in between.
    LaunchedEffect(snackbarMessage) {
        // Both null and an empty string show nothing.
        if (!snackbarMessage.isNullOrEmpty()) {
            val result = snackbarHostState.showSnackbar(snackbarMessage)
            // showSnackbar suspends until the snackbar closes. The callback runs only for a
            // Dismissed result; if the key changes first, the coroutine is cancelled and the
            // callback is skipped.
            if (result == SnackbarResult.Dismissed) {
                onSnackbarDismissed()
            }
        }
    }
}
