package com.garbeno.login.presentation.view.mfa.composables

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.window.core.layout.WindowHeightSizeClass

import com.garbeno.login.R

import components.Button
import components.ButtonKind
import components.Icon
import components.Text

import modifiers.background
import modifiers.padding

import theme.AppTheme

/**
 * Lock screen shown while the account is blocked. The caller owns the countdown: the title only
 * changes when a new remainingLockSeconds is passed in.
 */
@Composable
fun AccountBlockedContent(
    remainingLockSeconds: Long,
    onBackToLoginClick: () -> Unit,
    adaptiveInfo: WindowAdaptiveInfo,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .semantics {
                // Exposes the test tags below as resource ids, so UI Automator can find them as
                // well as Compose tests.
                testTagsAsResourceId = true
                testTag = "accountBlockedContent"
            },
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .imePadding()
                .padding(AppTheme.spacing.fixed.large)
                .fillMaxSize()
                .then(
                    // Scrolls unless the window height is compact in portrait
                    if (adaptiveInfo.windowSizeClass.windowHeightSizeClass != WindowHeightSizeClass.COMPACT || isLandscape()) {
                        Modifier
                            .widthIn(min = 0.dp, max = AppTheme.sizes.layout.contentMaxWidth.dp)
                            .verticalScroll(rememberScrollState())
                    } else {
                        Modifier
                    }
                )
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .background(AppTheme.colors.semantic.surface.subtle, CircleShape)
                        .size(72.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Decorative icon with no description; screen readers rely on the countdown
                    // title below.
                    Icon(
                        icon = AppTheme.icons.outline.lock,
                        tint = AppTheme.colors.semantic.icon.primary,
                        size = AppTheme.sizes.icon.large.dp,
                        contentDescription = null
                    )
                }
            }
            Spacer(modifier = Modifier.height(AppTheme.spacing.fixed.large.dp))
            // formatCountdown's result fills the placeholder in the title string, so the resource
            // must keep that format argument.
            Text(
                text = stringResource(R.string.mfa_account_blocked_countdown_title, formatCountdown(remainingLockSeconds)),
                style = AppTheme.typography.styles.headline,
                color = AppTheme.colors.semantic.text.emphasis,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(AppTheme.spacing.fixed.small.dp))
            // Same size as the title style but regular weight, so only the countdown title reads
            // as bold.
            Text(
                text = stringResource(R.string.mfa_account_blocked_countdown_description),
                style = AppTheme.typography.styles.title.copy(fontWeight = FontWeight.Normal),
                color = AppTheme.colors.semantic.text.primary,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(AppTheme.spacing.fixed.large.dp))
            // The two texts below keep the default alignment, unlike the centered texts above.
            Text(
                text = stringResource(R.string.mfa_account_blocked_expanded_description),
                style = AppTheme.typography.styles.body,
                color = AppTheme.colors.semantic.text.primary
            )
            Spacer(modifier = Modifier.height(AppTheme.spacing.fixed.small.dp))
            Text(
                text = stringResource(R.string.mfa_account_blocked_need_help_hint),
                style = AppTheme.typography.styles.body,
                color = AppTheme.colors.semantic.text.primary
            )
            // Takes the leftover height so the button sits at the bottom when the column is not
            // scrolling.
            Spacer(modifier = Modifier.weight(1f))
            Button(
                label = stringResource(R.string.mfa_account_blocked_back_button),
                onClick = onBackToLoginClick,
                colors = AppTheme.colors.semantic.button.neutral,
                kind = ButtonKind.Primary,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = AppTheme.spacing.fixed.medium)
                    .testTag("backToLoginButton")
            )
        }
    }
}

/**
 * Reads LocalConfiguration, so callers recompose when the device rotates. It is private, so each
 * file in this package can keep its own copy without a name clash.
 */
@Composable
private fun isLandscape(): Boolean =
    LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
