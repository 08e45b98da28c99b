package dialtone.dialpad.components

import androidx.compose.runtime.Composable
import dialtone.colors.DialtoneToastColor
import dialtone.theme.DialtoneTheme
import dialtone.theme.icons.ToastIcon

/**
 * The different types of toasts.
 * Each toast type defines its own color and icon.
 */
sealed class DialtoneToastType {
    @get:Composable
    abstract val color: DialtoneToastColor

    @get:Composable
    abstract val icon: ToastIcon

    /**
     * Each type pairs the palette color and icon that share its name.
     */
    object Base : DialtoneToastType() {
        override val color: DialtoneToastColor
            @Composable get() = DialtoneTheme.colors.palette.toast.base
        override val icon: ToastIcon
            @Composable get() = DialtoneTheme.icons.toast.icon.base
    }

    object Success : DialtoneToastType() {
        override val color: DialtoneToastColor
            @Composable get() = DialtoneTheme.colors.palette.toast.success
        override val icon: ToastIcon
            @Composable get() = DialtoneTheme.icons.toast.icon.success
    }

    object Error : DialtoneToastType() {
        override val color: DialtoneToastColor
            @Composable get() = DialtoneTheme.colors.palette.toast.error
        override val icon: ToastIcon
            @Composable get() = DialtoneTheme.icons.toast.icon.error
    }

    object Warning : DialtoneToastType() {
        override val color: DialtoneToastColor
            @Composable get() = DialtoneTheme.colors.palette.toast.warning
        override val icon: ToastIcon
            @Composable get() = DialtoneTheme.icons.toast.icon.warning
    }

    object Informational : DialtoneToastType() {
        override val color: DialtoneToastColor
            @Composable get() = DialtoneTheme.colors.palette.toast.informational
        override val icon: ToastIcon
            @Composable get() = DialtoneTheme.icons.toast.icon.informational
    }

    /**
     * An empty companion lets extension members be declared on DialtoneToastType itself.
     */
    companion object
}
