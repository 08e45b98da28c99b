/*
 * Models the three possible states of a scaffold action icon. Each state carries a click handler,
 * an enabled flag and a color that is resolved from the theme during composition. Search and Share
 * take both the handler and the flag from the caller, while None falls back to defaults.
 */
package co.renmetor.conversation.share.presentation.view.host.scaffold

import androidx.compose.runtime.Composable

import com.garbeno.common.theme.DialpadTheme

import z0.v0_2

sealed class ActionIconState {
    abstract val onClick: () -> Unit
    abstract val isEnabled: Boolean

    /**
     * This is marked composable so that implementations can read theme colors, which means it can
     * only be called from composition.
     */
    @Composable
    abstract fun getColor(): Long

    class Search(
        override val onClick: () -> Unit,
        private val enabled: Boolean
    ) : ActionIconState() {
        override val isEnabled: Boolean
            get() = enabled

        @Composable
        override fun getColor(): Long {
            return DialpadTheme.color.neutralHeavy
        }
    }

    class Share(
        override val onClick: () -> Unit,
        private val enabled: Boolean
    ) : ActionIconState() {
        override val isEnabled: Boolean
            get() = enabled

        @Composable
        override fun getColor(): Long {
            return DialpadTheme.color.brandFlamingo
        }
    }

    /**
     * Thanks to the defaults, None() with no arguments gives a placeholder whose click does
     * nothing and whose isEnabled is false.
     */
    class None(
        override val onClick: () -> Unit = {},
        private val enabled: Boolean = false
    ) : ActionIconState() {
        override val isEnabled: Boolean
            get() = enabled

        @Composable
        override fun getColor(): Long {
            return v0_2.b.f()
        }
    }
}
