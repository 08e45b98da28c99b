/*
 * Builds the centred caller header shown during a call, in which one clickable surface stacks the
 * avatar, the name with an optional verification mark, and a status block. CallUserInfo only
 * passes its inputs along. RingingStatusAndAdditionalInfo decides which optional pieces appear.
 * Its bottom row shows a label for the ringing state until the state is Connected, and after that
 * shows a call timer built from the start time, formatter and time provider. No state is kept here
 * except the remembered interaction source.
 */
package co.renmetor.calling.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import co.renmetor.calling.CallDurationFormatter
import co.renmetor.calling.R
import co.renmetor.calling.domain.usecase.GroupBadgeData
import co.renmetor.calling.presentation.viewModel.ActiveCallViewModel
import com.garbeno.core.util.TimeProvider
import app.dialpad.utils.rememberDialtoneAvatarType
import com.garbeno.common.theme.DialpadTheme
import dialtone.dialpad.components.AvatarStyle
import dialtone.dialpad.components.DialtoneAvatar
import java.time.Instant

/**
 * A composable UI element that displays user information during a call.
 */
@Composable
fun CallUserInfo(
    callStartTime: Instant?,
    displayName: String,
    durationFormatter: CallDurationFormatter,
    groupBadgeData: GroupBadgeData?,
    badgeLabel: String?,
    imageUrl: String,
    isVerified: Boolean,
    additionalInfo: String?,
    onClick: () -> Unit,
    ringingState: ActiveCallViewModel.RingingState,
    timeProvider: TimeProvider,
    modifier: Modifier = Modifier,
) {
    // remember keeps one interaction source across recompositions, so the ripple keeps following
    // the same press events instead of a new source being made each time.
    val interactionSource = remember { MutableInteractionSource() }
    // clickable is added to the caller's modifier, so the whole header, including any padding the
    // caller adds, is a single tap target for onClick.
    Surface(
        modifier =
            modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(),
                    onClick = onClick,
                ),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ProfileImage(imageUrl, displayName)
            Spacer(modifier = Modifier.height(16.dp))
            CallerIdVerificationText(isVerified, displayName)
            RingingStatusAndAdditionalInfo(
                callStartTime = callStartTime,
                durationFormatter = durationFormatter,
                groupBadgeData = groupBadgeData,
                additionalInfo = additionalInfo,
                ringingState = ringingState,
                timeProvider = timeProvider,
                badgeLabel = badgeLabel,
            )
        }
    }
}

/**
 * The name is passed both as the seed and as the display name, with the URI as the image source,
 * at the XLarge avatar style.
 */
@Composable
private fun ProfileImage(
    uri: String,
    name: String,
) = DialtoneAvatar(
    rememberDialtoneAvatarType(seed = name, displayName = name, uriString = uri),
    null,
    styleInfo = AvatarStyle.XLarge,
)

@Composable
private fun RingingStatusAndAdditionalInfo(
    callStartTime: Instant?,
    durationFormatter: CallDurationFormatter,
    groupBadgeData: GroupBadgeData?,
    additionalInfo: String?,
    ringingState: ActiveCallViewModel.RingingState,
    timeProvider: TimeProvider,
    badgeLabel: String?,
) =
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null or empty string adds nothing, but a string of only spaces still takes up a line
        // of text.
        if (additionalInfo != null && additionalInfo.isNotEmpty()) {
            Text(
                text = additionalInfo,
                style = CallingThemePieces.getTextAppearanceBody2(),
                textAlign = TextAlign.Center,
            )
        }

        // The spacer is drawn even when there is no extra info or badge, so the gap above the
        // badges is always 8.dp.
        Spacer(modifier = Modifier.height(8.dp))

        if (groupBadgeData != null) GroupBadge(groupBadgeData)

        // Only null is checked here, so an empty label still shows a badge with the formatted
        // string built from the label.
        if (badgeLabel != null) {
            Spacer(modifier = Modifier.height(8.dp))
            Badge(
                DialpadTheme.colors.accentBackground,
                stringResource(R.string.badge_label_format, badgeLabel),
                DialpadTheme.colors.accent,
            )
        }

        // Row with a minimum height of 32.dp.
        Row(
            modifier = Modifier.defaultMinSize(minHeight = 32.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // Every state except Connected shows its label. If the state is Connected and the
            // start time is null, the row stays empty but still takes its 32.dp minimum height, so
            // the layout does not jump when the timer appears.
            if (ringingState !is ActiveCallViewModel.RingingState.Connected) {
                RingingStateLabel(ringingState)
            } else if (callStartTime != null) {
                CallTimer(callStartTime, durationFormatter, timeProvider)
            }
        }
    }
