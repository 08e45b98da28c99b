/*
 * Keeps a flat, read-only store of theme constants in one Kotlin object: Compose Color values
 * built from integer literals, TextUnit sizes in sp and em, FontWeight choices, font families,
 * Float numbers taken out of Dp, and a few plain strings. There are no methods and no mutable
 * state. Callers read the vals directly, and the object sets each val in declaration order the
 * first time it is touched. Apart from the role names at the bottom, which copy palette entries
 * above them, every val is built from its own literal, so related values are linked only by where
 * they sit. Equal literals give equal Color values, because Color compares by its packed value.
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

/** Shared color, font, text size, line height and dimension values of the theme. */
object ThemeTokens2 {
    /**
     * Every val here is evaluated once, in declaration order, the first time ThemeTokens2 is
     * accessed. No val reads another, so reordering the lines does not change any value. Every
     * argument passed to Color(Int) fits in Int. Every argument passed to Color(Long) is above
     * Int.MAX_VALUE, which makes it a Long literal. Moving a number from one call to the other
     * therefore changes the literal type Kotlin infers for it.
     */
    val color001: Color = Color(1169394687)
    /**
     * Color(0) appears at color002, color008, color015, color021, color024, color094, color255 and
     * color268. These vals compare equal, but each has its own literal, so editing one leaves the
     * others unchanged.
     */
    val color002: Color = Color(0)
    /**
     * Color(Int) reads its argument as a packed ARGB value with alpha in the high byte. Every Int
     * literal in this file is zero or positive, so no call passes a negative Int.
     */
    val color003: Color = Color(1171504383)
    /**
     * color004 is the first Color(Long) call. Compose's Color(Long) keeps only the low 32 bits of
     * its argument. No Long literal here exceeds 4294967295, so none loses bits. The same literal
     * recurs at color034, color036, color046, color048, color100 and color164, and each copy has
     * to be edited separately.
     */
    val color004: Color = Color(4283442141)
    /**
     * primary and accent read this entry by name, so changing this literal moves both. The same
     * literal at color029, color035, color047, color076, color089, color090, color098, color103,
     * color163, color184, color263, color264 and color270 is not tied to it and stays as it is.
     */
    val color005: Color = Color(4286337791)
    val color006: Color = Color(4284823793)
    val color007: Color = Color(1342144630)
    val color008: Color = Color(0)
    val color009: Color = Color(1342155684)
    val color010: Color = Color(4289658930)
    /**
     * The same literal reappears only at color276, so the two can drift apart if only one is
     * edited.
     */
    val color011: Color = Color(4294906710)
    /**
     * The error role reads this entry by name. The identical literal at color030, color039,
     * color104, color129, color151, color198 and color253 is independent of it.
     */
    val color012: Color = Color(4292414021)
    val color013: Color = Color(807148572)
    val color014: Color = Color(1392508927)
    val color015: Color = Color(0)
    val color016: Color = Color(1006632959)
    val color017: Color = Color(4292066559)
    /**
     * surfaceModerate and surfaceSecondary both read this entry. Many later entries, such as
     * color043 to color045, color093 and color267, repeat the literal without being linked to it.
     */
    val color018: Color = Color(4294572537)
    /**
     * onPrimaryVariant and callScreenSurface both read this entry. color180 holds the same literal
     * separately.
     */
    val color019: Color = Color(4294308095)
    val color020: Color = Color(605821980)
    val color021: Color = Color(0)
    val color022: Color = Color(438049820)
    val color023: Color = Color(1084686122)
    val color024: Color = Color(0)
    val color025: Color = Color(1088159657)
    val color026: Color = Color(4278222409)
    val color027: Color = Color(4281247796)
    /**
     * success reads this entry. color053, color143, color167 and color234 carry the same literal
     * but are separate vals.
     */
    val color028: Color = Color(4278226514)
    val color029: Color = Color(4286337791)
    val color030: Color = Color(4292414021)
    val color031: Color = Color(872415231)
    val color032: Color = Color(723262492)
    val color033: Color = Color(4281247796)
    val color034: Color = Color(4283442141)
    val color035: Color = Color(4286337791)
    val color036: Color = Color(4283442141)
    /**
     * onPrimary, background, onError, onSuccess and bodyBackground all read color037. Editing this
     * one line therefore changes all five at once. The same literal at color041, color055,
     * color085 and other entries is unaffected.
     */
    val color037: Color = Color(4294967295)
    val color038: Color = Color(4289658930)
    val color039: Color = Color(4292414021)
    val color040: Color = Color(4289658930)
    val color041: Color = Color(4294967295)
    /**
     * placeholder and onDisabledBackground both read this entry. color133, color137, color155,
     * color156, color261 and color262 hold the same literal on their own.
     */
    val color042: Color = Color(4286611584)
    val color043: Color = Color(4294572537)
    val color044: Color = Color(4294572537)
    val color045: Color = Color(4294572537)
    val color046: Color = Color(4283442141)
    val color047: Color = Color(4286337791)
    val color048: Color = Color(4283442141)
    /**
     * onBackground reads this entry. Later copies of the literal, such as color051, color139 and
     * color269, are not linked to it.
     */
    val color049: Color = Color(4280032284)
    /**
     * onSurfaceSecondary reads this entry. The literal also appears at color141, color159,
     * color215, color260, color279 and color281.
     */
    val color050: Color = Color(4282006074)
    val color051: Color = Color(4280032284)
    val color052: Color = Color(4278210350)
    val color053: Color = Color(4278226514)
    val color054: Color = Color(4278210350)
    val color055: Color = Color(4294967295)
    val color056: Color = Color(4292927712)
    val color057: Color = Color(4279935808)
    val color058: Color = Color(4290170879)
    val color059: Color = Color(4294031336)
    val color060: Color = Color(4293687229)
    val color061: Color = Color(4294928318)
    val color062: Color = Color(4294475390)
    val color063: Color = Color(4293699703)
    val color064: Color = Color(4294950465)
    val color065: Color = Color(4294956614)
    val color066: Color = Color(4294040247)
    val color067: Color = Color(4289396611)
    val color068: Color = Color(4289587848)
    val color069: Color = Color(4286049446)
    val color070: Color = Color(4286246333)
    val color071: Color = Color(4286045932)
    val color072: Color = Color(4284406015)
    val color073: Color = Color(4288276479)
    val color074: Color = Color(4283539710)
    val color075: Color = Color(4278190080)
    val color076: Color = Color(4286337791)
    val color077: Color = Color(4292066559)
    val color078: Color = Color(4294945700)
    val color079: Color = Color(438049820)
    val color080: Color = Color(4290636031)
    val color081: Color = Color(4292607913)
    val color082: Color = Color(4294961308)
    val color083: Color = Color(2155631359)
    val color084: Color = Color(471604252)
    val color085: Color = Color(4294967295)
    val color086: Color = Color(4294967295)
    val color087: Color = Color(4281998741)
    val color088: Color = Color(4278190080)
    /**
     * metric001 to metric005 take whole numbers through Int.sp, while metric006 to metric010 take
     * 1.2 through Double.em. All ten are TextUnit, so the compiler will not flag a value moved between the
     * two groups.
     */
    val metric001: TextUnit = 19.sp
    /**
     * metric011 to metric015 further down hold the same numbers in the same order (19, 15, 12, 27,
     * 12). The two runs are separate literals, so editing one run does not carry over to the
     * other.
     */
    val metric002: TextUnit = 15.sp
    val metric003: TextUnit = 12.sp
    val metric004: TextUnit = 27.sp
    val metric005: TextUnit = 12.sp
    /**
     * This block uses Medium, Bold, Bold, SemiBold, Bold. The matching block at weight006 to weight010
     * uses SemiBold for all five, so the two blocks are not copies of each other.
     */
    val weight001: FontWeight = FontWeight.Medium
    /**
     * Medium, SemiBold and Bold are library constants for weights 500, 600 and 700. Normal, used
     * further down, is 400.
     */
    val weight002: FontWeight = FontWeight.Bold
    val weight003: FontWeight = FontWeight.Bold
    val weight004: FontWeight = FontWeight.SemiBold
    val weight005: FontWeight = FontWeight.Bold
    /**
     * When an em TextUnit is applied to text, Compose scales it by that text's font size. With
     * metric001's 19.sp, 1.2.em comes to 22.8sp. With metric004's 27.sp, it comes to 32.4sp.
     */
    val metric006: TextUnit = 1.2.em
    val metric007: TextUnit = 1.2.em
    val metric008: TextUnit = 1.2.em
    val metric009: TextUnit = 1.2.em
    val metric010: TextUnit = 1.2.em
    /**
     * dimen001 to dimen035 are Float values from Dp. Later dimenNNN names share the prefix but
     * are TextUnit values from Double.em.
     */
    val dimen001: Float = Dp(12f).value
    /**
     * Dp(8f).value is just 8f. The Dp wrapper is dropped, so these Floats carry no unit. They must
     * be turned back into Dp, for example with .dp, before going where Compose expects a Dp. A
     * Float parameter would also accept them by mistake as pixels.
     */
    val dimen002: Float = Dp(8f).value
    val dimen003: Float = Dp(8f).value
    val dimen004: Float = Dp(16f).value
    val dimen005: Float = Dp(4f).value
    /**
     * color089 to color094 hold the same six literals, in the same order, as color263 to color268.
     * The two runs are independent vals.
     */
    val color089: Color = Color(4286337791)
    val color090: Color = Color(4286337791)
    val color091: Color = Color(1293687836)
    val color092: Color = Color(2149325852)
    val color093: Color = Color(4294572537)
    val color094: Color = Color(0)
    /**
     * dimen006 to dimen008 give 16f, 4f, 16f. The later run dimen032 to dimen034 gives 16f, 50f,
     * 16f. The middle value differs even though the entries around it match.
     */
    val dimen006: Float = Dp(16f).value
    val dimen007: Float = Dp(4f).value
    val dimen008: Float = Dp(16f).value
    val color095: Color = Color(4294908836)
    val color096: Color = Color(2149325852)
    val color097: Color = Color(2164260863)
    val color098: Color = Color(4286337791)
    val color099: Color = Color(4288909305)
    /**
     * Same literal as color004, but not linked to it.
     */
    val color100: Color = Color(4283442141)
    val color101: Color = Color(4292066559)
    val color102: Color = Color(4290488060)
    val color103: Color = Color(4286337791)
    val color104: Color = Color(4292414021)
    val color105: Color = Color(4294930799)
    val color106: Color = Color(4287829818)
    val color107: Color = Color(4294945700)
    val color108: Color = Color(4294930799)
    val color109: Color = Color(4284745763)
    val color110: Color = Color(723262492)
    val color111: Color = Color(872415231)
    /**
     * color209 and color256 repeat this literal.
     */
    val color112: Color = Color(4283083242)
    val color113: Color = Color(1293687836)
    val color114: Color = Color(1509949439)
    val color115: Color = Color(471604252)
    val color116: Color = Color(536870911)
    val color117: Color = Color(4281247796)
    /**
     * color274 repeats this literal.
     */
    val color118: Color = Color(4283615526)
    val color119: Color = Color(4278210350)
    /**
     * color120 and color128, color149 and color171 look alike in their digits but hold different
     * literals. Only an exact match gives equal colors.
     */
    val color120: Color = Color(4286901771)
    val color121: Color = Color(4291952502)
    val color122: Color = Color(4278210350)
    val color123: Color = Color(4294942222)
    val color124: Color = Color(4293562119)
    val color125: Color = Color(4292181760)
    val color126: Color = Color(4294957952)
    val color127: Color = Color(4294957952)
    val color128: Color = Color(4286664712)
    val color129: Color = Color(4292414021)
    val color130: Color = Color(4294930799)
    val color131: Color = Color(4289658930)
    val color132: Color = Color(4294945700)
    val color133: Color = Color(4286611584)
    val color134: Color = Color(4289374890)
    /**
     * 2147483648 is the smallest argument passed to Color(Long) here. It is one above Int.MAX_VALUE, so
     * it is still a Long literal; one less would be an Int literal.
     */
    val color135: Color = Color(2147483648)
    val color136: Color = Color(2801400313)
    val color137: Color = Color(4286611584)
    val color138: Color = Color(4289374890)
    val color139: Color = Color(4280032284)
    val color140: Color = Color(4294572537)
    val color141: Color = Color(4282006074)
    val color142: Color = Color(4293519849)
    val color143: Color = Color(4278226514)
    val color144: Color = Color(4289657660)
    val color145: Color = Color(4278210350)
    val color146: Color = Color(4292607913)
    val color147: Color = Color(4283650899)
    val color148: Color = Color(4292006610)
    val color149: Color = Color(4286664712)
    val color150: Color = Color(4294942222)
    val color151: Color = Color(4292414021)
    val color152: Color = Color(4289658930)
    val color153: Color = Color(4294930799)
    val color154: Color = Color(4294945700)
    val color155: Color = Color(4286611584)
    val color156: Color = Color(4286611584)
    val color157: Color = Color(4289374890)
    val color158: Color = Color(4289374890)
    val color159: Color = Color(4282006074)
    val color160: Color = Color(4280032284)
    val color161: Color = Color(4293519849)
    val color162: Color = Color(4294572537)
    val color163: Color = Color(4286337791)
    val color164: Color = Color(4283442141)
    val color165: Color = Color(4290488060)
    val color166: Color = Color(4292066559)
    val color167: Color = Color(4278226514)
    val color168: Color = Color(4278210350)
    val color169: Color = Color(4289657660)
    val color170: Color = Color(4292607913)
    val color171: Color = Color(4286664712)
    val color172: Color = Color(4283642372)
    val color173: Color = Color(4294942222)
    val color174: Color = Color(4294957952)
    val color175: Color = Color(2785017856)
    val color176: Color = Color(4292006610)
    val color177: Color = Color(4283650899)
    /**
     * color178 to color180 repeat the literals of color013, color014 and color019, and color182
     * repeats color003.
     */
    val color178: Color = Color(807148572)
    val color179: Color = Color(1392508927)
    val color180: Color = Color(4294308095)
    val color181: Color = Color(4280090965)
    val color182: Color = Color(1171504383)
    val color183: Color = Color(3424452949)
    val color184: Color = Color(4286337791)
    val color185: Color = Color(4290488060)
    val color186: Color = Color(4294571775)
    val color187: Color = Color(4279239212)
    val color188: Color = Color(869514495)
    val color189: Color = Color(2819621420)
    val color190: Color = Color(4280624421)
    val color191: Color = Color(4294572537)
    val color192: Color = Color(4028374044)
    val color193: Color = Color(4160749567)
    val color194: Color = Color(4294960614)
    val color195: Color = Color(4281860112)
    /**
     * Same literal as color009, kept as a separate val.
     */
    val color196: Color = Color(1342155684)
    val color197: Color = Color(2154039331)
    val color198: Color = Color(4292414021)
    val color199: Color = Color(4294930799)
    val color200: Color = Color(4294963955)
    val color201: Color = Color(4280025352)
    val color202: Color = Color(2164254182)
    val color203: Color = Color(2568749320)
    val color204: Color = Color(4293587706)
    val color205: Color = Color(4278195241)
    val color206: Color = Color(1505618175)
    val color207: Color = Color(2566919209)
    val color208: Color = Color(4279724230)
    val color209: Color = Color(4283083242)
    val color210: Color = Color(4294310397)
    val color211: Color = Color(4278258454)
    val color212: Color = Color(2162881274)
    val color213: Color = Color(2818640662)
    val color214: Color = Color(4293519849)
    val color215: Color = Color(4282006074)
    val color216: Color = Color(438049820)
    val color217: Color = Color(1006632959)
    val color218: Color = Color(4294967295)
    val color219: Color = Color(4278190080)
    val color220: Color = Color(4127195135)
    val color221: Color = Color(3640655872)
    val color222: Color = Color(4294572537)
    val color223: Color = Color(4280624421)
    /**
     * color250 holds the same literal.
     */
    val color224: Color = Color(85728284)
    val color225: Color = Color(654311423)
    val color226: Color = Color(4283650899)
    val color227: Color = Color(4289374890)
    val color228: Color = Color(3256622108)
    val color229: Color = Color(2885681151)
    val color230: Color = Color(4293786091)
    val color231: Color = Color(4278265623)
    val color232: Color = Color(1088159657)
    val color233: Color = Color(1291865902)
    val color234: Color = Color(4278226514)
    val color235: Color = Color(4289657660)
    val color236: Color = Color(4294376693)
    val color237: Color = Color(4278195469)
    val color238: Color = Color(2163079659)
    val color239: Color = Color(2818577677)
    val color240: Color = Color(4294964428)
    val color241: Color = Color(4281080578)
    val color242: Color = Color(2164254876)
    val color243: Color = Color(1498624516)
    val color244: Color = Color(4294950216)
    val color245: Color = Color(4294957952)
    val color246: Color = Color(4294965989)
    val color247: Color = Color(4280292097)
    val color248: Color = Color(2164257996)
    val color249: Color = Color(3005223681)
    /**
     * dimen009 to dimen016 climb from 12f to 48f, and dimen017 to dimen024 climb from 1f to 3.5f.
     * dimen020 and dimen021 are both 1.75f.
     */
    val dimen009: Float = Dp(12f).value
    val dimen010: Float = Dp(14f).value
    val dimen011: Float = Dp(18f).value
    val dimen012: Float = Dp(20f).value
    val dimen013: Float = Dp(24f).value
    val dimen014: Float = Dp(32f).value
    val dimen015: Float = Dp(38f).value
    val dimen016: Float = Dp(48f).value
    val dimen017: Float = Dp(1f).value
    /**
     * Dp takes fractional values, and .value hands them back unchanged, so 1.25f stays 1.25f. No
     * rounding happens here.
     */
    val dimen018: Float = Dp(1.25f).value
    val dimen019: Float = Dp(1.5f).value
    val dimen020: Float = Dp(1.75f).value
    val dimen021: Float = Dp(1.75f).value
    val dimen022: Float = Dp(2.5f).value
    val dimen023: Float = Dp(2.75f).value
    val dimen024: Float = Dp(3.5f).value
    /**
     * color250 to color262 each repeat a literal already used higher up, such as color224,
     * color022, color018 and color012. They are still separate vals.
     */
    val color250: Color = Color(85728284)
    val color251: Color = Color(438049820)
    val color252: Color = Color(4294572537)
    val color253: Color = Color(4292414021)
    val color254: Color = Color(723262492)
    val color255: Color = Color(0)
    val color256: Color = Color(4283083242)
    val color257: Color = Color(1293687836)
    val color258: Color = Color(4281247796)
    val color259: Color = Color(4294942222)
    val color260: Color = Color(4282006074)
    val color261: Color = Color(4286611584)
    val color262: Color = Color(4286611584)
    /**
     * The run from here to metric015 matches metric001 to metric005 value for value.
     */
    val metric011: TextUnit = 19.sp
    val metric012: TextUnit = 15.sp
    val metric013: TextUnit = 12.sp
    val metric014: TextUnit = 27.sp
    val metric015: TextUnit = 12.sp
    val weight006: FontWeight = FontWeight.SemiBold
    val weight007: FontWeight = FontWeight.SemiBold
    val weight008: FontWeight = FontWeight.SemiBold
    val weight009: FontWeight = FontWeight.SemiBold
    val weight010: FontWeight = FontWeight.SemiBold
    /**
     * metric016 to metric020 repeat 1.2.em exactly as metric006 to metric010 do.
     */
    val metric016: TextUnit = 1.2.em
    val metric017: TextUnit = 1.2.em
    val metric018: TextUnit = 1.2.em
    val metric019: TextUnit = 1.2.em
    val metric020: TextUnit = 1.2.em
    /**
     * dimen025 equals dimen019 at 1.5f, and dimen026 at 2f matches no earlier dimen.
     */
    val dimen025: Float = Dp(1.5f).value
    val dimen026: Float = Dp(2f).value
    /**
     * dimen027 to dimen031 repeat dimen001 to dimen005 (12f, 8f, 8f, 16f, 4f).
     */
    val dimen027: Float = Dp(12f).value
    val dimen028: Float = Dp(8f).value
    val dimen029: Float = Dp(8f).value
    val dimen030: Float = Dp(16f).value
    val dimen031: Float = Dp(4f).value
    val color263: Color = Color(4286337791)
    val color264: Color = Color(4286337791)
    val color265: Color = Color(1293687836)
    val color266: Color = Color(2149325852)
    val color267: Color = Color(4294572537)
    val color268: Color = Color(0)
    /**
     * dimen035 at 3f has no counterpart in the earlier run that ends at dimen008.
     */
    val dimen032: Float = Dp(16f).value
    val dimen033: Float = Dp(50f).value
    val dimen034: Float = Dp(16f).value
    val dimen035: Float = Dp(3f).value
    val color269: Color = Color(4280032284)
    val color270: Color = Color(4286337791)
    val color271: Color = Color(4281998741)
    val color272: Color = Color(4294967295)
    val color273: Color = Color(4294572537)
    val color274: Color = Color(4283615526)
    val color275: Color = Color(4294942222)
    val color276: Color = Color(4294906710)
    val color277: Color = Color(4294967295)
    val color278: Color = Color(4294572537)
    val color279: Color = Color(4282006074)
    val color280: Color = Color(4280032284)
    val color281: Color = Color(4282006074)
    /**
     * color289 and color298 hold the same literal.
     */
    val color282: Color = Color(1842204)
    val color283: Color = Color(639376412)
    val color284: Color = Color(471604252)
    val color285: Color = Color(4283650899)
    val color286: Color = Color(387718172)
    val color287: Color = Color(4280032284)
    val color288: Color = Color(4283650899)
    val color289: Color = Color(1842204)
    val color290: Color = Color(438049820)
    /**
     * color296 and color303 hold the same literal.
     */
    val color291: Color = Color(219946012)
    val color292: Color = Color(2786860060)
    val color293: Color = Color(4280032284)
    val color294: Color = Color(4294572537)
    val color295: Color = Color(3424394268)
    val color296: Color = Color(219946012)
    val color297: Color = Color(4294967295)
    val color298: Color = Color(1842204)
    val color299: Color = Color(857480220)
    val color300: Color = Color(438049820)
    /**
     * Same literal as color092, color096 and color266.
     */
    val color301: Color = Color(2149325852)
    val color302: Color = Color(3206290460)
    val color303: Color = Color(219946012)
    val color304: Color = Color(605821980)
    val color305: Color = Color(438049820)
    val color306: Color = Color(3206290460)
    val color307: Color = Color(3424394268)
    /**
     * Last palette entry, and the last Color built from a literal. Every Color after this copies
     * an existing entry.
     */
    val color308: Color = Color(3220830713)
    /**
     * From here the file runs in groups. Each group has an FontFamily.Default value, a Int.sp size, a FontWeight
     * weight, a TextUnit from Double.em or Int.em, and sometimes a label string. Only their position in
     * this file ties a group together; no val refers to another, so moving one line silently
     * regroups it.
     */
    val radio001: SystemFontFamily = FontFamily.Default
    /**
     * A size of 15.sp multiplied by the 1.4.em a few lines down comes to 21sp when Compose
     * resolves em against font size.
     */
    val metric021: TextUnit = 15.sp
    val weight011: FontWeight = FontWeight.SemiBold
    /**
     * From here on, dimenNNN names hold TextUnit values from Double.em. That is the same call and type as
     * metric006 to metric010, not the Float Dp values of dimen001 to dimen035. Code expecting
     * one kind cannot take the other.
     */
    val dimen036: TextUnit = 1.4.em
    /**
     * label001 is a plain String. The compiler accepts any text, so a misspelled value still
     * builds.
     */
    val label001: String = "none"
    /**
     * radio002 to radio040 are all typed SystemFontFamily. Putting a GenericFontFamily such as
     * FontFamily.SansSerif in one of them fails to compile until its declared type is widened to
     * FontFamily.
     */
    val radio002: SystemFontFamily = FontFamily.Default
    val metric022: TextUnit = 15.sp
    val weight012: FontWeight = FontWeight.SemiBold
    /**
     * With metric022's 15.sp, 1.6.em resolves to 24sp.
     */
    val dimen037: TextUnit = 1.6.em
    val label002: String = "none"
    val radio003: SystemFontFamily = FontFamily.Default
    val metric023: TextUnit = 12.sp
    val weight013: FontWeight = FontWeight.SemiBold
    /**
     * With metric023's 12.sp, 1.2.em resolves to 14.4sp.
     */
    val dimen038: TextUnit = 1.2.em
    val label003: String = "none"
    val radio004: SystemFontFamily = FontFamily.Default
    val metric024: TextUnit = 12.sp
    val weight014: FontWeight = FontWeight.SemiBold
    /**
     * With metric024's 12.sp, 1.4.em resolves to 16.8sp.
     */
    val dimen039: TextUnit = 1.4.em
    val label004: String = "none"
    val radio005: SystemFontFamily = FontFamily.Default
    /**
     * The groups from radio005 to radio009 end without a label. The next label, label005, belongs
     * to the input001 group by position.
     */
    val metric025: TextUnit = 19.sp
    val weight015: FontWeight = FontWeight.Medium
    val dimen040: TextUnit = 1.2.em
    val radio006: SystemFontFamily = FontFamily.Default
    val metric026: TextUnit = 15.sp
    val weight016: FontWeight = FontWeight.Bold
    val dimen041: TextUnit = 1.2.em
    val radio007: SystemFontFamily = FontFamily.Default
    val metric027: TextUnit = 12.sp
    val weight017: FontWeight = FontWeight.Bold
    val dimen042: TextUnit = 1.2.em
    val radio008: SystemFontFamily = FontFamily.Default
    /**
     * 27.sp with 1.2.em resolves to 32.4sp.
     */
    val metric028: TextUnit = 27.sp
    val weight018: FontWeight = FontWeight.SemiBold
    val dimen043: TextUnit = 1.2.em
    val radio009: SystemFontFamily = FontFamily.Default
    val metric029: TextUnit = 12.sp
    val weight019: FontWeight = FontWeight.Bold
    val dimen044: TextUnit = 1.2.em
    /**
     * input001 and input002 come from FontFamily.SansSerif and are typed GenericFontFamily, unlike the SystemFontFamily values from
     * FontFamily.Default around them.
     */
    val input001: GenericFontFamily = FontFamily.SansSerif
    /**
     * Same size, weight and em as several FontFamily.Default groups. Only the family value sets
     * this group apart.
     */
    val metric030: TextUnit = 15.sp
    val weight020: FontWeight = FontWeight.SemiBold
    val dimen045: TextUnit = 1.2.em
    val label005: String = "none"
    /**
     * input002 shares FontFamily.SansSerif with input001, and both vals compare equal.
     */
    val input002: GenericFontFamily = FontFamily.SansSerif
    val metric031: TextUnit = 12.sp
    val weight021: FontWeight = FontWeight.SemiBold
    val dimen046: TextUnit = 1.2.em
    val label006: String = "none"
    val radio010: SystemFontFamily = FontFamily.Default
    val metric032: TextUnit = 12.sp
    val weight022: FontWeight = FontWeight.SemiBold
    val dimen047: TextUnit = 1.4.em
    /**
     * label007 is the only label whose text differs from the rest.
     */
    val label007: String = "uppercase"
    val radio011: SystemFontFamily = FontFamily.Default
    val metric033: TextUnit = 19.sp
    /**
     * weight023 is the first FontWeight.Normal (400) in the file. Earlier groups use Medium or
     * heavier.
     */
    val weight023: FontWeight = FontWeight.Normal
    val dimen048: TextUnit = 1.2.em
    val label008: String = "none"
    val radio012: SystemFontFamily = FontFamily.Default
    val metric034: TextUnit = 19.sp
    val weight024: FontWeight = FontWeight.Normal
    /**
     * With metric034's 19.sp, 1.6.em resolves to 30.4sp.
     */
    val dimen049: TextUnit = 1.6.em
    val radio013: SystemFontFamily = FontFamily.Default
    val metric035: TextUnit = 19.sp
    val weight025: FontWeight = FontWeight.Medium
    val dimen050: TextUnit = 1.2.em
    val label009: String = "none"
    val radio014: SystemFontFamily = FontFamily.Default
    val metric036: TextUnit = 19.sp
    val weight026: FontWeight = FontWeight.Medium
    val dimen051: TextUnit = 1.6.em
    val label010: String = "none"
    /**
     * label010 and label011 sit next to each other, so a group can end with two labels. Counting
     * lines does not give a fixed stride per group.
     */
    val label011: String = "none"
    val radio015: SystemFontFamily = FontFamily.Default
    val metric037: TextUnit = 15.sp
    val weight027: FontWeight = FontWeight.Normal
    val dimen052: TextUnit = 1.4.em
    val label012: String = "none"
    val radio016: SystemFontFamily = FontFamily.Default
    val metric038: TextUnit = 15.sp
    val weight028: FontWeight = FontWeight.Normal
    val dimen053: TextUnit = 1.6.em
    val label013: String = "none"
    val radio017: SystemFontFamily = FontFamily.Default
    val metric039: TextUnit = 12.sp
    val weight029: FontWeight = FontWeight.Normal
    val dimen054: TextUnit = 1.2.em
    val label014: String = "none"
    val radio018: SystemFontFamily = FontFamily.Default
    val metric040: TextUnit = 12.sp
    val weight030: FontWeight = FontWeight.Normal
    /**
     * 12.sp with 1.4.em resolves to 16.8sp.
     */
    val dimen055: TextUnit = 1.4.em
    val radio019: SystemFontFamily = FontFamily.Default
    val metric041: TextUnit = 12.sp
    val weight031: FontWeight = FontWeight.Medium
    val dimen056: TextUnit = 1.2.em
    val label015: String = "none"
    val radio020: SystemFontFamily = FontFamily.Default
    val metric042: TextUnit = 12.sp
    val weight032: FontWeight = FontWeight.Medium
    val dimen057: TextUnit = 1.4.em
    val label016: String = "none"
    /**
     * Another pair of adjacent labels, label016 and label017.
     */
    val label017: String = "none"
    val radio021: SystemFontFamily = FontFamily.Default
    val metric043: TextUnit = 27.sp
    val weight033: FontWeight = FontWeight.Medium
    /**
     * The fourth value of this group comes from 1.em instead of Double.em, and metric047 does the
     * same. Both calls yield TextUnit, so swapping one for the other would still compile.
     */
    val metric044: TextUnit = 1.em
    val label018: String = "none"
    val radio022: SystemFontFamily = FontFamily.Default
    val metric045: TextUnit = 27.sp
    val weight034: FontWeight = FontWeight.Medium
    val dimen058: TextUnit = 1.2.em
    val label019: String = "none"
    val radio023: SystemFontFamily = FontFamily.Default
    /**
     * 38.sp here and at metric048 is the largest sp size in the file. Every other size is 27.sp or
     * less.
     */
    val metric046: TextUnit = 38.sp
    val weight035: FontWeight = FontWeight.Medium
    /**
     * With metric046's 38.sp, 1.em resolves to 38sp. The next group pairs the same 38.sp with
     * 1.2.em, which gives 45.6sp.
     */
    val metric047: TextUnit = 1.em
    val label020: String = "none"
    val radio024: SystemFontFamily = FontFamily.Default
    val metric048: TextUnit = 38.sp
    val weight036: FontWeight = FontWeight.Medium
    /**
     * 38 × 1.2 = 45.6sp when resolved against metric048.
     */
    val dimen059: TextUnit = 1.2.em
    val label021: String = "none"
    val radio025: SystemFontFamily = FontFamily.Default
    val metric049: TextUnit = 15.sp
    val weight037: FontWeight = FontWeight.SemiBold
    val dimen060: TextUnit = 1.4.em
    val label022: String = "none"
    val radio026: SystemFontFamily = FontFamily.Default
    val metric050: TextUnit = 12.sp
    val weight038: FontWeight = FontWeight.SemiBold
    val dimen061: TextUnit = 1.2.em
    val label023: String = "none"
    val radio027: SystemFontFamily = FontFamily.Default
    val metric051: TextUnit = 19.sp
    val weight039: FontWeight = FontWeight.SemiBold
    val dimen062: TextUnit = 1.2.em
    val radio028: SystemFontFamily = FontFamily.Default
    val metric052: TextUnit = 15.sp
    val weight040: FontWeight = FontWeight.SemiBold
    val dimen063: TextUnit = 1.2.em
    val radio029: SystemFontFamily = FontFamily.Default
    val metric053: TextUnit = 12.sp
    val weight041: FontWeight = FontWeight.SemiBold
    val dimen064: TextUnit = 1.2.em
    /**
     * 27.sp with 1.2.em resolves to 32.4sp, matching the group at radio008.
     */
    val radio031: SystemFontFamily = FontFamily.Default
    val metric055: TextUnit = 27.sp
    val weight043: FontWeight = FontWeight.SemiBold
    val dimen066: TextUnit = 1.2.em
    val radio032: SystemFontFamily = FontFamily.Default
    val metric056: TextUnit = 12.sp
    val weight044: FontWeight = FontWeight.SemiBold
    val dimen067: TextUnit = 1.2.em
    val radio033: SystemFontFamily = FontFamily.Default
    val metric057: TextUnit = 15.sp
    /**
     * weight045 and weight046 are Bold (700), heavier than the SemiBold groups around them.
     */
    val weight045: FontWeight = FontWeight.Bold
    val dimen068: TextUnit = 1.4.em
    val label028: String = "none"
    val radio034: SystemFontFamily = FontFamily.Default
    val metric058: TextUnit = 15.sp
    val weight046: FontWeight = FontWeight.Bold
    /**
     * 15.sp with 1.6.em resolves to 24sp.
     */
    val dimen069: TextUnit = 1.6.em
    val radio035: SystemFontFamily = FontFamily.Default
    val metric059: TextUnit = 15.sp
    val weight047: FontWeight = FontWeight.SemiBold
    val dimen070: TextUnit = 1.4.em
    val label029: String = "none"
    val radio036: SystemFontFamily = FontFamily.Default
    val metric060: TextUnit = 15.sp
    val weight048: FontWeight = FontWeight.SemiBold
    val dimen071: TextUnit = 1.6.em
    val label030: String = "none"
    /**
     * label030 and label031 form another adjacent pair.
     */
    val label031: String = "none"
    val radio037: SystemFontFamily = FontFamily.Default
    val metric061: TextUnit = 12.sp
    val weight049: FontWeight = FontWeight.Bold
    val dimen072: TextUnit = 1.2.em
    val label032: String = "none"
    val radio038: SystemFontFamily = FontFamily.Default
    val metric062: TextUnit = 12.sp
    val weight050: FontWeight = FontWeight.Bold
    /**
     * 12.sp with 1.4.em resolves to 16.8sp.
     */
    val dimen073: TextUnit = 1.4.em
    val radio039: SystemFontFamily = FontFamily.Default
    val metric063: TextUnit = 12.sp
    val weight051: FontWeight = FontWeight.SemiBold
    val dimen074: TextUnit = 1.2.em
    val label033: String = "none"
    val radio040: SystemFontFamily = FontFamily.Default
    val metric064: TextUnit = 12.sp
    val weight052: FontWeight = FontWeight.SemiBold
    val dimen075: TextUnit = 1.4.em
    val label034: String = "none"
    /**
     * label035 is the last string in the file and follows label034 directly.
     */
    val label035: String = "none"

    // Role names read by com.garbeno.common.theme (dialpadColors, the T-Mobile themes); each names
    // an entry of this object's palette.
    // Light set.
    val primary: Color = color005
    /**
     * From here on, each val reads another val instead of a literal. An object sets its properties
     * from top to bottom, so each role line has to stay below the palette entry it copies.
     * onPrimary shares color037 with background, onError, onSuccess and bodyBackground.
     */
    val onPrimary: Color = color037
    val background: Color = color037
    /**
     * onBackground follows whatever literal color049 holds.
     */
    val onBackground: Color = color049
    /**
     * surfaceModerate and surfaceSecondary read the same entry, so they stay equal unless one of
     * these lines is repointed.
     */
    val surfaceModerate: Color = color018
    /**
     * surfaceModerateOpaque and disabledBackground both read color142, so they also stay equal.
     */
    val surfaceModerateOpaque: Color = color142
    val surfaceSecondary: Color = color018
    val onSurfaceSecondary: Color = color050
    /**
     * error reads color012, and errorSurface reads color194.
     */
    val error: Color = color012
    val errorSurface: Color = color194
    val onError: Color = color037
    /**
     * warning and warningSurface read color125 and color240. Neither entry is read by any other
     * role.
     */
    val warning: Color = color125
    val warningSurface: Color = color240
    /**
     * success reads color028, and successSurface reads color230.
     */
    val success: Color = color028
    val successSurface: Color = color230
    val onSuccess: Color = color037
    /**
     * placeholder and onDisabledBackground both read color042.
     */
    val placeholder: Color = color042
    val bodyBackground: Color = color037
    /**
     * onPrimaryVariant and callScreenSurface both read color019.
     */
    val onPrimaryVariant: Color = color019
    val disabledBackground: Color = color142
    /**
     * accent reads the same entry as primary, so the two stay equal unless one of these two lines
     * is edited.
     */
    val accent: Color = color005
    val callScreenSurface: Color = color019
    val onDisabledBackground: Color = color042
}
