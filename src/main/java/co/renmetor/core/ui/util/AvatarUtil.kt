/*
 * Picks the drawable and tint for an avatar's presence indicator, with one when-branch per
 * PresenceState.
 */
package co.renmetor.core.ui.util

import android.content.Context
import androidx.core.content.ContextCompat
import co.renmetor.core.ui.R
import co.renmetor.core.ui.domain.model.PresenceState

/**
 * Returns 0 for ONLINE, OFFLINE, BUSY and NONE, meaning no icon. ON_VIDEO_CALL and ON_UC share the
 * video drawable, and IN_MEETING uses the busy drawable.
 */
fun getPresenceDrawable(presence: PresenceState): Int =
    when(presence) {
        PresenceState.ON_CALL -> R.drawable.ic_presence_oncall
        PresenceState.ON_VIDEO_CALL -> R.drawable.ic_presence_video
        PresenceState.DND -> R.drawable.ic_presence_dnd
        PresenceState.IN_MEETING -> R.drawable.ic_presence_busy
        PresenceState.ON_UC -> R.drawable.ic_presence_video
        PresenceState.ON_HF -> R.drawable.ic_presence_highfive
        else -> 0
    }

fun getPresenceTint(context: Context, presence: PresenceState): Int {
    val presenceCall =
        when (presence) {
            PresenceState.ON_CALL -> R.color.presence_call
            PresenceState.ON_VIDEO_CALL -> R.color.presence_call
            PresenceState.DND -> R.color.presence_dnd
            PresenceState.IN_MEETING -> R.color.presence_meeting
            PresenceState.ON_UC -> R.color.presence_uc
            // ON_HF resolves to the platform transparent color; every unlisted state, NONE
            // included, gets the available color.
            PresenceState.ON_HF -> android.R.color.transparent
            else -> R.color.presence_available
        }

    return ContextCompat.getColor(context, presenceCall)
}
