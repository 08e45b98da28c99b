/*
 * Shows an active call's elapsed time next to an optional group badge. The row decides which of
 * the two pieces appear. The timer reads the supplied clock on a fixed interval and formats the
 * elapsed milliseconds. It also builds a spoken hour, minute and second description from that
 * text. The badge takes its background color from the group style.
 */
package co.renmetor.calling.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.renmetor.calling.CallDurationFormatter
import co.renmetor.calling.R
import co.renmetor.calling.domain.usecase.GroupBadgeData
import com.garbeno.common.R as CommonR
import com.garbeno.core.R as CoreR
import com.garbeno.core.util.TimeProvider
import com.garbeno.coreui.util.DPViewUtil
import kotlinx.coroutines.delay
import java.time.Instant
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Lays out the timer and badge in one vertically centered row. Either may be absent, and with both
 * absent the row is empty.
 */
@Composable
fun CallTimerAndDepartmentBadgeRow(
    dateConnected: Instant?,
    durationFormatter: CallDurationFormatter,
    badge: GroupBadgeData?,
    timeProvider: TimeProvider,
    modifier: Modifier = Modifier,
    refreshInterval: Duration = 1.seconds,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null connection instant draws no timer and no spacer.
        dateConnected?.let {
            CallTimer(
                dateConnected = it,
                durationFormatter = durationFormatter,
                timeProvider = timeProvider,
                refreshInterval = refreshInterval,
            )

            if (badge != null) {
                // 4dp gap when both are present
                Spacer(Modifier.width(4.dp))
            }
        }

        // The badge is drawn with or without a timer, so with no connection instant it sits at the
        // row's start.
        badge?.let { GroupBadge(it) }
    }
}

@Composable
fun CallTimer(
    dateConnected: Instant,
    durationFormatter: CallDurationFormatter,
    timeProvider: TimeProvider,
    modifier: Modifier = Modifier,
    refreshInterval: Duration = 1.seconds,
) {
    // The text starts at "00:00", so the first frame shows that before the first tick runs.
    var timeText by remember { mutableStateOf("00:00") }

    val durationString = stringResource(R.string.stringLowerD2)
    // The loop restarts when the interval or connection instant changes, and stops when the
    // composable leaves composition.
    LaunchedEffect(refreshInterval, dateConnected) {
        while (true) {
            // For example, 65,000 ms after connecting, 65000 is passed to the formatter.
            val duration = timeProvider.currentTimeMillis() - dateConnected.toEpochMilli()
            timeText = durationFormatter.format(duration)
            delay(refreshInterval)
        }
    }

    // Previews show a fixed value instead of the live text.
    val displayedTimeText = if (LocalInspectionMode.current) {
        "12:59"
    } else {
        timeText
    }

    // Handle the case when the time format doesn't match hh:mm:ss
    // Sometimes we get 54:32 for second and minute format
    // and 01:34:46 for hr, minute and second format
    var finalTimeText = timeText
    val colonCount = finalTimeText.count { it == ':' }
    // "54:32" becomes "00:54:32", so the split below always yields hour, minute and second slots.
    if (colonCount == 1) {
        // If there is only one colon, add 00: to the beginning
        finalTimeText = "00:$finalTimeText"
    }

    val parts = finalTimeText.split(":")
    val texts = parts.mapIndexed { idx, part ->
        val num = part.filter { it in '0'..'9' }.toInt()
        // The index picks the plural resource: 0 for hours, 1 for minutes, and any later index for
        // seconds. A zero count gives an empty string and is left out of the spoken text.
        when (idx) {
            0 -> {
                if (num > 0) {
                    pluralStringResource(id = CoreR.plurals.unreadCountPlural, count = num, num)
                } else {
                    ""
                }
            }
            1 -> {
                if (num > 0) {
                    pluralStringResource(id = CoreR.plurals.missedCountPlural, count = num, num)
                } else {
                    ""
                }
            }
            else -> {
                if (num > 0) {
                    pluralStringResource(id = CoreR.plurals.messageCountPlural, count = num, num)
                } else {
                    ""
                }
            }
        }
    }
    val hrStr = texts[0]
    val minStr = texts[1]
    val secStr = texts[2]

    // The visible text may be the preview value, while accessibility reads phrases built from the
    // live text.
    Text(
        text = displayedTimeText,
        modifier = modifier.semantics {
            contentDescription = "$hrStr,$minStr,$secStr"
            stateDescription = durationString
        },
        style = CallingThemePieces.getTextAppearanceBody3(),
    )
}

/**
 * Draws one badge with the group's title, a background color chosen by group style and a fixed
 * text color.
 */
@Composable
fun GroupBadge(groupBadgeData: GroupBadgeData) {
    Badge(
        containerColor = colorResource(DPViewUtil.getLightBackgroundColor(groupBadgeData.groupStyle)),
        text = groupBadgeData.title,
        textColor = colorResource(CommonR.color.colorTwo),
    )
}
