package com.garbeno.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.padding

class AttendeeAvatars(
    private val names: List<String>,
    private val maxAvatars: Int,
    private val avatarSize: Float
) {
    @Composable
    fun renderAttendeeAvatars() {
        // Draws at most maxAvatars avatars; with maxAvatars of 0 or less, only the "+N" badge
        // appears.
        var shown = 0
        for (name in names) {
            if (shown >= maxAvatars) break
            // Each avatar is shifted right by a fraction of its size so they overlap.
            initialsImage(accentColorValue(), name, avatarSize, GlanceModifier.padding(start = (avatarSize * shown).dp / 1.8f))
            shown++
        }
        // Remaining attendees are summarised as "+N".
        if (shown < names.size) {
            val extra = names.size - shown
            // The badge takes the next slot. With 5 names, maxAvatars 3 and size 24, it reads "+2"
            // at 72/1.8 = 40dp.
            initialsImage(accentColorValue(), "+$extra", avatarSize, GlanceModifier.padding(start = (avatarSize * shown).dp / 1.8f))
        }
    }
}
