/*
 * Shows the live state of a group page broadcast inside a bottom sheet: an elapsed-seconds
 * counter, a status text, a pulsing amplitude indicator and a stop button. GroupPagingLiveScreen
 * owns the counter and hands it, with visibility, group name and callbacks, to
 * GroupPagingBottomSheet, whose content lambda hosts the text, StreamingIndicator and button.
 * StreamingIndicator centres a fixed broadcast icon over AmplitudeAnimation, which turns each
 * AmplitudeData into animated circle sizes. Amplitude changes reach this code only through
 * recomposition with a new currentAmplitude; nothing here stores them.
 */
package com.garbeno.grouppaging.presentation.view.composable.live

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.constraintlayout.compose.ConstraintLayout
import com.garbeno.grouppaging.R
import com.garbeno.grouppaging.presentation.view.composable.GroupPagingBottomSheet
import com.garbeno.grouppaging.presentation.viewmodel.AmplitudeData
import dialtone.colors.DialtoneIconColor
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.DialtoneButton
import kotlinx.coroutines.delay
import dialtone.dialpad.modifiers.dialtoneBackground
import dialtone.theme.DialtoneTheme
import dialtone.tokens.Color as DialtoneColor
import kotlin.time.Duration.Companion.seconds

/**
 * Tick length of the timer; converted with .seconds, so 1 gives one-second steps.
 */
private const val COUNTER_DELAY_SECONDS = 1

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun GroupPagingLiveScreen(
    visible: Boolean,
    groupName: String,
    currentAmplitude: AmplitudeData,
    onStopBroadcastingClick: () -> Unit,
    onSheetHidden: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Seconds elapsed since the screen entered the composition
    var counter by remember { mutableIntStateOf(0) }

    // Keyed on Unit, so the loop starts once when the screen enters composition and is cancelled
    // when it leaves. Recompositions from amplitude changes neither restart nor reset the counter.
    LaunchedEffect(Unit) {
        while (true) {
            // The counter counts completed delays, not measured wall-clock time.
            delay(COUNTER_DELAY_SECONDS.seconds)
            counter++
        }
    }

    // Arguments are positional, so their order must match GroupPagingBottomSheet's parameter
    // order.
    GroupPagingBottomSheet(
        visible,
        groupName,
        counter,
        false,
        onStopBroadcastingClick,
        onSheetHidden,
        modifier.semantics {
            // Exposes the testTag values below as resource ids to UI automation tools outside
            // Compose tests.
            testTagsAsResourceId = true
        }
    ) {
        DialtoneText(
            stringResource(R.string.group_paging_broadcasting),
            DialtoneTheme.typography.body.medium,
            DialtoneTheme.colors.semantic.text.primary,
            Modifier
                .testTag("broadcastingText")
                .padding(top = 8.dp)
        )

        StreamingIndicator(
            currentAmplitude = currentAmplitude,
            modifier = Modifier
                .testTag("streamingIndicator")
                .weight(1f)
        )

        // Width is 80% of the available width, capped at 320dp: 360dp gives 288dp, while 600dp
        // would give 480dp and is capped to 320dp.
        DialtoneButton(
            stringResource(R.string.group_paging_stop_broadcasting),
            { onStopBroadcastingClick() },
            DialtoneTheme.colors.components.button.defaultPrimary,
            DialtoneItemStyle.Medium,
            Modifier
                .testTag("stopBroadcastingButton")
                .fillMaxWidth(0.8f)
                .sizeIn(maxWidth = 320.dp)
                .padding(bottom = 36.dp),
            icon = DialtoneTheme.icons.regular.stop
        )
    }
}

@Composable
private fun StreamingIndicator(
    currentAmplitude: AmplitudeData,
    modifier: Modifier = Modifier
) {
    // Drives both the icon box size and the solid circle's minimum size, so at zero amplitude the
    // circle sits exactly behind the icon.
    val indicatorSize = 40.dp

    ConstraintLayout(modifier = modifier) {
        val (iconRef, amplitudeRef) = createRefs()

        AmplitudeAnimation(
            currentAmplitude = currentAmplitude,
            defaultPadding = indicatorSize,
            modifier = Modifier
                .testTag("amplitudeAnimation")
                .constrainAs(amplitudeRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
        )

        // The icon is centered over the amplitude circles
        Box(
            modifier = Modifier
                .size(indicatorSize)
                .dialtoneBackground(DialtoneTheme.colors.components.button.defaultPrimary.backgroundDefault, CircleShape)
                .constrainAs(iconRef) {
                    // Linking to all four edges of the amplitude box centres the icon in it;
                    // declared later, it draws on top of the circles.
                    top.linkTo(amplitudeRef.top)
                    start.linkTo(amplitudeRef.start)
                    bottom.linkTo(amplitudeRef.bottom)
                    end.linkTo(amplitudeRef.end)
                },
            contentAlignment = Alignment.Center
        ) {
            DialtoneIcon(
                DialtoneTheme.icons.regular.broadcast,
                color = DialtoneIconColor.of(DialtoneTheme.colors.components.button.defaultPrimary.contentDefault),
                size = DialtoneTheme.icons.normal.icon.small
            )
        }
    }
}

@Composable
private fun AmplitudeAnimation(
    currentAmplitude: AmplitudeData,
    defaultPadding: Dp,
    modifier: Modifier = Modifier
) {
    // The outer box is three times defaultPadding, so 40dp gives 120dp.
    val maxWidth = remember { defaultPadding * 3 }
    // Room the circles can grow beyond the icon size: 120dp - 40dp = 80dp.
    val maxAmplitudeWidth = remember { maxWidth - defaultPadding }
    // Moves smoothly toward each new amplitude with the default spring, so jumps in input don't
    // make the circles snap.
    val animatedAmplitude by animateFloatAsState(
        targetValue = currentAmplitude.value,
        label = "amplitude"
    )
    // Caps the solid circle at warningThreshold. With a threshold of 0.8, amplitude 0.5 gives 40 +
    // 0.5 * 80 = 80dp, and amplitude 1.0 is capped to 0.8, giving 104dp.
    val normalizedAmplitude = animatedAmplitude.coerceAtMost(currentAmplitude.warningThreshold)
    val currentWidth = defaultPadding + (normalizedAmplitude * maxAmplitudeWidth)

    Box(
        modifier = modifier.size(maxWidth),
        contentAlignment = Alignment.Center
    ) {
        // Above the threshold, a translucent halo sized by the uncapped amplitude is drawn:
        // amplitude 1.0 gives 40 + 80 = 120dp, filling the outer box.
        if (animatedAmplitude > currentAmplitude.warningThreshold) {
            val highAmplitudeWidth = defaultPadding + (animatedAmplitude * maxAmplitudeWidth)
            Box(
                modifier = Modifier
                    .size(highAmplitudeWidth)
                    .dialtoneBackground(DialtoneColor(DialtoneTheme.colors.components.button.defaultPrimary.backgroundDefault.value.copy(alpha = 0.3f)), CircleShape)
            )
        }

        // Declared after the halo, so the solid circle is drawn over it.
        Box(
            modifier = Modifier
                .size(currentWidth)
                .dialtoneBackground(DialtoneTheme.colors.components.button.defaultPrimary.backgroundDefault, CircleShape)
        )
    }
}
