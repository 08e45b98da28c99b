/*
 * Builds the 56 dp banner rows used for error, success and warning messages. The private Banner
 * lays out an icon, a weighted text and an optional outlined BannerButton inside a Dialtone
 * surface. ErrorBanner, SuccessBanner and WarningBanner choose the surface color, indicator icon,
 * icon color and test tag from the Dialtone theme and forward the rest. ReconnectingBanner and
 * ReconnectedBanner fix the warning and success variants to the small size with no button. Only
 * ErrorBanner takes non-null button arguments, so it is the only variant whose button always
 * shows.
 */
package com.garbeno.realtimeai.presentation.view.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garbeno.common.theme.DialpadTheme
import com.garbeno.realtimeai.R
import dialtone.colors.DialtoneIconColor
import dialtone.colors.DialtoneSurfaceColor
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneSurface
import dialtone.dialpad.components.DialtoneText
import dialtone.icons.Icon
import dialtone.theme.DialtoneTheme

/**
 * With small set, the banner gets an extra 8 dp inset on every side around its row. The button
 * appears only when both buttonText and buttonClick are non-null.
 */
@Composable
private fun Banner(
    small: Boolean,
    surfaceColor: DialtoneSurfaceColor,
    icon: Icon,
    iconColor: DialtoneIconColor,
    text: String,
    buttonText: String?,
    buttonClick: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    DialtoneSurface(
        color = surfaceColor,
        modifier = modifier,
    ) {
        // Modifier order matters here: the 8 dp outer padding comes before the fixed height, and
        // the 16 dp horizontal padding comes after it. For small, the surface is therefore 56 +
        // 2×8 = 72 dp tall, and the icon starts 8 + 16 = 24 dp from its left edge. Otherwise it is
        // 56 dp tall and the icon starts at 16 dp.
        Row(
            modifier = Modifier.padding((if (small) 8 else 0).dp).fillMaxWidth().height(56.dp).padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DialtoneIcon(
                icon = icon,
                color = iconColor,
                size = DialtoneTheme.sizes.icon.medium,
            )
            // weight(1f) gives the text all width left after the icon and button, which pushes the
            // button to the row's end. Text beyond two lines is cut.
            DialtoneText(
                text = text,
                style = DialtoneTheme.typography.body.medium,
                color = DialtoneTheme.colors.semantic.text.primary,
                modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
                maxLines = 2,
            )
            // The button is only shown when both its label and its click handler are given.
            if (buttonText != null && buttonClick != null) {
                BannerButton(buttonText, buttonClick)
            }
        }
    }
}

@Composable
private fun BannerButton(
    buttonText: String,
    onClick: () -> Unit,
) {
    // The button has a transparent fill, an 8 dp rounded outline and no elevation. Its border
    // width and colors come from the theme's muted outlined button.
    Button(
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
        ),
        border = BorderStroke(
            DialtoneTheme.sizes.button.medium.border,
            if (!DialpadTheme.colors.isLight) {
                DialtoneTheme.colors.components.button.mutedOutlined.borderDefault.value
            } else {
                DialtoneTheme.colors.components.button.mutedOutlined.borderDefault.value
            }
        ),
        shape = RoundedCornerShape(8.dp),
        onClick = onClick,
        modifier = Modifier.testTag(stringResource(R.string.banner_button_test_tag)),
        elevation = null,
    ) {
        Text(
            text = buttonText,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 20.sp,
            color = if (!DialpadTheme.colors.isLight) {
                DialtoneTheme.colors.components.button.mutedOutlined.contentDefault.value
            } else {
                DialtoneTheme.colors.components.button.mutedOutlined.contentDefault.value
            },
        )
    }
}

/**
 * buttonText and buttonClick are non-nullable here, so an error banner always carries its button.
 */
@Composable
fun ErrorBanner(
    small: Boolean,
    text: String,
    buttonText: String,
    buttonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The !! makes this throw a NullPointerException if the theme's error indicator icon is null.
    // The same holds for the success and warning variants below.
    Banner(
        small = small,
        surfaceColor = DialtoneTheme.colors.components.banner.error.surfaceColor,
        icon = DialtoneTheme.icons.banner.error.indicator!!,
        iconColor = DialtoneTheme.colors.semantic.icon.critical,
        text = text,
        buttonText = buttonText,
        buttonClick = buttonClick,
        modifier = modifier.testTag(stringResource(R.string.error_banner_test_tag)),
    )
}

/**
 * Passing null for either button argument leaves this banner without a button.
 */
@Composable
fun SuccessBanner(
    small: Boolean,
    text: String,
    buttonText: String?,
    buttonClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    Banner(
        small = small,
        surfaceColor = DialtoneTheme.colors.components.banner.success.surfaceColor,
        icon = DialtoneTheme.icons.banner.success.indicator!!,
        iconColor = DialtoneTheme.colors.semantic.icon.success,
        text = text,
        buttonText = buttonText,
        buttonClick = buttonClick,
        modifier = modifier.testTag(stringResource(R.string.success_banner_test_tag)),
    )
}

/**
 * As with SuccessBanner, the button appears only when both buttonText and buttonClick are
 * non-null.
 */
@Composable
fun WarningBanner(
    small: Boolean,
    text: String,
    buttonText: String?,
    buttonClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    Banner(
        small = small,
        surfaceColor = DialtoneTheme.colors.components.banner.warning.surfaceColor,
        icon = DialtoneTheme.icons.banner.warning.indicator!!,
        iconColor = DialtoneTheme.colors.semantic.icon.warning,
        text = text,
        buttonText = buttonText,
        buttonClick = buttonClick,
        modifier = modifier.testTag(stringResource(R.string.warning_banner_test_tag)),
    )
}

/**
 * The transcript sheet's banner while its live connection is being restored (RealtimeTranscriptScreen shows it in the
 * RECONNECTING state): a small warning banner with no button.
 */
@Composable
fun ReconnectingBanner(modifier: Modifier = Modifier) {
    // The caller's modifier is passed on, and WarningBanner appends its warning test tag to it.
    WarningBanner(
        small = true,
        text = stringResource(R.string.transcript_reconnecting),
        buttonText = null,
        buttonClick = null,
        modifier = modifier,
    )
}

/**
 * The transcript sheet's banner once its live connection is back (RealtimeTranscriptScreen shows it for 3 s after
 * RECONNECTED): a small success banner with no button.
 */
@Composable
fun ReconnectedBanner(modifier: Modifier = Modifier) {
    // The caller's modifier is passed on, and SuccessBanner appends its success test tag to it.
    SuccessBanner(
        small = true,
        text = stringResource(R.string.transcript_reconnected),
        buttonText = null,
        buttonClick = null,
        modifier = modifier,
    )
}
