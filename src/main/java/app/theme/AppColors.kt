/*
 * Holds one Kotlin object of fixed design tokens for Compose UI: ARGB colors, dp spacings and
 * thicknesses, sp text sizes, em line heights, font weights and families, and a few text-transform
 * strings. Every member is a val set once, in declaration order, when the object is first
 * accessed, and none depends on runtime input. The colors and the role names at the end are
 * public, while sizes, spacings and text-style parts are private to the object. The closing role
 * names point at palette entries, so a role's value comes from whatever its palette entry holds.
 * Many entries share the same literal under different names.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.SystemFontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Kotlin creates the single instance of this object on first access and runs every property
 * initializer then, top to bottom. Every member is a read-only val, so no token can change after
 * that point, and private members are visible only inside this object.
 */
object AppColors {

    /**
     * Compose's Color reads these hex literals as 0xAARRGGBB, so the first byte is opacity: 0x4D
     * is 77 of 255, about 30 percent, laid over the RGB channels E2 00 74 that recur opaque as
     * themeColor64.
     */
    val chipColor1: Color = Color(0x4DE20074)
    /**
     * An alpha byte of zero makes this fully transparent; the same literal recurs at chipColor8,
     * chipColor15, chipColor21 and chipColor24, as well as dropdownTextColor and themeColor154.
     */
    val chipColor2: Color = Color(0x00000000)
    val chipColor3: Color = Color(0x1CE20074)
    /**
     * A hex literal above 0x7FFFFFFF does not fit in Int, so Kotlin types it as Long and the
     * Color(Long) overload is chosen. A smaller one such as 0x4DE20074 stays Int and goes through
     * Color(Int). Both overloads read the same 0xAARRGGBB layout, so the result depends only on
     * the digits, not on the spelling.
     */
    val chipColor4: Color = Color(0xFFFFB2DA.toLong())
    /**
     * Holds the same literal as chipColor4 but is a separate property, so editing one leaves the
     * other unchanged; the primary role at the end of the object reads chipColor4, not this one.
     */
    val chipColor5: Color = Color(0xFFFFB2DA.toLong())
    val chipColor6: Color = Color(0xFFFFCCE6.toLong())
    /**
     * Alpha 0x33 is 51 of 255, about 20 percent; chipColor9 and themeColor95 use the same opacity
     * over different RGB channels.
     */
    val chipColor7: Color = Color(0x33DD2257)
    val chipColor8: Color = Color(0x00000000)
    val chipColor9: Color = Color(0x3393173A)
    val chipColor10: Color = Color(0xFFFF716F.toLong())
    val chipColor11: Color = Color(0xFFFF716F.toLong())
    val chipColor12: Color = Color(0xFFFFABA4.toLong())
    /**
     * Alpha 0x4D, about 30 percent, over a gray with equal channels E6; chipColor20 and
     * themeColor77 hold the identical literal.
     */
    val chipColor13: Color = Color(0x4DE6E6E6)
    /**
     * Alpha 0x2E is 46 of 255, about 18 percent black; the same value recurs as chipColor31,
     * themeColor10 and themeColor78.
     */
    val chipColor14: Color = Color(0x2E000000)
    val chipColor15: Color = Color(0x00000000)
    /**
     * Alpha 0x1C is 28 of 255, about 11 percent black; themeColor116 holds the identical literal.
     */
    val chipColor16: Color = Color(0x1C000000)
    val chipColor17: Color = Color(0xFF2E0018.toLong())
    val chipColor18: Color = Color(0xFF2E0018.toLong())
    val chipColor19: Color = Color(0xFF3D001F.toLong())
    val chipColor20: Color = Color(0x4DE6E6E6)
    val chipColor21: Color = Color(0x00000000)
    val chipColor22: Color = Color(0x2EE6E6E6)
    /**
     * Alpha 0x47 is 71 of 255, about 28 percent; chipColor25 and themeColor131 use the same
     * opacity over other channels.
     */
    val chipColor23: Color = Color(0x4700BB6D)
    val chipColor24: Color = Color(0x00000000)
    val chipColor25: Color = Color(0x47004F2E)
    val chipColor26: Color = Color(0xFFAEFB3C.toLong())
    val chipColor27: Color = Color(0xFFAEFB3C.toLong())
    val chipColor28: Color = Color(0xFFD1FF76.toLong())
    val chipColor29: Color = Color(0xFFFFB2DA.toLong())
    val chipColor30: Color = Color(0xFFFF716F.toLong())
    val chipColor31: Color = Color(0x2E000000)
    /**
     * Alpha 0x38 is 56 of 255, about 22 percent white; themeColor9 and themeColor153 hold the same
     * literal.
     */
    val chipColor32: Color = Color(0x38FFFFFF)
    val chipColor33: Color = Color(0xFFD1FF76.toLong())
    val chipColor34: Color = Color(0xFFFFCCE6.toLong())
    val chipColor35: Color = Color(0xFFFFB2DA.toLong())
    val chipColor36: Color = Color(0xFFFFCCE6.toLong())
    /**
     * Opaque black; the same literal appears at chipColor41, 43, 44, 45, 55, 75 and 86, and the
     * bodyBackground role at the end of the object reads this entry.
     */
    val chipColor37: Color = Color(0xFF000000.toLong())
    val chipColor38: Color = Color(0xFFFFABA4.toLong())
    val chipColor39: Color = Color(0xFFFF716F.toLong())
    val chipColor40: Color = Color(0xFFFFABA4.toLong())
    val chipColor41: Color = Color(0xFF000000.toLong())
    val chipColor42: Color = Color(0xFFB0B0B0.toLong())
    val chipColor43: Color = Color(0xFF000000.toLong())
    val chipColor44: Color = Color(0xFF000000.toLong())
    val chipColor45: Color = Color(0xFF000000.toLong())
    val chipColor46: Color = Color(0xFFFFCCE6.toLong())
    val chipColor47: Color = Color(0xFFFFB2DA.toLong())
    val chipColor48: Color = Color(0xFFFFCCE6.toLong())
    val chipColor49: Color = Color(0xFFE6E6E6.toLong())
    val chipColor50: Color = Color(0xFFC7C7C7.toLong())
    val chipColor51: Color = Color(0xFFE6E6E6.toLong())
    val chipColor52: Color = Color(0xFFDBFFA9.toLong())
    val chipColor53: Color = Color(0xFFAEFB3C.toLong())
    val chipColor54: Color = Color(0xFFDBFFA9.toLong())
    val chipColor55: Color = Color(0xFF000000.toLong())
    val chipColor56: Color = Color(0xFFE0E0E0.toLong())
    /**
     * From chipColor57 through chipColor74, every entry is opaque and no two share a value.
     * Elsewhere in the chip block, values often repeat.
     */
    val chipColor57: Color = Color(0xFF1AA340.toLong())
    val chipColor58: Color = Color(0xFFB6CFFF.toLong())
    val chipColor59: Color = Color(0xFFF1B7E8.toLong())
    val chipColor60: Color = Color(0xFFEC77BD.toLong())
    val chipColor61: Color = Color(0xFFFF67BE.toLong())
    val chipColor62: Color = Color(0xFFF87E7E.toLong())
    val chipColor63: Color = Color(0xFFECA877.toLong())
    val chipColor64: Color = Color(0xFFFFBE41.toLong())
    val chipColor65: Color = Color(0xFFFFD646.toLong())
    val chipColor66: Color = Color(0xFFF1DAB7.toLong())
    val chipColor67: Color = Color(0xFFAAFF83.toLong())
    val chipColor68: Color = Color(0xFFADEA88.toLong())
    val chipColor69: Color = Color(0xFF77ECA6.toLong())
    val chipColor70: Color = Color(0xFF7AEDBD.toLong())
    val chipColor71: Color = Color(0xFF77DEEC.toLong())
    val chipColor72: Color = Color(0xFF5ED8FF.toLong())
    val chipColor73: Color = Color(0xFF99E7FF.toLong())
    val chipColor74: Color = Color(0xFF51A0FE.toLong())
    val chipColor75: Color = Color(0xFF000000.toLong())
    val chipColor76: Color = Color(0xFFFFB2DA.toLong())
    val chipColor77: Color = Color(0xFF3A1D95.toLong())
    val chipColor78: Color = Color(0xFF640823.toLong())
    val chipColor79: Color = Color(0x2EE6E6E6)
    val chipColor80: Color = Color(0xFF003165.toLong())
    val chipColor81: Color = Color(0xFF004F2E.toLong())
    val chipColor82: Color = Color(0xFF533204.toLong())
    /**
     * Alpha 0x99 is 153 of 255, about 60 percent. Because the alpha byte is 0x80 or higher, the
     * literal exceeds Int's range and is already a Long.
     */
    val chipColor83: Color = Color(0x999071FC.toLong())
    /**
     * Alpha 0x24 is 36 of 255, about 14 percent white, the same literal as themeColor14.
     */
    val chipColor84: Color = Color(0x24FFFFFF)
    /**
     * Opaque white, the same literal as chipColor88, themeColor89, themeColor118 and
     * themeColor170.
     */
    val chipColor85: Color = Color(0xFFFFFFFF.toLong())
    val chipColor86: Color = Color(0xFF000000.toLong())
    val chipColor87: Color = Color(0xFFE6E6E6.toLong())
    val chipColor88: Color = Color(0xFFFFFFFF.toLong())


    /**
     * sp units scale with the user's font-size setting, unlike dp. The five sizes 19, 15, 12, 27
     * and 12 here are the same sequence as bodyTextSize1 to bodyTextSize5, which pair them with
     * Normal weight instead.
     */
    private val elevatedButtonSize1: TextUnit = 19.sp
    private val elevatedButtonSize2: TextUnit = 15.sp
    private val elevatedButtonSize3: TextUnit = 12.sp
    private val elevatedButtonSize4: TextUnit = 27.sp
    private val elevatedButtonSize5: TextUnit = 12.sp
    /**
     * Compose weights map to numeric values: Normal is 400, Medium 500, SemiBold 600 and Bold 700.
     * Changing a weight here changes only this private value.
     */
    private val elevatedButtonWeight1: FontWeight = FontWeight.Bold
    private val elevatedButtonWeight2: FontWeight = FontWeight.Medium
    private val elevatedButtonWeight3: FontWeight = FontWeight.Medium
    private val elevatedButtonWeight4: FontWeight = FontWeight.Normal
    private val elevatedButtonWeight5: FontWeight = FontWeight.Medium
    /**
     * em is relative to the font size of the text it is applied to. As a line height, 1.2.em gives
     * 22.8 sp on 19 sp text and 14.4 sp on 12 sp text. All five values here are equal.
     */
    private val elevatedButtonDivider1: TextUnit = 1.2.em
    private val elevatedButtonDivider2: TextUnit = 1.2.em
    private val elevatedButtonDivider3: TextUnit = 1.2.em
    private val elevatedButtonDivider4: TextUnit = 1.2.em
    private val elevatedButtonDivider5: TextUnit = 1.2.em
    /**
     * dp is density-independent: 12.dp becomes 12 times the screen density in pixels, for example
     * 36 px at density 3.0.
     */
    private val elevatedButtonSpace1: Dp = 12.dp
    private val elevatedButtonSpace2: Dp = 8.dp
    private val elevatedButtonSpace3: Dp = 8.dp
    private val elevatedButtonSpace4: Dp = 16.dp
    private val elevatedButtonSpace5: Dp = 4.dp
    /**
     * Container and text share the opaque literal 0xFFFFB2DA, which also appears as chipColor4,
     * chipColor5, themeColor2 and others.
     */
    val elevatedButtonContainerColor: Color = Color(0xFFFFB2DA.toLong())
    val elevatedButtonTextColor: Color = Color(0xFFFFB2DA.toLong())
    /**
     * Alpha 0x5C is 92 of 255, about 36 percent white; the same literal recurs as themeColor12,
     * themeColor156 and round45Color2.
     */
    val elevatedButtonBorderColor: Color = Color(0x5CFFFFFF)
    /**
     * Whether the Long suffix appears follows the alpha byte: from 0x80 up the literal is past
     * Int's maximum. Here 0x80 is 128 of 255, about 50 percent white, the same as
     * dropdownToastContainerColor.
     */
    val elevatedButtonRippleColor: Color = Color(0x80FFFFFF.toLong())
    val elevatedButtonIconColor: Color = Color(0xFF000000.toLong())
    /**
     * Fully transparent, since alpha is zero.
     */
    val elevatedButtonIconRippleColor: Color = Color(0x00000000)

    private val elevatedButtonSpace6: Dp = 16.dp
    private val elevatedButtonSpace7: Dp = 4.dp
    private val elevatedButtonSpace8: Dp = 16.dp
    /**
     * This suffixed set reuses the role names of the set above with different values, and the two
     * sets are independent properties.
     */
    val elevatedButtonContainerColor1: Color = Color(0xFFFF1BA4.toLong())
    val elevatedButtonTextColor1: Color = Color(0x80FFFFFF.toLong())
    /**
     * Alpha 0x80, about 50 percent black; the literal needs Long for the same reason as the white
     * ripple above.
     */
    val elevatedButtonBorderColor1: Color = Color(0x80000000.toLong())
    val elevatedButtonRippleColor1: Color = Color(0xFFFFB2DA.toLong())
    val elevatedButtonIconColor1: Color = Color(0xFFE20074.toLong())
    val elevatedButtonIconRippleColor1: Color = Color(0xFFFFCCE6.toLong())
    /**
     * Has no unsuffixed counterpart in the set above; its channels A8 00 56 recur opaque as
     * themeColor65.
     */
    val elevatedButtonLabelRippleColor1: Color = Color(0xFFA80056.toLong())


    /**
     * themeColor1 through themeColor148 form a flat numbered palette in which many numbers share a
     * literal. For example, themeColor3, 8, 28, 50, 97 and 152 all hold 0xFFFF716F.
     */
    val themeColor1: Color = Color(0xFFFF4DA8.toLong())
    val themeColor2: Color = Color(0xFFFFB2DA.toLong())
    val themeColor3: Color = Color(0xFFFF716F.toLong())
    val themeColor4: Color = Color(0xFFFF1356.toLong())
    val themeColor5: Color = Color(0xFFFFABA4.toLong())
    /**
     * themeColor6 and themeColor7 hold the identical literal; the alpha-reduced form of these
     * channels is themeColor95 at 0x33, about 20 percent.
     */
    val themeColor6: Color = Color(0xFF93173A.toLong())
    val themeColor7: Color = Color(0xFF93173A.toLong())
    val themeColor8: Color = Color(0xFFFF716F.toLong())
    val themeColor9: Color = Color(0x38FFFFFF)
    val themeColor10: Color = Color(0x2E000000)
    val themeColor11: Color = Color(0xFF3B96DF.toLong())
    val themeColor12: Color = Color(0x5CFFFFFF)
    /**
     * Alpha 0x57 is 87 of 255, about 34 percent black.
     */
    val themeColor13: Color = Color(0x57000000)
    val themeColor14: Color = Color(0x24FFFFFF)
    /**
     * Alpha 0x1A is 26 of 255, about 10 percent black.
     */
    val themeColor15: Color = Color(0x1A000000)
    val themeColor16: Color = Color(0xFFD1FF76.toLong())
    val themeColor17: Color = Color(0xFF31B237.toLong())
    val themeColor18: Color = Color(0xFFAEFB3C.toLong())
    val themeColor19: Color = Color(0xFF004F2E.toLong())
    val themeColor20: Color = Color(0xFF52C926.toLong())
    val themeColor21: Color = Color(0xFFD1FF76.toLong())
    val themeColor22: Color = Color(0xFFFFDB80.toLong())
    val themeColor23: Color = Color(0xFFFF9E0E.toLong())
    val themeColor24: Color = Color(0xFFFFE89C.toLong())
    val themeColor25: Color = Color(0xFFD57F00.toLong())
    val themeColor26: Color = Color(0xFFFF9E0E.toLong())
    val themeColor27: Color = Color(0xFFFFDB80.toLong())
    val themeColor28: Color = Color(0xFFFF716F.toLong())
    val themeColor29: Color = Color(0xFFFF1356.toLong())
    val themeColor30: Color = Color(0xFFFFABA4.toLong())
    val themeColor31: Color = Color(0xFF640823.toLong())
    val themeColor32: Color = Color(0xFFB0B0B0.toLong())
    val themeColor33: Color = Color(0xFF555555.toLong())
    /**
     * Alpha 0xA6 is 166 of 255, about 65 percent. themeColor34 and themeColor35 share that opacity
     * over a light and a dark gray, and themeColor74 applies it to black.
     */
    val themeColor34: Color = Color(0xA6D4D4D4.toLong())
    val themeColor35: Color = Color(0xA6171717.toLong())
    val themeColor36: Color = Color(0xFFB0B0B0.toLong())
    val themeColor37: Color = Color(0xFF555555.toLong())
    val themeColor38: Color = Color(0xFFE6E6E6.toLong())
    val themeColor39: Color = Color(0xFF000000.toLong())
    val themeColor40: Color = Color(0xFFC7C7C7.toLong())
    val themeColor41: Color = Color(0xFF3D3D3D.toLong())
    val themeColor42: Color = Color(0xFFAEFB3C.toLong())
    val themeColor43: Color = Color(0xFF008E52.toLong())
    val themeColor44: Color = Color(0xFFDBFFA9.toLong())
    val themeColor45: Color = Color(0xFF004F2E.toLong())
    val themeColor46: Color = Color(0xFFB0B0B0.toLong())
    val themeColor47: Color = Color(0xFF555555.toLong())
    val themeColor48: Color = Color(0xFFFFBD48.toLong())
    val themeColor49: Color = Color(0xFF815008.toLong())
    val themeColor50: Color = Color(0xFFFF716F.toLong())
    val themeColor51: Color = Color(0xFFFFABA4.toLong())
    val themeColor52: Color = Color(0xFFFF1356.toLong())
    val themeColor53: Color = Color(0xFF640823.toLong())
    val themeColor54: Color = Color(0xFFB0B0B0.toLong())
    val themeColor55: Color = Color(0xFFB0B0B0.toLong())
    val themeColor56: Color = Color(0xFF555555.toLong())
    val themeColor57: Color = Color(0xFF555555.toLong())
    val themeColor58: Color = Color(0xFFC7C7C7.toLong())
    val themeColor59: Color = Color(0xFFE6E6E6.toLong())
    val themeColor60: Color = Color(0xFF3D3D3D.toLong())
    val themeColor61: Color = Color(0xFF171717.toLong())
    val themeColor62: Color = Color(0xFFFFB2DA.toLong())
    val themeColor63: Color = Color(0xFFFFCCE6.toLong())
    /**
     * This is the opaque form of the E2 00 74 channels that chipColor1 uses at 30 percent,
     * chipColor3 and themeColor81 at 11 percent, and themeColor87 at 5 percent (0x0D is 13 of
     * 255).
     */
    val themeColor64: Color = Color(0xFFE20074.toLong())
    val themeColor65: Color = Color(0xFFA80056.toLong())
    val themeColor66: Color = Color(0xFFAEFB3C.toLong())
    val themeColor67: Color = Color(0xFFDBFFA9.toLong())
    val themeColor68: Color = Color(0xFF008E52.toLong())
    val themeColor69: Color = Color(0xFF004F2E.toLong())
    val themeColor70: Color = Color(0xFFFFBD48.toLong())
    val themeColor71: Color = Color(0xFFFFE89C.toLong())
    val themeColor72: Color = Color(0xFF815008.toLong())
    val themeColor73: Color = Color(0xFF533204.toLong())
    val themeColor74: Color = Color(0xA6000000.toLong())
    val themeColor75: Color = Color(0xFF555555.toLong())
    val themeColor76: Color = Color(0xFFD4D4D4.toLong())
    val themeColor77: Color = Color(0x4DE6E6E6)
    val themeColor78: Color = Color(0x2E000000)
    val themeColor79: Color = Color(0xFF3D001F.toLong())
    val themeColor80: Color = Color(0xFFF5F0FF.toLong())
    val themeColor81: Color = Color(0x1CE20074)
    /**
     * Alpha 0xCC is 204 of 255, about 80 percent, over the same channels that themeColor80 holds
     * opaque.
     */
    val themeColor82: Color = Color(0xCCF5F0FF.toLong())
    val themeColor83: Color = Color(0xFFFFB2DA.toLong())
    val themeColor84: Color = Color(0xFF7C52FF.toLong())
    val themeColor85: Color = Color(0xFF2E0018.toLong())
    val themeColor86: Color = Color(0xFFF9F6FF.toLong())
    val themeColor87: Color = Color(0x0DE20074)
    /**
     * Alpha 0xA8 is 168 of 255, about 66 percent, over the channels of themeColor86; themeColor112
     * and themeColor138 use this alpha with their own opaque partners.
     */
    val themeColor88: Color = Color(0xA8F9F6FF.toLong())
    val themeColor89: Color = Color(0xFFFFFFFF.toLong())
    val themeColor90: Color = Color(0xFF171717.toLong())
    /**
     * Alpha 0xF7 is 247 of 255, about 97 percent: a near-opaque white here and a near-opaque black
     * on the next line.
     */
    val themeColor91: Color = Color(0xF7FFFFFF.toLong())
    val themeColor92: Color = Color(0xF7000000.toLong())
    val themeColor93: Color = Color(0xFF380010.toLong())
    val themeColor94: Color = Color(0xFFFFE5E6.toLong())
    val themeColor95: Color = Color(0x3393173A)
    val themeColor96: Color = Color(0x80FFABA4.toLong())
    val themeColor97: Color = Color(0xFFFF716F.toLong())
    val themeColor98: Color = Color(0xFFD90A45.toLong())
    val themeColor99: Color = Color(0xFF1C0008.toLong())
    val themeColor100: Color = Color(0xFFFFF2F3.toLong())
    /**
     * Alpha 0x99, about 60 percent, over dark channels; themeColor137 uses the same opacity.
     */
    val themeColor101: Color = Color(0x991C0108.toLong())
    val themeColor102: Color = Color(0xCCFFE5E6.toLong())
    val themeColor103: Color = Color(0xFF001429.toLong())
    val themeColor104: Color = Color(0xFFEAF2FA.toLong())
    /**
     * Alpha 0x66 is 102 of 255, about 40 percent. Being below 0x80, this literal fits in Int and
     * uses Color(Int), while the next one needs Long.
     */
    val themeColor105: Color = Color(0x66001429)
    val themeColor106: Color = Color(0x99EAF2FA.toLong())
    val themeColor107: Color = Color(0xFF4AA9EA.toLong())
    val themeColor108: Color = Color(0xFF1768C6.toLong())
    val themeColor109: Color = Color(0xFF000C19.toLong())
    val themeColor110: Color = Color(0xFFF5F9FD.toLong())
    val themeColor111: Color = Color(0xB3010B16.toLong())
    val themeColor112: Color = Color(0xA8F5F9FD.toLong())
    val themeColor113: Color = Color(0xFF3D3D3D.toLong())
    val themeColor114: Color = Color(0xFFE6E6E6.toLong())
    val themeColor115: Color = Color(0x2EE6E6E6)
    val themeColor116: Color = Color(0x1C000000)
    val themeColor117: Color = Color(0xFF171717.toLong())
    val themeColor118: Color = Color(0xFFFFFFFF.toLong())
    /**
     * Alpha 0xE6 is 230 of 255, about 90 percent; the next line uses 0xD9, 217 of 255, about 85
     * percent white.
     */
    val themeColor119: Color = Color(0xE6171717.toLong())
    val themeColor120: Color = Color(0xD9FFFFFF.toLong())
    val themeColor121: Color = Color(0xFF1F1F1F.toLong())
    val themeColor122: Color = Color(0xFFF9F9F9.toLong())
    /**
     * Alpha 0x08 is 8 of 255, about 3 percent; the next line uses 0x0A, 10 of 255, about 4 percent
     * black. themeColor149 repeats this literal.
     */
    val themeColor123: Color = Color(0x08E6E6E6)
    val themeColor124: Color = Color(0x0A000000)
    val themeColor125: Color = Color(0xFFB0B0B0.toLong())
    val themeColor126: Color = Color(0xFF555555.toLong())
    /**
     * Alpha 0xBD is 189 of 255, about 74 percent; the next line uses 0xAB, 171 of 255, about 67
     * percent black.
     */
    val themeColor127: Color = Color(0xBDE6E6E6.toLong())
    val themeColor128: Color = Color(0xAB000000.toLong())
    val themeColor129: Color = Color(0xFF012717.toLong())
    val themeColor130: Color = Color(0xFFEDF9EB.toLong())
    val themeColor131: Color = Color(0x47004F2E)
    /**
     * Alpha 0x4D, about 30 percent, over the channels that themeColor44 and themeColor67 hold
     * opaque.
     */
    val themeColor132: Color = Color(0x4DDBFFA9)
    val themeColor133: Color = Color(0xFFAEFB3C.toLong())
    val themeColor134: Color = Color(0xFF31B237.toLong())
    val themeColor135: Color = Color(0xFF00140C.toLong())
    val themeColor136: Color = Color(0xFFF6FCF5.toLong())
    val themeColor137: Color = Color(0x9900150D.toLong())
    val themeColor138: Color = Color(0xA8F6FCF5.toLong())
    val themeColor139: Color = Color(0xFF533204.toLong())
    val themeColor140: Color = Color(0xFFFFF4CC.toLong())
    /**
     * Alpha 0x8C is 140 of 255, about 55 percent, over the channels of themeColor49 and
     * themeColor72.
     */
    val themeColor141: Color = Color(0x8C815008.toLong())
    val themeColor142: Color = Color(0x80FFE89C.toLong())
    val themeColor143: Color = Color(0xFFFFDB80.toLong())
    val themeColor144: Color = Color(0xFFFFBD48.toLong())
    val themeColor145: Color = Color(0xFF2C1B02.toLong())
    val themeColor146: Color = Color(0xFFFFFAE5.toLong())
    /**
     * Alpha 0xB3 is 179 of 255, about 70 percent, over the channels of themeColor145; the next
     * line applies it to themeColor146's channels.
     */
    val themeColor147: Color = Color(0xB32C1B02.toLong())
    val themeColor148: Color = Color(0xB3FFFAE5.toLong())

    /**
     * Each name states its own dp value, so changing a value without renaming would make the name
     * disagree with what it holds.
     */
    private val dimension12: Dp = 12.dp
    private val dimension14: Dp = 14.dp
    private val dimension18: Dp = 18.dp
    private val dimension20: Dp = 20.dp
    private val dimension24: Dp = 24.dp
    private val dimension32: Dp = 32.dp
    private val dimension38: Dp = 38.dp
    private val dimension48: Dp = 48.dp

    /**
     * Fractional dp are accepted, so 1.25.dp becomes 3.75 px at density 3.0. Thickness4 and
     * Thickness5 both hold 1.75.dp.
     */
    private val navigationDividerThickness1: Dp = 1.dp
    private val navigationDividerThickness2: Dp = 1.25.dp
    private val navigationDividerThickness3: Dp = 1.5.dp
    private val navigationDividerThickness4: Dp = 1.75.dp
    private val navigationDividerThickness5: Dp = 1.75.dp
    private val navigationDividerThickness6: Dp = 2.5.dp
    private val navigationDividerThickness7: Dp = 2.75.dp
    private val navigationDividerThickness8: Dp = 3.5.dp

    /**
     * Most of these repeat earlier literals: themeColor149 equals themeColor123, themeColor150
     * equals themeColor115, themeColor155 equals themeColor11, and themeColor156 equals
     * themeColor12.
     */
    val themeColor149: Color = Color(0x08E6E6E6)
    val themeColor150: Color = Color(0x2EE6E6E6)
    val themeColor151: Color = Color(0xFF171717.toLong())
    val themeColor152: Color = Color(0xFFFF716F.toLong())
    val themeColor153: Color = Color(0x38FFFFFF)
    val themeColor154: Color = Color(0x00000000)
    val themeColor155: Color = Color(0xFF3B96DF.toLong())
    val themeColor156: Color = Color(0x5CFFFFFF)
    val themeColor157: Color = Color(0xFFD1FF76.toLong())
    val themeColor158: Color = Color(0xFFFFDB80.toLong())
    val themeColor159: Color = Color(0xFFE6E6E6.toLong())
    val themeColor160: Color = Color(0xFFB0B0B0.toLong())
    val themeColor161: Color = Color(0xFFB0B0B0.toLong())

    /**
     * These sizes match elevatedButtonSize1 to elevatedButtonSize5, but every weight below is
     * Normal. With a 1.2.em line height, the 27 sp size gets 32.4 sp lines.
     */
    private val bodyTextSize1: TextUnit = 19.sp
    private val bodyTextSize2: TextUnit = 15.sp
    private val bodyTextSize3: TextUnit = 12.sp
    private val bodyTextSize4: TextUnit = 27.sp
    private val bodyTextSize5: TextUnit = 12.sp
    private val bodyTextWeight1: FontWeight = FontWeight.Normal
    private val bodyTextWeight2: FontWeight = FontWeight.Normal
    private val bodyTextWeight3: FontWeight = FontWeight.Normal
    private val bodyTextWeight4: FontWeight = FontWeight.Normal
    private val bodyTextWeight5: FontWeight = FontWeight.Normal
    private val bodyLineHeight1: TextUnit = 1.2.em
    private val bodyLineHeight2: TextUnit = 1.2.em
    private val bodyLineHeight3: TextUnit = 1.2.em
    private val bodyLineHeight4: TextUnit = 1.2.em
    private val bodyLineHeight5: TextUnit = 1.2.em

    private val dimension1_5: Dp = 1.5.dp
    private val dimension2: Dp = 2.dp

    /**
     * The four alertDisplayPadding values 8, 8, 16 and 4 dp repeat elevatedButtonSpace2 to
     * elevatedButtonSpace5 in the same order.
     */
    private val dropDownArrowSize: Dp = 12.dp
    private val alertDisplayPadding: Dp = 8.dp
    private val alertDisplayPadding2: Dp = 8.dp
    private val alertDisplayPadding3: Dp = 16.dp
    private val alertDisplayPadding4: Dp = 4.dp

    /**
     * These six colors repeat, in order, the six unsuffixed elevated-button colors: two 0xFFFFB2DA
     * values, 36 percent white, 50 percent white, opaque black and transparent.
     */
    val round45Color: Color = Color(0xFFFFB2DA.toLong())
    val round45Color1: Color = Color(0xFFFFB2DA.toLong())
    val round45Color2: Color = Color(0x5CFFFFFF)
    val dropdownToastContainerColor: Color = Color(0x80FFFFFF.toLong())
    val dropdownHeaderColor: Color = Color(0xFF000000.toLong())
    /**
     * Alpha is zero, so this color is fully transparent whatever it is drawn over.
     */
    val dropdownTextColor: Color = Color(0x00000000)

    /**
     * These are separate private values from the earlier arrow size and paddings; 50.dp becomes
     * 150 px at density 3.0.
     */
    private val dropDownArrowSize1: Dp = 16.dp
    private val alertDisplayPadding5: Dp = 50.dp
    private val alertDisplayPadding6: Dp = 16.dp
    private val alertDisplayPadding7: Dp = 3.dp

    /**
     * From here through themeColor201, most entries put the E6 E6 E6 gray at different opacities,
     * and several opacities repeat. For example, themeColor177, 183, 193 and 198 are all 0x1A,
     * about 10 percent.
     */
    val themeColor162: Color = Color(0xFFE6E6E6.toLong())
    val themeColor163: Color = Color(0xFFFFB2DA.toLong())
    val themeColor164: Color = Color(0xFFE20074.toLong())
    val themeColor165: Color = Color(0xFF000000.toLong())
    val themeColor166: Color = Color(0xFF000000.toLong())
    val themeColor167: Color = Color(0xFF84EE0B.toLong())
    /**
     * Holds the same literal as themeColor48, which the warning role at the end of the object
     * reads.
     */
    val themeColor168: Color = Color(0xFFFFBD48.toLong())
    val themeColor169: Color = Color(0xFFFF415B.toLong())
    val themeColor170: Color = Color(0xFFFFFFFF.toLong())
    val themeColor171: Color = Color(0xFF1F1F1F.toLong())
    val themeColor172: Color = Color(0xFFC7C7C7.toLong())
    val themeColor173: Color = Color(0xFFE6E6E6.toLong())
    val themeColor174: Color = Color(0xFFC7C7C7.toLong())
    /**
     * Alpha is zero, so this draws nothing. Because its RGB channels are not zero, it does not
     * compare equal to Color.Transparent. themeColor182 and themeColor191 hold the same literal.
     */
    val themeColor175: Color = Color(0x00E6E6E6)
    val themeColor176: Color = Color(0x26E6E6E6)
    val themeColor177: Color = Color(0x1AE6E6E6)
    val themeColor178: Color = Color(0xFFB0B0B0.toLong())
    /**
     * Alpha 0x1F is 31 of 255, about 12 percent, a step between the 0x1A and 0x26 entries around
     * it.
     */
    val themeColor179: Color = Color(0x1FE6E6E6)
    val themeColor180: Color = Color(0xFFE6E6E6.toLong())
    val themeColor181: Color = Color(0xFFB0B0B0.toLong())
    val themeColor182: Color = Color(0x00E6E6E6)
    val themeColor183: Color = Color(0x1AE6E6E6)
    val themeColor184: Color = Color(0x26E6E6E6)
    /**
     * Alpha 0xA6, about 65 percent; the 0xCC entries below are about 80 percent and the 0xBF ones
     * about 75 percent.
     */
    val themeColor185: Color = Color(0xA6E6E6E6.toLong())
    val themeColor186: Color = Color(0xFFE6E6E6.toLong())
    val themeColor187: Color = Color(0xFF1F1F1F.toLong())
    val themeColor188: Color = Color(0xCCE6E6E6.toLong())
    val themeColor189: Color = Color(0x0DE6E6E6)
    val themeColor190: Color = Color(0xFF151515.toLong())
    val themeColor191: Color = Color(0x00E6E6E6)
    val themeColor192: Color = Color(0x33E6E6E6)
    val themeColor193: Color = Color(0x1AE6E6E6)
    val themeColor194: Color = Color(0x80E6E6E6.toLong())
    val themeColor195: Color = Color(0xBFE6E6E6.toLong())
    val themeColor196: Color = Color(0x0DE6E6E6)
    val themeColor197: Color = Color(0x24E6E6E6)
    val themeColor198: Color = Color(0x1AE6E6E6)
    val themeColor199: Color = Color(0xBFE6E6E6.toLong())
    val themeColor200: Color = Color(0xCCE6E6E6.toLong())
    /**
     * Alpha 0xBF is 191 of 255, about 75 percent black.
     */
    val themeColor201: Color = Color(0xBF000000.toLong())


    // Text style tokens: font family, size, weight, line height and text transform/decoration.
    private val textStyle1FontFamily: SystemFontFamily = FontFamily.Default
    /**
     * Each text style is spread over separate private vals rather than one TextStyle. Font size
     * and em line height multiply, so this style's 15 sp at 1.4.em gives a 21 sp line.
     */
    private val textStyle1FontSize: TextUnit = 15.sp
    private val textStyle1FontWeight: FontWeight = FontWeight.Normal
    private val textStyle1LineHeight: TextUnit = 1.4.em
    /**
     * This is a plain String, not a Compose type, so it changes nothing by itself; uppercase text
     * has to be produced explicitly, for example with String.uppercase().
     */
    private val textStyle1TextTransform: String = "none"
    private val textStyle2FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle2FontSize: TextUnit = 15.sp
    private val textStyle2FontWeight: FontWeight = FontWeight.Normal
    private val textStyle2LineHeight: TextUnit = 1.6.em
    private val textStyle2TextTransform: String = "none"
    private val textStyle3FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle3FontSize: TextUnit = 12.sp
    private val textStyle3FontWeight: FontWeight = FontWeight.Normal
    private val textStyle3LineHeight: TextUnit = 1.2.em
    private val textStyle3TextTransform: String = "none"
    private val textStyle4FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle4FontSize: TextUnit = 12.sp
    private val textStyle4FontWeight: FontWeight = FontWeight.Normal
    private val textStyle4LineHeight: TextUnit = 1.4.em
    private val textStyle4TextTransform: String = "none"
    private val textStyle5FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle5FontSize: TextUnit = 19.sp
    private val textStyle5FontWeight: FontWeight = FontWeight.Bold
    private val textStyle5LineHeight: TextUnit = 1.2.em
    private val textStyle6FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle6FontSize: TextUnit = 15.sp
    private val textStyle6FontWeight: FontWeight = FontWeight.Medium
    private val textStyle6LineHeight: TextUnit = 1.2.em
    private val textStyle7FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle7FontSize: TextUnit = 12.sp
    private val textStyle7FontWeight: FontWeight = FontWeight.Medium
    private val textStyle7LineHeight: TextUnit = 1.2.em
    private val textStyle8FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle8FontSize: TextUnit = 27.sp
    private val textStyle8FontWeight: FontWeight = FontWeight.Normal
    private val textStyle8LineHeight: TextUnit = 1.2.em
    private val textStyle9FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle9FontSize: TextUnit = 12.sp
    private val textStyle9FontWeight: FontWeight = FontWeight.Medium
    private val textStyle9LineHeight: TextUnit = 1.2.em
    /**
     * FontFamily.Monospace is a GenericFontFamily, a narrower type than the SystemFontFamily
     * declared for the other styles. Assigning FontFamily.Default here would not compile without
     * widening the declared type.
     */
    private val textStyle10FontFamily: GenericFontFamily = FontFamily.Monospace
    private val textStyle10FontSize: TextUnit = 15.sp
    private val textStyle10FontWeight: FontWeight = FontWeight.Normal
    private val textStyle10LineHeight: TextUnit = 1.2.em
    private val textStyle10TextTransform: String = "none"
    private val textStyle11FontFamily: GenericFontFamily = FontFamily.Monospace
    private val textStyle11FontSize: TextUnit = 12.sp
    private val textStyle11FontWeight: FontWeight = FontWeight.Normal
    private val textStyle11LineHeight: TextUnit = 1.2.em
    private val textStyle11TextTransform: String = "none"
    private val textStyle12FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle12FontSize: TextUnit = 12.sp
    private val textStyle12FontWeight: FontWeight = FontWeight.Normal
    private val textStyle12LineHeight: TextUnit = 1.4.em
    /**
     * This is the only style whose transform is not "none", and not every style declares a
     * transform at all. At 12 sp with a 1.4.em line height, its lines are 16.8 sp.
     */
    private val textStyle12TextTransform: String = "uppercase"
    private val textStyle13FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle13FontSize: TextUnit = 19.sp
    /**
     * SemiBold is weight 600. Styles 13 and 14 differ only in line height, 22.8 sp against 30.4 sp
     * for 19 sp text.
     */
    private val textStyle13FontWeight: FontWeight = FontWeight.SemiBold
    private val textStyle13LineHeight: TextUnit = 1.2.em
    private val textStyle13TextTransform: String = "none"
    private val textStyle14FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle14FontSize: TextUnit = 19.sp
    private val textStyle14FontWeight: FontWeight = FontWeight.SemiBold
    private val textStyle14LineHeight: TextUnit = 1.6.em
    private val textStyle15FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle15FontSize: TextUnit = 19.sp
    private val textStyle15FontWeight: FontWeight = FontWeight.Bold
    private val textStyle15LineHeight: TextUnit = 1.2.em
    private val textStyle15TextTransform: String = "none"
    private val textStyle16FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle16FontSize: TextUnit = 19.sp
    private val textStyle16FontWeight: FontWeight = FontWeight.Bold
    private val textStyle16LineHeight: TextUnit = 1.6.em
    private val textStyle16TextTransform: String = "none"
    /**
     * A text-decoration string appears only on styles 16, 22, 37 and 41, and every one of them is
     * "none".
     */
    private val textStyle16TextDecoration: String = "none"
    private val textStyle17FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle17FontSize: TextUnit = 15.sp
    private val textStyle17FontWeight: FontWeight = FontWeight.SemiBold
    private val textStyle17LineHeight: TextUnit = 1.4.em
    private val textStyle17TextTransform: String = "none"
    private val textStyle18FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle18FontSize: TextUnit = 15.sp
    private val textStyle18FontWeight: FontWeight = FontWeight.SemiBold
    private val textStyle18LineHeight: TextUnit = 1.6.em
    private val textStyle18TextTransform: String = "none"
    private val textStyle19FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle19FontSize: TextUnit = 12.sp
    private val textStyle19FontWeight: FontWeight = FontWeight.SemiBold
    private val textStyle19LineHeight: TextUnit = 1.2.em
    private val textStyle19TextTransform: String = "none"
    private val textStyle20FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle20FontSize: TextUnit = 12.sp
    private val textStyle20FontWeight: FontWeight = FontWeight.SemiBold
    private val textStyle20LineHeight: TextUnit = 1.4.em
    private val textStyle21FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle21FontSize: TextUnit = 12.sp
    private val textStyle21FontWeight: FontWeight = FontWeight.Bold
    private val textStyle21LineHeight: TextUnit = 1.2.em
    private val textStyle21TextTransform: String = "none"
    private val textStyle22FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle22FontSize: TextUnit = 12.sp
    private val textStyle22FontWeight: FontWeight = FontWeight.Bold
    private val textStyle22LineHeight: TextUnit = 1.4.em
    private val textStyle22TextTransform: String = "none"
    private val textStyle22TextDecoration: String = "none"
    private val textStyle23FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle23FontSize: TextUnit = 27.sp
    private val textStyle23FontWeight: FontWeight = FontWeight.Bold
    /**
     * A 1.em line height equals the font size, so 27 sp text gets exactly 27 sp lines; style 24
     * below gives the same size 32.4 sp.
     */
    private val textStyle23LineHeight: TextUnit = 1.em
    private val textStyle23TextTransform: String = "none"
    private val textStyle24FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle24FontSize: TextUnit = 27.sp
    private val textStyle24FontWeight: FontWeight = FontWeight.Bold
    private val textStyle24LineHeight: TextUnit = 1.2.em
    private val textStyle24TextTransform: String = "none"
    private val textStyle25FontFamily: SystemFontFamily = FontFamily.Default
    /**
     * 38 sp is the largest size in the object; at 1.em its lines are 38 sp, while style 26 at
     * 1.2.em gives 45.6 sp.
     */
    private val textStyle25FontSize: TextUnit = 38.sp
    private val textStyle25FontWeight: FontWeight = FontWeight.Bold
    private val textStyle25LineHeight: TextUnit = 1.em
    private val textStyle25TextTransform: String = "none"
    private val textStyle26FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle26FontSize: TextUnit = 38.sp
    private val textStyle26FontWeight: FontWeight = FontWeight.Bold
    private val textStyle26LineHeight: TextUnit = 1.2.em
    private val textStyle26TextTransform: String = "none"
    private val textStyle27FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle27FontSize: TextUnit = 15.sp
    private val textStyle27FontWeight: FontWeight = FontWeight.Normal
    private val textStyle27LineHeight: TextUnit = 1.4.em
    private val textStyle27TextTransform: String = "none"
    private val textStyle28FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle28FontSize: TextUnit = 12.sp
    private val textStyle28FontWeight: FontWeight = FontWeight.Normal
    private val textStyle28LineHeight: TextUnit = 1.2.em
    private val textStyle28TextTransform: String = "none"
    /**
     * Styles 29 to 33 declare no transform. At Normal weight, their sizes 19, 15, 12, 27 and 12
     * with 1.2.em repeat the body text tokens above.
     */
    private val textStyle29FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle29FontSize: TextUnit = 19.sp
    private val textStyle29FontWeight: FontWeight = FontWeight.Normal
    private val textStyle29LineHeight: TextUnit = 1.2.em
    private val textStyle30FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle30FontSize: TextUnit = 15.sp
    private val textStyle30FontWeight: FontWeight = FontWeight.Normal
    private val textStyle30LineHeight: TextUnit = 1.2.em
    private val textStyle31FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle31FontSize: TextUnit = 12.sp
    private val textStyle31FontWeight: FontWeight = FontWeight.Normal
    private val textStyle31LineHeight: TextUnit = 1.2.em
    private val textStyle32FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle32FontSize: TextUnit = 27.sp
    private val textStyle32FontWeight: FontWeight = FontWeight.Normal
    private val textStyle32LineHeight: TextUnit = 1.2.em
    private val textStyle33FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle33FontSize: TextUnit = 12.sp
    private val textStyle33FontWeight: FontWeight = FontWeight.Normal
    private val textStyle33LineHeight: TextUnit = 1.2.em
    private val textStyle34FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle34FontSize: TextUnit = 15.sp
    private val textStyle34FontWeight: FontWeight = FontWeight.Medium
    private val textStyle34LineHeight: TextUnit = 1.4.em
    private val textStyle34TextTransform: String = "none"
    private val textStyle35FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle35FontSize: TextUnit = 15.sp
    private val textStyle35FontWeight: FontWeight = FontWeight.Medium
    private val textStyle35LineHeight: TextUnit = 1.6.em
    private val textStyle36FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle36FontSize: TextUnit = 15.sp
    private val textStyle36FontWeight: FontWeight = FontWeight.Normal
    private val textStyle36LineHeight: TextUnit = 1.4.em
    private val textStyle36TextTransform: String = "none"
    private val textStyle37FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle37FontSize: TextUnit = 15.sp
    private val textStyle37FontWeight: FontWeight = FontWeight.Normal
    private val textStyle37LineHeight: TextUnit = 1.6.em
    private val textStyle37TextTransform: String = "none"
    private val textStyle37TextDecoration: String = "none"
    private val textStyle38FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle38FontSize: TextUnit = 12.sp
    private val textStyle38FontWeight: FontWeight = FontWeight.Medium
    private val textStyle38LineHeight: TextUnit = 1.2.em
    private val textStyle38TextTransform: String = "none"
    private val textStyle39FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle39FontSize: TextUnit = 12.sp
    private val textStyle39FontWeight: FontWeight = FontWeight.Medium
    private val textStyle39LineHeight: TextUnit = 1.4.em
    private val textStyle40FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle40FontSize: TextUnit = 12.sp
    private val textStyle40FontWeight: FontWeight = FontWeight.Normal
    private val textStyle40LineHeight: TextUnit = 1.2.em
    private val textStyle40TextTransform: String = "none"
    private val textStyle41FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle41FontSize: TextUnit = 12.sp
    private val textStyle41FontWeight: FontWeight = FontWeight.Normal
    private val textStyle41LineHeight: TextUnit = 1.4.em
    private val textStyle41TextTransform: String = "none"
    private val textStyle41TextDecoration: String = "none"

    // Role names read by com.garbeno.common.theme (dialpadColors, the T-Mobile themes); each names
    // an entry of this object's palette.
    // T-Mobile dark set.
    val surface: Color = themeColor121
    /**
     * These aliases sit after the palette because an object's initializers run top to bottom, so
     * each one reads an entry that is already set. The surface role above resolves to
     * themeColor121, 0xFF1F1F1F, and this one to themeColor61, 0xFF171717.
     */
    val background: Color = themeColor61
    /**
     * Resolves through chipColor37 to opaque black, 0xFF000000.
     */
    val bodyBackground: Color = chipColor37
    /**
     * Resolves through chipColor4 to 0xFFFFB2DA. Editing chipColor5 or the other entries that
     * share this literal does not affect it.
     */
    val primary: Color = chipColor4
    val secondary: Color = chipColor6
    /**
     * Reads the same entry as background, so onSecondary and background always hold the same color
     * unless one alias is repointed.
     */
    val onSecondary: Color = themeColor61
    /**
     * Resolves through themeColor20 to 0xFF52C926; warning on the next line resolves through
     * themeColor48 to 0xFFFFBD48.
     */
    val success: Color = themeColor20
    val warning: Color = themeColor48
    /**
     * Resolves through themeColor41 to 0xFF3D3D3D; onDisabledBackground below reads themeColor33,
     * 0xFF555555.
     */
    val disabledBackground: Color = themeColor41
    val accent: Color = themeColor1
    /**
     * Resolves through chipColor17 to 0xFF2E0018, the same literal chipColor18 holds.
     */
    val callScreenSurface: Color = chipColor17
    val onDisabledBackground: Color = themeColor33
}
