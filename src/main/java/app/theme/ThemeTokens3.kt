/*
 * Declares one Kotlin object of design tokens for a Compose UI. It holds public Color values built
 * from decimal ARGB numbers, private font sizes, weights and em line heights, and private Float
 * dimensions taken from Dp. Runs of private fields describe numbered text styles, and public role
 * names at the bottom alias palette entries. Nothing here has a method or mutable state; every
 * member is a val set once, in written order, when the object is first touched. Data moves one
 * way, from literal to token and from token to role, and the roles depend on that order.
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
 * Theme tokens: colors, typography and dimensions.
 * Each color is named after its ARGB value; a value that repeats carries an Alt suffix.
 */
object ThemeTokens3 {
    /**
     * Every color is passed as its ARGB value in decimal: the alpha byte times 16777216 plus the
     * RGB part. Here alpha 0x1C is 28, and 28 × 16777216 = 469762048; adding 0xC90067 (13172839)
     * gives 482934887. Any value with an alpha byte below 0x80 fits in an Int and goes to Color(Int).
     */
    val color1CC90067: Color = Color(482934887)
    /**
     * All four bytes are zero, so this is fully transparent with black RGB. It takes the Int path
     * because 0 is far below Int.MAX_VALUE, and seven Alt copies further down hold the same 0.
     */
    val color00000000: Color = Color(0)
    /**
     * Same RGB as colorFFE20074 below, at a lower alpha. 0xE20074 is 226 × 65536 + 116 = 14811252,
     * and adding 469762048 for alpha 0x1C gives 484573300. That total fits Color(Int), and alpha
     * 28 of 255 is about 11% opacity.
     */
    val color1CE20074: Color = Color(484573300)
    /**
     * From alpha 0x80 up, the value exceeds Int.MAX_VALUE (2147483647), so it is written as a Long
     * literal with the L suffix and goes to Color(Long). Here 0xFF is 255, and 255 × 16777216 =
     * 4278190080; adding 0x7A003F (7995455) gives 4286185535. Keep this split between Color(Int) and Color(Long) when
     * adding a color.
     */
    val colorFF7A003F: Color = Color(4286185535L)
    /**
     * The opaque form of the RGB used by color1CE20074 and color0DE20074: 4278190080 + 14811252 =
     * 4293001332. Counting its copies up to colorFFE20074Alt13, it appears thirteen times, as
     * colorFFF9F9F9 does. The role primary reads this base name.
     */
    val colorFFE20074: Color = Color(4293001332L)
    /**
     * 0xA80056 is 168 × 65536 + 86 = 11010134, and 4278190080 for the 0xFF alpha brings the value
     * to 4289200214. The role secondary reads this base name.
     */
    val colorFFA80056: Color = Color(4289200214L)
    /**
     * Alpha 0x4F is 79, and 79 × 16777216 = 1325400064. With 0xFF8076 (16744566) the total is
     * 1342144630, still under Int.MAX_VALUE, so no L suffix is needed.
     */
    val color4FFF8076: Color = Color(1342144630)
    /**
     * Each Alt property is a separate val holding the same number as its base name. Editing the
     * base value changes none of its copies, and all copies compare equal as Color values. The name
     * spells the hex value, so changing a number also means renaming the property.
     */
    val color00000000Alt2: Color = Color(0)
    /**
     * Shares alpha 0x4F with color4FFF8076. 0xFFABA4 is 16755620, so 1325400064 + 16755620 =
     * 1342155684, and colorFFFFABA4 holds the same RGB at full opacity.
     */
    val color4FFFABA4: Color = Color(1342155684)
    val colorFFAF0032: Color = Color(4289658930L)
    val colorFFFF1356: Color = Color(4294906710L)
    val colorFFD90A45: Color = Color(4292414021L)
    /**
     * Start of a family that keeps RGB 0x1C1C1C (1842204) and varies only alpha, so each member is
     * alpha × 16777216 + 1842204. Here 48 × 16777216 = 805306368, giving 807148572.
     */
    val color301C1C1C: Color = Color(807148572)
    /**
     * White at alpha 0x52 (82): 82 × 16777216 + 16777215 = 1392508927. Each xxFFFFFF entry is
     * built from the same sum, with 16777215 as the RGB part.
     */
    val color52FFFFFF: Color = Color(1392508927)
    val color00000000Alt3: Color = Color(0)
    val color3BFFFFFF: Color = Color(1006632959)
    /**
     * This entry and the Alt2 on the next line both hold 4294963448. The role callScreenSurface
     * reads the base name, so changing only the Alt leaves that role as it was.
     */
    val colorFFFFF0F8: Color = Color(4294963448L)
    val colorFFFFF0F8Alt2: Color = Color(4294963448L)
    val colorFFFFCCE6: Color = Color(4294954214L)
    val color241C1C1C: Color = Color(605821980)
    val color00000000Alt4: Color = Color(0)
    val color1A1C1C1C: Color = Color(438049820)
    /**
     * Alpha 0x40 is 64, a quarter of 256: 64 × 16777216 = 1073741824, and adding 0xA6FF2A
     * (10944298) gives 1084686122.
     */
    val color40A6FF2A: Color = Color(1084686122)
    val color00000000Alt5: Color = Color(0)
    val color40DBFFA9: Color = Color(1088159657)
    val colorFF007E49: Color = Color(4278222409L)
    val colorFF2EA834: Color = Color(4281247796L)
    /**
     * 0x008E52 is 142 × 256 + 82 = 36434, so the value is 4278190080 + 36434 = 4278226514. The
     * role success reads this entry.
     */
    val colorFF008E52: Color = Color(4278226514L)
    val colorFFE20074Alt2: Color = Color(4293001332L)
    val colorFFD90A45Alt2: Color = Color(4292414021L)
    val color33FFFFFF: Color = Color(872415231)
    val color2B1C1C1C: Color = Color(723262492)
    val colorFF2EA834Alt2: Color = Color(4281247796L)
    val colorFFA80056Alt2: Color = Color(4289200214L)
    val colorFFE20074Alt3: Color = Color(4293001332L)
    val colorFFA80056Alt3: Color = Color(4289200214L)
    /**
     * All 32 bits are set: 4294967295 is 2^32 − 1, the largest ARGB value, opaque white. The roles
     * surface, bodyBackground and onSecondary all read this base name.
     */
    val colorFFFFFFFF: Color = Color(4294967295L)
    val colorFFAF0032Alt2: Color = Color(4289658930L)
    val colorFFD90A45Alt3: Color = Color(4292414021L)
    val colorFFAF0032Alt3: Color = Color(4289658930L)
    val colorFFFFFFFFAlt2: Color = Color(4294967295L)
    /**
     * Mid grey: 0x808080 is 128 × 65793 = 8421504, and 4278190080 + 8421504 = 4286611584. For
     * equal channels, one byte times 65793 (65536 + 256 + 1) gives the RGB part. The role
     * onDisabledBackground reads this entry.
     */
    val colorFF808080: Color = Color(4286611584L)
    /**
     * By the same rule 0xF9F9F9 is 249 × 65793 = 16382457, so this opaque entry is 4294572537. The
     * role background reads it, and the next two lines repeat the number.
     */
    val colorFFF9F9F9: Color = Color(4294572537L)
    val colorFFF9F9F9Alt2: Color = Color(4294572537L)
    val colorFFF9F9F9Alt3: Color = Color(4294572537L)
    val colorFFA80056Alt4: Color = Color(4289200214L)
    val colorFFE20074Alt4: Color = Color(4293001332L)
    val colorFFA80056Alt5: Color = Color(4289200214L)
    /**
     * The opaque member of the 0x1C1C1C family: 4278190080 + 1842204 = 4280032284.
     */
    val colorFF1C1C1C: Color = Color(4280032284L)
    val colorFF3A3A3A: Color = Color(4282006074L)
    val colorFF1C1C1CAlt2: Color = Color(4280032284L)
    val colorFF004F2E: Color = Color(4278210350L)
    val colorFF008E52Alt2: Color = Color(4278226514L)
    val colorFF004F2EAlt2: Color = Color(4278210350L)
    val colorFFFFFFFFAlt3: Color = Color(4294967295L)
    val colorFFE0E0E0: Color = Color(4292927712L)
    val colorFF1AA340: Color = Color(4279935808L)
    val colorFFB6CFFF: Color = Color(4290170879L)
    val colorFFF1B7E8: Color = Color(4294031336L)
    val colorFFEC77BD: Color = Color(4293687229L)
    val colorFFFF67BE: Color = Color(4294928318L)
    val colorFFF87E7E: Color = Color(4294475390L)
    val colorFFECA877: Color = Color(4293699703L)
    val colorFFFFBE41: Color = Color(4294950465L)
    val colorFFFFD646: Color = Color(4294956614L)
    val colorFFF1DAB7: Color = Color(4294040247L)
    val colorFFAAFF83: Color = Color(4289396611L)
    val colorFFADEA88: Color = Color(4289587848L)
    val colorFF77ECA6: Color = Color(4286049446L)
    val colorFF7AEDBD: Color = Color(4286246333L)
    val colorFF77DEEC: Color = Color(4286045932L)
    val colorFF5ED8FF: Color = Color(4284406015L)
    val colorFF99E7FF: Color = Color(4288276479L)
    val colorFF51A0FE: Color = Color(4283539710L)
    /**
     * Opaque black is the alpha term alone, 255 × 16777216 = 4278190080. It differs from
     * color00000000 only in that byte.
     */
    val colorFF000000: Color = Color(4278190080L)
    val colorFFE20074Alt5: Color = Color(4293001332L)
    val colorFFD3BCFF: Color = Color(4292066559L)
    val colorFFFFABA4: Color = Color(4294945700L)
    val color1A1C1C1CAlt2: Color = Color(438049820)
    val colorFFBDE8FF: Color = Color(4290636031L)
    val colorFFDBFFA9: Color = Color(4292607913L)
    val colorFFFFE89C: Color = Color(4294961308L)
    /**
     * An alpha of exactly 0x80 already needs the Long path: 2147483648 + 0x7C52FF (8147711) =
     * 2155631359.
     */
    val color807C52FF: Color = Color(2155631359L)
    /**
     * All four bytes are 0x1C here, so alpha and each channel match: 469762048 + 1842204 =
     * 471604252.
     */
    val color1C1C1C1C: Color = Color(471604252)
    val colorFFFFFFFFAlt4: Color = Color(4294967295L)
    val colorFFFFFFFFAlt5: Color = Color(4294967295L)
    val colorFF3A1D95: Color = Color(4281998741L)
    val colorFF000000Alt2: Color = Color(4278190080L)
    /**
     * Font sizes go through Int.sp with whole numbers, and line heights go through Double.em with a
     * Double such as 1.2. Keep these argument kinds when editing, since the two calls differ.
     */
    private val largeFontSize: TextUnit = 19.sp
    /**
     * mediumFontSize at 15.sp sits between largeFontSize at 19.sp and smallFontSize at 12.sp.
     * extraLargeFontSize at 27.sp tops the group.
     */
    private val mediumFontSize: TextUnit = 15.sp
    private val smallFontSize: TextUnit = 12.sp
    private val extraLargeFontSize: TextUnit = 27.sp
    /**
     * secondSmallFontSize holds 12.sp, as smallFontSize does. A change to one of them does not
     * carry over to the other.
     */
    private val secondSmallFontSize: TextUnit = 12.sp
    /**
     * Large uses Medium (500), medium, small and secondSmall use Bold (700), and extraLarge uses
     * SemiBold (600). Weight does not rise with size in this group.
     */
    private val largeFontWeight: FontWeight = FontWeight.Medium
    private val mediumFontWeight: FontWeight = FontWeight.Bold
    private val smallFontWeight: FontWeight = FontWeight.Bold
    private val extraLargeFontWeight: FontWeight = FontWeight.SemiBold
    private val secondSmallFontWeight: FontWeight = FontWeight.Bold
    /**
     * Every line height in this group is 1.2.em, a multiple of the font size. For 19.sp that is
     * 22.8 sp, and for 27.sp it is 32.4 sp.
     */
    private val largeLineHeight: TextUnit = 1.2.em
    private val mediumLineHeight: TextUnit = 1.2.em
    private val smallLineHeight: TextUnit = 1.2.em
    private val extraLargeLineHeight: TextUnit = 1.2.em
    private val secondSmallLineHeight: TextUnit = 1.2.em
    /**
     * Dimensions pass Float literals with the f suffix to Dp. The value 8f appears twice here
     * as independent vals, and 16f appears again below.
     */
    private val dimen12: Float = Dp(12f).value
    /**
     * Each dimension is built as a Dp and unwrapped at once with .value, so the field holds a bare
     * Float, 8f here, and loses the Dp type. To pass it where a Dp is expected, it has to be
     * wrapped in Dp again.
     */
    private val dimen8: Float = Dp(8f).value
    private val dimen8Alt2: Float = Dp(8f).value
    private val dimen16: Float = Dp(16f).value
    private val dimen4: Float = Dp(4f).value
    /**
     * colorFFE20074Alt6 and Alt7 sit back to back, both holding the 4293001332 of colorFFE20074.
     */
    val colorFFE20074Alt6: Color = Color(4293001332L)
    val colorFFE20074Alt7: Color = Color(4293001332L)
    /**
     * 0x4D is 77: 77 × 16777216 + 1842204 = 1293687836, the 0x1C1C1C family at about 30% opacity.
     */
    val color4D1C1C1C: Color = Color(1293687836)
    /**
     * The 0x1C1C1C member at alpha 0x80: 2147483648 + 1842204 = 2149325852. It is past
     * Int.MAX_VALUE, so it carries the L suffix.
     */
    val color801C1C1C: Color = Color(2149325852L)
    val colorFFF9F9F9Alt4: Color = Color(4294572537L)
    val color00000000Alt6: Color = Color(0)
    /**
     * dimen16Alt2 and dimen16Alt3 repeat the 16f of dimen16, with dimen4Alt2 between them. Each
     * computes its own Float from a new Dp rather than reading the earlier val.
     */
    private val dimen16Alt2: Float = Dp(16f).value
    private val dimen4Alt2: Float = Dp(4f).value
    private val dimen16Alt3: Float = Dp(16f).value
    val colorFFFF1BA4: Color = Color(4294908836L)
    val color801C1C1CAlt2: Color = Color(2149325852L)
    /**
     * White at alpha 0x80: 2147483648 + 16777215 = 2164260863. It is a Long literal for the same
     * reason as color80000000.
     */
    val color80FFFFFF: Color = Color(2164260863L)
    val colorFFE20074Alt8: Color = Color(4293001332L)
    val colorFFFF4DA8: Color = Color(4294921640L)
    val colorFFA80056Alt6: Color = Color(4289200214L)
    val colorFFFFB2DA: Color = Color(4294947546L)
    val colorFFFFB2DAAlt2: Color = Color(4294947546L)
    val colorFFA80056Alt7: Color = Color(4289200214L)
    val colorFFD90A45Alt4: Color = Color(4292414021L)
    val colorFFFF716F: Color = Color(4294930799L)
    val colorFF93173A: Color = Color(4287829818L)
    val colorFFFFABA4Alt2: Color = Color(4294945700L)
    val colorFFFF716FAlt2: Color = Color(4294930799L)
    val colorFF640823: Color = Color(4284745763L)
    val color2B1C1C1CAlt2: Color = Color(723262492)
    val color33FFFFFFAlt2: Color = Color(872415231)
    val colorFF4AA9EA: Color = Color(4283083242L)
    val color4D1C1C1CAlt2: Color = Color(1293687836)
    /**
     * 0x59 is 89, so 89 × 16777216 + 16777215 = 1509949439, white at about 35% opacity.
     */
    val color59FFFFFF: Color = Color(1509949439)
    val color1C1C1C1CAlt2: Color = Color(471604252)
    /**
     * Alpha 0x1F is 31, and 31 × 16777216 + 16777215 = 536870911. That is 2^29 − 1, with every bit
     * below bit 29 set.
     */
    val color1FFFFFFF: Color = Color(536870911)
    val colorFF2EA834Alt3: Color = Color(4281247796L)
    val colorFF52C926: Color = Color(4283615526L)
    val colorFF004F2EAlt3: Color = Color(4278210350L)
    val colorFF84EE0B: Color = Color(4286901771L)
    val colorFFD1FF76: Color = Color(4291952502L)
    val colorFF004F2EAlt4: Color = Color(4278210350L)
    val colorFFFF9E0E: Color = Color(4294942222L)
    val colorFFEA8F07: Color = Color(4293562119L)
    /**
     * 0xD57F00 is 213 × 65536 + 127 × 256 = 13991680, so the value is 4292181760. The role warning
     * reads this entry, which has no Alt copy.
     */
    val colorFFD57F00: Color = Color(4292181760L)
    val colorFFFFDB80: Color = Color(4294957952L)
    val colorFFFFDB80Alt2: Color = Color(4294957952L)
    val colorFF815008: Color = Color(4286664712L)
    val colorFFD90A45Alt5: Color = Color(4292414021L)
    val colorFFFF716FAlt3: Color = Color(4294930799L)
    val colorFFAF0032Alt4: Color = Color(4289658930L)
    val colorFFFFABA4Alt3: Color = Color(4294945700L)
    val colorFF808080Alt2: Color = Color(4286611584L)
    val colorFFAAAAAA: Color = Color(4289374890L)
    /**
     * Alpha 0x80 with RGB zero gives 2147483648, one past Int.MAX_VALUE. It is the smallest value
     * that must take the Long path through Color(Long).
     */
    val color80000000: Color = Color(2147483648L)
    /**
     * Alpha 0xA6 is 166, and 166 × 16777216 = 2785017856, the same number colorA6000000 holds.
     * Adding 0xF9F9F9 (16382457) gives 2801400313.
     */
    val colorA6F9F9F9: Color = Color(2801400313L)
    val colorFF808080Alt3: Color = Color(4286611584L)
    val colorFFAAAAAAAlt2: Color = Color(4289374890L)
    val colorFF1C1C1CAlt3: Color = Color(4280032284L)
    val colorFFF9F9F9Alt5: Color = Color(4294572537L)
    val colorFF3A3A3AAlt2: Color = Color(4282006074L)
    /**
     * 0xE9E9E9 is 233 × 65793 = 15329769, giving 4293519849. The role disabledBackground reads
     * this base name.
     */
    val colorFFE9E9E9: Color = Color(4293519849L)
    val colorFF008E52Alt3: Color = Color(4278226514L)
    val colorFFAEFB3C: Color = Color(4289657660L)
    val colorFF004F2EAlt5: Color = Color(4278210350L)
    val colorFFDBFFA9Alt2: Color = Color(4292607913L)
    val colorFF535353: Color = Color(4283650899L)
    val colorFFD2D2D2: Color = Color(4292006610L)
    val colorFF815008Alt2: Color = Color(4286664712L)
    val colorFFFF9E0EAlt2: Color = Color(4294942222L)
    val colorFFD90A45Alt6: Color = Color(4292414021L)
    val colorFFAF0032Alt5: Color = Color(4289658930L)
    val colorFFFF716FAlt4: Color = Color(4294930799L)
    val colorFFFFABA4Alt4: Color = Color(4294945700L)
    val colorFF808080Alt4: Color = Color(4286611584L)
    val colorFF808080Alt5: Color = Color(4286611584L)
    val colorFFAAAAAAAlt3: Color = Color(4289374890L)
    val colorFFAAAAAAAlt4: Color = Color(4289374890L)
    val colorFF3A3A3AAlt3: Color = Color(4282006074L)
    val colorFF1C1C1CAlt4: Color = Color(4280032284L)
    val colorFFE9E9E9Alt2: Color = Color(4293519849L)
    val colorFFF9F9F9Alt6: Color = Color(4294572537L)
    val colorFFE20074Alt9: Color = Color(4293001332L)
    val colorFFA80056Alt8: Color = Color(4289200214L)
    val colorFFFFB2DAAlt3: Color = Color(4294947546L)
    val colorFFFFCCE6Alt2: Color = Color(4294954214L)
    val colorFF008E52Alt4: Color = Color(4278226514L)
    val colorFF004F2EAlt6: Color = Color(4278210350L)
    val colorFFAEFB3CAlt2: Color = Color(4289657660L)
    val colorFFDBFFA9Alt3: Color = Color(4292607913L)
    val colorFF815008Alt3: Color = Color(4286664712L)
    val colorFF533204: Color = Color(4283642372L)
    val colorFFFF9E0EAlt3: Color = Color(4294942222L)
    val colorFFFFDB80Alt3: Color = Color(4294957952L)
    /**
     * Black at alpha 0xA6 is the alpha term alone, 166 × 16777216 = 2785017856.
     */
    val colorA6000000: Color = Color(2785017856L)
    val colorFFD2D2D2Alt2: Color = Color(4292006610L)
    val colorFF535353Alt2: Color = Color(4283650899L)
    val color301C1C1CAlt2: Color = Color(807148572)
    val color52FFFFFFAlt2: Color = Color(1392508927)
    val colorFFFFCCE6Alt3: Color = Color(4294954214L)
    val colorFF1D0155: Color = Color(4280090965L)
    val color1CE20074Alt2: Color = Color(484573300)
    /**
     * Keeps the RGB of colorFF1D0155 (0x1D0155 = 1900885) at alpha 0xCC (204). 204 × 16777216 =
     * 3422552064, for a total of 3424452949 at about 80% opacity.
     */
    val colorCC1D0155: Color = Color(3424452949L)
    val colorFFE20074Alt10: Color = Color(4293001332L)
    val colorFFBBA6FC: Color = Color(4290488060L)
    val colorFFFFF0F8Alt3: Color = Color(4294963448L)
    val colorFF10022C: Color = Color(4279239212L)
    /**
     * A third alpha for RGB 0xE20074: 13 × 16777216 = 218103808, and adding 14811252 gives
     * 232915060, about 5% opacity.
     */
    val color0DE20074: Color = Color(232915060)
    val colorA810022C: Color = Color(2819621420L)
    val colorFF252525: Color = Color(4280624421L)
    val colorFFF9F9F9Alt7: Color = Color(4294572537L)
    /**
     * 0xF0 is 240: 240 × 16777216 = 4026531840, and adding 1842204 gives 4028374044.
     */
    val colorF01C1C1C: Color = Color(4028374044L)
    val colorF7FFFFFF: Color = Color(4160749567L)
    val colorFFFFE5E6: Color = Color(4294960614L)
    val colorFF380010: Color = Color(4281860112L)
    val color4FFFABA4Alt2: Color = Color(1342155684)
    val color80640823: Color = Color(2154039331L)
    val colorFFD90A45Alt7: Color = Color(4292414021L)
    val colorFFFF716FAlt5: Color = Color(4294930799L)
    val colorFFFFF2F3: Color = Color(4294963955L)
    val colorFF1C0108: Color = Color(4280025352L)
    val color80FFE5E6: Color = Color(2164254182L)
    val color991C0108: Color = Color(2568749320L)
    val colorFFEAF2FA: Color = Color(4293587706L)
    val colorFF001429: Color = Color(4278195241L)
    val color59BDE8FF: Color = Color(1505618175)
    val color99001429: Color = Color(2566919209L)
    val colorFF1768C6: Color = Color(4279724230L)
    val colorFF4AA9EAAlt2: Color = Color(4283083242L)
    val colorFFF5F9FD: Color = Color(4294310397L)
    val colorFF010B16: Color = Color(4278258454L)
    val color80EAF2FA: Color = Color(2162881274L)
    val colorA8010B16: Color = Color(2818640662L)
    val colorFFE9E9E9Alt3: Color = Color(4293519849L)
    val colorFF3A3A3AAlt4: Color = Color(4282006074L)
    val color1A1C1C1CAlt3: Color = Color(438049820)
    val color3BFFFFFFAlt2: Color = Color(1006632959)
    val colorFFFFFFFFAlt6: Color = Color(4294967295L)
    val colorFF000000Alt3: Color = Color(4278190080L)
    val colorF5FFFFFF: Color = Color(4127195135L)
    /**
     * Black at alpha 0xD9 (217): 217 × 16777216 = 3640655872, with no RGB part.
     */
    val colorD9000000: Color = Color(3640655872L)
    val colorFFF9F9F9Alt8: Color = Color(4294572537L)
    val colorFF252525Alt2: Color = Color(4280624421L)
    /**
     * The lowest nonzero alpha in the 0x1C1C1C family: 5 × 16777216 + 1842204 = 85728284.
     */
    val color051C1C1C: Color = Color(85728284)
    val color26FFFFFF: Color = Color(654311423)
    val colorFF535353Alt3: Color = Color(4283650899L)
    val colorFFAAAAAAAlt5: Color = Color(4289374890L)
    /**
     * 0xC2 is 194: 194 × 16777216 = 3254779904, and adding 1842204 gives 3256622108.
     */
    val colorC21C1C1C: Color = Color(3256622108L)
    val colorABFFFFFF: Color = Color(2885681151L)
    val colorFFEDF9EB: Color = Color(4293786091L)
    val colorFF012717: Color = Color(4278265623L)
    val color40DBFFA9Alt2: Color = Color(1088159657)
    /**
     * Same RGB as colorFF004F2E, where 0x004F2E is 79 × 256 + 46 = 20270. At alpha 77 the value is
     * 1291845632 + 20270 = 1291865902.
     */
    val color4D004F2E: Color = Color(1291865902)
    val colorFF008E52Alt5: Color = Color(4278226514L)
    val colorFFAEFB3CAlt3: Color = Color(4289657660L)
    val colorFFF6FCF5: Color = Color(4294376693L)
    val colorFF00150D: Color = Color(4278195469L)
    val color80EDF9EB: Color = Color(2163079659L)
    val colorA800150D: Color = Color(2818577677L)
    val colorFFFFF4CC: Color = Color(4294964428L)
    val colorFF2C1B02: Color = Color(4281080578L)
    val color80FFE89C: Color = Color(2164254876L)
    /**
     * 0x59 is 89 and 0x533204 is 5452292, so the value is 1493172224 + 5452292 = 1498624516.
     */
    val color59533204: Color = Color(1498624516)
    val colorFFFFBD48: Color = Color(4294950216L)
    val colorFFFFDB80Alt4: Color = Color(4294957952L)
    val colorFFFFFAE5: Color = Color(4294965989L)
    val colorFF201301: Color = Color(4280292097L)
    val color80FFF4CC: Color = Color(2164257996L)
    /**
     * 0xB3 is 179 and 0x201301 is 2102017: 3003121664 + 2102017 = 3005223681.
     */
    val colorB3201301: Color = Color(3005223681L)
    /**
     * The size and thickness vals follow the dimension pattern, a Dp made and unwrapped to Float.
     * size12 holds the same 12f as dimen12 and altDimen12, computed separately.
     */
    private val size12: Float = Dp(12f).value
    private val size14: Float = Dp(14f).value
    private val size18: Float = Dp(18f).value
    private val size20: Float = Dp(20f).value
    private val size24: Float = Dp(24f).value
    private val size32: Float = Dp(32f).value
    private val size38: Float = Dp(38f).value
    private val size48: Float = Dp(48f).value
    private val thickness1: Float = Dp(1f).value
    /**
     * Fractional widths keep the Float as written, so this is 1.25f. The names spell the value
     * with p for the decimal point, so changing the number also means renaming.
     */
    private val thickness1p25: Float = Dp(1.25f).value
    private val thickness1p5: Float = Dp(1.5f).value
    private val thickness1p75: Float = Dp(1.75f).value
    /**
     * A second val holding 1.75f, beside thickness1p75.
     */
    private val thickness1p75Alt2: Float = Dp(1.75f).value
    private val thickness2p5: Float = Dp(2.5f).value
    private val thickness2p75: Float = Dp(2.75f).value
    private val thickness3p5: Float = Dp(3.5f).value
    val color051C1C1CAlt2: Color = Color(85728284)
    val color1A1C1C1CAlt4: Color = Color(438049820)
    val colorFFF9F9F9Alt9: Color = Color(4294572537L)
    val colorFFD90A45Alt8: Color = Color(4292414021L)
    val color2B1C1C1CAlt3: Color = Color(723262492)
    val color00000000Alt7: Color = Color(0)
    val colorFF4AA9EAAlt3: Color = Color(4283083242L)
    val color4D1C1C1CAlt3: Color = Color(1293687836)
    val colorFF2EA834Alt4: Color = Color(4281247796L)
    val colorFFFF9E0EAlt4: Color = Color(4294942222L)
    val colorFF3A3A3AAlt5: Color = Color(4282006074L)
    val colorFF808080Alt6: Color = Color(4286611584L)
    val colorFF808080Alt7: Color = Color(4286611584L)
    /**
     * This group repeats the sizes of the first group (19, 15, 12, 27, 12) and its 1.2 line
     * heights. Only the weights differ: all five use FontWeight.SemiBold, while the first group mixes Medium,
     * Bold and SemiBold.
     */
    private val altLargeFontSize: TextUnit = 19.sp
    /**
     * altMediumFontSize and the other alt sizes are independent of mediumFontSize and its group,
     * even where the numbers match.
     */
    private val altMediumFontSize: TextUnit = 15.sp
    private val altSmallFontSize: TextUnit = 12.sp
    private val altExtraLargeFontSize: TextUnit = 27.sp
    private val altSecondSmallFontSize: TextUnit = 12.sp
    /**
     * altMediumFontWeight is SemiBold (600), one step lighter than mediumFontWeight, which is Bold
     * (700). altLargeFontWeight is one step heavier than largeFontWeight's Medium (500).
     */
    private val altLargeFontWeight: FontWeight = FontWeight.SemiBold
    private val altMediumFontWeight: FontWeight = FontWeight.SemiBold
    private val altSmallFontWeight: FontWeight = FontWeight.SemiBold
    private val altExtraLargeFontWeight: FontWeight = FontWeight.SemiBold
    private val altSecondSmallFontWeight: FontWeight = FontWeight.SemiBold
    private val altLargeLineHeight: TextUnit = 1.2.em
    private val altMediumLineHeight: TextUnit = 1.2.em
    private val altSmallLineHeight: TextUnit = 1.2.em
    private val altExtraLargeLineHeight: TextUnit = 1.2.em
    private val altSecondSmallLineHeight: TextUnit = 1.2.em
    /**
     * The alt dimensions open with two values the first group lacks, 1.5f and 2f. They then repeat
     * 12, 8, 8, 16 and 4 in the same order as dimen12 through dimen4.
     */
    private val altDimen1p5: Float = Dp(1.5f).value
    private val altDimen2: Float = Dp(2f).value
    private val altDimen12: Float = Dp(12f).value
    private val altDimen8: Float = Dp(8f).value
    private val altDimen8Alt2: Float = Dp(8f).value
    private val altDimen16: Float = Dp(16f).value
    private val altDimen4: Float = Dp(4f).value
    /**
     * colorFFE20074Alt11 to Alt13 and colorFF7A003FAlt2 below repeat earlier numbers.
     * colorFF7A003FAlt2 holds the same 4286185535 worked out for colorFF7A003F.
     */
    val colorFFE20074Alt11: Color = Color(4293001332L)
    val colorFFE20074Alt12: Color = Color(4293001332L)
    val color4D1C1C1CAlt4: Color = Color(1293687836)
    val color801C1C1CAlt3: Color = Color(2149325852L)
    val colorFFF9F9F9Alt10: Color = Color(4294572537L)
    val color00000000Alt8: Color = Color(0)
    /**
     * Where the first group has dimen4Alt2 between its 16f copies, this group places 50f. It then
     * adds 3f after altDimen16Alt3.
     */
    private val altDimen16Alt2: Float = Dp(16f).value
    private val altDimen50: Float = Dp(50f).value
    private val altDimen16Alt3: Float = Dp(16f).value
    private val altDimen3: Float = Dp(3f).value
    val colorFF1C1C1CAlt5: Color = Color(4280032284L)
    val colorFFE20074Alt13: Color = Color(4293001332L)
    val colorFF7A003FAlt2: Color = Color(4286185535L)
    val colorFFFFFFFFAlt7: Color = Color(4294967295L)
    val colorFFF9F9F9Alt11: Color = Color(4294572537L)
    val colorFF52C926Alt2: Color = Color(4283615526L)
    val colorFFFF9E0EAlt5: Color = Color(4294942222L)
    val colorFFFF1356Alt2: Color = Color(4294906710L)
    val colorFFFFFFFFAlt8: Color = Color(4294967295L)
    val colorFFF9F9F9Alt12: Color = Color(4294572537L)
    val colorFF3A3A3AAlt6: Color = Color(4282006074L)
    val colorFF1C1C1CAlt6: Color = Color(4280032284L)
    val colorFF3A3A3AAlt7: Color = Color(4282006074L)
    /**
     * Alpha zero with RGB 0x1C1C1C, so the value 1842204 is only the RGB part. It is as
     * transparent as color00000000, but the two are not equal as Color values because their RGB
     * bytes differ.
     */
    val color001C1C1C: Color = Color(1842204)
    val color261C1C1C: Color = Color(639376412)
    val color1C1C1C1CAlt3: Color = Color(471604252)
    val colorFF535353Alt4: Color = Color(4283650899L)
    /**
     * 0x17 is 23: 23 × 16777216 = 385875968, and adding 1842204 gives 387718172.
     */
    val color171C1C1C: Color = Color(387718172)
    val colorFF1C1C1CAlt7: Color = Color(4280032284L)
    val colorFF535353Alt5: Color = Color(4283650899L)
    val color001C1C1CAlt2: Color = Color(1842204)
    val color1A1C1C1CAlt5: Color = Color(438049820)
    /**
     * 0x0D is 13: 218103808 + 1842204 = 219946012, the same alpha color0DE20074 uses.
     */
    val color0D1C1C1C: Color = Color(219946012)
    val colorA61C1C1C: Color = Color(2786860060L)
    val colorFF1C1C1CAlt8: Color = Color(4280032284L)
    val colorFFF9F9F9Alt13: Color = Color(4294572537L)
    /**
     * Alpha 0xCC matches colorCC1D0155: 3422552064 + 1842204 = 3424394268.
     */
    val colorCC1C1C1C: Color = Color(3424394268L)
    val color0D1C1C1CAlt2: Color = Color(219946012)
    val colorFFFFFFFFAlt9: Color = Color(4294967295L)
    val color001C1C1CAlt3: Color = Color(1842204)
    val color331C1C1C: Color = Color(857480220)
    val color1A1C1C1CAlt6: Color = Color(438049820)
    val color801C1C1CAlt4: Color = Color(2149325852L)
    /**
     * 0xBF is 191: 191 × 16777216 = 3204448256, and adding 1842204 gives 3206290460.
     */
    val colorBF1C1C1C: Color = Color(3206290460L)
    val color0D1C1C1CAlt3: Color = Color(219946012)
    val color241C1C1CAlt2: Color = Color(605821980)
    val color1A1C1C1CAlt7: Color = Color(438049820)
    val colorBF1C1C1CAlt2: Color = Color(3206290460L)
    val colorCC1C1C1CAlt2: Color = Color(3424394268L)
    /**
     * The last palette entry: alpha 0xBF (191) gives 3204448256, and 0xF9F9F9 (16382457) brings
     * the total to 3220830713.
     */
    val colorBFF9F9F9: Color = Color(3220830713L)

    // Text styles: font family, size, weight, line height and text transform
    private val textStyle1FontFamily: SystemFontFamily = FontFamily.Default
    /**
     * Each style is a run of fields that share a textStyleN prefix. Size, weight and line height
     * use the same Int.sp, FontWeight and Double.em calls as the tokens above. Not every style declares a
     * TextTransform; textStyle5 through textStyle9, for example, have none.
     */
    private val textStyle1FontSize: TextUnit = 15.sp
    /**
     * textStyle1 pairs 15.sp with SemiBold (600) and 1.4.em, a 21 sp line (15 × 1.4). textStyle2
     * below differs only in its 1.6.em line height, which gives 24 sp.
     */
    private val textStyle1FontWeight: FontWeight = FontWeight.SemiBold
    private val textStyle1LineHeight: TextUnit = 1.4.em
    /**
     * TextTransform and TextDecoration are plain Strings, not Compose types, so nothing checks
     * their spelling. Only textStyle12 holds "uppercase"; each other one that is declared holds
     * "none".
     */
    private val textStyle1TextTransform: String = "none"
    private val textStyle2FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle2FontSize: TextUnit = 15.sp
    private val textStyle2FontWeight: FontWeight = FontWeight.SemiBold
    private val textStyle2LineHeight: TextUnit = 1.6.em
    private val textStyle2TextTransform: String = "none"
    private val textStyle3FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle3FontSize: TextUnit = 12.sp
    private val textStyle3FontWeight: FontWeight = FontWeight.SemiBold
    private val textStyle3LineHeight: TextUnit = 1.2.em
    private val textStyle3TextTransform: String = "none"
    private val textStyle4FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle4FontSize: TextUnit = 12.sp
    private val textStyle4FontWeight: FontWeight = FontWeight.SemiBold
    private val textStyle4LineHeight: TextUnit = 1.4.em
    private val textStyle4TextTransform: String = "none"
    /**
     * textStyle5 through textStyle9 repeat, in order, the sizes and weights of the large, medium,
     * small, extraLarge and secondSmall tokens with 1.2.em. That gives 19 Medium, 15 Bold, 12
     * Bold, 27 SemiBold and 12 Bold, each as its own val.
     */
    private val textStyle5FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle5FontSize: TextUnit = 19.sp
    private val textStyle5FontWeight: FontWeight = FontWeight.Medium
    private val textStyle5LineHeight: TextUnit = 1.2.em
    private val textStyle6FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle6FontSize: TextUnit = 15.sp
    private val textStyle6FontWeight: FontWeight = FontWeight.Bold
    private val textStyle6LineHeight: TextUnit = 1.2.em
    private val textStyle7FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle7FontSize: TextUnit = 12.sp
    private val textStyle7FontWeight: FontWeight = FontWeight.Bold
    private val textStyle7LineHeight: TextUnit = 1.2.em
    private val textStyle8FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle8FontSize: TextUnit = 27.sp
    private val textStyle8FontWeight: FontWeight = FontWeight.SemiBold
    private val textStyle8LineHeight: TextUnit = 1.2.em
    private val textStyle9FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle9FontSize: TextUnit = 12.sp
    private val textStyle9FontWeight: FontWeight = FontWeight.Bold
    private val textStyle9LineHeight: TextUnit = 1.2.em
    /**
     * Here the family comes from FontFamily.SansSerif and is declared GenericFontFamily, and textStyle11 does the same. The
     * other styles use FontFamily.Default declared as SystemFontFamily, so switching the call also means checking the
     * declared type.
     */
    private val textStyle10FontFamily: GenericFontFamily = FontFamily.SansSerif
    /**
     * textStyle10 and textStyle11 match textStyle30 and textStyle31 in size, weight and line
     * height. Only the font family and the TextTransform field set them apart.
     */
    private val textStyle10FontSize: TextUnit = 15.sp
    private val textStyle10FontWeight: FontWeight = FontWeight.SemiBold
    private val textStyle10LineHeight: TextUnit = 1.2.em
    private val textStyle10TextTransform: String = "none"
    private val textStyle11FontFamily: GenericFontFamily = FontFamily.SansSerif
    private val textStyle11FontSize: TextUnit = 12.sp
    private val textStyle11FontWeight: FontWeight = FontWeight.SemiBold
    private val textStyle11LineHeight: TextUnit = 1.2.em
    private val textStyle11TextTransform: String = "none"
    private val textStyle12FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle12FontSize: TextUnit = 12.sp
    private val textStyle12FontWeight: FontWeight = FontWeight.SemiBold
    private val textStyle12LineHeight: TextUnit = 1.4.em
    /**
     * The only "uppercase" transform. The rest of textStyle12 (12.sp, SemiBold, 1.4.em) matches
     * textStyle4, whose transform is "none".
     */
    private val textStyle12TextTransform: String = "uppercase"
    private val textStyle13FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle13FontSize: TextUnit = 19.sp
    /**
     * textStyle13 is the first style with FontWeight.Normal (400). textStyle13 and textStyle14
     * share 19.sp and differ in line height: 22.8 sp against 30.4 sp (19 × 1.6).
     */
    private val textStyle13FontWeight: FontWeight = FontWeight.Normal
    private val textStyle13LineHeight: TextUnit = 1.2.em
    private val textStyle13TextTransform: String = "none"
    private val textStyle14FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle14FontSize: TextUnit = 19.sp
    private val textStyle14FontWeight: FontWeight = FontWeight.Normal
    private val textStyle14LineHeight: TextUnit = 1.6.em
    private val textStyle15FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle15FontSize: TextUnit = 19.sp
    private val textStyle15FontWeight: FontWeight = FontWeight.Medium
    private val textStyle15LineHeight: TextUnit = 1.2.em
    private val textStyle15TextTransform: String = "none"
    private val textStyle16FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle16FontSize: TextUnit = 19.sp
    private val textStyle16FontWeight: FontWeight = FontWeight.Medium
    private val textStyle16LineHeight: TextUnit = 1.6.em
    private val textStyle16TextTransform: String = "none"
    /**
     * Only textStyle16, 22, 37 and 41 declare a TextDecoration, and each holds "none".
     */
    private val textStyle16TextDecoration: String = "none"
    private val textStyle17FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle17FontSize: TextUnit = 15.sp
    private val textStyle17FontWeight: FontWeight = FontWeight.Normal
    private val textStyle17LineHeight: TextUnit = 1.4.em
    private val textStyle17TextTransform: String = "none"
    private val textStyle18FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle18FontSize: TextUnit = 15.sp
    private val textStyle18FontWeight: FontWeight = FontWeight.Normal
    private val textStyle18LineHeight: TextUnit = 1.6.em
    private val textStyle18TextTransform: String = "none"
    private val textStyle19FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle19FontSize: TextUnit = 12.sp
    private val textStyle19FontWeight: FontWeight = FontWeight.Normal
    private val textStyle19LineHeight: TextUnit = 1.2.em
    private val textStyle19TextTransform: String = "none"
    private val textStyle20FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle20FontSize: TextUnit = 12.sp
    private val textStyle20FontWeight: FontWeight = FontWeight.Normal
    private val textStyle20LineHeight: TextUnit = 1.4.em
    private val textStyle21FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle21FontSize: TextUnit = 12.sp
    private val textStyle21FontWeight: FontWeight = FontWeight.Medium
    private val textStyle21LineHeight: TextUnit = 1.2.em
    private val textStyle21TextTransform: String = "none"
    private val textStyle22FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle22FontSize: TextUnit = 12.sp
    private val textStyle22FontWeight: FontWeight = FontWeight.Medium
    private val textStyle22LineHeight: TextUnit = 1.4.em
    private val textStyle22TextTransform: String = "none"
    private val textStyle22TextDecoration: String = "none"
    private val textStyle23FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle23FontSize: TextUnit = 27.sp
    private val textStyle23FontWeight: FontWeight = FontWeight.Medium
    /**
     * Only textStyle23 and textStyle25 set their line height through Int.em with an Int. Every
     * other style uses Double.em with a Double such as 1.2. Don't assume that 1.0.em gives the
     * same result as this call.
     */
    private val textStyle23LineHeight: TextUnit = 1.em
    private val textStyle23TextTransform: String = "none"
    /**
     * textStyle24 shares 27.sp and Medium with textStyle23, but its 1.2.em gives a 32.4 sp line,
     * where 1.em in textStyle23 makes the line as tall as the font.
     */
    private val textStyle24FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle24FontSize: TextUnit = 27.sp
    private val textStyle24FontWeight: FontWeight = FontWeight.Medium
    private val textStyle24LineHeight: TextUnit = 1.2.em
    private val textStyle24TextTransform: String = "none"
    private val textStyle25FontFamily: SystemFontFamily = FontFamily.Default
    /**
     * 38.sp is the largest size here, used only by textStyle25 and textStyle26. At 1.em the line
     * is 38 sp, and at 1.2.em in textStyle26 it is 45.6 sp.
     */
    private val textStyle25FontSize: TextUnit = 38.sp
    private val textStyle25FontWeight: FontWeight = FontWeight.Medium
    private val textStyle25LineHeight: TextUnit = 1.em
    private val textStyle25TextTransform: String = "none"
    private val textStyle26FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle26FontSize: TextUnit = 38.sp
    private val textStyle26FontWeight: FontWeight = FontWeight.Medium
    private val textStyle26LineHeight: TextUnit = 1.2.em
    private val textStyle26TextTransform: String = "none"
    private val textStyle27FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle27FontSize: TextUnit = 15.sp
    private val textStyle27FontWeight: FontWeight = FontWeight.SemiBold
    private val textStyle27LineHeight: TextUnit = 1.4.em
    private val textStyle27TextTransform: String = "none"
    private val textStyle28FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle28FontSize: TextUnit = 12.sp
    private val textStyle28FontWeight: FontWeight = FontWeight.SemiBold
    private val textStyle28LineHeight: TextUnit = 1.2.em
    private val textStyle28TextTransform: String = "none"
    /**
     * textStyle29 through textStyle33 reuse the five alt sizes in order (19, 15, 12, 27, 12) with
     * SemiBold and 1.2.em, the same values as the alt tokens. None of them declares a
     * TextTransform.
     */
    private val textStyle29FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle29FontSize: TextUnit = 19.sp
    private val textStyle29FontWeight: FontWeight = FontWeight.SemiBold
    private val textStyle29LineHeight: TextUnit = 1.2.em
    private val textStyle30FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle30FontSize: TextUnit = 15.sp
    private val textStyle30FontWeight: FontWeight = FontWeight.SemiBold
    private val textStyle30LineHeight: TextUnit = 1.2.em
    private val textStyle31FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle31FontSize: TextUnit = 12.sp
    private val textStyle31FontWeight: FontWeight = FontWeight.SemiBold
    private val textStyle31LineHeight: TextUnit = 1.2.em
    private val textStyle32FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle32FontSize: TextUnit = 27.sp
    private val textStyle32FontWeight: FontWeight = FontWeight.SemiBold
    private val textStyle32LineHeight: TextUnit = 1.2.em
    private val textStyle33FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle33FontSize: TextUnit = 12.sp
    private val textStyle33FontWeight: FontWeight = FontWeight.SemiBold
    private val textStyle33LineHeight: TextUnit = 1.2.em
    /**
     * textStyle34 and textStyle35 are the Bold (700) form of the 15.sp pair in textStyle1 and
     * textStyle2, again split by 1.4.em against 1.6.em.
     */
    private val textStyle34FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle34FontSize: TextUnit = 15.sp
    private val textStyle34FontWeight: FontWeight = FontWeight.Bold
    private val textStyle34LineHeight: TextUnit = 1.4.em
    private val textStyle34TextTransform: String = "none"
    private val textStyle35FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle35FontSize: TextUnit = 15.sp
    private val textStyle35FontWeight: FontWeight = FontWeight.Bold
    private val textStyle35LineHeight: TextUnit = 1.6.em
    /**
     * textStyle36 holds the same values as textStyle1 and textStyle27. textStyle37 matches
     * textStyle2 plus a TextDecoration, and editing one of these copies leaves the others as they
     * were.
     */
    private val textStyle36FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle36FontSize: TextUnit = 15.sp
    private val textStyle36FontWeight: FontWeight = FontWeight.SemiBold
    private val textStyle36LineHeight: TextUnit = 1.4.em
    private val textStyle36TextTransform: String = "none"
    private val textStyle37FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle37FontSize: TextUnit = 15.sp
    private val textStyle37FontWeight: FontWeight = FontWeight.SemiBold
    private val textStyle37LineHeight: TextUnit = 1.6.em
    private val textStyle37TextTransform: String = "none"
    private val textStyle37TextDecoration: String = "none"
    /**
     * textStyle38 and textStyle39 pair 12.sp Bold with 1.2.em and 1.4.em, giving lines of 14.4 sp
     * and 16.8 sp.
     */
    private val textStyle38FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle38FontSize: TextUnit = 12.sp
    private val textStyle38FontWeight: FontWeight = FontWeight.Bold
    private val textStyle38LineHeight: TextUnit = 1.2.em
    private val textStyle38TextTransform: String = "none"
    private val textStyle39FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle39FontSize: TextUnit = 12.sp
    private val textStyle39FontWeight: FontWeight = FontWeight.Bold
    private val textStyle39LineHeight: TextUnit = 1.4.em
    /**
     * textStyle40 repeats textStyle3 (12.sp, SemiBold, 1.2.em). textStyle41 repeats textStyle4 and
     * adds a TextDecoration.
     */
    private val textStyle40FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle40FontSize: TextUnit = 12.sp
    private val textStyle40FontWeight: FontWeight = FontWeight.SemiBold
    private val textStyle40LineHeight: TextUnit = 1.2.em
    private val textStyle40TextTransform: String = "none"
    private val textStyle41FontFamily: SystemFontFamily = FontFamily.Default
    private val textStyle41FontSize: TextUnit = 12.sp
    private val textStyle41FontWeight: FontWeight = FontWeight.SemiBold
    private val textStyle41LineHeight: TextUnit = 1.4.em
    private val textStyle41TextTransform: String = "none"
    private val textStyle41TextDecoration: String = "none"

    // Role names read by com.garbeno.common.theme (dialpadColors, the T-Mobile themes); each names
    // an entry of this object's palette.
    // T-Mobile light set.
    val surface: Color = colorFFFFFFFF
    /**
     * Each role is a val copied from a palette entry as the object sets its vals from top to
     * bottom. The roles stay below the entries they read.
     */
    val background: Color = colorFFF9F9F9
    /**
     * bodyBackground and surface both read colorFFFFFFFF, so they are equal until one is pointed
     * at another entry.
     */
    val bodyBackground: Color = colorFFFFFFFF
    /**
     * Any Alt copy of colorFFE20074 holds the same 4293001332, so switching primary between them
     * changes nothing on screen.
     */
    val primary: Color = colorFFE20074
    val secondary: Color = colorFFA80056
    val onSecondary: Color = colorFFFFFFFF
    val success: Color = colorFF008E52
    val warning: Color = colorFFD57F00
    val disabledBackground: Color = colorFFE9E9E9
    /**
     * 0xFF4DA8 is 16711680 + 77 × 256 + 168 = 16731560, for 4294921640 in all.
     */
    val accent: Color = colorFFFF4DA8
    /**
     * The one role on a tinted near-white, 0xFFF0F8, rather than pure white or the 0xF9F9F9 grey.
     */
    val callScreenSurface: Color = colorFFFFF0F8
    /**
     * Pairs with disabledBackground: opaque grey 0x808080 on opaque 0xE9E9E9.
     */
    val onDisabledBackground: Color = colorFF808080
}
