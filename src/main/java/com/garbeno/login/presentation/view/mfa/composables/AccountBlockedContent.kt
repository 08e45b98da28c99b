/*
 * Renders the locked-account screen: a lock icon in a circle, a countdown title built from
 * remainingLockSeconds, three explanatory texts, and a button that hands control back through
 * onBackToLoginClick. The composable holds no state of its own, so the caller must recompose it
 * with a new remainingLockSeconds for the countdown to change. The layout depends on adaptiveInfo
 * and on the orientation read by isLandscape. Together they choose between a width-capped
 * scrolling column and a plain full-size column.
 */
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
import androidx.compose.foundation.layout.wrapContentWidth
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

import dialtone.dialpad.components.DialtoneButton
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.dialpad.components.DialtoneIcon
import dialtone.icons.Icon
import app.icons.IconScope
import app.icons.lockFilled
import dialtone.dialpad.components.DialtoneText

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import com.garbeno.login.presentation.view.LoginLayout

import dialtone.theme.DialtoneTheme

/**
 * modifier is applied to the outer box, so callers size or place the whole screen rather than the
 * inner column.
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
                // Exposes the test tags in this subtree as resource ids, so UI Automator tests can
                // find accountBlockedContent and backToLoginButton.
                testTagsAsResourceId = true
                testTag = "accountBlockedContent"
            },
        contentAlignment = Alignment.Center
    ) {
        // imePadding comes before the spacing padding and fillMaxSize, so the keyboard inset is
        // removed first and the column shrinks above an open keyboard instead of sitting under it.
        Column(
            modifier = Modifier
                .imePadding()
                .padding(DialtoneTheme.spacing.scale.large)
                .fillMaxSize()
                .then(
                    // Scrolls unless the window height is compact in portrait
                    if (adaptiveInfo.windowSizeClass.windowHeightSizeClass != WindowHeightSizeClass.COMPACT || isLandscape()) {
                        // fillMaxSize has already forced full width, so wrapContentWidth lets the
                        // content measure narrower and centers it, and widthIn then caps it at
                        // LoginLayout.contentMaxWidth. A landscape phone with COMPACT height still
                        // takes this branch, because isLandscape is true.
                        Modifier.wrapContentWidth()
                            .widthIn(min = 0.dp, max = LoginLayout.contentMaxWidth)
                            .verticalScroll(rememberScrollState())
                    } else {
                        // Portrait with COMPACT height gets no width cap and no scrolling, so the
                        // content spans the whole padded width.
                        Modifier
                    }
                )
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The background is drawn with CircleShape over the box's 72dp size, which gives a
                // circle with the lock icon centered inside it.
                Box(
                    modifier = Modifier
                        .background(DialtoneTheme.colors.semantic.background.active.value, CircleShape)
                        .size(72.dp),
                    contentAlignment = Alignment.Center
                ) {
                    DialtoneIcon(
                        icon = Icon(IconScope.lockFilled),
                        color = DialtoneTheme.colors.semantic.icon.primary,
                        size = DialtoneTheme.icons.normal.icon.large,
                        description = null
                    )
                }
            }
            Spacer(modifier = Modifier.height(DialtoneTheme.spacing.scale.large))
            // This is the only text that depends on input: remainingLockSeconds goes through
            // formatCountdown, and the result fills the string's format argument, so each new
            // value passed in changes the heading.
            DialtoneText(
                text = stringResource(R.string.mfa_account_blocked_countdown_title, formatCountdown(remainingLockSeconds)),
                style = DialtoneTheme.typography.heading.medium,
                color = DialtoneTheme.colors.semantic.text.primary,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(DialtoneTheme.spacing.scale.small))
            DialtoneText(
                text = stringResource(R.string.mfa_account_blocked_countdown_description),
                style = DialtoneTheme.typography.body.title.copy(fontWeight = FontWeight.Normal),
                color = DialtoneTheme.colors.semantic.text.primary,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(DialtoneTheme.spacing.scale.large))
            DialtoneText(
                text = stringResource(R.string.mfa_account_blocked_expanded_description),
                style = DialtoneTheme.typography.body.medium,
                color = DialtoneTheme.colors.semantic.text.primary
            )
            Spacer(modifier = Modifier.height(DialtoneTheme.spacing.scale.small))
            DialtoneText(
                text = stringResource(R.string.mfa_account_blocked_need_help_hint),
                style = DialtoneTheme.typography.body.medium,
                color = DialtoneTheme.colors.semantic.text.primary
            )
            // Takes the height left over by the fixed children, which pushes the back button to
            // the bottom when the column's height is bounded.
            Spacer(modifier = Modifier.weight(1f))
            // Calls onBackToLoginClick directly and leaves navigation to the caller; the vertical
            // padding adds space above and below the button.
            DialtoneButton(
                text = stringResource(R.string.mfa_account_blocked_back_button),
                onClick = onBackToLoginClick,
                color = DialtoneTheme.colors.components.button.mutedOutlined,
                style = DialtoneItemStyle.Large,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = DialtoneTheme.spacing.scale.medium)
                    .testTag("backToLoginButton")
            )
        }
    }
}

/**
 * Reads LocalConfiguration, so a change of orientation recomposes callers and re-evaluates the
 * scroll rule; the helper is private to this file.
 */
@Composable
private fun isLandscape(): Boolean =
    LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
