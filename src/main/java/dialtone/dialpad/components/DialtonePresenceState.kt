/*
 * Models a presence status as one of four label-carrying states. Each state resolves its colour
 * from the current theme's presence palette during composition. The composable colour getter means
 * colour can only be read from composable code, while the label is plain data. The companion
 * supplies one sample of each state with an empty label, paired with a formatted display name.
 */
package dialtone.dialpad.components

import androidx.compose.runtime.Composable
import app.ui.preview.DisplayName
import app.ui.preview.DialtoneNamedField as NamedField
import dialtone.colors.DialtonePresenceColor
import dialtone.theme.DialtoneTheme

sealed class DialtonePresenceState {
    abstract val label: String
    abstract val color: DialtonePresenceColor
        /**
         * Marking the getter composable lets each subclass read the theme, but it also means
         * callers outside composition cannot read the colour.
         */
        @Composable get

    data class Active(override val label: String) : DialtonePresenceState() {
        override val color: DialtonePresenceColor
            @Composable get() = DialtoneTheme.colors.components.presence.active
    }

    data class Away(override val label: String) : DialtonePresenceState() {
        override val color: DialtonePresenceColor
            @Composable get() = DialtoneTheme.colors.components.presence.away
    }

    data class Busy(override val label: String) : DialtonePresenceState() {
        override val color: DialtonePresenceColor
            @Composable get() = DialtoneTheme.colors.components.presence.busy
    }

    data class Offline(override val label: String) : DialtonePresenceState() {
        override val color: DialtonePresenceColor
            @Composable get() = DialtoneTheme.colors.components.presence.offline
    }

    companion object {
        /**
         * Labels are empty here, so the samples differ only by state and colour; each display name
         * reads like "Dialtone Presence State: Away".
         */
        fun getStates(): List<NamedField<DialtonePresenceState>> = listOf(
            NamedField(Active(""), DisplayName("Dialtone Presence State: %s".format("Active"))),
            NamedField(Away(""), DisplayName("Dialtone Presence State: %s".format("Away"))),
            NamedField(Busy(""), DisplayName("Dialtone Presence State: %s".format("Busy"))),
            NamedField(Offline(""), DisplayName("Dialtone Presence State: %s".format("Offline"))),
        )
    }
}
