/*
 * Models the call-control buttons as a closed hierarchy, so a `when` over them can be exhaustive.
 * Every control exposes a nullable icon. Selectable controls add DescriptionStates and an impact
 * severity, while static controls add a plain description string. Each branch has an Empty object
 * whose icon is null and whose text is empty, which callers can use as a placeholder.
 */
package co.renmetor.calling.callControls.model

import android.graphics.drawable.Drawable

sealed class CallControl {
    sealed class SelectableCallControl : CallControl() {
        /**
         * This is a shared singleton placeholder: its icon getter returns null on every read, and
         * its description states are built from an empty string.
         */
        object Empty : SelectableCallControl() {
            override val icon: Drawable?
                get() = null
            override val descriptionStates: DescriptionStates = DescriptionStates("")
        }

        /**
         * Mute is the only selectable control that overrides impactSeverity, and it defaults to
         * DANGEROUS, so a caller can still pass NORMAL explicitly.
         */
        data class Mute(
            override val descriptionStates: DescriptionStates,
            override val icon: Drawable?,
            override val impactSeverity: ImpactSeverity = ImpactSeverity.DANGEROUS
        ) : SelectableCallControl()

        /**
         * This is open so that subclasses can override it, and Audio, Hold and Empty inherit
         * NORMAL because they do not. Its position after Mute does not affect this.
         */
        open val impactSeverity: ImpactSeverity = ImpactSeverity.NORMAL

        data class Audio(
            override val descriptionStates: DescriptionStates,
            override val icon: Drawable?
        ) : SelectableCallControl()

        data class Hold(
            override val descriptionStates: DescriptionStates,
            override val icon: Drawable?
        ) : SelectableCallControl()

        abstract val descriptionStates: DescriptionStates
    }

    enum class ImpactSeverity {
        DANGEROUS,
        NORMAL
    }

    sealed class StaticCallControl : CallControl() {
        object Empty : StaticCallControl() {
            override val icon: Drawable?
                get() = null
            override val description: String
                get() = ""
        }

        /**
         * Static controls carry one fixed string rather than DescriptionStates.
         */
        abstract val description: String

        data class AddCaller(
            override val description: String,
            override val icon: Drawable?
        ) : StaticCallControl()

        data class Keypad(
            override val description: String,
            override val icon: Drawable?
        ) : StaticCallControl()

        data class More(
            override val description: String,
            override val icon: Drawable?
        ) : StaticCallControl()

        data class Transfer(
            override val description: String,
            override val icon: Drawable?
        ) : StaticCallControl()

        data class SwitchToCell(
            override val description: String,
            override val icon: Drawable?
        ) : StaticCallControl()

        data class SwitchToHd(
            override val description: String,
            override val icon: Drawable?
        ) : StaticCallControl()
    }

    /**
     * This is nullable because both Empty objects return null here, so consumers must handle a
     * missing icon.
     */
    abstract val icon: Drawable?
}
