/*
 * Maps raw presence strings to enum constants, then turns each constant into a localized label and
 * a theme-based text color. Callers parse with fromString and ask the result for its label or
 * color; NONE is the fallback for null or unknown input and is the only constant without a label.
 */
package co.renmetor.core.ui.domain.model

import android.content.Context
import androidx.annotation.ColorInt
import co.renmetor.core.ui.R
import com.garbeno.common.getColor

/**
 * presence is the exact string fromString matches against; NONE carries null, so a null input
 * finds NONE through the same lookup.
 */
enum class PresenceState(private val presence: String?) {
    NONE(null),
    ONLINE("online"),
    OFFLINE("offline"),
    BUSY("busy"),
    DND("dnd"),
    IN_MEETING("in_meeting"),
    ON_CALL("on_call"),
    ON_VIDEO_CALL("on_video_call"),
    ON_UC("on_uberconference"),
    ON_HF("on_highfive");

    companion object {
        /**
         * Built once from all entries keyed by presence; associateBy keeps the last entry for a
         * repeated key, so the strings must stay unique.
         */
        private val map = entries.associateBy(PresenceState::presence)
        /**
         * Matching is case-sensitive: "Online" finds no key and yields NONE, as does any unknown
         * string.
         */
        fun fromString(state: String?): PresenceState = map[state] ?: NONE
    }

    /**
     * Returns null only for NONE, the single constant not listed, so callers must handle a missing
     * label.
     */
    fun getPresenceLabel(context: Context): String? {
        return when (this) {
            ONLINE -> context.getString(R.string.presence_online)
            OFFLINE -> context.getString(R.string.presence_offline)
            BUSY -> context.getString(R.string.presence_busy)
            DND -> context.getString(R.string.presence_dnd)
            IN_MEETING -> context.getString(R.string.presence_in_meeting)
            ON_CALL -> context.getString(R.string.presence_on_call)
            ON_VIDEO_CALL -> context.getString(R.string.presence_on_video_call)
            ON_UC -> context.getString(R.string.presence_on_dp_meetings)
            ON_HF -> context.getString(R.string.presence_on_highfive)
            else -> null
        }
    }

    @ColorInt
    fun getPresenceTextColor(context: Context): Int {
        val theme = context.theme
        val id =
            when (this) {
                // Call states and DND use the error attribute and meetings the warning attribute;
                // ONLINE, OFFLINE, BUSY and NONE fall through to success. The chosen attribute is
                // passed with the context's theme to getColor.
                ON_CALL, ON_VIDEO_CALL, ON_UC, ON_HF, DND -> R.attr.colorError
                IN_MEETING -> R.attr.colorWarning
                else -> R.attr.colorSuccess
            }

        return getColor(theme, id)
    }
}
