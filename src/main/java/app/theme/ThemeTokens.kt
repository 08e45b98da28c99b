package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.SystemFontFamily
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Holds the theme's colors, type settings, shape styles, ratios and dimensions as one Kotlin
 * object. Its initializer runs once, on first access to any member, and computes every val here,
 * private ones included. Colors are Long because an opaque packed ARGB value is above
 * Int.MAX_VALUE (2147483647), so these literals need the L suffix.
 */
object ThemeTokens {
    // Colors built from packed ARGB values.
    val purple321249: Long = Color(4281471561L).value.toLong()
    val purpleFFF0FE: Long = Color(4294963454L).value.toLong()
    val purple511E76: Long = Color(4283506294L).value.toLong()
    val purple7A00D1: Long = Color(4286185681L).value.toLong()
    val purple9D02E4: Long = Color(4288479972L).value.toLong()
    val purple190826: Long = Color(4279830566L).value.toLong()
    val purpleBF05F0: Long = Color(4290708976L).value.toLong()
    val purpleE220F9: Long = Color(4293009657L).value.toLong()
    val purpleF745EE: Long = Color(4294395374L).value.toLong()
    val purpleFB79F3: Long = Color(4294670835L).value.toLong()
    val purpleFEAFF8: Long = Color(4294881272L).value.toLong()
    val purpleFFE6FD: Long = Color(4294960893L).value.toLong()
    val neutral171717: Long = Color(4279703319L).value.toLong()
    /**
     * Worked example of the packing: 4294967295 is 0xFFFFFFFF, which is alpha 0xFF followed by the
     * 0xFFFFFF in the name.
     */
    val neutralFFFFFF: Long = Color(4294967295L).value.toLong()
    val neutral1F1F1F: Long = Color(4280229663L).value.toLong()
    val neutral3D3D3D: Long = Color(4282203453L).value.toLong()
    val neutral555555: Long = Color(4283782485L).value.toLong()
    /**
     * 4278190080 is 0xFF000000, which is alpha 0xFF with the 0x000000 in the name. The same
     * literal is used for black below.
     */
    val neutral000000: Long = Color(4278190080L).value.toLong()
    val neutral808080: Long = Color(4286611584L).value.toLong()
    val neutralB0B0B0: Long = Color(4289769648L).value.toLong()
    val neutralC7C7C7: Long = Color(4291282887L).value.toLong()
    val neutralD4D4D4: Long = Color(4292138196L).value.toLong()
    val neutralE6E6E6: Long = Color(4293322470L).value.toLong()
    val neutralF9F9F9: Long = Color(4294572537L).value.toLong()
    val blue001429: Long = Color(4278195241L).value.toLong()
    val blueF5F9FD: Long = Color(4294310397L).value.toLong()
    val blue003165: Long = Color(4278202725L).value.toLong()
    val blue1768C6: Long = Color(4279724230L).value.toLong()
    val blue2C83D5: Long = Color(4281107413L).value.toLong()
    val blue3B96DF: Long = Color(4282095327L).value.toLong()
    val blue4AA9EA: Long = Color(4283083242L).value.toLong()
    val blue5FC4F9: Long = Color(4284466425L).value.toLong()
    val blue010B16: Long = Color(4278258454L).value.toLong()
    val blue98DCFF: Long = Color(4288208127L).value.toLong()
    val blueBDE8FF: Long = Color(4290636031L).value.toLong()
    val blueEAF2FA: Long = Color(4293587706L).value.toLong()
    /**
     * Each accent uses the same literal as a palette entry: orange matches amberFF9E0E, pink
     * matches pinkFF1BA4, violet matches violet7C52FF and red matches redFF1356. They are separate
     * vals, so editing one literal does not update its partner.
     */
    val accentOrange: Long = Color(4294942222L).value.toLong()
    val accentPink: Long = Color(4294908836L).value.toLong()
    val accentViolet: Long = Color(4286337791L).value.toLong()
    val accentRed: Long = Color(4294906710L).value.toLong()
    val orange380E00: Long = Color(4281863680L).value.toLong()
    val orangeFEF4F1: Long = Color(4294898929L).value.toLong()
    val orange651E06: Long = Color(4284816902L).value.toLong()
    val orange862609: Long = Color(4286981641L).value.toLong()
    val orangeA93009: Long = Color(4289277961L).value.toLong()
    val orange240900: Long = Color(4280551680L).value.toLong()
    val orangeD03A0B: Long = Color(4291836427L).value.toLong()
    val orangeF44710: Long = Color(4294199056L).value.toLong()
    val orangeF66437: Long = Color(4294337591L).value.toLong()
    val orangeF48662: Long = Color(4294215266L).value.toLong()
    val orangeF4B59F: Long = Color(4294227359L).value.toLong()
    val orangeFBEEE9: Long = Color(4294700777L).value.toLong()
    val amber2C1B02: Long = Color(4281080578L).value.toLong()
    val amberFFFAE5: Long = Color(4294965989L).value.toLong()
    val amber533204: Long = Color(4283642372L).value.toLong()
    val amber815008: Long = Color(4286664712L).value.toLong()
    val amberD57F00: Long = Color(4292181760L).value.toLong()
    val amberEA8F07: Long = Color(4293562119L).value.toLong()
    /**
     * Same literal as accentOrange. Keep the two in step by hand if they are meant to stay equal.
     */
    val amberFF9E0E: Long = Color(4294942222L).value.toLong()
    val amber201301: Long = Color(4280292097L).value.toLong()
    val amberFFBD48: Long = Color(4294950216L).value.toLong()
    val amberFFDB80: Long = Color(4294957952L).value.toLong()
    val amberFFE89C: Long = Color(4294961308L).value.toLong()
    val amberFFF4CC: Long = Color(4294964428L).value.toLong()
    val green012717: Long = Color(4278265623L).value.toLong()
    val greenF6FCF5: Long = Color(4294376693L).value.toLong()
    val green004F2E: Long = Color(4278210350L).value.toLong()
    val green008E52: Long = Color(4278226514L).value.toLong()
    val green31B237: Long = Color(4281446967L).value.toLong()
    val green52C926: Long = Color(4283615526L).value.toLong()
    val green84EE0B: Long = Color(4286901771L).value.toLong()
    val greenAEFB3C: Long = Color(4289657660L).value.toLong()
    val green00150D: Long = Color(4278195469L).value.toLong()
    val greenD1FF76: Long = Color(4291952502L).value.toLong()
    val greenDBFFA9: Long = Color(4292607913L).value.toLong()
    val greenEDF9EB: Long = Color(4293786091L).value.toLong()
    val steel052133: Long = Color(4278526259L).value.toLong()
    val steelF3F6FB: Long = Color(4294178555L).value.toLong()
    val steel143A52: Long = Color(4279515730L).value.toLong()
    val steel296FA3: Long = Color(4280905635L).value.toLong()
    val steel3C89C3: Long = Color(4282157507L).value.toLong()
    val steel00131F: Long = Color(4278194975L).value.toLong()
    val steel5699D7: Long = Color(4283865559L).value.toLong()
    val steel6EA6E2: Long = Color(4285441762L).value.toLong()
    val steel8CBAEB: Long = Color(4287412971L).value.toLong()
    val steelBED2F0: Long = Color(4290695920L).value.toLong()
    val steelD3E0F4: Long = Color(4292075764L).value.toLong()
    val steelECF0F9: Long = Color(4293718265L).value.toLong()
    val pink330F27: Long = Color(4281536295L).value.toLong()
    val pinkFFEEF8: Long = Color(4294962936L).value.toLong()
    val pink662251: Long = Color(4284883537L).value.toLong()
    val pink9A006A: Long = Color(4288282730L).value.toLong()
    val pinkBF0A80: Long = Color(4290710144L).value.toLong()
    val pinkD9118E: Long = Color(4292415886L).value.toLong()
    val pinkFF1BA4: Long = Color(4294908836L).value.toLong()
    val pinkFC5EA0: Long = Color(4294729376L).value.toLong()
    val pink190713: Long = Color(4279830291L).value.toLong()
    val pinkFE87B7: Long = Color(4294870967L).value.toLong()
    val pinkFFB1CF: Long = Color(4294947279L).value.toLong()
    val pinkFFE0F2: Long = Color(4294959346L).value.toLong()
    /**
     * black repeats neutral000000 and white repeats neutralFFFFFF, literal for literal.
     */
    val black: Long = Color(4278190080L).value.toLong()
    /**
     * Unlike the other colors, this one goes through x0_2.b with an Int, not x0_2.d with a packed
     * Long literal.
     */
    val transparent: Long = Color(0).value.toLong()
    val white: Long = Color(4294967295L).value.toLong()
    val olive2B2808: Long = Color(4281018376L).value.toLong()
    val oliveFFF9E5: Long = Color(4294965733L).value.toLong()
    val olive4D480F: Long = Color(4283254799L).value.toLong()
    val olive6A652A: Long = Color(4285162794L).value.toLong()
    val olive968E22: Long = Color(4288056866L).value.toLong()
    val olive1F1C00: Long = Color(4280228864L).value.toLong()
    val oliveB6AC25: Long = Color(4290161701L).value.toLong()
    val oliveCABF27: Long = Color(4291477287L).value.toLong()
    val oliveDCD138: Long = Color(4292661560L).value.toLong()
    val oliveF1E176: Long = Color(4294041974L).value.toLong()
    val oliveFAEBA4: Long = Color(4294634404L).value.toLong()
    val oliveFDF1C3: Long = Color(4294832579L).value.toLong()
    val violet1D0155: Long = Color(4280090965L).value.toLong()
    val violetF9F6FF: Long = Color(4294571775L).value.toLong()
    val violet3A1D95: Long = Color(4281998741L).value.toLong()
    val violet5023DD: Long = Color(4283442141L).value.toLong()
    val violet6538F1: Long = Color(4284823793L).value.toLong()
    val violet7C52FF: Long = Color(4286337791L).value.toLong()
    val violet9071FC: Long = Color(4287656444L).value.toLong()
    val violetA38FF9: Long = Color(4288909305L).value.toLong()
    val violet10022C: Long = Color(4279239212L).value.toLong()
    val violetBBA6FC: Long = Color(4290488060L).value.toLong()
    val violetD3BCFF: Long = Color(4292066559L).value.toLong()
    val violetF5F0FF: Long = Color(4294308095L).value.toLong()
    val red380010: Long = Color(4281860112L).value.toLong()
    val redFFF2F3: Long = Color(4294963955L).value.toLong()
    val red640823: Long = Color(4284745763L).value.toLong()
    val red93173A: Long = Color(4287829818L).value.toLong()
    val redAF0032: Long = Color(4289658930L).value.toLong()
    val redD90A45: Long = Color(4292414021L).value.toLong()
    val redFF1356: Long = Color(4294906710L).value.toLong()
    val red1C0108: Long = Color(4280025352L).value.toLong()
    val redFF415B: Long = Color(4294918491L).value.toLong()
    val redFF716F: Long = Color(4294930799L).value.toLong()
    val redFFABA4: Long = Color(4294945700L).value.toLong()
    val redFFE5E6: Long = Color(4294960614L).value.toLong()
    val stone151413: Long = Color(4279571475L).value.toLong()
    val stoneF8F7F6: Long = Color(4294506486L).value.toLong()
    val stone1D1C1B: Long = Color(4280097819L).value.toLong()
    val stone282624: Long = Color(4280821284L).value.toLong()
    val stone3F3D3C: Long = Color(4282334524L).value.toLong()
    val stone0B0A09: Long = Color(4278913545L).value.toLong()
    val stone635F5D: Long = Color(4284702557L).value.toLong()
    val stone87807B: Long = Color(4287070331L).value.toLong()
    val stoneAAA4A1: Long = Color(4289373345L).value.toLong()
    val stoneCEC8C4: Long = Color(4291741892L).value.toLong()
    val stoneE0DCD9: Long = Color(4292926681L).value.toLong()
    val stoneF2F0EE: Long = Color(4294111470L).value.toLong()
    val teal072C2A: Long = Color(4278660138L).value.toLong()
    val tealF3FCFB: Long = Color(4294180091L).value.toLong()
    val teal114D4A: Long = Color(4279323978L).value.toLong()
    val teal228782: Long = Color(4280452994L).value.toLong()
    val teal2AA7A1: Long = Color(4280985505L).value.toLong()
    val teal041615: Long = Color(4278457877L).value.toLong()
    val teal35B7B1: Long = Color(4281710513L).value.toLong()
    val teal38DCD4: Long = Color(4281916628L).value.toLong()
    val teal89E8E3: Long = Color(4287228131L).value.toLong()
    val tealBDF1EE: Long = Color(4290638318L).value.toLong()
    val tealD5F4F2: Long = Color(4292211954L).value.toLong()
    val tealECF9F8: Long = Color(4293720568L).value.toLong()

    /**
     * Regular and bold come from the identical call l_2.b.a() with no argument. Nothing here gives
     * them different weights despite their names.
     */
    private val textStyleRegular: SystemFontFamily = FontFamily.Default

    private val textStyleBold: SystemFontFamily = FontFamily.Default

    private val textStyleDefault: GenericFontFamily = FontFamily.SansSerif

    private val sizeInt1: TextUnit = 1.em
    private val sizeFactor12: TextUnit = 1.2.em
    private val sizeFactor14: TextUnit = 1.4.em
    private val sizeFactor16: TextUnit = 1.6.em
    private val sizeFactor18: TextUnit = 1.8.em
    private val sizeInt2: TextUnit = 2.em
    private val fontSize12: TextUnit = 12.sp
    private val fontSize15: TextUnit = 15.sp
    private val fontSize19: TextUnit = 19.sp
    private val fontSize27: TextUnit = 27.sp
    private val fontSize38: TextUnit = 38.sp
    private val fontSize10: TextUnit = 10.sp
    /**
     * These are the keyword spellings of the CSS text-transform property. They are plain strings,
     * so a misspelling is not caught at compile time.
     */
    private val textTransformCapitalize: String = "capitalize"
    private val textTransformLowercase: String = "lowercase"
    private val textTransformNone: String = "none"
    private val textTransformUppercase: String = "uppercase"

    private val firstShapeStyle: FontWeight = FontWeight.Normal

    private val secondShapeStyle: FontWeight = FontWeight.Medium

    private val thirdShapeStyle: FontWeight = FontWeight.SemiBold

    private val fourthShapeStyle: FontWeight = FontWeight.Bold

    /**
     * These are raw Float fractions between 0.05 and 1.0. Unlike the dimensions below, they are
     * not passed through h_2.m, and they are not listed in order.
     */
    private val ratio0_05: Float = 0.05f
    private val ratio0_75: Float = 0.75f
    private val ratio0_8: Float = 0.8f
    private val ratio0_9: Float = 0.9f
    private val ratio1: Float = 1.0f
    private val ratio0_1: Float = 0.1f
    private val ratio0_2: Float = 0.2f
    private val ratio0_25: Float = 0.25f
    private val ratio0_3: Float = 0.3f
    private val ratio0_4: Float = 0.4f
    private val ratio0_5: Float = 0.5f
    private val ratio0_6: Float = 0.6f
    private val ratio0_7: Float = 0.7f

    // Negative dimensions are built by negating the positive dimension.
    private val spacing0: Float = Dp(0.0f).value
    /**
     * Same input as spacing0, kept as a second val. The same holds for spacing20Alt, and for
     * offset0Alt and offset20Alt further down.
     */
    private val spacing0Alt: Float = Dp(0.0f).value
    private val spacing1: Float = Dp(1.0f).value
    private val spacing512: Float = Dp(512.0f).value
    /**
     * A negative entry passes through h_2.m twice, once for the positive magnitude and again after
     * negation. Positive entries pass through it once. A new negative value should follow this
     * same pattern so it is built like its neighbors.
     */
    private val spacingMinus512: Float = Dp(-Dp(512.0f).value).value
    private val spacingMinus1: Float = Dp(-Dp(1.0f).value).value
    private val spacing100: Float = Dp(100.0f).value
    private val spacing628: Float = Dp(628.0f).value
    private val spacingMinus628: Float = Dp(-Dp(628.0f).value).value
    private val spacing764: Float = Dp(764.0f).value
    private val spacingMinus764: Float = Dp(-Dp(764.0f).value).value
    private val spacing768: Float = Dp(768.0f).value
    private val spacingMinus768: Float = Dp(-Dp(768.0f).value).value
    private val spacing828: Float = Dp(828.0f).value
    private val spacingMinus828: Float = Dp(-Dp(828.0f).value).value
    private val spacing912: Float = Dp(912.0f).value
    private val spacingMinus912: Float = Dp(-Dp(912.0f).value).value
    private val spacing10: Float = Dp(10.0f).value
    private val spacing1024: Float = Dp(1024.0f).value
    private val spacingMinus1024: Float = Dp(-Dp(1024.0f).value).value
    private val spacing1140: Float = Dp(1140.0f).value
    private val spacingMinus1140: Float = Dp(-Dp(1140.0f).value).value
    private val spacing1268: Float = Dp(1268.0f).value
    private val spacingMinus1268: Float = Dp(-Dp(1268.0f).value).value
    private val spacing1280: Float = Dp(1280.0f).value
    private val spacingMinus1280: Float = Dp(-Dp(1280.0f).value).value
    private val spacing1340: Float = Dp(1340.0f).value
    private val spacingMinus1340: Float = Dp(-Dp(1340.0f).value).value
    private val spacing1536: Float = Dp(1536.0f).value
    private val spacingMinus1536: Float = Dp(-Dp(1536.0f).value).value
    private val spacing2048: Float = Dp(2048.0f).value
    private val spacingMinus2048: Float = Dp(-Dp(2048.0f).value).value
    private val spacing2: Float = Dp(2.0f).value
    private val spacingMinus2: Float = Dp(-Dp(2.0f).value).value
    private val spacing20: Float = Dp(20.0f).value
    private val spacing25: Float = Dp(25.0f).value
    private val spacing4: Float = Dp(4.0f).value
    private val spacingMinus4: Float = Dp(-Dp(4.0f).value).value
    private val spacing30: Float = Dp(30.0f).value
    /**
     * 33.33300018310547 is the exact value of the Float nearest 33.333: 8738046 / 262144 = 33 +
     * 0.33300018310546875. toFloat() therefore gives the same bits as the literal 33.333f, so
     * rewriting it that way changes nothing.
     */
    private val spacing33_333: Float = Dp(33.33300018310547.toFloat()).value
    private val spacing6: Float = Dp(6.0f).value
    private val spacingMinus6: Float = Dp(-Dp(6.0f).value).value
    private val spacing8: Float = Dp(8.0f).value
    private val spacingMinus8: Float = Dp(-Dp(8.0f).value).value
    private val spacing40: Float = Dp(40.0f).value
    private val spacing12: Float = Dp(12.0f).value
    private val spacingMinus12: Float = Dp(-Dp(12.0f).value).value
    private val spacing0_5: Float = Dp(0.5f).value
    private val spacing16: Float = Dp(16.0f).value
    private val spacingMinus16: Float = Dp(-Dp(16.0f).value).value
    private val spacingMinus0_5: Float = Dp(-Dp(0.5f).value).value
    private val spacing50: Float = Dp(50.0f).value
    private val spacing20Alt: Float = Dp(20.0f).value
    private val spacingMinus20: Float = Dp(-Dp(20.0f).value).value
    private val spacing24: Float = Dp(24.0f).value
    private val spacingMinus24: Float = Dp(-Dp(24.0f).value).value
    private val spacing5: Float = Dp(5.0f).value
    private val spacing32: Float = Dp(32.0f).value
    private val spacingMinus32: Float = Dp(-Dp(32.0f).value).value
    private val spacing60: Float = Dp(60.0f).value
    private val spacing42: Float = Dp(42.0f).value
    private val spacingMinus42: Float = Dp(-Dp(42.0f).value).value
    private val spacing48: Float = Dp(48.0f).value
    private val spacingMinus48: Float = Dp(-Dp(48.0f).value).value
    /**
     * 66.69999694824219 is the exact value of the Float nearest 66.7: 8742502 / 131072 = 66 +
     * 0.69999694824219. toFloat() gives the same bits as 66.7f.
     */
    private val spacing66_7: Float = Dp(66.69999694824219.toFloat()).value
    private val spacing64: Float = Dp(64.0f).value
    private val spacingMinus64: Float = Dp(-Dp(64.0f).value).value
    private val spacing70: Float = Dp(70.0f).value
    private val spacing72: Float = Dp(72.0f).value
    private val spacingMinus72: Float = Dp(-Dp(72.0f).value).value
    private val spacing84: Float = Dp(84.0f).value
    private val spacingMinus84: Float = Dp(-Dp(84.0f).value).value
    private val spacing96: Float = Dp(96.0f).value
    private val spacingMinus96: Float = Dp(-Dp(96.0f).value).value
    private val spacing75: Float = Dp(75.0f).value
    private val spacing102: Float = Dp(102.0f).value
    private val spacingMinus102: Float = Dp(-Dp(102.0f).value).value
    private val spacing114: Float = Dp(114.0f).value
    private val spacingMinus114: Float = Dp(-Dp(114.0f).value).value
    private val spacing128: Float = Dp(128.0f).value
    private val spacingMinus128: Float = Dp(-Dp(128.0f).value).value
    private val spacing80: Float = Dp(80.0f).value
    private val spacing164: Float = Dp(164.0f).value
    private val spacingMinus164: Float = Dp(-Dp(164.0f).value).value
    private val spacing192: Float = Dp(192.0f).value
    private val spacingMinus192: Float = Dp(-Dp(192.0f).value).value
    private val spacing216: Float = Dp(216.0f).value
    private val spacingMinus216: Float = Dp(-Dp(216.0f).value).value
    private val spacing256: Float = Dp(256.0f).value
    private val spacingMinus256: Float = Dp(-Dp(256.0f).value).value
    private val spacing264: Float = Dp(264.0f).value
    private val spacingMinus264: Float = Dp(-Dp(264.0f).value).value
    private val spacing90: Float = Dp(90.0f).value
    private val spacing332: Float = Dp(332.0f).value
    private val spacingMinus332: Float = Dp(-Dp(332.0f).value).value
    private val spacing384: Float = Dp(384.0f).value
    private val spacingMinus384: Float = Dp(-Dp(384.0f).value).value
    private val spacing95: Float = Dp(95.0f).value
    private val spacing464: Float = Dp(464.0f).value
    private val spacingMinus464: Float = Dp(-Dp(464.0f).value).value
    /**
     * Same input as spacing8. It is a separate val, so changing spacing8 does not move the
     * default.
     */
    private val defaultSpacing: Float = Dp(8.0f).value
    private val borderWidth0: Float = Dp(0.0f).value
    private val borderWidth1: Float = Dp(1.0f).value
    private val borderWidth1_5: Float = Dp(1.5f).value
    private val borderWidth2: Float = Dp(2.0f).value
    private val borderWidth4: Float = Dp(4.0f).value
    private val borderWidth8: Float = Dp(8.0f).value
    private val borderWidth0_5: Float = Dp(0.5f).value
    private val radius0: Float = Dp(0.0f).value
    private val radius1: Float = Dp(1.0f).value
    private val radius2: Float = Dp(2.0f).value
    private val radius4: Float = Dp(4.0f).value
    private val radius8: Float = Dp(8.0f).value
    private val radius12: Float = Dp(12.0f).value
    private val radius16: Float = Dp(16.0f).value
    private val radius32: Float = Dp(32.0f).value
    private val radius50: Float = Dp(50.0f).value
    private val radius102: Float = Dp(102.0f).value
    /**
     * From here to the end, the offset list repeats the spacing list value for value and in the
     * same order, including the Alt duplicates, the two-pass negatives and the 33.333 and 66.7
     * literals. The two lists share no val, so a change to one must be copied to the other by hand
     * to keep them matching.
     */
    private val offset0: Float = Dp(0.0f).value
    private val offset0Alt: Float = Dp(0.0f).value
    private val offset1: Float = Dp(1.0f).value
    private val offset512: Float = Dp(512.0f).value
    private val offsetMinus512: Float = Dp(-Dp(512.0f).value).value
    private val offsetMinus1: Float = Dp(-Dp(1.0f).value).value
    private val offset100: Float = Dp(100.0f).value
    private val offset628: Float = Dp(628.0f).value
    private val offsetMinus628: Float = Dp(-Dp(628.0f).value).value
    private val offset764: Float = Dp(764.0f).value
    private val offsetMinus764: Float = Dp(-Dp(764.0f).value).value
    private val offset768: Float = Dp(768.0f).value
    private val offsetMinus768: Float = Dp(-Dp(768.0f).value).value
    private val offset828: Float = Dp(828.0f).value
    private val offsetMinus828: Float = Dp(-Dp(828.0f).value).value
    private val offset912: Float = Dp(912.0f).value
    private val offsetMinus912: Float = Dp(-Dp(912.0f).value).value
    private val offset10: Float = Dp(10.0f).value
    private val offset1024: Float = Dp(1024.0f).value
    private val offsetMinus1024: Float = Dp(-Dp(1024.0f).value).value
    private val offset1140: Float = Dp(1140.0f).value
    private val offsetMinus1140: Float = Dp(-Dp(1140.0f).value).value
    private val offset1268: Float = Dp(1268.0f).value
    private val offsetMinus1268: Float = Dp(-Dp(1268.0f).value).value
    private val offset1280: Float = Dp(1280.0f).value
    private val offsetMinus1280: Float = Dp(-Dp(1280.0f).value).value
    private val offset1340: Float = Dp(1340.0f).value
    private val offsetMinus1340: Float = Dp(-Dp(1340.0f).value).value
    private val offset1536: Float = Dp(1536.0f).value
    private val offsetMinus1536: Float = Dp(-Dp(1536.0f).value).value
    private val offset2048: Float = Dp(2048.0f).value
    private val offsetMinus2048: Float = Dp(-Dp(2048.0f).value).value
    private val offset2: Float = Dp(2.0f).value
    private val offsetMinus2: Float = Dp(-Dp(2.0f).value).value
    private val offset20: Float = Dp(20.0f).value
    private val offset25: Float = Dp(25.0f).value
    private val offset4: Float = Dp(4.0f).value
    private val offsetMinus4: Float = Dp(-Dp(4.0f).value).value
    private val offset30: Float = Dp(30.0f).value
    private val offset33_333: Float = Dp(33.33300018310547.toFloat()).value
    private val offset6: Float = Dp(6.0f).value
    private val offsetMinus6: Float = Dp(-Dp(6.0f).value).value
    private val offset8: Float = Dp(8.0f).value
    private val offsetMinus8: Float = Dp(-Dp(8.0f).value).value
    private val offset40: Float = Dp(40.0f).value
    private val offset12: Float = Dp(12.0f).value
    private val offsetMinus12: Float = Dp(-Dp(12.0f).value).value
    private val offset0_5: Float = Dp(0.5f).value
    private val offset16: Float = Dp(16.0f).value
    private val offsetMinus16: Float = Dp(-Dp(16.0f).value).value
    private val offsetMinus0_5: Float = Dp(-Dp(0.5f).value).value
    private val offset50: Float = Dp(50.0f).value
    private val offset20Alt: Float = Dp(20.0f).value
    private val offsetMinus20: Float = Dp(-Dp(20.0f).value).value
    private val offset24: Float = Dp(24.0f).value
    private val offsetMinus24: Float = Dp(-Dp(24.0f).value).value
    private val offset5: Float = Dp(5.0f).value
    private val offset32: Float = Dp(32.0f).value
    private val offsetMinus32: Float = Dp(-Dp(32.0f).value).value
    private val offset60: Float = Dp(60.0f).value
    private val offset42: Float = Dp(42.0f).value
    private val offsetMinus42: Float = Dp(-Dp(42.0f).value).value
    private val offset48: Float = Dp(48.0f).value
    private val offsetMinus48: Float = Dp(-Dp(48.0f).value).value
    /**
     * Same exact-Float literal as spacing66_7: it converts to the same bits as 66.7f.
     */
    private val offset66_7: Float = Dp(66.69999694824219.toFloat()).value
    private val offset64: Float = Dp(64.0f).value
    private val offsetMinus64: Float = Dp(-Dp(64.0f).value).value
    private val offset70: Float = Dp(70.0f).value
    private val offset72: Float = Dp(72.0f).value
    private val offsetMinus72: Float = Dp(-Dp(72.0f).value).value
    private val offset84: Float = Dp(84.0f).value
    private val offsetMinus84: Float = Dp(-Dp(84.0f).value).value
    private val offset96: Float = Dp(96.0f).value
    private val offsetMinus96: Float = Dp(-Dp(96.0f).value).value
    private val offset75: Float = Dp(75.0f).value
    private val offset102: Float = Dp(102.0f).value
    private val offsetMinus102: Float = Dp(-Dp(102.0f).value).value
    private val offset114: Float = Dp(114.0f).value
    private val offsetMinus114: Float = Dp(-Dp(114.0f).value).value
    private val offset128: Float = Dp(128.0f).value
    private val offsetMinus128: Float = Dp(-Dp(128.0f).value).value
    private val offset80: Float = Dp(80.0f).value
    private val offset164: Float = Dp(164.0f).value
    private val offsetMinus164: Float = Dp(-Dp(164.0f).value).value
    private val offset192: Float = Dp(192.0f).value
    private val offsetMinus192: Float = Dp(-Dp(192.0f).value).value
    private val offset216: Float = Dp(216.0f).value
    private val offsetMinus216: Float = Dp(-Dp(216.0f).value).value
    private val offset256: Float = Dp(256.0f).value
    private val offsetMinus256: Float = Dp(-Dp(256.0f).value).value
    private val offset264: Float = Dp(264.0f).value
    private val offsetMinus264: Float = Dp(-Dp(264.0f).value).value
    private val offset90: Float = Dp(90.0f).value
    private val offset332: Float = Dp(332.0f).value
    private val offsetMinus332: Float = Dp(-Dp(332.0f).value).value
    private val offset384: Float = Dp(384.0f).value
    private val offsetMinus384: Float = Dp(-Dp(384.0f).value).value
    private val offset95: Float = Dp(95.0f).value
    private val offset464: Float = Dp(464.0f).value
    private val offsetMinus464: Float = Dp(-Dp(464.0f).value).value
    /**
     * Same input as offset8 and as defaultSpacing, each built independently.
     */
    private val defaultOffset: Float = Dp(8.0f).value
}
