package app.theme

import B0.x0_2
import f1.C_2
import f1.L_2
import f1.l_2
import f1.y_2
import m1.h_2
import m1.w_2

/**
 * Holds the theme's colors, type settings, shape styles, ratios and dimensions as one Kotlin
 * object. Its initializer runs once, on first access to any member, and computes every val here,
 * private ones included. Colors are Long because an opaque packed ARGB value is above
 * Int.MAX_VALUE (2147483647), so these literals need the L suffix.
 */
object ThemeTokens {
    // Colors built from packed ARGB values.
    val purple321249: Long = x0_2.d(4281471561L)
    val purpleFFF0FE: Long = x0_2.d(4294963454L)
    val purple511E76: Long = x0_2.d(4283506294L)
    val purple7A00D1: Long = x0_2.d(4286185681L)
    val purple9D02E4: Long = x0_2.d(4288479972L)
    val purple190826: Long = x0_2.d(4279830566L)
    val purpleBF05F0: Long = x0_2.d(4290708976L)
    val purpleE220F9: Long = x0_2.d(4293009657L)
    val purpleF745EE: Long = x0_2.d(4294395374L)
    val purpleFB79F3: Long = x0_2.d(4294670835L)
    val purpleFEAFF8: Long = x0_2.d(4294881272L)
    val purpleFFE6FD: Long = x0_2.d(4294960893L)
    val neutral171717: Long = x0_2.d(4279703319L)
    /**
     * Worked example of the packing: 4294967295 is 0xFFFFFFFF, which is alpha 0xFF followed by the
     * 0xFFFFFF in the name.
     */
    val neutralFFFFFF: Long = x0_2.d(4294967295L)
    val neutral1F1F1F: Long = x0_2.d(4280229663L)
    val neutral3D3D3D: Long = x0_2.d(4282203453L)
    val neutral555555: Long = x0_2.d(4283782485L)
    /**
     * 4278190080 is 0xFF000000, which is alpha 0xFF with the 0x000000 in the name. The same
     * literal is used for black below.
     */
    val neutral000000: Long = x0_2.d(4278190080L)
    val neutral808080: Long = x0_2.d(4286611584L)
    val neutralB0B0B0: Long = x0_2.d(4289769648L)
    val neutralC7C7C7: Long = x0_2.d(4291282887L)
    val neutralD4D4D4: Long = x0_2.d(4292138196L)
    val neutralE6E6E6: Long = x0_2.d(4293322470L)
    val neutralF9F9F9: Long = x0_2.d(4294572537L)
    val blue001429: Long = x0_2.d(4278195241L)
    val blueF5F9FD: Long = x0_2.d(4294310397L)
    val blue003165: Long = x0_2.d(4278202725L)
    val blue1768C6: Long = x0_2.d(4279724230L)
    val blue2C83D5: Long = x0_2.d(4281107413L)
    val blue3B96DF: Long = x0_2.d(4282095327L)
    val blue4AA9EA: Long = x0_2.d(4283083242L)
    val blue5FC4F9: Long = x0_2.d(4284466425L)
    val blue010B16: Long = x0_2.d(4278258454L)
    val blue98DCFF: Long = x0_2.d(4288208127L)
    val blueBDE8FF: Long = x0_2.d(4290636031L)
    val blueEAF2FA: Long = x0_2.d(4293587706L)
    /**
     * Each accent uses the same literal as a palette entry: orange matches amberFF9E0E, pink
     * matches pinkFF1BA4, violet matches violet7C52FF and red matches redFF1356. They are separate
     * vals, so editing one literal does not update its partner.
     */
    val accentOrange: Long = x0_2.d(4294942222L)
    val accentPink: Long = x0_2.d(4294908836L)
    val accentViolet: Long = x0_2.d(4286337791L)
    val accentRed: Long = x0_2.d(4294906710L)
    val orange380E00: Long = x0_2.d(4281863680L)
    val orangeFEF4F1: Long = x0_2.d(4294898929L)
    val orange651E06: Long = x0_2.d(4284816902L)
    val orange862609: Long = x0_2.d(4286981641L)
    val orangeA93009: Long = x0_2.d(4289277961L)
    val orange240900: Long = x0_2.d(4280551680L)
    val orangeD03A0B: Long = x0_2.d(4291836427L)
    val orangeF44710: Long = x0_2.d(4294199056L)
    val orangeF66437: Long = x0_2.d(4294337591L)
    val orangeF48662: Long = x0_2.d(4294215266L)
    val orangeF4B59F: Long = x0_2.d(4294227359L)
    val orangeFBEEE9: Long = x0_2.d(4294700777L)
    val amber2C1B02: Long = x0_2.d(4281080578L)
    val amberFFFAE5: Long = x0_2.d(4294965989L)
    val amber533204: Long = x0_2.d(4283642372L)
    val amber815008: Long = x0_2.d(4286664712L)
    val amberD57F00: Long = x0_2.d(4292181760L)
    val amberEA8F07: Long = x0_2.d(4293562119L)
    /**
     * Same literal as accentOrange. Keep the two in step by hand if they are meant to stay equal.
     */
    val amberFF9E0E: Long = x0_2.d(4294942222L)
    val amber201301: Long = x0_2.d(4280292097L)
    val amberFFBD48: Long = x0_2.d(4294950216L)
    val amberFFDB80: Long = x0_2.d(4294957952L)
    val amberFFE89C: Long = x0_2.d(4294961308L)
    val amberFFF4CC: Long = x0_2.d(4294964428L)
    val green012717: Long = x0_2.d(4278265623L)
    val greenF6FCF5: Long = x0_2.d(4294376693L)
    val green004F2E: Long = x0_2.d(4278210350L)
    val green008E52: Long = x0_2.d(4278226514L)
    val green31B237: Long = x0_2.d(4281446967L)
    val green52C926: Long = x0_2.d(4283615526L)
    val green84EE0B: Long = x0_2.d(4286901771L)
    val greenAEFB3C: Long = x0_2.d(4289657660L)
    val green00150D: Long = x0_2.d(4278195469L)
    val greenD1FF76: Long = x0_2.d(4291952502L)
    val greenDBFFA9: Long = x0_2.d(4292607913L)
    val greenEDF9EB: Long = x0_2.d(4293786091L)
    val steel052133: Long = x0_2.d(4278526259L)
    val steelF3F6FB: Long = x0_2.d(4294178555L)
    val steel143A52: Long = x0_2.d(4279515730L)
    val steel296FA3: Long = x0_2.d(4280905635L)
    val steel3C89C3: Long = x0_2.d(4282157507L)
    val steel00131F: Long = x0_2.d(4278194975L)
    val steel5699D7: Long = x0_2.d(4283865559L)
    val steel6EA6E2: Long = x0_2.d(4285441762L)
    val steel8CBAEB: Long = x0_2.d(4287412971L)
    val steelBED2F0: Long = x0_2.d(4290695920L)
    val steelD3E0F4: Long = x0_2.d(4292075764L)
    val steelECF0F9: Long = x0_2.d(4293718265L)
    val pink330F27: Long = x0_2.d(4281536295L)
    val pinkFFEEF8: Long = x0_2.d(4294962936L)
    val pink662251: Long = x0_2.d(4284883537L)
    val pink9A006A: Long = x0_2.d(4288282730L)
    val pinkBF0A80: Long = x0_2.d(4290710144L)
    val pinkD9118E: Long = x0_2.d(4292415886L)
    val pinkFF1BA4: Long = x0_2.d(4294908836L)
    val pinkFC5EA0: Long = x0_2.d(4294729376L)
    val pink190713: Long = x0_2.d(4279830291L)
    val pinkFE87B7: Long = x0_2.d(4294870967L)
    val pinkFFB1CF: Long = x0_2.d(4294947279L)
    val pinkFFE0F2: Long = x0_2.d(4294959346L)
    /**
     * black repeats neutral000000 and white repeats neutralFFFFFF, literal for literal.
     */
    val black: Long = x0_2.d(4278190080L)
    /**
     * Unlike the other colors, this one goes through x0_2.b with an Int, not x0_2.d with a packed
     * Long literal.
     */
    val transparent: Long = x0_2.b(0)
    val white: Long = x0_2.d(4294967295L)
    val olive2B2808: Long = x0_2.d(4281018376L)
    val oliveFFF9E5: Long = x0_2.d(4294965733L)
    val olive4D480F: Long = x0_2.d(4283254799L)
    val olive6A652A: Long = x0_2.d(4285162794L)
    val olive968E22: Long = x0_2.d(4288056866L)
    val olive1F1C00: Long = x0_2.d(4280228864L)
    val oliveB6AC25: Long = x0_2.d(4290161701L)
    val oliveCABF27: Long = x0_2.d(4291477287L)
    val oliveDCD138: Long = x0_2.d(4292661560L)
    val oliveF1E176: Long = x0_2.d(4294041974L)
    val oliveFAEBA4: Long = x0_2.d(4294634404L)
    val oliveFDF1C3: Long = x0_2.d(4294832579L)
    val violet1D0155: Long = x0_2.d(4280090965L)
    val violetF9F6FF: Long = x0_2.d(4294571775L)
    val violet3A1D95: Long = x0_2.d(4281998741L)
    val violet5023DD: Long = x0_2.d(4283442141L)
    val violet6538F1: Long = x0_2.d(4284823793L)
    val violet7C52FF: Long = x0_2.d(4286337791L)
    val violet9071FC: Long = x0_2.d(4287656444L)
    val violetA38FF9: Long = x0_2.d(4288909305L)
    val violet10022C: Long = x0_2.d(4279239212L)
    val violetBBA6FC: Long = x0_2.d(4290488060L)
    val violetD3BCFF: Long = x0_2.d(4292066559L)
    val violetF5F0FF: Long = x0_2.d(4294308095L)
    val red380010: Long = x0_2.d(4281860112L)
    val redFFF2F3: Long = x0_2.d(4294963955L)
    val red640823: Long = x0_2.d(4284745763L)
    val red93173A: Long = x0_2.d(4287829818L)
    val redAF0032: Long = x0_2.d(4289658930L)
    val redD90A45: Long = x0_2.d(4292414021L)
    val redFF1356: Long = x0_2.d(4294906710L)
    val red1C0108: Long = x0_2.d(4280025352L)
    val redFF415B: Long = x0_2.d(4294918491L)
    val redFF716F: Long = x0_2.d(4294930799L)
    val redFFABA4: Long = x0_2.d(4294945700L)
    val redFFE5E6: Long = x0_2.d(4294960614L)
    val stone151413: Long = x0_2.d(4279571475L)
    val stoneF8F7F6: Long = x0_2.d(4294506486L)
    val stone1D1C1B: Long = x0_2.d(4280097819L)
    val stone282624: Long = x0_2.d(4280821284L)
    val stone3F3D3C: Long = x0_2.d(4282334524L)
    val stone0B0A09: Long = x0_2.d(4278913545L)
    val stone635F5D: Long = x0_2.d(4284702557L)
    val stone87807B: Long = x0_2.d(4287070331L)
    val stoneAAA4A1: Long = x0_2.d(4289373345L)
    val stoneCEC8C4: Long = x0_2.d(4291741892L)
    val stoneE0DCD9: Long = x0_2.d(4292926681L)
    val stoneF2F0EE: Long = x0_2.d(4294111470L)
    val teal072C2A: Long = x0_2.d(4278660138L)
    val tealF3FCFB: Long = x0_2.d(4294180091L)
    val teal114D4A: Long = x0_2.d(4279323978L)
    val teal228782: Long = x0_2.d(4280452994L)
    val teal2AA7A1: Long = x0_2.d(4280985505L)
    val teal041615: Long = x0_2.d(4278457877L)
    val teal35B7B1: Long = x0_2.d(4281710513L)
    val teal38DCD4: Long = x0_2.d(4281916628L)
    val teal89E8E3: Long = x0_2.d(4287228131L)
    val tealBDF1EE: Long = x0_2.d(4290638318L)
    val tealD5F4F2: Long = x0_2.d(4292211954L)
    val tealECF9F8: Long = x0_2.d(4293720568L)

    /**
     * Regular and bold come from the identical call l_2.b.a() with no argument. Nothing here gives
     * them different weights despite their names.
     */
    private val textStyleRegular: L_2 = l_2.b.a()

    private val textStyleBold: L_2 = l_2.b.a()

    private val textStyleDefault: C_2 = l_2.b.b()

    private val sizeInt1: Long = w_2.e(1)
    private val sizeFactor12: Long = w_2.d(1.2)
    private val sizeFactor14: Long = w_2.d(1.4)
    private val sizeFactor16: Long = w_2.d(1.6)
    private val sizeFactor18: Long = w_2.d(1.8)
    private val sizeInt2: Long = w_2.e(2)
    private val fontSize12: Long = w_2.h(12)
    private val fontSize15: Long = w_2.h(15)
    private val fontSize19: Long = w_2.h(19)
    private val fontSize27: Long = w_2.h(27)
    private val fontSize38: Long = w_2.h(38)
    private val fontSize10: Long = w_2.h(10)
    /**
     * These are the keyword spellings of the CSS text-transform property. They are plain strings,
     * so a misspelling is not caught at compile time.
     */
    private val textTransformCapitalize: String = "capitalize"
    private val textTransformLowercase: String = "lowercase"
    private val textTransformNone: String = "none"
    private val textTransformUppercase: String = "uppercase"

    private val firstShapeStyle: y_2 = y_2.b.a()

    private val secondShapeStyle: y_2 = y_2.b.d()

    private val thirdShapeStyle: y_2 = y_2.b.e()

    private val fourthShapeStyle: y_2 = y_2.b.f()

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
    private val spacing0: Float = h_2.m(0.0f)
    /**
     * Same input as spacing0, kept as a second val. The same holds for spacing20Alt, and for
     * offset0Alt and offset20Alt further down.
     */
    private val spacing0Alt: Float = h_2.m(0.0f)
    private val spacing1: Float = h_2.m(1.0f)
    private val spacing512: Float = h_2.m(512.0f)
    /**
     * A negative entry passes through h_2.m twice, once for the positive magnitude and again after
     * negation. Positive entries pass through it once. A new negative value should follow this
     * same pattern so it is built like its neighbors.
     */
    private val spacingMinus512: Float = h_2.m(-h_2.m(512.0f))
    private val spacingMinus1: Float = h_2.m(-h_2.m(1.0f))
    private val spacing100: Float = h_2.m(100.0f)
    private val spacing628: Float = h_2.m(628.0f)
    private val spacingMinus628: Float = h_2.m(-h_2.m(628.0f))
    private val spacing764: Float = h_2.m(764.0f)
    private val spacingMinus764: Float = h_2.m(-h_2.m(764.0f))
    private val spacing768: Float = h_2.m(768.0f)
    private val spacingMinus768: Float = h_2.m(-h_2.m(768.0f))
    private val spacing828: Float = h_2.m(828.0f)
    private val spacingMinus828: Float = h_2.m(-h_2.m(828.0f))
    private val spacing912: Float = h_2.m(912.0f)
    private val spacingMinus912: Float = h_2.m(-h_2.m(912.0f))
    private val spacing10: Float = h_2.m(10.0f)
    private val spacing1024: Float = h_2.m(1024.0f)
    private val spacingMinus1024: Float = h_2.m(-h_2.m(1024.0f))
    private val spacing1140: Float = h_2.m(1140.0f)
    private val spacingMinus1140: Float = h_2.m(-h_2.m(1140.0f))
    private val spacing1268: Float = h_2.m(1268.0f)
    private val spacingMinus1268: Float = h_2.m(-h_2.m(1268.0f))
    private val spacing1280: Float = h_2.m(1280.0f)
    private val spacingMinus1280: Float = h_2.m(-h_2.m(1280.0f))
    private val spacing1340: Float = h_2.m(1340.0f)
    private val spacingMinus1340: Float = h_2.m(-h_2.m(1340.0f))
    private val spacing1536: Float = h_2.m(1536.0f)
    private val spacingMinus1536: Float = h_2.m(-h_2.m(1536.0f))
    private val spacing2048: Float = h_2.m(2048.0f)
    private val spacingMinus2048: Float = h_2.m(-h_2.m(2048.0f))
    private val spacing2: Float = h_2.m(2.0f)
    private val spacingMinus2: Float = h_2.m(-h_2.m(2.0f))
    private val spacing20: Float = h_2.m(20.0f)
    private val spacing25: Float = h_2.m(25.0f)
    private val spacing4: Float = h_2.m(4.0f)
    private val spacingMinus4: Float = h_2.m(-h_2.m(4.0f))
    private val spacing30: Float = h_2.m(30.0f)
    /**
     * 33.33300018310547 is the exact value of the Float nearest 33.333: 8738046 / 262144 = 33 +
     * 0.33300018310546875. toFloat() therefore gives the same bits as the literal 33.333f, so
     * rewriting it that way changes nothing.
     */
    private val spacing33_333: Float = h_2.m(33.33300018310547.toFloat())
    private val spacing6: Float = h_2.m(6.0f)
    private val spacingMinus6: Float = h_2.m(-h_2.m(6.0f))
    private val spacing8: Float = h_2.m(8.0f)
    private val spacingMinus8: Float = h_2.m(-h_2.m(8.0f))
    private val spacing40: Float = h_2.m(40.0f)
    private val spacing12: Float = h_2.m(12.0f)
    private val spacingMinus12: Float = h_2.m(-h_2.m(12.0f))
    private val spacing0_5: Float = h_2.m(0.5f)
    private val spacing16: Float = h_2.m(16.0f)
    private val spacingMinus16: Float = h_2.m(-h_2.m(16.0f))
    private val spacingMinus0_5: Float = h_2.m(-h_2.m(0.5f))
    private val spacing50: Float = h_2.m(50.0f)
    private val spacing20Alt: Float = h_2.m(20.0f)
    private val spacingMinus20: Float = h_2.m(-h_2.m(20.0f))
    private val spacing24: Float = h_2.m(24.0f)
    private val spacingMinus24: Float = h_2.m(-h_2.m(24.0f))
    private val spacing5: Float = h_2.m(5.0f)
    private val spacing32: Float = h_2.m(32.0f)
    private val spacingMinus32: Float = h_2.m(-h_2.m(32.0f))
    private val spacing60: Float = h_2.m(60.0f)
    private val spacing42: Float = h_2.m(42.0f)
    private val spacingMinus42: Float = h_2.m(-h_2.m(42.0f))
    private val spacing48: Float = h_2.m(48.0f)
    private val spacingMinus48: Float = h_2.m(-h_2.m(48.0f))
    /**
     * 66.69999694824219 is the exact value of the Float nearest 66.7: 8742502 / 131072 = 66 +
     * 0.69999694824219. toFloat() gives the same bits as 66.7f.
     */
    private val spacing66_7: Float = h_2.m(66.69999694824219.toFloat())
    private val spacing64: Float = h_2.m(64.0f)
    private val spacingMinus64: Float = h_2.m(-h_2.m(64.0f))
    private val spacing70: Float = h_2.m(70.0f)
    private val spacing72: Float = h_2.m(72.0f)
    private val spacingMinus72: Float = h_2.m(-h_2.m(72.0f))
    private val spacing84: Float = h_2.m(84.0f)
    private val spacingMinus84: Float = h_2.m(-h_2.m(84.0f))
    private val spacing96: Float = h_2.m(96.0f)
    private val spacingMinus96: Float = h_2.m(-h_2.m(96.0f))
    private val spacing75: Float = h_2.m(75.0f)
    private val spacing102: Float = h_2.m(102.0f)
    private val spacingMinus102: Float = h_2.m(-h_2.m(102.0f))
    private val spacing114: Float = h_2.m(114.0f)
    private val spacingMinus114: Float = h_2.m(-h_2.m(114.0f))
    private val spacing128: Float = h_2.m(128.0f)
    private val spacingMinus128: Float = h_2.m(-h_2.m(128.0f))
    private val spacing80: Float = h_2.m(80.0f)
    private val spacing164: Float = h_2.m(164.0f)
    private val spacingMinus164: Float = h_2.m(-h_2.m(164.0f))
    private val spacing192: Float = h_2.m(192.0f)
    private val spacingMinus192: Float = h_2.m(-h_2.m(192.0f))
    private val spacing216: Float = h_2.m(216.0f)
    private val spacingMinus216: Float = h_2.m(-h_2.m(216.0f))
    private val spacing256: Float = h_2.m(256.0f)
    private val spacingMinus256: Float = h_2.m(-h_2.m(256.0f))
    private val spacing264: Float = h_2.m(264.0f)
    private val spacingMinus264: Float = h_2.m(-h_2.m(264.0f))
    private val spacing90: Float = h_2.m(90.0f)
    private val spacing332: Float = h_2.m(332.0f)
    private val spacingMinus332: Float = h_2.m(-h_2.m(332.0f))
    private val spacing384: Float = h_2.m(384.0f)
    private val spacingMinus384: Float = h_2.m(-h_2.m(384.0f))
    private val spacing95: Float = h_2.m(95.0f)
    private val spacing464: Float = h_2.m(464.0f)
    private val spacingMinus464: Float = h_2.m(-h_2.m(464.0f))
    /**
     * Same input as spacing8. It is a separate val, so changing spacing8 does not move the
     * default.
     */
    private val defaultSpacing: Float = h_2.m(8.0f)
    private val borderWidth0: Float = h_2.m(0.0f)
    private val borderWidth1: Float = h_2.m(1.0f)
    private val borderWidth1_5: Float = h_2.m(1.5f)
    private val borderWidth2: Float = h_2.m(2.0f)
    private val borderWidth4: Float = h_2.m(4.0f)
    private val borderWidth8: Float = h_2.m(8.0f)
    private val borderWidth0_5: Float = h_2.m(0.5f)
    private val radius0: Float = h_2.m(0.0f)
    private val radius1: Float = h_2.m(1.0f)
    private val radius2: Float = h_2.m(2.0f)
    private val radius4: Float = h_2.m(4.0f)
    private val radius8: Float = h_2.m(8.0f)
    private val radius12: Float = h_2.m(12.0f)
    private val radius16: Float = h_2.m(16.0f)
    private val radius32: Float = h_2.m(32.0f)
    private val radius50: Float = h_2.m(50.0f)
    private val radius102: Float = h_2.m(102.0f)
    /**
     * From here to the end, the offset list repeats the spacing list value for value and in the
     * same order, including the Alt duplicates, the two-pass negatives and the 33.333 and 66.7
     * literals. The two lists share no val, so a change to one must be copied to the other by hand
     * to keep them matching.
     */
    private val offset0: Float = h_2.m(0.0f)
    private val offset0Alt: Float = h_2.m(0.0f)
    private val offset1: Float = h_2.m(1.0f)
    private val offset512: Float = h_2.m(512.0f)
    private val offsetMinus512: Float = h_2.m(-h_2.m(512.0f))
    private val offsetMinus1: Float = h_2.m(-h_2.m(1.0f))
    private val offset100: Float = h_2.m(100.0f)
    private val offset628: Float = h_2.m(628.0f)
    private val offsetMinus628: Float = h_2.m(-h_2.m(628.0f))
    private val offset764: Float = h_2.m(764.0f)
    private val offsetMinus764: Float = h_2.m(-h_2.m(764.0f))
    private val offset768: Float = h_2.m(768.0f)
    private val offsetMinus768: Float = h_2.m(-h_2.m(768.0f))
    private val offset828: Float = h_2.m(828.0f)
    private val offsetMinus828: Float = h_2.m(-h_2.m(828.0f))
    private val offset912: Float = h_2.m(912.0f)
    private val offsetMinus912: Float = h_2.m(-h_2.m(912.0f))
    private val offset10: Float = h_2.m(10.0f)
    private val offset1024: Float = h_2.m(1024.0f)
    private val offsetMinus1024: Float = h_2.m(-h_2.m(1024.0f))
    private val offset1140: Float = h_2.m(1140.0f)
    private val offsetMinus1140: Float = h_2.m(-h_2.m(1140.0f))
    private val offset1268: Float = h_2.m(1268.0f)
    private val offsetMinus1268: Float = h_2.m(-h_2.m(1268.0f))
    private val offset1280: Float = h_2.m(1280.0f)
    private val offsetMinus1280: Float = h_2.m(-h_2.m(1280.0f))
    private val offset1340: Float = h_2.m(1340.0f)
    private val offsetMinus1340: Float = h_2.m(-h_2.m(1340.0f))
    private val offset1536: Float = h_2.m(1536.0f)
    private val offsetMinus1536: Float = h_2.m(-h_2.m(1536.0f))
    private val offset2048: Float = h_2.m(2048.0f)
    private val offsetMinus2048: Float = h_2.m(-h_2.m(2048.0f))
    private val offset2: Float = h_2.m(2.0f)
    private val offsetMinus2: Float = h_2.m(-h_2.m(2.0f))
    private val offset20: Float = h_2.m(20.0f)
    private val offset25: Float = h_2.m(25.0f)
    private val offset4: Float = h_2.m(4.0f)
    private val offsetMinus4: Float = h_2.m(-h_2.m(4.0f))
    private val offset30: Float = h_2.m(30.0f)
    private val offset33_333: Float = h_2.m(33.33300018310547.toFloat())
    private val offset6: Float = h_2.m(6.0f)
    private val offsetMinus6: Float = h_2.m(-h_2.m(6.0f))
    private val offset8: Float = h_2.m(8.0f)
    private val offsetMinus8: Float = h_2.m(-h_2.m(8.0f))
    private val offset40: Float = h_2.m(40.0f)
    private val offset12: Float = h_2.m(12.0f)
    private val offsetMinus12: Float = h_2.m(-h_2.m(12.0f))
    private val offset0_5: Float = h_2.m(0.5f)
    private val offset16: Float = h_2.m(16.0f)
    private val offsetMinus16: Float = h_2.m(-h_2.m(16.0f))
    private val offsetMinus0_5: Float = h_2.m(-h_2.m(0.5f))
    private val offset50: Float = h_2.m(50.0f)
    private val offset20Alt: Float = h_2.m(20.0f)
    private val offsetMinus20: Float = h_2.m(-h_2.m(20.0f))
    private val offset24: Float = h_2.m(24.0f)
    private val offsetMinus24: Float = h_2.m(-h_2.m(24.0f))
    private val offset5: Float = h_2.m(5.0f)
    private val offset32: Float = h_2.m(32.0f)
    private val offsetMinus32: Float = h_2.m(-h_2.m(32.0f))
    private val offset60: Float = h_2.m(60.0f)
    private val offset42: Float = h_2.m(42.0f)
    private val offsetMinus42: Float = h_2.m(-h_2.m(42.0f))
    private val offset48: Float = h_2.m(48.0f)
    private val offsetMinus48: Float = h_2.m(-h_2.m(48.0f))
    /**
     * Same exact-Float literal as spacing66_7: it converts to the same bits as 66.7f.
     */
    private val offset66_7: Float = h_2.m(66.69999694824219.toFloat())
    private val offset64: Float = h_2.m(64.0f)
    private val offsetMinus64: Float = h_2.m(-h_2.m(64.0f))
    private val offset70: Float = h_2.m(70.0f)
    private val offset72: Float = h_2.m(72.0f)
    private val offsetMinus72: Float = h_2.m(-h_2.m(72.0f))
    private val offset84: Float = h_2.m(84.0f)
    private val offsetMinus84: Float = h_2.m(-h_2.m(84.0f))
    private val offset96: Float = h_2.m(96.0f)
    private val offsetMinus96: Float = h_2.m(-h_2.m(96.0f))
    private val offset75: Float = h_2.m(75.0f)
    private val offset102: Float = h_2.m(102.0f)
    private val offsetMinus102: Float = h_2.m(-h_2.m(102.0f))
    private val offset114: Float = h_2.m(114.0f)
    private val offsetMinus114: Float = h_2.m(-h_2.m(114.0f))
    private val offset128: Float = h_2.m(128.0f)
    private val offsetMinus128: Float = h_2.m(-h_2.m(128.0f))
    private val offset80: Float = h_2.m(80.0f)
    private val offset164: Float = h_2.m(164.0f)
    private val offsetMinus164: Float = h_2.m(-h_2.m(164.0f))
    private val offset192: Float = h_2.m(192.0f)
    private val offsetMinus192: Float = h_2.m(-h_2.m(192.0f))
    private val offset216: Float = h_2.m(216.0f)
    private val offsetMinus216: Float = h_2.m(-h_2.m(216.0f))
    private val offset256: Float = h_2.m(256.0f)
    private val offsetMinus256: Float = h_2.m(-h_2.m(256.0f))
    private val offset264: Float = h_2.m(264.0f)
    private val offsetMinus264: Float = h_2.m(-h_2.m(264.0f))
    private val offset90: Float = h_2.m(90.0f)
    private val offset332: Float = h_2.m(332.0f)
    private val offsetMinus332: Float = h_2.m(-h_2.m(332.0f))
    private val offset384: Float = h_2.m(384.0f)
    private val offsetMinus384: Float = h_2.m(-h_2.m(384.0f))
    private val offset95: Float = h_2.m(95.0f)
    private val offset464: Float = h_2.m(464.0f)
    private val offsetMinus464: Float = h_2.m(-h_2.m(464.0f))
    /**
     * Same input as offset8 and as defaultSpacing, each built independently.
     */
    private val defaultOffset: Float = h_2.m(8.0f)
}
