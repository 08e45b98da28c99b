/*
 * Gathers a palette of Compose colors, private text, weight, ratio and dimension constants, and a
 * dark set of role colors into one object. Only the Color vals are public. The other vals are
 * private and are computed during the same one-time initialization. The role vals at the end copy
 * palette vals by reference, and the object initializes its vals top to bottom, so each role must
 * stay below the palette entry it reads. Several palette names share one literal, so the same
 * color can be reached under more than one name.
 */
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
 * Holds the theme's colors, type settings, font weights, ratios and dimensions as one Kotlin
 * object. Its initializer runs once, on first access to any member, and computes every val here,
 * private ones included. Colors are built from packed ARGB Long literals because an opaque value is
 * above Int.MAX_VALUE (2147483647), so these literals need the L suffix.
 */
object ThemeTokens {
    // Colors built from packed ARGB values.
    val purple321249: Color = Color(4281471561L)
    /**
     * The Long literal alone decides each color. The hex-like suffix in a name is not checked
     * against the literal by anything here, so editing a color means changing the literal, and
     * renaming an entry changes nothing about how it draws.
     */
    val purpleFFF0FE: Color = Color(4294963454L)
    val purple511E76: Color = Color(4283506294L)
    val purple7A00D1: Color = Color(4286185681L)
    val purple9D02E4: Color = Color(4288479972L)
    val purple190826: Color = Color(4279830566L)
    val purpleBF05F0: Color = Color(4290708976L)
    val purpleE220F9: Color = Color(4293009657L)
    val purpleF745EE: Color = Color(4294395374L)
    val purpleFB79F3: Color = Color(4294670835L)
    val purpleFEAFF8: Color = Color(4294881272L)
    val purpleFFE6FD: Color = Color(4294960893L)
    /**
     * Twelve of the role vals at the end read neutral entries: onPrimary, background,
     * onBackground, surfaceModerate, surfaceModerateOpaque, surfaceSecondary, onSurfaceSecondary,
     * onError, placeholder, bodyBackground, disabledBackground and onDisabledBackground. Changing
     * a neutral literal therefore moves several roles at once.
     */
    val neutral171717: Color = Color(4279703319L)
    /**
     * Holds the same literal, 4294967295L, as white further down. The two are equal Colors, and
     * they stop being equal as soon as only one literal is edited.
     */
    val neutralFFFFFF: Color = Color(4294967295L)
    val neutral1F1F1F: Color = Color(4280229663L)
    val neutral3D3D3D: Color = Color(4282203453L)
    val neutral555555: Color = Color(4283782485L)
    /**
     * Holds the same literal, 4278190080L, as black further down, and bodyBackground reads this
     * entry rather than black.
     */
    val neutral000000: Color = Color(4278190080L)
    val neutral808080: Color = Color(4286611584L)
    val neutralB0B0B0: Color = Color(4289769648L)
    val neutralC7C7C7: Color = Color(4291282887L)
    val neutralD4D4D4: Color = Color(4292138196L)
    val neutralE6E6E6: Color = Color(4293322470L)
    val neutralF9F9F9: Color = Color(4294572537L)
    val blue001429: Color = Color(4278195241L)
    val blueF5F9FD: Color = Color(4294310397L)
    val blue003165: Color = Color(4278202725L)
    val blue1768C6: Color = Color(4279724230L)
    val blue2C83D5: Color = Color(4281107413L)
    val blue3B96DF: Color = Color(4282095327L)
    val blue4AA9EA: Color = Color(4283083242L)
    val blue5FC4F9: Color = Color(4284466425L)
    val blue010B16: Color = Color(4278258454L)
    val blue98DCFF: Color = Color(4288208127L)
    val blueBDE8FF: Color = Color(4290636031L)
    val blueEAF2FA: Color = Color(4293587706L)
    /**
     * Each accent entry repeats a literal from a hue group. accentOrange matches amberFF9E0E
     * (4294942222L), accentPink matches pinkFF1BA4 (4294908836L), accentViolet matches
     * violet7C52FF (4286337791L), and accentRed matches redFF1356 (4294906710L). The pairs are
     * separate vals with equal values, so an edit to one side does not reach the other.
     */
    val accentOrange: Color = Color(4294942222L)
    val accentPink: Color = Color(4294908836L)
    val accentViolet: Color = Color(4286337791L)
    val accentRed: Color = Color(4294906710L)
    val orange380E00: Color = Color(4281863680L)
    val orangeFEF4F1: Color = Color(4294898929L)
    val orange651E06: Color = Color(4284816902L)
    val orange862609: Color = Color(4286981641L)
    val orangeA93009: Color = Color(4289277961L)
    val orange240900: Color = Color(4280551680L)
    val orangeD03A0B: Color = Color(4291836427L)
    val orangeF44710: Color = Color(4294199056L)
    val orangeF66437: Color = Color(4294337591L)
    val orangeF48662: Color = Color(4294215266L)
    val orangeF4B59F: Color = Color(4294227359L)
    val orangeFBEEE9: Color = Color(4294700777L)
    val amber2C1B02: Color = Color(4281080578L)
    val amberFFFAE5: Color = Color(4294965989L)
    val amber533204: Color = Color(4283642372L)
    val amber815008: Color = Color(4286664712L)
    val amberD57F00: Color = Color(4292181760L)
    val amberEA8F07: Color = Color(4293562119L)
    /**
     * Same literal as accentOrange; change both if they must keep drawing the same color.
     */
    val amberFF9E0E: Color = Color(4294942222L)
    val amber201301: Color = Color(4280292097L)
    val amberFFBD48: Color = Color(4294950216L)
    val amberFFDB80: Color = Color(4294957952L)
    val amberFFE89C: Color = Color(4294961308L)
    val amberFFF4CC: Color = Color(4294964428L)
    /**
     * success reads green52C926 and successSurface reads green004F2E from this group.
     */
    val green012717: Color = Color(4278265623L)
    val greenF6FCF5: Color = Color(4294376693L)
    val green004F2E: Color = Color(4278210350L)
    val green008E52: Color = Color(4278226514L)
    val green31B237: Color = Color(4281446967L)
    val green52C926: Color = Color(4283615526L)
    val green84EE0B: Color = Color(4286901771L)
    val greenAEFB3C: Color = Color(4289657660L)
    val green00150D: Color = Color(4278195469L)
    val greenD1FF76: Color = Color(4291952502L)
    val greenDBFFA9: Color = Color(4292607913L)
    val greenEDF9EB: Color = Color(4293786091L)
    val steel052133: Color = Color(4278526259L)
    val steelF3F6FB: Color = Color(4294178555L)
    val steel143A52: Color = Color(4279515730L)
    val steel296FA3: Color = Color(4280905635L)
    val steel3C89C3: Color = Color(4282157507L)
    val steel00131F: Color = Color(4278194975L)
    val steel5699D7: Color = Color(4283865559L)
    val steel6EA6E2: Color = Color(4285441762L)
    val steel8CBAEB: Color = Color(4287412971L)
    val steelBED2F0: Color = Color(4290695920L)
    val steelD3E0F4: Color = Color(4292075764L)
    val steelECF0F9: Color = Color(4293718265L)
    val pink330F27: Color = Color(4281536295L)
    val pinkFFEEF8: Color = Color(4294962936L)
    /**
     * Two pink entries are reached through running-number roles at the end: colorArgb89 reads
     * pinkFFE0F2 and colorArgb98 reads pink9A006A.
     */
    val pink662251: Color = Color(4284883537L)
    val pink9A006A: Color = Color(4288282730L)
    val pinkBF0A80: Color = Color(4290710144L)
    val pinkD9118E: Color = Color(4292415886L)
    /**
     * Same literal as accentPink; the two stay equal only while both literals match.
     */
    val pinkFF1BA4: Color = Color(4294908836L)
    val pinkFC5EA0: Color = Color(4294729376L)
    val pink190713: Color = Color(4279830291L)
    val pinkFE87B7: Color = Color(4294870967L)
    val pinkFFB1CF: Color = Color(4294947279L)
    val pinkFFE0F2: Color = Color(4294959346L)
    /**
     * Same literal as neutral000000. The transparent entry that follows is the only one built from
     * an Int. In Color(0) every channel, alpha included, is zero, so it draws nothing over what
     * lies beneath.
     */
    val black: Color = Color(4278190080L)
    /**
     * Unlike the other colors, this one goes through Color(Int), not Color(Long) with a packed
     * Long literal.
     */
    val transparent: Color = Color(0)
    /**
     * Same literal as neutralFFFFFF. onPrimary and onBackground read neutralFFFFFF, not this
     * entry.
     */
    val white: Color = Color(4294967295L)
    val olive2B2808: Color = Color(4281018376L)
    val oliveFFF9E5: Color = Color(4294965733L)
    val olive4D480F: Color = Color(4283254799L)
    val olive6A652A: Color = Color(4285162794L)
    val olive968E22: Color = Color(4288056866L)
    val olive1F1C00: Color = Color(4280228864L)
    val oliveB6AC25: Color = Color(4290161701L)
    val oliveCABF27: Color = Color(4291477287L)
    val oliveDCD138: Color = Color(4292661560L)
    val oliveF1E176: Color = Color(4294041974L)
    val oliveFAEBA4: Color = Color(4294634404L)
    val oliveFDF1C3: Color = Color(4294832579L)
    /**
     * Four roles read this violet group: primary (violet9071FC), onPrimaryVariant (violetF5F0FF),
     * callScreenSurface (violet1D0155), and accent through accentViolet, which shares
     * violet7C52FF's literal.
     */
    val violet1D0155: Color = Color(4280090965L)
    val violetF9F6FF: Color = Color(4294571775L)
    val violet3A1D95: Color = Color(4281998741L)
    val violet5023DD: Color = Color(4283442141L)
    val violet6538F1: Color = Color(4284823793L)
    /**
     * Same literal as accentViolet, the entry the accent role reads. primary reads violet9071FC
     * instead, so primary and accent are different colors.
     */
    val violet7C52FF: Color = Color(4286337791L)
    val violet9071FC: Color = Color(4287656444L)
    val violetA38FF9: Color = Color(4288909305L)
    val violet10022C: Color = Color(4279239212L)
    val violetBBA6FC: Color = Color(4290488060L)
    val violetD3BCFF: Color = Color(4292066559L)
    val violetF5F0FF: Color = Color(4294308095L)
    /**
     * error reads redFF716F and errorSurface reads red640823 from this group.
     */
    val red380010: Color = Color(4281860112L)
    val redFFF2F3: Color = Color(4294963955L)
    val red640823: Color = Color(4284745763L)
    val red93173A: Color = Color(4287829818L)
    val redAF0032: Color = Color(4289658930L)
    val redD90A45: Color = Color(4292414021L)
    /**
     * Same literal as accentRed, kept equal only by matching literals.
     */
    val redFF1356: Color = Color(4294906710L)
    val red1C0108: Color = Color(4280025352L)
    val redFF415B: Color = Color(4294918491L)
    val redFF716F: Color = Color(4294930799L)
    val redFFABA4: Color = Color(4294945700L)
    val redFFE5E6: Color = Color(4294960614L)
    val stone151413: Color = Color(4279571475L)
    val stoneF8F7F6: Color = Color(4294506486L)
    val stone1D1C1B: Color = Color(4280097819L)
    val stone282624: Color = Color(4280821284L)
    val stone3F3D3C: Color = Color(4282334524L)
    val stone0B0A09: Color = Color(4278913545L)
    val stone635F5D: Color = Color(4284702557L)
    val stone87807B: Color = Color(4287070331L)
    val stoneAAA4A1: Color = Color(4289373345L)
    val stoneCEC8C4: Color = Color(4291741892L)
    val stoneE0DCD9: Color = Color(4292926681L)
    val stoneF2F0EE: Color = Color(4294111470L)
    val teal072C2A: Color = Color(4278660138L)
    val tealF3FCFB: Color = Color(4294180091L)
    val teal114D4A: Color = Color(4279323978L)
    val teal228782: Color = Color(4280452994L)
    val teal2AA7A1: Color = Color(4280985505L)
    val teal041615: Color = Color(4278457877L)
    val teal35B7B1: Color = Color(4281710513L)
    val teal38DCD4: Color = Color(4281916628L)
    val teal89E8E3: Color = Color(4287228131L)
    val tealBDF1EE: Color = Color(4290638318L)
    val tealD5F4F2: Color = Color(4292211954L)
    val tealECF9F8: Color = Color(4293720568L)

    /**
     * Regular and bold are both the same FontFamily.Default. Nothing here gives them different
     * weights despite their names.
     */
    private val fontFamilyRegular: SystemFontFamily = FontFamily.Default

    /**
     * The weight comes from the FontWeight vals below rather than from this family. Both family
     * vals are typed SystemFontFamily, the type of FontFamily.Default.
     */
    private val fontFamilyBold: SystemFontFamily = FontFamily.Default

    /**
     * FontFamily.SansSerif is a GenericFontFamily, a narrower type than the SystemFontFamily of
     * the two vals above, so this val could not hold FontFamily.Default without widening its
     * declared type.
     */
    private val fontFamilyDefault: GenericFontFamily = FontFamily.SansSerif

    /**
     * em values scale with the font size of the text they are applied to, unlike the fixed sp
     * sizes below. For example, 1.2.em on 15.sp text works out to 18sp, and 2.em on 12.sp text to
     * 24sp.
     */
    private val sizeInt1: TextUnit = 1.em
    private val sizeFactor12: TextUnit = 1.2.em
    private val sizeFactor14: TextUnit = 1.4.em
    private val sizeFactor16: TextUnit = 1.6.em
    private val sizeFactor18: TextUnit = 1.8.em
    private val sizeInt2: TextUnit = 2.em
    /**
     * sp sizes scale with the user's font-size setting. They are not listed in order, and 10.sp
     * comes last after 38.sp.
     */
    private val fontSize12: TextUnit = 12.sp
    private val fontSize15: TextUnit = 15.sp
    private val fontSize19: TextUnit = 19.sp
    private val fontSize27: TextUnit = 27.sp
    private val fontSize38: TextUnit = 38.sp
    private val fontSize10: TextUnit = 10.sp
    /**
     * These four are plain Strings, not a Compose type, so they change casing only through code
     * that compares against these exact words.
     */
    private val textTransformCapitalize: String = "capitalize"
    private val textTransformLowercase: String = "lowercase"
    private val textTransformNone: String = "none"
    private val textTransformUppercase: String = "uppercase"

    /**
     * On the 1 to 1000 weight scale Compose uses, Normal is 400, Medium 500, SemiBold 600 and Bold
     * 700, so the four vals step up by 100.
     */
    private val fontWeightNormal: FontWeight = FontWeight.Normal

    private val fontWeightMedium: FontWeight = FontWeight.Medium

    private val fontWeightSemiBold: FontWeight = FontWeight.SemiBold

    private val fontWeightBold: FontWeight = FontWeight.Bold

    /**
     * These are raw Float fractions between 0.05 and 1.0. Unlike the dimensions below, they are
     * not wrapped in Dp, and they are not listed in order.
     */
    private val ratio0_05: Float = 0.05f
    /**
     * Each literal carries the f suffix and is a 32-bit Float, so values like 0.1f or 0.3f hold
     * the nearest Float rather than the exact decimal.
     */
    private val ratio0_75: Float = 0.75f
    private val ratio0_8: Float = 0.8f
    private val ratio0_9: Float = 0.9f
    /**
     * The top of the range. Multiplying by 1.0f leaves a value unchanged.
     */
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
     * Dp(x).value gives back x, so every dimension val is a bare Float counted in dp, with no
     * scaling added. A reader must wrap it again, with Dp(...) or .dp, to use it as a Compose
     * dimension. spacing0Alt repeats the 0f of spacing0 under a second name.
     */
    private val spacing0Alt: Float = Dp(0.0f).value
    private val spacing1: Float = Dp(1.0f).value
    private val spacing512: Float = Dp(512.0f).value
    /**
     * A negative entry is wrapped in Dp twice, once for the positive magnitude and again after
     * negation. Positive entries are wrapped once. A new negative value should follow this
     * same pattern so it is built like its neighbors.
     */
    private val spacingMinus512: Float = Dp(-Dp(512.0f).value).value
    /**
     * Traced: Dp(1.0f).value is 1f, the unary minus makes it -1f, and Dp(-1f).value stores -1f.
     * The result equals writing Dp(-1.0f).value directly.
     */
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
     * The Double literal narrows through toFloat() before Dp sees it, so the stored value is the
     * Float nearest to it, close to 33.333.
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
    /**
     * Traced the same way: 0.5f becomes -0.5f, the only fractional negative in this set.
     */
    private val spacingMinus0_5: Float = Dp(-Dp(0.5f).value).value
    private val spacing50: Float = Dp(50.0f).value
    /**
     * Repeats the 20f of spacing20. Only this name has a negative partner, spacingMinus20, right
     * after it.
     */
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
     * Narrows a Double to a Float close to 66.7, the same way spacing33_333 does.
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
     * Equals spacing8 at 8f. The two are separate vals, so editing one leaves the other at 8f.
     */
    private val defaultSpacing: Float = Dp(8.0f).value
    /**
     * Border widths are all zero or positive, from 0f to 8f, with halves at 0.5f and 1.5f. None
     * has a negated partner.
     */
    private val borderWidth0: Float = Dp(0.0f).value
    private val borderWidth1: Float = Dp(1.0f).value
    private val borderWidth1_5: Float = Dp(1.5f).value
    private val borderWidth2: Float = Dp(2.0f).value
    private val borderWidth4: Float = Dp(4.0f).value
    private val borderWidth8: Float = Dp(8.0f).value
    private val borderWidth0_5: Float = Dp(0.5f).value
    /**
     * Radii run from 0f to 102f, all non-negative. radius50 and radius102 share their numbers with
     * spacing50 and spacing102 but are separate vals.
     */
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
     * The offset vals repeat the spacing vals value for value, in the same order, from 0f through
     * -464f, including the Alt duplicates and the double-wrapped negatives. An edit to one set is
     * not mirrored in the other.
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
    /**
     * Narrowed from a Double like spacing33_333, so it holds the same Float.
     */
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
    /**
     * Same 20f as offset20, paired with offsetMinus20 just as spacing20Alt is.
     */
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
     * Narrowed from a Double like spacing66_7, giving the same Float close to 66.7.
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
     * Matches offset8 and defaultSpacing at 8f, with each value stored in its own val.
     */
    private val defaultOffset: Float = Dp(8.0f).value

    // Role names read by com.garbeno.common.theme (dialpadColors, the T-Mobile themes); each names
    // an entry of this object's palette.
    // Dark set.
    val primary: Color = violet9071FC
    /**
     * onPrimary and onBackground both read neutralFFFFFF, the same literal as white.
     */
    val onPrimary: Color = neutralFFFFFF
    val background: Color = neutral171717
    val onBackground: Color = neutralFFFFFF
    /**
     * surfaceModerate and surfaceSecondary read the same neutral1F1F1F, so they are equal Colors.
     * surfaceModerateOpaque reads neutral3D3D3D, which disabledBackground also reads.
     */
    val surfaceModerate: Color = neutral1F1F1F
    val surfaceModerateOpaque: Color = neutral3D3D3D
    val surfaceSecondary: Color = neutral1F1F1F
    val onSurfaceSecondary: Color = neutralD4D4D4
    /**
     * error and errorSurface come from the red group. onError reads neutral171717, the same entry
     * as background and onSuccess.
     */
    val error: Color = redFF716F
    val errorSurface: Color = red640823
    val onError: Color = neutral171717
    /**
     * warning and warningSurface both come from the amber group, the lighter amberFFBD48 for the
     * role and amber533204 for its surface.
     */
    val warning: Color = amberFFBD48
    val warningSurface: Color = amber533204
    /**
     * success and successSurface both come from the green group. onSuccess reuses neutral171717.
     */
    val success: Color = green52C926
    val successSurface: Color = green004F2E
    val onSuccess: Color = neutral171717
    /**
     * Reads the same neutral555555 as onDisabledBackground, so the two change together only
     * through that one entry.
     */
    val placeholder: Color = neutral555555
    // Palette entries under their running number (the same numbering as DesignTokens.colorN).
    val colorArgb89: Color = pinkFFE0F2
    val colorArgb98: Color = pink9A006A
    /**
     * Reads neutral000000, the same literal as black, so bodyBackground differs from background,
     * which is neutral171717.
     */
    val bodyBackground: Color = neutral000000
    val onPrimaryVariant: Color = violetF5F0FF
    val disabledBackground: Color = neutral3D3D3D
    /**
     * Reads accentViolet, whose literal matches violet7C52FF but not primary's violet9071FC.
     */
    val accent: Color = accentViolet
    val callScreenSurface: Color = violet1D0155
    /**
     * Pairs with disabledBackground: the pair is neutral555555 on neutral3D3D3D, and neutral3D3D3D
     * is the same entry surfaceModerateOpaque uses.
     */
    val onDisabledBackground: Color = neutral555555
}
