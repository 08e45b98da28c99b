/*
 * Draws a SAML domain entry screen with no state of its own beyond snackbar and scroll state: the
 * caller passes in the domain, loading flag, error text and height size class, and gets edits,
 * submit and back requests through callbacks. The layout is a Scaffold with an optional top banner
 * and a scrollable, width-clamped column that holds the logo, title, prompt, input field and
 * button. The window height class decides the top spacing and whether the logo appears. A separate
 * effect turns each new error text into a snackbar and may call onBack.
 */
package com.garbeno.login.presentation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.garbeno.coreui.R
import com.garbeno.coreui.composable.LabelledInputField
import dialtone.dialpad.components.DialtoneBanner
import dialtone.dialpad.components.DialtoneButton
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.icons.Icon
import app.icons.Icons
import app.icons.PhoneCall
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import app.design.theme.ButtonTextStyle
import androidx.compose.foundation.layout.height
import dialtone.theme.DialtoneTheme
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass

/**
 * UI screen that lets the user enter their SAML domain.
 * It reports text changes and submission via callbacks so the parent composable can manage
 * the state. When [isLoading] is false a banner is also displayed to the user.
 * A non-empty [errorMessage] is shown as a snackbar; [onBack] runs once it is dismissed.
 */
@Composable
internal fun SamlScreen(
	modifier: Modifier = Modifier,
	domain: String = "",
	isLoading: Boolean = true,
	errorMessage: String? = null,
	onDomainChanged: (String) -> Unit = ::ignoreInput,
	onBack: () -> Unit = ::noOpDismiss,
	onSubmit: () -> Unit = ::noOpCallback,
	windowSizeClass: WindowHeightSizeClass = WindowHeightSizeClass.Medium,
) {
	// Remembered so the same host survives recomposition. The Scaffold's SnackbarHost renders from
	// it and the LaunchedEffect below queues messages on it, so both must share this one instance.
	val bannerState = remember { SnackbarHostState() }
	// Remembered so the scroll position survives recomposition. It lets the column scroll when the
	// content is taller than the screen, as on short windows.
	val scrollState = rememberScrollState()

	// Using safeDrawing insets keeps content clear of system bars and cutouts. The resulting
	// contentPadding is applied to the Box, along with room for the banner.
	Scaffold(
		contentWindowInsets = WindowInsets.safeDrawing,
		topBar = {
			if (!isLoading) {
				DialtoneBanner(text = stringResource(R.string.status_banner))
			}
		},
		snackbarHost = {
			SnackbarHost(bannerState)
		},
	) { contentPadding ->
		Box(
			modifier = modifier
				.fillMaxSize()
				.padding(contentPadding)
				.verticalScroll(scrollState)
				.semantics { testTagsAsResourceId = true }
				.testTag("saml_screen"),
		) {
			// The width is clamped between the LoginLayout bounds and centred at the top. On wide
			// windows the form therefore stays at the maximum width instead of stretching.
			Column(
				modifier = Modifier
					.widthIn(
						min = LoginLayout.contentMinWidth,
						max = LoginLayout.contentMaxWidth,
					)
					.align(Alignment.TopCenter)
					.padding(horizontal = DialtoneTheme.spacing.scale.large),
				horizontalAlignment = Alignment.CenterHorizontally,
			) {
				// Only Expanded height gets this extra top gap. Medium and Compact start with the
				// logo or title directly.
				if (windowSizeClass == WindowHeightSizeClass.Expanded) {
					Spacer(Modifier.height(DialtoneTheme.spacing.scale.huge))
				}

				// The logo is hidden on compact screens
				if (windowSizeClass != WindowHeightSizeClass.Compact) {
					// The icon's own extraLarge top padding is added after the Expanded spacer, so
					// tall windows get both gaps.
					DialtoneIcon(
						Icon(Icons.PhoneCall),
						Modifier.padding(top = DialtoneTheme.spacing.scale.extraLarge),
						DialtoneTheme.colors.semantic.icon.brand,
						DialtoneTheme.icons.normal.icon.extraLarge,
					)
				}

				// The title takes the theme's medium heading style with only the font size
				// overridden to 20sp.
				DialtoneText(
					text = stringResource(com.garbeno.login.R.string.saml_title),
					DialtoneTheme.typography.heading.medium.copy(fontSize = 20.sp),
					DialtoneTheme.colors.semantic.text.primary,
					modifier = Modifier
						.padding(top = DialtoneTheme.spacing.scale.medium)
						.testTag("saml_title"),
					TextAlign.Center,
				)
				DialtoneText(
					text = stringResource(com.garbeno.login.R.string.saml_prompt),
					DialtoneTheme.typography.body.medium,
					DialtoneTheme.colors.semantic.text.secondary,
					modifier = Modifier
						.padding(top = DialtoneTheme.spacing.scale.medium)
						.testTag("saml_prompt"),
					TextAlign.Center,
				)

				// The field is controlled: it shows the domain passed in and sends each edit to
				// onDomainChanged. The text changes only when the parent passes back a new domain.
				LabelledInputField(
					modifier = Modifier
						.fillMaxWidth()
						.padding(top = DialtoneTheme.spacing.scale.extraLarge)
						.testTag("saml_domain"),
					label = stringResource(com.garbeno.login.R.string.saml_domain_label),
					value = domain,
					onValueChange = onDomainChanged,
				)

				// The button hands clicks straight to onSubmit and reads no state itself. Any
				// check on the domain or loading flag belongs to the caller.
				DialtoneButton(
					text = stringResource(R.string.continue_label),
					onClick = onSubmit,
					DialtoneTheme.colors.components.button.defaultPrimary,
					DialtoneItemStyle.Custom(
						ButtonTextStyle.withValue(
							DialtoneTheme.typography.button.large.value.copy(fontWeight = FontWeight.SemiBold)
						),
						DialtoneTheme.sizes.button.large,
						DialtoneTheme.space.button.large,
					),
					modifier = Modifier
						.fillMaxWidth()
						.padding(top = DialtoneTheme.spacing.scale.large)
						.testTag("saml_button"),
				)
			}
		}
	}

	// Show error message if present
	LaunchedEffect(errorMessage) {
		// A null or empty message shows no snackbar and never triggers onBack.
		if (errorMessage.isNullOrEmpty()) {
			return@LaunchedEffect
		}
		// showSnackbar suspends until the snackbar leaves. Because the effect is keyed on
		// errorMessage, a new message cancels this wait, so onBack is not called for the old one.
		// The same text passed again does not restart the effect.
		if (bannerState.showSnackbar(errorMessage) == SnackbarResult.Dismissed) {
			onBack()
		}
	}
}

/**
 * These do-nothing defaults let the screen be composed without supplying every callback.
 */
private fun ignoreInput(input: String) = Unit
private fun noOpCallback() = Unit
private fun noOpDismiss() = Unit
