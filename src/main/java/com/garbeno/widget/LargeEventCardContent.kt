/*
 * Wraps the event's detailed variant in a rounded card with a surface-colored background and 2dp
 * of padding. LargeEventColumnContent places this card inside a primary-colored frame for the item
 * at index 0.
 */
package com.garbeno.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Box
import androidx.glance.layout.padding

internal class LargeEventCardContent(
    private val event: CalendarEvent,
    private val onJoinClick: (String) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Box(
            modifier = GlanceModifier.background(GlanceTheme.colors.surface).padding(2.dp).cornerRadius(10.dp),
            content = { LargeEventVariantContent(event, onJoinClick)() }
        )
    }
}
