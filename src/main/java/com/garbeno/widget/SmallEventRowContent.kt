/*
 * Builds the top row of a small event entry. The weighted title takes the width left over and
 * wraps to at most three lines. A 2dp spacer and a join button follow only when the event has a
 * non-blank meeting URI.
 */
package com.garbeno.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.layout.Box
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle

internal class SmallEventRowContent(
    private val event: CalendarEvent,
    private val onJoinClick: (String) -> Unit
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {
        with(rowScope) {
            Text(
                text = event.title,
                modifier = GlanceModifier.defaultWeight(),
                style = TextStyle(
                    color = GlanceTheme.colors.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal
                ),
                maxLines = 3
            )
            // A null conferenceData and a null meetingUri both collapse to an empty string, so one
            // blank check covers every missing case. A URI made only of whitespace is skipped as
            // well.
            val location = event.conferenceData?.meetingUri.orEmpty()
            if (location.isNotBlank()) {
                Spacer(GlanceModifier.width(2.dp))
                Box { SmallEventLocationContent(location, onJoinClick)() }
            }
        }
    }
}
