package dialtone.typography

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/** A Dialtone text style: size, weight, family, line height, letter spacing and case. */
data class DialtoneTextStyle(
    val fontSize: TextUnit,
    val fontWeight: FontWeight,
    val fontFamily: FontFamily,
    val lineHeight: TextUnit,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val textCase: TextCase = TextCase.NONE,
)
