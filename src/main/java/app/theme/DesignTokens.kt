/*
 * Collects the theme's fixed values in one Kotlin object: a color palette, font families, em and
 * sp text sizes, text-case keywords, font weights, unitless fractions, dimension sizes stored as
 * raw Floats, and a final set of role colors that copy palette entries. The object has no methods
 * and no mutable state. Every member is a val, set once when the JVM first initializes the object,
 * in the order written. That order matters only for the role colors at the end, which read palette
 * vals and so must stay below them. Callers read members directly, such as DesignTokens.color18.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.SystemFontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * A Kotlin object is a single instance, created on first access. All members below are read-only
 * vals, so every caller shares one set of values and none can be changed at run time.
 */
object DesignTokens {
    // Plain fraction, not a dp value
    val fraction1: Float = 0.0f

    // Colors as ARGB
    val color1: Color = Color(0xFFFFE6FD)
    /**
     * Each Color(Long) entry reads its literal as 0xAARRGGBB. The top byte is FF in every Long
     * literal of this palette, so those colors are fully opaque. Values are stored, not computed,
     * so editing one literal changes only that token and any role color further down that copies
     * it.
     */
    val color2: Color = Color(0xFF190826)
    val color3: Color = Color(0xFFFEAFF8)
    val color4: Color = Color(0xFFFB79F3)
    val color5: Color = Color(0xFFF745EE)
    val color6: Color = Color(0xFFFFF0FE)
    val color7: Color = Color(0xFFE220F9)
    val color8: Color = Color(0xFFBF05F0)
    val color9: Color = Color(0xFF9D02E4)
    val color10: Color = Color(0xFF7A00D1)
    val color11: Color = Color(0xFF511E76)
    val color12: Color = Color(0xFF321249)
    val color13: Color = Color(0xFFF9F9F9)
    /**
     * Same literal as color101. The two are separate vals, so changing one leaves the other
     * untouched.
     */
    val color14: Color = Color(0xFF000000)
    val color15: Color = Color(0xFFE9E9E9)
    val color16: Color = Color(0xFFD2D2D2)
    val color17: Color = Color(0xFFAAAAAA)
    /**
     * Same literal as color103. Like every duplicate in the palette, both must be edited together
     * if they are meant to stay equal.
     */
    val color18: Color = Color(0xFFFFFFFF)
    val color19: Color = Color(0xFF808080)
    val color20: Color = Color(0xFF535353)
    val color21: Color = Color(0xFF3A3A3A)
    val color22: Color = Color(0xFF252525)
    val color23: Color = Color(0xFF1C1C1C)
    val color24: Color = Color(0xFF171717)
    val color25: Color = Color(0xFFEAF2FA)
    val color26: Color = Color(0xFF010B16)
    val color27: Color = Color(0xFFBDE8FF)
    val color28: Color = Color(0xFF98DCFF)
    val color29: Color = Color(0xFF5FC4F9)
    val color30: Color = Color(0xFF4AA9EA)
    val color31: Color = Color(0xFF3B96DF)
    val color32: Color = Color(0xFF2C83D5)
    val color33: Color = Color(0xFFF5F9FD)
    val color34: Color = Color(0xFF1768C6)
    val color35: Color = Color(0xFF003165)
    val color36: Color = Color(0xFF001429)
    /**
     * color37 to color40 hold the same literals as color58, color94, color122 and color133
     * respectively. Each pair is two independent vals with equal values, not one value referenced
     * twice.
     */
    val color37: Color = Color(0xFFFF9E0E)
    val color38: Color = Color(0xFFFF1BA4)
    val color39: Color = Color(0xFF7C52FF)
    val color40: Color = Color(0xFFFF1356)
    val color41: Color = Color(0xFFFBEEE9)
    val color42: Color = Color(0xFF240900)
    val color43: Color = Color(0xFFF4B59F)
    val color44: Color = Color(0xFFF48662)
    val color45: Color = Color(0xFFF66437)
    val color46: Color = Color(0xFFFEF4F1)
    val color47: Color = Color(0xFFF44710)
    val color48: Color = Color(0xFFD03A0B)
    val color49: Color = Color(0xFFA93009)
    val color50: Color = Color(0xFF862609)
    val color51: Color = Color(0xFF651E06)
    val color52: Color = Color(0xFF380E00)
    val color53: Color = Color(0xFFFFF4CC)
    val color54: Color = Color(0xFF201301)
    val color55: Color = Color(0xFFFFE89C)
    val color56: Color = Color(0xFFFFDB80)
    val color57: Color = Color(0xFFFFBD48)
    val color58: Color = Color(0xFFFF9E0E)
    val color59: Color = Color(0xFFEA8F07)
    val color60: Color = Color(0xFFFFFAE5)
    val color61: Color = Color(0xFFD57F00)
    val color62: Color = Color(0xFF815008)
    val color63: Color = Color(0xFF533204)
    val color64: Color = Color(0xFF2C1B02)
    val color65: Color = Color(0xFFEDF9EB)
    val color66: Color = Color(0xFF00150D)
    val color67: Color = Color(0xFFDBFFA9)
    val color68: Color = Color(0xFFD1FF76)
    val color69: Color = Color(0xFFAEFB3C)
    val color70: Color = Color(0xFF84EE0B)
    val color71: Color = Color(0xFF52C926)
    val color72: Color = Color(0xFF2EA834)
    val color73: Color = Color(0xFFF6FCF5)
    val color74: Color = Color(0xFF008E52)
    val color75: Color = Color(0xFF004F2E)
    val color76: Color = Color(0xFF012717)
    val color77: Color = Color(0xFFECF0F9)
    val color78: Color = Color(0xFF00131F)
    val color79: Color = Color(0xFFD3E0F4)
    val color80: Color = Color(0xFFBED2F0)
    val color81: Color = Color(0xFF8CBAEB)
    val color82: Color = Color(0xFFF3F6FB)
    val color83: Color = Color(0xFF6EA6E2)
    val color84: Color = Color(0xFF5699D7)
    val color85: Color = Color(0xFF3C89C3)
    val color86: Color = Color(0xFF296FA3)
    val color87: Color = Color(0xFF143A52)
    val color88: Color = Color(0xFF052133)
    val color89: Color = Color(0xFFFFE0F2)
    val color90: Color = Color(0xFF190713)
    val color91: Color = Color(0xFFFFB1CF)
    val color92: Color = Color(0xFFFE87B7)
    val color93: Color = Color(0xFFFC5EA0)
    val color94: Color = Color(0xFFFF1BA4)
    val color95: Color = Color(0xFFD9118E)
    val color96: Color = Color(0xFFBF0A80)
    val color97: Color = Color(0xFFFFEEF8)
    val color98: Color = Color(0xFF9A006A)
    val color99: Color = Color(0xFF662251)
    val color100: Color = Color(0xFF330F27)
    /**
     * Equal to color14 by literal, not a reference to it.
     */
    val color101: Color = Color(0xFF000000)
    /**
     * Built through Color(Int) with 0, not through Color(Long) with an 0xFF literal, so it does not follow
     * the pattern of its neighbours.
     */
    val color102: Color = Color(0)
    /**
     * Sits after color102, whose Color(0) has all alpha bits zero and so is fully transparent,
     * unlike the opaque entries around it. color103 itself repeats color18's literal.
     */
    val color103: Color = Color(0xFFFFFFFF)
    val color104: Color = Color(0xFFFDF1C3)
    val color105: Color = Color(0xFF1F1C00)
    val color106: Color = Color(0xFFFAEBA4)
    val color107: Color = Color(0xFFF1E176)
    val color108: Color = Color(0xFFDCD138)
    val color109: Color = Color(0xFFFFF9E5)
    val color110: Color = Color(0xFFCABF27)
    val color111: Color = Color(0xFFB6AC25)
    val color112: Color = Color(0xFF968E22)
    val color113: Color = Color(0xFF6A652A)
    val color114: Color = Color(0xFF4D480F)
    val color115: Color = Color(0xFF2B2808)
    val color116: Color = Color(0xFFF5F0FF)
    val color117: Color = Color(0xFF10022C)
    val color118: Color = Color(0xFFD3BCFF)
    val color119: Color = Color(0xFFBBA6FC)
    val color120: Color = Color(0xFFA38FF9)
    val color121: Color = Color(0xFF9071FC)
    val color122: Color = Color(0xFF7C52FF)
    val color123: Color = Color(0xFF6538F1)
    val color124: Color = Color(0xFFF9F6FF)
    val color125: Color = Color(0xFF5023DD)
    val color126: Color = Color(0xFF3A1D95)
    val color127: Color = Color(0xFF1D0155)
    val color128: Color = Color(0xFFFFE5E6)
    val color129: Color = Color(0xFF1C0108)
    val color130: Color = Color(0xFFFFABA4)
    val color131: Color = Color(0xFFFF716F)
    val color132: Color = Color(0xFFFF415B)
    val color133: Color = Color(0xFFFF1356)
    val color134: Color = Color(0xFFD90A45)
    val color135: Color = Color(0xFFFFF2F3)
    val color136: Color = Color(0xFFAF0032)
    val color137: Color = Color(0xFF93173A)
    val color138: Color = Color(0xFF640823)
    val color139: Color = Color(0xFF380010)
    val color140: Color = Color(0xFFF2F0EE)
    val color141: Color = Color(0xFF0B0A09)
    val color142: Color = Color(0xFFE0DCD9)
    val color143: Color = Color(0xFFCEC8C4)
    val color144: Color = Color(0xFFAAA4A1)
    val color145: Color = Color(0xFFF8F7F6)
    val color146: Color = Color(0xFF87807B)
    val color147: Color = Color(0xFF635F5D)
    val color148: Color = Color(0xFF3F3D3C)
    val color149: Color = Color(0xFF282624)
    val color150: Color = Color(0xFF1D1C1B)
    val color151: Color = Color(0xFF151413)
    val color152: Color = Color(0xFFECF9F8)
    val color153: Color = Color(0xFF041615)
    val color154: Color = Color(0xFFD5F4F2)
    val color155: Color = Color(0xFFBDF1EE)
    val color156: Color = Color(0xFF89E8E3)
    val color157: Color = Color(0xFFF3FCFB)
    val color158: Color = Color(0xFF38DCD4)
    val color159: Color = Color(0xFF35B7B1)
    val color160: Color = Color(0xFF2AA7A1)
    val color161: Color = Color(0xFF228782)
    val color162: Color = Color(0xFF114D4A)
    val color163: Color = Color(0xFF072C2A)

    /**
     * fontFamily1 and fontFamily2 both hold FontFamily.Default, so they are the same value and
     * compare equal. They are typed SystemFontFamily because that is the type Compose gives
     * FontFamily.Default.
     */
    val fontFamily1: SystemFontFamily = FontFamily.Default
    val fontFamily2: SystemFontFamily = FontFamily.Default
    /**
     * Typed GenericFontFamily rather than SystemFontFamily, and built from FontFamily.SansSerif instead of FontFamily.Default.
     */
    val fontFamily3: GenericFontFamily = FontFamily.SansSerif

    /**
     * token1 and token6 pass whole numbers to Int.em, while token2 to token5 pass 1.2 to 1.8 to
     * Double.em. Read together, the arguments step by 0.2 from 1 to 2.
     */
    val token1: TextUnit = 1.em
    /**
     * The Double passed to em is held inside the TextUnit as a Float, so 1.2 is stored as the
     * nearest Float, not exactly.
     */
    val token2: TextUnit = 1.2.em
    val token3: TextUnit = 1.4.em
    val token4: TextUnit = 1.6.em
    val token5: TextUnit = 1.8.em
    val token6: TextUnit = 2.em
    /**
     * token7 to token12 are sp sizes, which Compose scales by the user's font-size setting. The em
     * sizes above are instead multiples of the font size they are applied in. The sp list is not
     * sorted: it rises 12, 15, 19, 27, 38, then token12 drops to 10.
     */
    val token7: TextUnit = 12.sp
    val token8: TextUnit = 15.sp
    val token9: TextUnit = 19.sp
    val token10: TextUnit = 27.sp
    val token11: TextUnit = 38.sp
    val token12: TextUnit = 10.sp

    /**
     * The text-case keywords are plain Strings, not an enum. Code that matches on them compares
     * exact lowercase text, and a misspelled keyword is not caught at compile time.
     */
    val textCaseCapitalize: String = "capitalize"
    val textCaseLowercase: String = "lowercase"
    val textCaseNone: String = "none"
    val textCaseUppercase: String = "uppercase"

    /**
     * FontWeight.Normal, Medium, SemiBold and Bold carry the weights 400, 500, 600 and 700, so
     * fontWeight1 to fontWeight4 rise in steps of 100.
     */
    val fontWeight1: FontWeight = FontWeight.Normal
    val fontWeight2: FontWeight = FontWeight.Medium
    val fontWeight3: FontWeight = FontWeight.SemiBold
    val fontWeight4: FontWeight = FontWeight.Bold

    // Plain fractions, not dp values
    val fraction2: Float = 0.05f
    /**
     * These fractions are raw Floats with no unit. fraction2 to fraction14 lie between 0.05 and
     * 1.0, and fraction1 above holds 0.0. They are not sorted by name: fraction2 to fraction6 run
     * 0.05, 0.75, 0.8, 0.9, 1.0, then fraction7 restarts at 0.1.
     */
    val fraction3: Float = 0.75f
    val fraction4: Float = 0.8f
    val fraction5: Float = 0.9f
    val fraction6: Float = 1.0f
    val fraction7: Float = 0.1f
    val fraction8: Float = 0.2f
    val fraction9: Float = 0.25f
    val fraction10: Float = 0.3f
    val fraction11: Float = 0.4f
    val fraction12: Float = 0.5f
    val fraction13: Float = 0.6f
    val fraction14: Float = 0.7f

    // Dimensions; negative ones negate the positive dp value
    val dimen1: Float = Dp(0f).value
    /**
     * Dp(x).value gives back the Float x, so every dimen is a bare Float and the dp unit is
     * dropped. Callers must turn a dimen back into a Dp, for example with .dp, before using it as
     * a size. dimen1 and dimen2 are both 0.
     */
    val dimen2: Float = Dp(0f).value
    val dimen3: Float = Dp(1f).value
    val dimen4: Float = Dp(512f).value
    /**
     * Worked through: Dp(512f).value is 512f, negating gives -512f, and wrapping that in Dp and
     * reading .value again leaves -512f. Each negative entry is built this way and mostly sits
     * right after its positive partner. dimen6 (-1) and dimen51 (-0.5) sit elsewhere, and several
     * positive sizes have no negative partner.
     */
    val dimen5: Float = Dp(-Dp(512f).value).value
    val dimen6: Float = Dp(-Dp(1f).value).value
    val dimen7: Float = Dp(100f).value
    val dimen8: Float = Dp(628f).value
    val dimen9: Float = Dp(-Dp(628f).value).value
    val dimen10: Float = Dp(764f).value
    val dimen11: Float = Dp(-Dp(764f).value).value
    val dimen12: Float = Dp(768f).value
    val dimen13: Float = Dp(-Dp(768f).value).value
    val dimen14: Float = Dp(828f).value
    val dimen15: Float = Dp(-Dp(828f).value).value
    val dimen16: Float = Dp(912f).value
    val dimen17: Float = Dp(-Dp(912f).value).value
    val dimen18: Float = Dp(10f).value
    val dimen19: Float = Dp(1024f).value
    val dimen20: Float = Dp(-Dp(1024f).value).value
    val dimen21: Float = Dp(1140f).value
    val dimen22: Float = Dp(-Dp(1140f).value).value
    val dimen23: Float = Dp(1268f).value
    val dimen24: Float = Dp(-Dp(1268f).value).value
    val dimen25: Float = Dp(1280f).value
    val dimen26: Float = Dp(-Dp(1280f).value).value
    val dimen27: Float = Dp(1340f).value
    val dimen28: Float = Dp(-Dp(1340f).value).value
    val dimen29: Float = Dp(1536f).value
    val dimen30: Float = Dp(-Dp(1536f).value).value
    val dimen31: Float = Dp(2048f).value
    val dimen32: Float = Dp(-Dp(2048f).value).value
    val dimen33: Float = Dp(2f).value
    val dimen34: Float = Dp(-Dp(2f).value).value
    val dimen35: Float = Dp(20f).value
    val dimen36: Float = Dp(25f).value
    val dimen37: Float = Dp(4f).value
    val dimen38: Float = Dp(-Dp(4f).value).value
    val dimen39: Float = Dp(30f).value
    /**
     * 33.333f here and 66.7f at dimen65 are the only fractional values in this run besides 0.5.
     * Float cannot hold either exactly, so each is stored as the nearest Float.
     */
    val dimen40: Float = Dp(33.333f).value
    val dimen41: Float = Dp(6f).value
    val dimen42: Float = Dp(-Dp(6f).value).value
    val dimen43: Float = Dp(8f).value
    val dimen44: Float = Dp(-Dp(8f).value).value
    val dimen45: Float = Dp(40f).value
    val dimen46: Float = Dp(12f).value
    val dimen47: Float = Dp(-Dp(12f).value).value
    val dimen48: Float = Dp(0.5f).value
    val dimen49: Float = Dp(16f).value
    val dimen50: Float = Dp(-Dp(16f).value).value
    val dimen51: Float = Dp(-Dp(0.5f).value).value
    val dimen52: Float = Dp(50f).value
    /**
     * dimen53 repeats dimen35's 20 as its own val, and dimen101 repeats dimen43's 8. Values in
     * this run are not unique, so searching by value can match several names.
     */
    val dimen53: Float = Dp(20f).value
    val dimen54: Float = Dp(-Dp(20f).value).value
    val dimen55: Float = Dp(24f).value
    val dimen56: Float = Dp(-Dp(24f).value).value
    val dimen57: Float = Dp(5f).value
    val dimen58: Float = Dp(32f).value
    val dimen59: Float = Dp(-Dp(32f).value).value
    val dimen60: Float = Dp(60f).value
    val dimen61: Float = Dp(42f).value
    val dimen62: Float = Dp(-Dp(42f).value).value
    val dimen63: Float = Dp(48f).value
    val dimen64: Float = Dp(-Dp(48f).value).value
    val dimen65: Float = Dp(66.7f).value
    val dimen66: Float = Dp(64f).value
    val dimen67: Float = Dp(-Dp(64f).value).value
    val dimen68: Float = Dp(70f).value
    val dimen69: Float = Dp(72f).value
    val dimen70: Float = Dp(-Dp(72f).value).value
    val dimen71: Float = Dp(84f).value
    val dimen72: Float = Dp(-Dp(84f).value).value
    val dimen73: Float = Dp(96f).value
    val dimen74: Float = Dp(-Dp(96f).value).value
    val dimen75: Float = Dp(75f).value
    val dimen76: Float = Dp(102f).value
    val dimen77: Float = Dp(-Dp(102f).value).value
    val dimen78: Float = Dp(114f).value
    val dimen79: Float = Dp(-Dp(114f).value).value
    val dimen80: Float = Dp(128f).value
    val dimen81: Float = Dp(-Dp(128f).value).value
    val dimen82: Float = Dp(80f).value
    val dimen83: Float = Dp(164f).value
    val dimen84: Float = Dp(-Dp(164f).value).value
    val dimen85: Float = Dp(192f).value
    val dimen86: Float = Dp(-Dp(192f).value).value
    val dimen87: Float = Dp(216f).value
    val dimen88: Float = Dp(-Dp(216f).value).value
    val dimen89: Float = Dp(256f).value
    val dimen90: Float = Dp(-Dp(256f).value).value
    val dimen91: Float = Dp(264f).value
    val dimen92: Float = Dp(-Dp(264f).value).value
    val dimen93: Float = Dp(90f).value
    val dimen94: Float = Dp(332f).value
    val dimen95: Float = Dp(-Dp(332f).value).value
    val dimen96: Float = Dp(384f).value
    val dimen97: Float = Dp(-Dp(384f).value).value
    val dimen98: Float = Dp(95f).value
    val dimen99: Float = Dp(464f).value
    val dimen100: Float = Dp(-Dp(464f).value).value
    val dimen101: Float = Dp(8f).value
    /**
     * dimen102 to dimen118 form a short run of their own: 0, 1, 1.5, 2, 4, 8, 0.5, then 0, 1, 2,
     * 4, 8, 12, 16, 32, 50, 102. None is negative, and every value except 1.5 also appears
     * elsewhere in the dimen list.
     */
    val dimen102: Float = Dp(0f).value
    val dimen103: Float = Dp(1f).value
    val dimen104: Float = Dp(1.5f).value
    val dimen105: Float = Dp(2f).value
    val dimen106: Float = Dp(4f).value
    val dimen107: Float = Dp(8f).value
    val dimen108: Float = Dp(0.5f).value
    val dimen109: Float = Dp(0f).value
    val dimen110: Float = Dp(1f).value
    val dimen111: Float = Dp(2f).value
    val dimen112: Float = Dp(4f).value
    val dimen113: Float = Dp(8f).value
    val dimen114: Float = Dp(12f).value
    val dimen115: Float = Dp(16f).value
    val dimen116: Float = Dp(32f).value
    val dimen117: Float = Dp(50f).value
    val dimen118: Float = Dp(102f).value
    /**
     * From dimen119 to dimen219 the list repeats dimen1 to dimen101 value for value, with names
     * offset by 118. For example, dimen122 equals dimen4 at 512, and dimen219 equals dimen101 at
     * 8. The copies are independent vals, so editing a size in one run does not update its twin.
     */
    val dimen119: Float = Dp(0f).value
    val dimen120: Float = Dp(0f).value
    val dimen121: Float = Dp(1f).value
    val dimen122: Float = Dp(512f).value
    val dimen123: Float = Dp(-Dp(512f).value).value
    val dimen124: Float = Dp(-Dp(1f).value).value
    val dimen125: Float = Dp(100f).value
    val dimen126: Float = Dp(628f).value
    val dimen127: Float = Dp(-Dp(628f).value).value
    val dimen128: Float = Dp(764f).value
    val dimen129: Float = Dp(-Dp(764f).value).value
    val dimen130: Float = Dp(768f).value
    val dimen131: Float = Dp(-Dp(768f).value).value
    val dimen132: Float = Dp(828f).value
    val dimen133: Float = Dp(-Dp(828f).value).value
    val dimen134: Float = Dp(912f).value
    val dimen135: Float = Dp(-Dp(912f).value).value
    val dimen136: Float = Dp(10f).value
    val dimen137: Float = Dp(1024f).value
    val dimen138: Float = Dp(-Dp(1024f).value).value
    val dimen139: Float = Dp(1140f).value
    val dimen140: Float = Dp(-Dp(1140f).value).value
    val dimen141: Float = Dp(1268f).value
    val dimen142: Float = Dp(-Dp(1268f).value).value
    val dimen143: Float = Dp(1280f).value
    val dimen144: Float = Dp(-Dp(1280f).value).value
    val dimen145: Float = Dp(1340f).value
    val dimen146: Float = Dp(-Dp(1340f).value).value
    val dimen147: Float = Dp(1536f).value
    val dimen148: Float = Dp(-Dp(1536f).value).value
    val dimen149: Float = Dp(2048f).value
    val dimen150: Float = Dp(-Dp(2048f).value).value
    val dimen151: Float = Dp(2f).value
    val dimen152: Float = Dp(-Dp(2f).value).value
    val dimen153: Float = Dp(20f).value
    val dimen154: Float = Dp(25f).value
    val dimen155: Float = Dp(4f).value
    val dimen156: Float = Dp(-Dp(4f).value).value
    val dimen157: Float = Dp(30f).value
    val dimen158: Float = Dp(33.333f).value
    val dimen159: Float = Dp(6f).value
    val dimen160: Float = Dp(-Dp(6f).value).value
    val dimen161: Float = Dp(8f).value
    val dimen162: Float = Dp(-Dp(8f).value).value
    val dimen163: Float = Dp(40f).value
    val dimen164: Float = Dp(12f).value
    val dimen165: Float = Dp(-Dp(12f).value).value
    val dimen166: Float = Dp(0.5f).value
    val dimen167: Float = Dp(16f).value
    val dimen168: Float = Dp(-Dp(16f).value).value
    val dimen169: Float = Dp(-Dp(0.5f).value).value
    val dimen170: Float = Dp(50f).value
    val dimen171: Float = Dp(20f).value
    val dimen172: Float = Dp(-Dp(20f).value).value
    val dimen173: Float = Dp(24f).value
    val dimen174: Float = Dp(-Dp(24f).value).value
    val dimen175: Float = Dp(5f).value
    val dimen176: Float = Dp(32f).value
    val dimen177: Float = Dp(-Dp(32f).value).value
    val dimen178: Float = Dp(60f).value
    val dimen179: Float = Dp(42f).value
    val dimen180: Float = Dp(-Dp(42f).value).value
    val dimen181: Float = Dp(48f).value
    val dimen182: Float = Dp(-Dp(48f).value).value
    val dimen183: Float = Dp(66.7f).value
    val dimen184: Float = Dp(64f).value
    val dimen185: Float = Dp(-Dp(64f).value).value
    val dimen186: Float = Dp(70f).value
    val dimen187: Float = Dp(72f).value
    val dimen188: Float = Dp(-Dp(72f).value).value
    val dimen189: Float = Dp(84f).value
    val dimen190: Float = Dp(-Dp(84f).value).value
    val dimen191: Float = Dp(96f).value
    val dimen192: Float = Dp(-Dp(96f).value).value
    val dimen193: Float = Dp(75f).value
    val dimen194: Float = Dp(102f).value
    val dimen195: Float = Dp(-Dp(102f).value).value
    val dimen196: Float = Dp(114f).value
    val dimen197: Float = Dp(-Dp(114f).value).value
    val dimen198: Float = Dp(128f).value
    val dimen199: Float = Dp(-Dp(128f).value).value
    val dimen200: Float = Dp(80f).value
    val dimen201: Float = Dp(164f).value
    val dimen202: Float = Dp(-Dp(164f).value).value
    val dimen203: Float = Dp(192f).value
    val dimen204: Float = Dp(-Dp(192f).value).value
    val dimen205: Float = Dp(216f).value
    val dimen206: Float = Dp(-Dp(216f).value).value
    val dimen207: Float = Dp(256f).value
    val dimen208: Float = Dp(-Dp(256f).value).value
    val dimen209: Float = Dp(264f).value
    val dimen210: Float = Dp(-Dp(264f).value).value
    val dimen211: Float = Dp(90f).value
    val dimen212: Float = Dp(332f).value
    val dimen213: Float = Dp(-Dp(332f).value).value
    val dimen214: Float = Dp(384f).value
    val dimen215: Float = Dp(-Dp(384f).value).value
    val dimen216: Float = Dp(95f).value
    val dimen217: Float = Dp(464f).value
    val dimen218: Float = Dp(-Dp(464f).value).value
    val dimen219: Float = Dp(8f).value

    // Role names read by com.garbeno.common.theme (dialpadColors, the T-Mobile themes); each names
    // an entry of this object's palette.
    // Dark set.
    val primaryVariant: Color = color119
    /**
     * Each role val copies a palette value when the object is initialized. Kotlin runs
     * initializers top to bottom, so these lines must stay after the palette entries they read.
     * surfaceVariant and highlightSurface both take color127, so they are equal, and editing
     * color127's literal changes both.
     */
    val surfaceVariant: Color = color127
    /**
     * onSecondary takes color18, whose literal is the same as color103's. Pointing it at either
     * gives the same value today, but only color18 is read here.
     */
    val onSecondary: Color = color18
    val backgroundVariant: Color = color23
    val onSurface4: Color = color19
    val decoration: Color = color21
    val onSurfaceVariant: Color = color16
    val onWarning: Color = color24
    val highlightSurface: Color = color127
    /**
     * highlightSurfaceDark reads color117 while highlightSurface reads color127. The two differ
     * only in which palette entry they copy, so retuning one of them means editing that entry or
     * the reference here.
     */
    val highlightSurfaceDark: Color = color117
    /**
     * vi takes color121, not color122. color122 is the entry whose literal matches color39.
     */
    val vi: Color = color121
}
