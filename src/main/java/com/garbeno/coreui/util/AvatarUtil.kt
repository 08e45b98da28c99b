package com.garbeno.coreui.util

import android.content.Context
import androidx.core.content.ContextCompat
import com.garbeno.coreui.R
import com.garbeno.coreui.domain.model.PresenceState

/**
 * Maps [PresenceState] to a drawable to be overlayed on avatar images
 * @return the resource id of a drawable to be used for avatar overlay (or null)
 */
fun getAvatarDrawable(presence: PresenceState): Int? {
    // ON_UC reuses the video icon. States without an overlay return null, so callers must handle a
    // missing drawable.
    return when (presence) {
        PresenceState.ON_CALL -> R.drawable.ic_presence_call
        PresenceState.ON_VIDEO_CALL -> R.drawable.ic_presence_video
        PresenceState.DND -> R.drawable.ic_presence_dnd
        PresenceState.IN_MEETING -> R.drawable.ic_presence_meeting
        PresenceState.ON_UC -> R.drawable.ic_presence_video
        PresenceState.NONE,
        PresenceState.ONLINE,
        PresenceState.OFFLINE,
        PresenceState.BUSY -> null
    }
}

fun getPresenceColor(context: Context, presence: PresenceState): Int {
    return ContextCompat.getColor(
        context,
        when (presence) {
            // Both call states share presence_call. BUSY gets the default color like ONLINE and
            // OFFLINE.
            PresenceState.ON_CALL -> R.color.presence_call
            PresenceState.ON_VIDEO_CALL -> R.color.presence_call
            PresenceState.DND -> R.color.presence_dnd
            PresenceState.IN_MEETING -> R.color.presence_meeting
            PresenceState.ON_UC -> R.color.presence_uc
            PresenceState.NONE,
            PresenceState.ONLINE,
            PresenceState.OFFLINE,
            PresenceState.BUSY -> R.color.presence_default
        }
    )
}

/**
 * Appends with '&', so imageUrl must already carry a query string. Example: "a?id=1" with SMALL
 * gives "a?id=1&size=small". DEFAULT returns the url unchanged.
 */
/** The avatar's URL at the size a list row shows it (the server's size parameter, as [appendImageSize]). */
fun getAvatarUrl(imageUrl: String, size: ImageSizeEnum): String = appendImageSize(imageUrl, size)

fun appendImageSize(imageUrl: String, size: ImageSizeEnum): String {
    return when (size) {
        ImageSizeEnum.SMALL -> "$imageUrl&size=small"
        ImageSizeEnum.MEDIUM -> "$imageUrl&size=medium"
        ImageSizeEnum.LARGE -> "$imageUrl&size=large"
        ImageSizeEnum.DEFAULT -> imageUrl
    }
}
