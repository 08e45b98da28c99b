/*
 * Models the top app bar title as a header or a hint. Each variant pairs its text with a text
 * style built from theme colors, so callers can render either one through the same two members.
 */
package co.renmetor.conversation.share.presentation.view.host.title

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.garbeno.common.theme.DialpadTheme

internal sealed class ShareTopAppBarTitle {
    abstract val text: String

    /**
     * Must be called from a composable, because both styles read colors from the theme during
     * composition.
     */
    @Composable
    abstract fun getStyle(): TextStyle

    data class Header(override val text: String): ShareTopAppBarTitle() {
        @Composable
        override fun getStyle() =
            TextStyle(
                color = DialpadTheme.colors.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.15.sp
            )
    }

    data class Hint(override val text: String): ShareTopAppBarTitle() {
        @Composable
        override fun getStyle() =
            TextStyle(
                color = DialpadTheme.colors.textSecondary,
                fontSize = 16.sp
            )
    }
}
