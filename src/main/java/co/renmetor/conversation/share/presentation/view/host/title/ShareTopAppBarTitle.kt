package co.renmetor.conversation.share.presentation.view.host.title

import a1.Y_2
import androidx.compose.runtime.Composable
import com.garbeno.common.theme.DialpadTheme
import f1.y_2
import m1.w_2

/**
 * Each subclass pairs its text with its own style. getStyle is composable because it reads theme
 * colors.
 */
internal sealed class ShareTopAppBarTitle {
    abstract val text: String

    @Composable
    abstract fun getStyle(): Y_2

    data class Header(override val text: String): ShareTopAppBarTitle() {
        @Composable
        override fun getStyle() =
            Y_2(
                color = DialpadTheme.getColors().headerText(),
                fontSize = w_2.h(18),
                fontWeight = y_2.b.d(),
                letterSpacing = w_2.f(0.15)
            )
    }

    /**
     * Hint sets only color and a smaller size. It has no weight or letter spacing, so it reads
     * lighter than Header.
     */
    data class Hint(override val text: String): ShareTopAppBarTitle() {
        @Composable
        override fun getStyle() =
            Y_2(
                color = DialpadTheme.getColors().hintText(),
                fontSize = w_2.h(16)
            )
    }
}
