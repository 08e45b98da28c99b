/*
 * Supplies the text styles and two fixed colors used by the calling components. The three text
 * styles are composable because they read the current DialpadTheme text colors, so they can only
 * be called during composition. The two colors are constants that do not change with the theme.
 */
package co.renmetor.calling.components

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.garbeno.common.theme.DialpadTheme
import androidx.compose.ui.text.font.FontWeight

object CallingThemePieces {

    private val lightArgb = Color(0xFFDDF1FF)

    private val darkArgb = Color(0xFF1738FA)

    /**
     * Line height is left unspecified, unlike in the body styles, so a style merged on top or the
     * text defaults decide it.
     */
    @Composable
    fun getTextAppearanceHeadline4() = TextStyle(
        color = DialpadTheme.colors.textPrimary,
        fontSize = 34.sp,
        lineHeight = TextUnit.Unspecified,
        fontWeight = FontWeight.Normal,
    )

    @Composable
    fun getTextAppearanceBody2() = TextStyle(
        color = DialpadTheme.colors.textPrimary,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp
    )

    @Composable
    fun getTextAppearanceBody3() = TextStyle(
        color = DialpadTheme.colors.textSecondary,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 16.sp
    )

    fun getLightColor() = lightArgb

    fun getDarkColor() = darkArgb
}
