package dialtone.dialpad.components

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The badge's radii, text metrics and spaces, the same in every theme variant (its colours are
 * DialtoneTheme.colors.components.badge). A label badge is 20.dp high (16.dp line plus 2.dp
 * above and below); a count badge is a pill.
 */
internal object BadgeDefaults {
    fun defaultRadius(): Dp = 4.dp

    /** Larger than half of any badge's height, so the corners round into a pill. */
    fun countRadius(): Dp = 100.dp

    fun lineHeight(): Dp = 16.dp

    fun lineHeightScale(): Float = 1f

    fun letterSpacing(): Dp = 0.dp

    fun fontSize(): TextUnit = 12.sp

    fun fontWeight(): FontWeight = FontWeight.SemiBold

    fun defaultGap(): Dp = 4.dp

    fun defaultPaddingVertical(): Dp = 2.dp

    fun defaultPaddingHorizontal(): Dp = 6.dp

    fun defaultMinWidth(): Dp = 20.dp

    fun countPadding(): Dp = 4.dp

    fun countPaddingVertical(): Dp = 2.dp

    fun countLabelPadding(): Dp = 0.dp

    fun countLineHeight(): Dp = 16.dp

    /** A length in dp taken as the same number of sp (line heights and letter spacing of text). */
    fun toTextUnit(value: Float): TextUnit = value.sp
}
