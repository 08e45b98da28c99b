/*
 * Renders one entry of the large event list inside a caller's Column, and the index chooses the
 * style. Index 0 becomes a highlighted card: a primary-colored rounded Box with 2dp padding holds
 * LargeEventCardContent. That card's own surface background leaves a 2dp primary rim showing. A
 * 6dp spacer then separates the card from the entries below. Every other index is drawn through
 * LargeEventItemContent and indented 12dp horizontally.
 */
package com.garbeno.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Box
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import androidx.glance.layout.padding

internal class LargeEventColumnContent(
    private val index: Int,
    private val event: CalendarEvent,
    private val onJoinClick: (String) -> Unit
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        with(columnScope) {
            // Only an index of exactly 0 gets the card. Any other value, including a negative one,
            // falls through to the plain indented item.
            if (index == 0) {
                Box(
                    modifier = GlanceModifier.background(GlanceTheme.colors.primary).padding(2.dp).cornerRadius(10.dp),
                    content = { LargeEventCardContent(event, onJoinClick)() }
                )
                Spacer(GlanceModifier.height(6.dp))
            } else {
                Box(
                    modifier = GlanceModifier.padding(horizontal = 12.dp),
                    content = { LargeEventItemContent(event, onJoinClick)() }
                )
            }
        }
    }
}
