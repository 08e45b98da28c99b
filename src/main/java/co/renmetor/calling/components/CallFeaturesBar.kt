/*
 * Draws the top bar of a call screen: a back button on the left, an optional strip of debug state
 * text in the middle and up to two badges on the right. CallFeaturesBar builds the outer row and
 * hands each part to a private helper. BackButton keeps its own interaction source and sets its
 * accessibility semantics through applyBackButtonSemantics. CallDebugInfo lays out three DebugText
 * entries and hides them from accessibility services. A badge appears only when its
 * CallFeaturesBarBadge reports isVisible, and a click on it goes to that badge's onClick.
 */
package co.renmetor.calling.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import co.renmetor.calling.R
import co.renmetor.calling.presentation.view.BaseCallScreenValues
import com.garbeno.common.theme.DialpadTheme

@Composable
fun CallFeaturesBar(
    ai: CallFeaturesBarBadge,
    recording: CallFeaturesBarBadge,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
    debugInfo: CallFeaturesBarDebugInfo? = null,
) {
    Surface(
        modifier = modifier,
    ) {
        // The middle child always carries weight 1f, so it takes all free width and the badges sit
        // at the right edge whatever the horizontal arrangement says.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 8.dp,
                ),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Back button with fixed size
            BackButton(
                onBackPressed = onBackPressed,
                modifier = Modifier.size(BaseCallScreenValues.FeaturesBar.smallSize)
            )

            // Debug info that takes available space
            debugInfo?.let {
                // When debugInfo is null, a Spacer with the same weight fills the gap, so the
                // badge layout stays the same with or without debug info.
                CallDebugInfo(
                    info = it,
                    modifier = Modifier.weight(1f)
                )
            } ?: Spacer(modifier = Modifier.weight(1f))

            // Badges pushed to the end
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // AI badge
                if (ai.isVisible) {
                    // The AI badge takes its text, container and ripple colors from
                    // CallingThemePieces. Its 4.dp end padding keeps a gap before the recording
                    // badge when both are shown.
                    Badge(
                        text = ai.text,
                        onClick = ai.onClick,
                        textColor = CallingThemePieces.getDarkColor(),
                        containerColor = CallingThemePieces.getLightColor(),
                        contentDescription = stringResource(R.string.ai_badge_content_description),
                        ripple = BadgeRipple(color = CallingThemePieces.getDarkColor()),
                        modifier = Modifier
                            .height(24.dp)
                            .padding(
                                end = 4.dp,
                            )
                            .testTag(stringResource(R.string.ai_badge_test_tag))
                    )
                }

                // Recording badge
                if (recording.isVisible) {
                    // The icon is built only inside the visibility check, so a hidden recording
                    // badge never loads the drawable.
                    val icon = BadgeIcon(
                        iconResId = R.drawable.ic_recording,
                        tint = DialpadTheme.colors.error,
                    )

                    // The recording badge uses the theme's error color for its text, icon tint and
                    // ripple, on the errorSurface container. It is the last item in the row, so it
                    // has no end padding.
                    Badge(
                        text = recording.text,
                        textColor = DialpadTheme.colors.error,
                        containerColor = DialpadTheme.colors.errorSurface,
                        icon = icon,
                        ripple = BadgeRipple(color = DialpadTheme.colors.error),
                        contentDescription = stringResource(id = R.string.recording_badge_content_description),
                        onClick = recording.onClick,
                        modifier = Modifier
                            .height(24.dp)
                            .testTag(stringResource(R.string.recording_badge_test_tag))
                    )
                }
            }
        }
    }
}

/**
 * Shows one debug state string with 4.dp padding in the body3 text style.
 */
@Composable
private fun DebugText(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(4.dp),
        style = CallingThemePieces.getTextAppearanceBody3()
    )
}

@Composable
private fun BackButton(
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // There are two separate strings. This one becomes the element's content description, and the
    // one below labels the click action that accessibility services announce.
    val backButtonClickableDescription =
        stringResource(R.string.back_button_content_description)
    val backButtonTalkbackDescription = stringResource(R.string.back_button_click_label)
    // The remembered source is kept across recompositions, so an ongoing press ripple is not reset
    // when the bar redraws.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(
                    bounded = false,
                ),
                onClickLabel = backButtonTalkbackDescription,
                onClick = onBackPressed,
            )
            .semantics(mergeDescendants = false) {
                // The Image's contentDescription is null, so this description and the Button role
                // are what gets announced for the back button.
                applyBackButtonSemantics(backButtonClickableDescription)
            },
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(
                color = DialpadTheme.colors.iconTint,
            )
        )
    }
}

/**
 * Sets the back button's semantics: the given string as its content description and Button as its
 * role.
 */
private fun SemanticsPropertyReceiver.applyBackButtonSemantics(
    backButtonClickableDescription: String,
) {
    contentDescription = backButtonClickableDescription
    role = Role.Button
}

@Composable
private fun CallDebugInfo(
    info: CallFeaturesBarDebugInfo,
    modifier: Modifier = Modifier,
) {
    // The empty clearAndSetSemantics block removes the debug texts from the accessibility tree, so
    // screen readers skip them.
    Row(
        modifier = modifier
            .fillMaxHeight()
            .clearAndSetSemantics { },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Shown left to right as local, remote and ringing state.
        DebugText(text = info.localState)
        DebugText(text = info.remoteState)
        DebugText(text = info.ringingState)
    }
}
