/*
 * Draws a wrap-up timer banner in Compose from a WrapUpTimeState, switching to warning colours and
 * a different title when isEndingSoon is set. WrapUpTimeBanner uses ConstraintLayout to place an
 * icon, a title and a timer line, and adds a trailing end button when asked. It replaces the
 * banner's semantics with one description and a click action that calls the same onClick as the
 * button. The private toText extension builds the timer string, and an ending-soon banner also
 * announces its description once.
 */
package com.garbeno.wrapup.presentation.view.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.garbeno.wrapup.R
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.DialtoneTextButton
import dialtone.dialpad.modifiers.dialtoneBackgroundWithColors
import dialtone.dialpad.modifiers.dialtoneBorder
import dialtone.theme.DialtoneTheme
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@Composable
fun WrapUpTimeBanner(
    state: WrapUpTimeState,
    showEndButton: Boolean,
    modifier: Modifier = Modifier,
    endWrapUpMaybeLater: Boolean = true,
    onClick: () -> Unit = {}
) {
    val bannerBackgroundColor =
        if (state.isEndingSoon) DialtoneTheme.colors.components.banner.warning.surfaceColor
        else DialtoneTheme.colors.components.banner.base.surfaceColor


    // Both branches build on the caller's modifier, so the caller's modifiers apply before the
    // background. When endWrapUpMaybeLater is true, the background and the 1f border share an 8dp
    // rounded shape; otherwise only the background is drawn, with its default shape and no border.
    val borderModifier =
        if (endWrapUpMaybeLater) modifier.dialtoneBackgroundWithColors(
                bannerBackgroundColor,
                RoundedCornerShape(8.dp)
            ).dialtoneBorder(1f, DialtoneTheme.colors.semantic.border.default, RoundedCornerShape(8.dp))
        else modifier.dialtoneBackgroundWithColors(bannerBackgroundColor)

    val description = state.contentDescription
    val endButtonText = stringResource(R.string.A)

    ConstraintLayout(
        modifier = borderModifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(10.dp).clearAndSetSemantics {
                contentDescription = description
                if (showEndButton) {
                    onClick(label = endButtonText) {
                        onClick()
                        true
                    }
                }
                testTagsAsResourceId = true
                testTag = "wrapUpTimeBanner"
            }
    ) {
        // The first reference anchors the icon, despite its name.
        val (wrapUpText, endingIn, remetime) = createRefs()
        val time = state.toText()
        // The title resource is chosen only by isEndingSoon: R.string.C when it is set, otherwise
        // R.string.B.
        val endText = stringResource(
            id = if (state.isEndingSoon) R.string.C else R.string.B
        )

        DialtoneIcon(
            modifier = Modifier.constrainAs(wrapUpText) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            },
            icon = DialtoneTheme.icons.regular.onDuty,
            size = DialtoneTheme.sizes.icon.small,
            color = DialtoneTheme.colors.semantic.icon.primary,
        )
        DialtoneText(
            modifier = Modifier.constrainAs(endingIn) {
                // Linking both top and bottom to the icon centres the title vertically on it, 8dp
                // to its right.
                start.linkTo(wrapUpText.end, 8.dp)
                top.linkTo(wrapUpText.top)
                bottom.linkTo(wrapUpText.bottom)
            },
            text = endText,
            style = DialtoneTheme.typography.body.regular,
            color = DialtoneTheme.colors.semantic.text.primary
        )
        // Below the title when the end button is shown, otherwise on the title's line
        val timerTextModifier =
            if (showEndButton) {
                // Stacked case: the timer starts at the title's left edge, on the line below.
                Modifier.constrainAs(remetime) {
                    start.linkTo(endingIn.start)
                    top.linkTo(endingIn.bottom)
                }
            } else {
                Modifier.constrainAs(remetime) {
                    // Inline case: baseline alignment keeps the strong timer text level with the
                    // regular title text, 5dp after it.
                    start.linkTo(endingIn.end, 5.dp)
                    baseline.linkTo(endingIn.baseline)
                }
            }
        DialtoneText(
            modifier = timerTextModifier.testTag("wrapUpTimeBannerTime"),
            text = time,
            style = DialtoneTheme.typography.body.strong,
            color = DialtoneTheme.colors.semantic.text.primary
        )
        if (showEndButton) {
            // The reference exists only in this branch. Linking top and bottom to the parent
            // centres the button vertically at the trailing edge.
            val endWrapupButton = createRef()
            DialtoneTextButton(
                modifier = Modifier
                    .constrainAs(endWrapupButton) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }
                    .testTag("wrapUpTimeBannerEndButton"),
                text = endButtonText,
                size = DialtoneItemStyle.Small,
                color = DialtoneTheme.colors.components.button.defaultClear,
                onClick = onClick
            )
        }

    }

    // Announce the banner text for accessibility when the wrap-up is ending soon
    if (state.isEndingSoon) {
        val view = LocalView.current
        // The Unit key makes this run once each time the branch enters composition. A description
        // that changes while the banner is still ending soon is not announced again, but leaving
        // and re-entering the ending-soon state announces it again.
        LaunchedEffect(Unit) {
            view.announceForAccessibility(description)
        }
    }
}

@Composable
private fun WrapUpTimeState.toText(): String {
    // The GMT zone makes a Date built from a millisecond count format as a plain duration with no
    // local offset. For example, Date(90000) gives "01:30". The mm field wraps at 60 minutes, so
    // 3600 seconds shows as "00:00".
    val dateFormat = remember {
        SimpleDateFormat("mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }
    }

    // Worked example: with total 300 and remaining 120, 180 s formats as "03:00". Together with
    // the total this yields "03:00 / 05:00".
    val remainingTime = remember(remainingSeconds, totalSeconds) {
        dateFormat.format(
            Date((totalSeconds - remainingSeconds) * 1000L)
        )
    }

    // Recomputed only when totalSeconds changes, so a ticking remainingSeconds reuses this string.
    val totalTime = remember(totalSeconds) {
        dateFormat.format(
            Date(totalSeconds * 1000L)
        )
    }

    return "$remainingTime / $totalTime"
}
