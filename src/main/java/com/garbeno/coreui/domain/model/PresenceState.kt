/*
 * Maps a user's presence to a display label, a theme text color and a presence indicator.
 * getIndicator builds on getLabel, so NONE gets neither a label nor an indicator. The other states
 * share fewer colors and indicator kinds than there are states.
 */
package com.garbeno.coreui.domain.model

import android.content.res.Resources
import com.garbeno.common.R as CommonR
import com.garbeno.common.getColorFromAttr
import com.garbeno.coreui.R
import dialtone.dialpad.components.DialtonePresenceState

enum class PresenceState {
    NONE,
    ONLINE,
    OFFLINE,
    BUSY,
    DND,
    IN_MEETING,
    ON_CALL,
    ON_VIDEO_CALL,
    ON_UC;

    /**
     * Returns null only for NONE, and every other state resolves a string resource, so callers
     * must handle a nullable label.
     */
    fun getLabel(resources: Resources) = when (this) {
        NONE -> null
        ONLINE -> resources.getString(R.string.presence_online)
        ON_CALL -> resources.getString(R.string.presence_on_call)
        BUSY -> resources.getString(R.string.presence_busy)
        DND -> resources.getString(R.string.presence_dnd)
        ON_UC -> resources.getString(R.string.presence_on_uc)
        ON_VIDEO_CALL -> resources.getString(R.string.presence_on_video_call)
        IN_MEETING -> resources.getString(R.string.presence_in_meeting)
        OFFLINE -> resources.getString(R.string.presence_offline)
    }

    fun getTextColor(theme: Resources.Theme) = when (this) {
        NONE, ONLINE, BUSY, OFFLINE -> theme.getColorFromAttr(CommonR.attr.colorPresenceDefault)
        ON_CALL, DND, ON_UC, ON_VIDEO_CALL -> theme.getColorFromAttr(CommonR.attr.colorPresenceBusy)
        IN_MEETING -> theme.getColorFromAttr(CommonR.attr.colorPresenceMeeting)
    }

    fun getIndicator(resources: Resources): DialtonePresenceState? {
        // This early return already covers NONE, so the NONE branch below never runs; it is there
        // to keep the when exhaustive.
        val text = this.getLabel(resources) ?: return null

        return when (this) {
            NONE -> null
            ONLINE -> DialtonePresenceState.Active(text)
            ON_CALL, BUSY, DND, ON_UC, ON_VIDEO_CALL -> {
                DialtonePresenceState.Busy(text)
            }

            OFFLINE -> DialtonePresenceState.Offline(text)
            // IN_MEETING uses the away indicator, not busy, although its text color is the
            // separate meeting color.
            IN_MEETING -> DialtonePresenceState.Away(text)
        }
    }
}
