/*
 * Maps each kind of toast to its color set and icon from the current theme. Callers choose one of
 * the five objects, then read color and icon inside composition. Because the getters are
 * composable and run on every read, they always return the values of whichever DialtoneTheme is
 * active at that point, rather than values captured once.
 */
package dialtone.dialpad.components

import androidx.compose.runtime.Composable
import dialtone.colors.DialtoneToastColor
import dialtone.theme.DialtoneTheme
import dialtone.theme.icons.DialtoneToastIcon

/**
 * The different types of toasts.
 * Each toast type defines its own color and icon.
 */
sealed class DialtoneToastType {
    /**
     * The getter annotation obliges every subtype to provide a composable getter, so these
     * properties can only be read from composable code.
     */
    @get:Composable
    abstract val color: DialtoneToastColor

    @get:Composable
    abstract val icon: DialtoneToastIcon

    /**
     * Base is the neutral variant; the other four objects follow the same pattern, each reading
     * the theme entry of its own name.
     */
    object Base : DialtoneToastType() {
        override val color: DialtoneToastColor
            @Composable get() = DialtoneTheme.colors.components.toast.base
        override val icon: DialtoneToastIcon
            @Composable get() = DialtoneTheme.icons.toast.base
    }

    object Success : DialtoneToastType() {
        override val color: DialtoneToastColor
            @Composable get() = DialtoneTheme.colors.components.toast.success
        override val icon: DialtoneToastIcon
            @Composable get() = DialtoneTheme.icons.toast.success
    }

    object Error : DialtoneToastType() {
        override val color: DialtoneToastColor
            @Composable get() = DialtoneTheme.colors.components.toast.error
        override val icon: DialtoneToastIcon
            @Composable get() = DialtoneTheme.icons.toast.error
    }

    object Warning : DialtoneToastType() {
        override val color: DialtoneToastColor
            @Composable get() = DialtoneTheme.colors.components.toast.warning
        override val icon: DialtoneToastIcon
            @Composable get() = DialtoneTheme.icons.toast.warning
    }

    object Informational : DialtoneToastType() {
        override val color: DialtoneToastColor
            @Composable get() = DialtoneTheme.colors.components.toast.informational
        override val icon: DialtoneToastIcon
            @Composable get() = DialtoneTheme.icons.toast.informational
    }

    companion object
}
