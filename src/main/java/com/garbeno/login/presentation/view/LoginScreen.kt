/*
 * Renders a login screen in Jetpack Compose. LoginScreen owns the typed email, password and
 * rememberMe state and picks LandscapeLayout for a compact window height or DefaultLayout
 * otherwise. It passes the values down with change callbacks, so both layouts hold no state of
 * their own. Both layouts compose the same pieces (Header, LoginProviders, EmailLogin and
 * BookDemo) and differ only in arrangement. User actions leave through the caller's callbacks,
 * while a non-empty errorMessage comes in and is shown as a snackbar whose outcome is reported
 * back through onErrorAction or onErrorDismissed.
 */
package com.garbeno.login.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp
import com.garbeno.coreui.R
import com.garbeno.coreui.composable.LabelledInputField
import com.garbeno.login.R as LoginR
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.dialpad.components.DialtoneButton
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import co.renmetor.core.ui.composable.CustomTopActionBar
import dialtone.icons.Icon
import app.icons.Eye
import app.icons.EyeOff
import app.icons.Icons
import app.icons.PhoneCall
import app.icons.googleGlyph
import dialtone.theme.DialtoneTheme
import app.design.theme.ButtonTextStyle

/**
 * Every callback defaults to a no-op, so a caller can wire only the actions it handles. The null
 * hint resources become empty supporting text rather than being skipped.
 */
@Composable
fun LoginScreen(
    modifier: Modifier = Modifier,
    showSignInTitle: Boolean = true,
    orientation: WindowHeightSizeClass = WindowHeightSizeClass.Medium,
    errorMessage: String? = null,
    emailHintRes: Int? = null,
    passwordHintRes: Int? = null,
    onGoogleAction: () -> Unit = {},
    onMicrosoftAction: () -> Unit = {},
    onOtherAction: () -> Unit = {},
    onCredentialsSubmit: (email: String, password: String) -> Unit = { _, _ -> },
    onForgotPasswordAction: () -> Unit = {},
    onBookDemoAction: () -> Unit = {},
    onErrorAction: () -> Unit = {},
    onErrorDismissed: () -> Unit = {}
) {
    // Created once and kept across recompositions. The Scaffold's SnackbarHost displays what this
    // state holds, and the LaunchedEffect below posts into it, so both must share this one
    // instance.
    val snackbarHostState = remember { SnackbarHostState() }
    // Remembered outside the layout branch, so the same scroll state is handed to whichever layout
    // is active when the window height class changes.
    val scrollState = rememberScrollState()

    // With safeDrawing insets, paddingValues covers system bars, cutouts and the top bar when one
    // is present. It is applied to the container so content is not drawn beneath them.
    Scaffold(
        contentWindowInsets = WindowInsets.safeDrawing,
        topBar = {
            if (!showSignInTitle) {
                // The top bar appears only when showSignInTitle is false.
                CustomTopActionBar(stringResource(R.string.k1))
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { paddingValues ->
        var email by rememberSaveable { mutableStateOf("") }
        // Like email above, this uses rememberSaveable, so typed text survives configuration
        // changes such as rotation. That matters because rotation can also switch between the two
        // layouts, and the fields must carry over.
        var password by rememberSaveable { mutableStateOf("") }
        // Starts true, and EmailLogin uses true to mean the password is masked with the EyeOff
        // icon.
        var rememberMe by rememberSaveable { mutableStateOf(true) }

        // The modifier order matters. fillMaxSize fixes the outer size before verticalScroll, and
        // padding comes after the scroll, so the insets scroll with the content.
        // testTagsAsResourceId exposes the testTag values below as resource ids in the
        // accessibility tree.
        val container =
            modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(paddingValues)
                .semantics { testTagsAsResourceId = true }
                .testTag("login_screen")

        // These are plain snapshot reads handed to the layouts as values. The mutable state itself
        // stays here and is changed only through the lambdas below.
        val emailValue = email
        val passwordValue = password
        val rememberMeState = rememberMe

        // A compact window height gets the side-by-side layout.
        if (orientation == WindowHeightSizeClass.Compact) {
            // onRememberChange inverts the current value rather than setting one, so each icon
            // click toggles it. onCredentialsSubmit reads the delegated email and password when
            // clicked, so it always sends the latest text.
            LandscapeLayout(
                email = emailValue,
                password = passwordValue,
                rememberMe = rememberMeState,
                emailHint = emailHintRes?.let { stringResource(it) } ?: "",
                passwordHint = passwordHintRes?.let { stringResource(it) } ?: "",
                onEmailChange = { email = it },
                onPasswordChange = { password = it },
                onRememberChange = { rememberMe = !rememberMe },
                onGoogleAction = onGoogleAction,
                onMicrosoftAction = onMicrosoftAction,
                onOtherAction = onOtherAction,
                onCredentialsSubmit = { onCredentialsSubmit(email, password) },
                onForgotPasswordAction = onForgotPasswordAction,
                onBookDemoAction = onBookDemoAction,
                modifier = container
            )
        } else {
            // Receives exactly the same arguments as LandscapeLayout, so the two branches behave
            // the same apart from arrangement.
            DefaultLayout(
                email = emailValue,
                password = passwordValue,
                rememberMe = rememberMeState,
                emailHint = emailHintRes?.let { stringResource(it) } ?: "",
                passwordHint = passwordHintRes?.let { stringResource(it) } ?: "",
                onEmailChange = { email = it },
                onPasswordChange = { password = it },
                onRememberChange = { rememberMe = !rememberMe },
                onGoogleAction = onGoogleAction,
                onMicrosoftAction = onMicrosoftAction,
                onOtherAction = onOtherAction,
                onCredentialsSubmit = { onCredentialsSubmit(email, password) },
                onForgotPasswordAction = onForgotPasswordAction,
                onBookDemoAction = onBookDemoAction,
                modifier = container
            )
        }
    }

    // Keyed on errorMessage, so the effect restarts only when the message value changes. If the
    // same text is passed twice in a row, no second snackbar appears unless the value changes in
    // between, for example to null and back. A new message cancels the coroutine still waiting on
    // the previous snackbar, so neither callback fires for that one.
    LaunchedEffect(errorMessage) {
        // A null or empty message shows nothing and calls neither callback.
        if (errorMessage.isNullOrEmpty()) return@LaunchedEffect

        // Suspends until the snackbar is dismissed, times out after the Long duration, or has its
        // action performed. Only then does the when below choose a callback.
        val result = snackbarHostState.showSnackbar(errorMessage, duration = SnackbarDuration.Long)

        when (result) {
            SnackbarResult.ActionPerformed -> onErrorAction()
            SnackbarResult.Dismissed -> onErrorDismissed()
        }
    }
}

/**
 * A centered column holding the text from LoginR.string.r above a small clear button labelled
 * LoginR.string.p. The button forwards clicks straight to onClick.
 */
@Composable
private fun BookDemo(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        DialtoneText(
            stringResource(LoginR.string.r),
            DialtoneTheme.typography.body.medium,
            DialtoneTheme.colors.semantic.text.primary
        )
        // The test tag gives this button a stable resource id, and renaming it changes what a
        // lookup by tag must use.
        DialtoneButton(
            stringResource(LoginR.string.p),
            onClick,
            DialtoneTheme.colors.components.button.defaultClear,
            DialtoneItemStyle.Custom(
                ButtonTextStyle.withValue(DialtoneTheme.typography.body.medium),
                DialtoneTheme.sizes.button.small,
                DialtoneTheme.space.button.small
            ),
            Modifier.testTag("login_book_demo_button")
        )
    }
}

/**
 * Stacks every section vertically in one column: header, provider buttons, the separator text
 * LoginR.string.s0, the email form and BookDemo.
 */
@Composable
private fun DefaultLayout(
    email: String,
    password: String,
    rememberMe: Boolean,
    emailHint: String,
    passwordHint: String,
    onEmailChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onRememberChange: () -> Unit,
    onGoogleAction: () -> Unit,
    onMicrosoftAction: () -> Unit,
    onOtherAction: () -> Unit,
    onCredentialsSubmit: () -> Unit,
    onForgotPasswordAction: () -> Unit,
    onBookDemoAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier) {
        // padding comes first, then widthIn clamps the width between LoginLayout.contentMinWidth
        // and contentMaxWidth, and then fillMaxWidth grows up to that cap. On a wide window the
        // column therefore stops at the max width and is centered inside the Box by align.
        Column(
            Modifier
                .padding(
                    horizontal = DialtoneTheme.spacing.scale.large,
                    vertical = DialtoneTheme.spacing.scale.extraSmall
                )
                .widthIn(
                    LoginLayout.contentMinWidth,
                    LoginLayout.contentMaxWidth
                )
                .fillMaxWidth()
                .align(Alignment.Center),
            verticalArrangement = Arrangement.SpaceEvenly
        ) {
            Header(
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = DialtoneTheme.spacing.scale.huge)
            )
            LoginProviders(
                onGoogleAction = onGoogleAction,
                onMicrosoftAction = onMicrosoftAction,
                onOtherAction = onOtherAction,
                modifier = Modifier.fillMaxWidth()
            )
            DialtoneText(
                stringResource(LoginR.string.s0),
                DialtoneTheme.typography.body.small,
                DialtoneTheme.colors.semantic.text.secondary,
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(DialtoneTheme.spacing.scale.medium)
            )
            EmailLogin(
                email = email,
                password = password,
                rememberMe = rememberMe,
                emailHint = emailHint,
                passwordHint = passwordHint,
                onEmailChange = onEmailChange,
                onPasswordChange = onPasswordChange,
                onRememberChange = onRememberChange,
                onCredentialsSubmit = onCredentialsSubmit,
                onForgotPasswordAction = onForgotPasswordAction,
                modifier = Modifier.fillMaxWidth()
            )
            BookDemo(
                onClick = onBookDemoAction,
                modifier = Modifier
                    .padding(top = DialtoneTheme.spacing.scale.medium)
                    .fillMaxWidth()
            )
        }
    }
}

/**
 * Stateless form. It shows the email and password values it is given and reports edits through the
 * callbacks, so the text only changes once LoginScreen writes its state and recomposes.
 */
@Composable
private fun EmailLogin(
    email: String,
    password: String,
    rememberMe: Boolean,
    emailHint: String,
    passwordHint: String,
    onEmailChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onRememberChange: () -> Unit,
    onCredentialsSubmit: () -> Unit,
    onForgotPasswordAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier) {
        // Placeholder is empty, and the supporting text is whatever hint LoginScreen resolved,
        // which is an empty string when no hint resource was given.
        LabelledInputField(
            value = email,
            modifier = Modifier.fillMaxWidth().testTag("login_email_input"),
            supportingText = emailHint,
            keyboardType = KeyboardType.Email,
            label = stringResource(LoginR.string.t),
            labelStyle = DialtoneTheme.typography.body.strong,
            onValueChange = onEmailChange,
            placeholder = ""
        )
        Spacer(Modifier.height(DialtoneTheme.spacing.scale.small))
        // rememberMe picks the icon, its contentDescription and isPassword together, so all three
        // change as a unit. Example: when true, the field is masked with EyeOff and description
        // z0. Clicking the icon calls onRememberChange, LoginScreen flips the value to false, and
        // on recomposition the text shows with Eye and description C.
        val passwordIcon = if (rememberMe) {
            Icon(Icons.EyeOff)
        } else {
            Icon(Icons.Eye)
        }
        LabelledInputField(
            value = password,
            modifier = Modifier.fillMaxWidth().testTag("login_password_input"),
            icon = passwordIcon,
            contentDescription = stringResource(if (rememberMe) LoginR.string.z0 else LoginR.string.C),
            supportingText = passwordHint,
            keyboardType = KeyboardType.Password,
            label = stringResource(LoginR.string.t0),
            labelStyle = DialtoneTheme.typography.body.strong,
            isPassword = rememberMe,
            onIconClick = onRememberChange,
            onValueChange = onPasswordChange,
            placeholder = ""
        )
        Spacer(Modifier.height(DialtoneTheme.spacing.scale.extraLarge))
        // Calls onCredentialsSubmit with no arguments. LoginScreen's wrapper supplies the email
        // and password, and nothing in this file checks them first, so empty fields are submitted
        // as empty strings.
        DialtoneButton(
            stringResource(LoginR.string.G),
            onCredentialsSubmit,
            DialtoneTheme.colors.components.button.defaultPrimary,
            DialtoneItemStyle.Custom(
                ButtonTextStyle.withValue(DialtoneTheme.typography.button.large.value.copy(fontWeight = FontWeight.SemiBold)),
                DialtoneTheme.sizes.button.large,
                DialtoneTheme.space.button.large
            ),
            Modifier.fillMaxWidth().testTag("login_button")
        )
        // A small clear-styled button centered under the submit button, wired directly to
        // onForgotPasswordAction.
        DialtoneButton(
            stringResource(LoginR.string.w),
            onForgotPasswordAction,
            DialtoneTheme.colors.components.button.defaultClear,
            DialtoneItemStyle.Custom(
                ButtonTextStyle.withValue(DialtoneTheme.typography.body.medium),
                DialtoneTheme.sizes.button.small,
                DialtoneTheme.space.button.small
            ),
            Modifier
                .align(Alignment.CenterHorizontally)
                .padding(DialtoneTheme.spacing.scale.extraExtraSmall)
                .testTag("login_forgot_password_button")
        )
    }
}

/**
 * A centered icon and title. The spacing between them comes from LoginLayout.headerGap, and the
 * title keeps the medium heading style except for a font size fixed at 20.sp.
 */
@Composable
private fun Header(modifier: Modifier = Modifier) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        DialtoneIcon(
            Icon(Icons.PhoneCall),
            color = DialtoneTheme.colors.semantic.icon.primary,
            size = DialtoneTheme.icons.normal.icon.extraLarge
        )
        Spacer(Modifier.height(LoginLayout.headerGap))
        DialtoneText(
            stringResource(LoginR.string.H),
            DialtoneTheme.typography.heading.medium.copy(fontSize = 20.sp),
            DialtoneTheme.colors.semantic.text.primary
        )
    }
}

/**
 * Places the header, provider buttons and BookDemo in a left column, the separator text in the
 * middle, and the email form on the right. Both outer children have weight 1f, so they split the
 * width left after the separator text equally.
 */
@Composable
private fun LandscapeLayout(
    email: String,
    password: String,
    rememberMe: Boolean,
    emailHint: String,
    passwordHint: String,
    onEmailChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onRememberChange: () -> Unit,
    onGoogleAction: () -> Unit,
    onMicrosoftAction: () -> Unit,
    onOtherAction: () -> Unit,
    onCredentialsSubmit: () -> Unit,
    onForgotPasswordAction: () -> Unit,
    onBookDemoAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(modifier, horizontalArrangement = Arrangement.SpaceBetween) {
        // Uses the landscape width bounds from LoginLayout rather than the content bounds
        // DefaultLayout uses. It is centered vertically within the row.
        Column(
            Modifier
                .padding(horizontal = DialtoneTheme.spacing.scale.large)
                .widthIn(
                    LoginLayout.landscapeMinWidth,
                    LoginLayout.landscapeMaxWidth
                )
                .fillMaxSize()
                .weight(1f)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.SpaceEvenly
        ) {
            Header(
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = DialtoneTheme.spacing.scale.small)
            )
            LoginProviders(
                onGoogleAction = onGoogleAction,
                onMicrosoftAction = onMicrosoftAction,
                onOtherAction = onOtherAction,
                modifier = Modifier.fillMaxWidth()
            )
            // In this layout BookDemo sits under the provider buttons in the left column, rather
            // than at the end as in DefaultLayout.
            BookDemo(
                onClick = onBookDemoAction,
                modifier = Modifier.fillMaxWidth()
            )
        }
        DialtoneText(
            stringResource(LoginR.string.s0),
            DialtoneTheme.typography.body.small,
            DialtoneTheme.colors.semantic.text.secondary,
            Modifier.align(Alignment.CenterVertically)
        )
        // Aligned to the bottom of the row rather than centered like the left column, and padded
        // on all sides with the large spacing.
        EmailLogin(
            email = email,
            password = password,
            rememberMe = rememberMe,
            emailHint = emailHint,
            passwordHint = passwordHint,
            onEmailChange = onEmailChange,
            onPasswordChange = onPasswordChange,
            onRememberChange = onRememberChange,
            onCredentialsSubmit = onCredentialsSubmit,
            onForgotPasswordAction = onForgotPasswordAction,
            modifier = Modifier
                .padding(DialtoneTheme.spacing.scale.large)
                .fillMaxWidth()
                .weight(1f)
                .widthIn(
                    LoginLayout.landscapeMinWidth,
                    LoginLayout.landscapeMaxWidth
                )
                .align(Alignment.Bottom)
        )
    }
}

/**
 * Two full-width outlined provider buttons followed by a smaller clear button. Each one forwards
 * its click straight to the matching callback, with no state of its own.
 */
@Composable
private fun LoginProviders(
    onGoogleAction: () -> Unit,
    onMicrosoftAction: () -> Unit,
    onOtherAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier) {
        // The glyph and button share a Box, and the glyph is aligned to the start edge with large
        // padding. This places it at the leading side of the full-width button instead of inside
        // the button's own content.
        Box {
            DialtoneIcon(
                Icon(Icons.googleGlyph),
                Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = DialtoneTheme.spacing.scale.large),
                DialtoneTheme.colors.semantic.icon.primary,
                DialtoneTheme.icons.normal.icon.medium
            )
            DialtoneButton(
                stringResource(LoginR.string.I),
                onGoogleAction,
                DialtoneTheme.colors.components.button.mutedOutlined,
                DialtoneItemStyle.Custom(
                    ButtonTextStyle.withValue(DialtoneTheme.typography.button.large.value),
                    DialtoneTheme.sizes.button.large,
                    DialtoneTheme.space.button.large
                ),
                Modifier.fillMaxWidth().testTag("login_google_button")
            )
        }
        // An extra-small gap separates the two provider buttons. The gap before the third button
        // is larger, set to the small spacing.
        Spacer(Modifier.height(DialtoneTheme.spacing.scale.extraSmall))
        Box {
            // Same glyph-over-button arrangement as the first provider, using
            // LoginGlyphs.microsoft and the onMicrosoftAction callback.
            DialtoneIcon(
                Icon(LoginGlyphs.microsoft),
                Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = DialtoneTheme.spacing.scale.large),
                DialtoneTheme.colors.semantic.icon.primary,
                DialtoneTheme.icons.normal.icon.medium
            )
            DialtoneButton(
                stringResource(LoginR.string.J),
                onMicrosoftAction,
                DialtoneTheme.colors.components.button.mutedOutlined,
                DialtoneItemStyle.Custom(
                    ButtonTextStyle.withValue(DialtoneTheme.typography.button.large.value),
                    DialtoneTheme.sizes.button.large,
                    DialtoneTheme.space.button.large
                ),
                Modifier.fillMaxWidth().testTag("login_microsoft_button")
            )
        }
        Spacer(Modifier.height(DialtoneTheme.spacing.scale.small))
        // Centered and clear-styled, so it takes only its own width rather than filling the row
        // like the provider buttons above.
        DialtoneButton(
            stringResource(LoginR.string.K),
            onOtherAction,
            DialtoneTheme.colors.components.button.defaultClear,
            DialtoneItemStyle.Custom(
                ButtonTextStyle.withValue(DialtoneTheme.typography.body.medium),
                DialtoneTheme.sizes.button.small,
                DialtoneTheme.space.button.small
            ),
            Modifier.align(Alignment.CenterHorizontally).testTag("login_other_button")
        )
    }
}
