/*
 * Holds a fixed table of design values inside one Kotlin object: Compose Color values built from
 * packed integer arguments, sp text sizes, FontWeight constants, em ratios, Float amounts read
 * back out of Dp, FontFamily references and plain strings, laid out in runs of related rows. No
 * method transforms or combines these values; the only data flow is at the end, where public role
 * names take colors from earlier fields. All fields are evaluated once, top to bottom, when the
 * object is first accessed, so a field can only read values declared above it. Color fields and
 * role names are public, while the size, weight, em, font family and string fields are private.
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
 * Every property is a val, and none has a custom getter, so each value is read from a stored field
 * and cannot change after initialization; reading any single member, even one role name, runs the
 * whole initializer.
 */
object DesignTokens2
{
    // In this file every Color(Int) argument lies in 0..2147483647 and every Color(Long) argument lies in
    // 2147483648..4294967295. For example, 4290488060 goes to Color(Long) and is above Int.MAX_VALUE of
    // 2147483647, while 1301311996 goes to Color(Int) and is below it.
    val primitive1 = Color(1301311996)
    // The literal 0 is an Int, so this calls the Color(Int) overload; for any argument from 0 to
    // Int.MAX_VALUE, Color(Int) and Color(Long) build the same packed value, so switching
    // overloads for these rows changes nothing.
    val primitive2 = Color(0)
    val primitive3 = Color(865104380)
    // primitive4 and primitive5 are separate Color(Long) calls with the same argument, so changing one
    // leaves the other as it is. The same holds for every repeated argument below, e.g. 4278190080
    // at primitive37, 41, 43, 44 and 45.
    val primitive4 = Color(4290488060L)
    // Although built by separate calls, primitive4 == primitive5 is true, because Color is a value
    // class compared by its packed value rather than by identity.
    val primitive5 = Color(4290488060L)
    // Color(Long) uses only the low 32 bits of its argument, and Color(Int) sign-extends a
    // negative Int before shifting, so a Long argument L gives the same color as Color((L -
    // 4294967296).toInt()); here 4292066559 - 4294967296 = -2900737, so Color(-2900737) would
    // match this row.
    val primitive6 = Color(4292066559L)
    val primitive7 = Color(870130263)
    val primitive8 = Color(0)
    val primitive9 = Color(865277754)

    val primitive10 = Color(4294930799L)
    val primitive11 = Color(4294930799L)
    val primitive12 = Color(4294945700L)

    val primitive13 = Color(1306978022)
    val primitive14 = Color(771751936)
    val primitive15 = Color(0)

    val primitive16 = Color(469762048)
    val primitive17 = Color(4281998741L)
    val primitive18 = Color(4279703319L)
    val primitive19 = Color(4280090965L)

    val primitive20 = Color(1306978022)
    val primitive21 = Color(0)
    val primitive22 = Color(786884326)

    val primitive23 = Color(1191230317)
    val primitive24 = Color(0)
    val primitive25 = Color(1191202606)

    val primitive26 = Color(4289657660L)
    val primitive27 = Color(4289657660L)
    val primitive28 = Color(4291952502L)
    val primitive29 = Color(4290488060L)
    val primitive30 = Color(4294930799L)

    val primitive31 = Color(771751936)
    val primitive32 = Color(956301311)

    val primitive33 = Color(4291952502L)
    val primitive34 = Color(4292066559L)
    val primitive35 = Color(4290488060L)
    val primitive36 = Color(4292066559L)

    val primitive37 = Color(4278190080L)
    val primitive38 = Color(4294945700L)
    val primitive39 = Color(4294930799L)
    val primitive40 = Color(4294945700L)

    val primitive41 = Color(4278190080L)
    val primitive42 = Color(4289769648L)
    val primitive43 = Color(4278190080L)

    val primitive44 = Color(4278190080L)
    val primitive45 = Color(4278190080L)

    val primitive46 = Color(4292066559L)
    val primitive47 = Color(4290488060L)
    val primitive48 = Color(4292066559L)

    val primitive49 = Color(4293322470L)
    val primitive50 = Color(4291282887L)
    val primitive51 = Color(4293322470L)

    val primitive52 = Color(4292607913L)
    val primitive53 = Color(4289657660L)
    val primitive54 = Color(4292607913L)

    val primitive55 = Color(4278190080L)
    val primitive56 = Color(4292927712L)
    val primitive57 = Color(4279935808L)

    val primitive58 = Color(4290170879L)
    val primitive59 = Color(4294031336L)
    val primitive60 = Color(4293687229L)

    val primitive61 = Color(4294928318L)
    val primitive62 = Color(4294475390L)
    val primitive63 = Color(4293699703L)

    val primitive64 = Color(4294950465L)
    val primitive65 = Color(4294956614L)
    val primitive66 = Color(4294040247L)

    val primitive67 = Color(4289396611L)
    val primitive68 = Color(4289587848L)
    val primitive69 = Color(4286049446L)

    val primitive70 = Color(4286246333L)
    val primitive71 = Color(4286045932L)
    val primitive72 = Color(4284406015L)

    val primitive73 = Color(4288276479L)
    val primitive74 = Color(4283539710L)
    val primitive75 = Color(4278190080L)
    val primitive76 = Color(4290488060L)

    val primitive77 = Color(4281998741L)
    val primitive78 = Color(4284745763L)

    val primitive79 = Color(786884326)

    val primitive80 = Color(4278202725L)
    val primitive81 = Color(4278210350L)

    val primitive82 = Color(4283642372L)
    val primitive83 = Color(2576380412L)

    val primitive84 = Color(620756991)
    // 4294967295 is the largest argument in the object, the top of the Color(Long) range; by the
    // rule at primitive6 it gives the same color as Color(-1), since 4294967295 - 4294967296 = -1.
    val primitive85 = Color(4294967295L)
    val primitive86 = Color(4278190080L)
    val primitive87 = Color(4293322470L)
    val primitive88 = Color(4294967295L)

    // The arguments 19, 15, 12, 27, 12 recur at primitive302..306 and across the FontFamily groups below.
    // Each is its own call, so editing one set does not update the others.
    private val primitive89 = 19.sp
    // Int.sp yields a TextUnit of Sp type, which Compose scales by the user's font-size setting
    // when it renders text, unlike the Float rows taken from Dp further down.
    private val primitive90 = 15.sp
    private val primitive91 = 12.sp
    private val primitive92 = 27.sp
    private val primitive93 = 12.sp

    // These take no argument, so the only difference between rows is whether Medium, SemiBold or
    // Bold is read.
    private val primitive94 = FontWeight.Medium
    // Medium, SemiBold and Bold are library constants holding weights 500, 600 and 700; FontWeight
    // is Comparable, so Medium < SemiBold < Bold when these rows are compared.
    private val primitive95 = FontWeight.Bold
    private val primitive96 = FontWeight.Bold
    private val primitive97 = FontWeight.SemiBold
    private val primitive98 = FontWeight.Bold

    // Double.em yields a TextUnit of Em type, a multiple of the font size it is applied with
    // rather than a fixed size: 1.2.em alongside 19.sp comes to 22.8sp, and alongside 12.sp to
    // 14.4sp.
    private val primitive99  = 1.2.em
    private val primitive100 = 1.2.em
    private val primitive101 = 1.2.em
    private val primitive102 = 1.2.em
    private val primitive103 = 1.2.em

    // Wrapping 12f in Dp and reading .value returns the same Float, 12f, so this field's type is
    // Float, not Dp; turning it back into a dimension needs .dp or Dp(...) again, and any
    // arithmetic on it is plain Float arithmetic.
    private val primitive104 = Dp(12f).value
    private val primitive105 = Dp(8f).value
    private val primitive106 = Dp(8f).value
    private val primitive107 = Dp(16f).value
    private val primitive108 = Dp(4f).value

    // This run and primitive324..329 pass the same six Color arguments in the same order, yet the
    // Dp rows after them differ: 16, 4, 16 here against 16, 50, 16, 3 after primitive329.
    val primitive109 = Color(4290488060L)
    val primitive110 = Color(4290488060L)
    val primitive111 = Color(1560281087)
    val primitive112 = Color(2164260863L)
    val primitive113 = Color(4278190080L)
    val primitive114 = Color(0)

    private val primitive115 = Dp(16f).value
    private val primitive116 = Dp(4f).value
    private val primitive117 = Dp(16f).value

    val primitive118 = Color(4294908836L)
    val primitive119 = Color(2164260863L)
    // 2147483648 is the smallest Long argument here, one above Int.MAX_VALUE; by the rule at
    // primitive6 it gives the same color as Color(Int.MIN_VALUE), since 2147483648 - 4294967296 =
    // -2147483648.
    val primitive120 = Color(2147483648L)

    val primitive121 = Color(4290488060L)
    val primitive122 = Color(4286337791L)
    val primitive123 = Color(4292066559L)
    val primitive124 = Color(4283442141L)

    val primitive125 = Color(4286337791L)
    val primitive126 = Color(4290488060L)
    val primitive127 = Color(4294930799L)
    val primitive128 = Color(4294906710L)
    val primitive129 = Color(4294945700L)

    val primitive130 = Color(4287829818L)
    val primitive131 = Color(4287829818L)
    val primitive132 = Color(4294930799L)

    val primitive133 = Color(956301311)
    val primitive134 = Color(771751936)
    val primitive135 = Color(4282095327L)
    val primitive136 = Color(1560281087)
    val primitive137 = Color(1459617792)
    val primitive138 = Color(620756991)
    val primitive139 = Color(436207616)

    val primitive140 = Color(4291952502L)
    val primitive141 = Color(4281446967L)
    val primitive142 = Color(4289657660L)
    val primitive143 = Color(4278210350L)
    val primitive144 = Color(4283615526L)
    val primitive145 = Color(4291952502L)

    val primitive146 = Color(4294957952L)
    val primitive147 = Color(4294942222L)
    val primitive148 = Color(4294961308L)
    val primitive149 = Color(4292181760L)
    val primitive150 = Color(4294942222L)
    val primitive151 = Color(4294957952L)

    val primitive152 = Color(4294930799L)
    val primitive153 = Color(4294906710L)
    val primitive154 = Color(4294945700L)

    val primitive155 = Color(4284745763L)
    val primitive156 = Color(4289769648L)
    val primitive157 = Color(4283782485L)

    val primitive158 = Color(2798965972L)
    val primitive159 = Color(2786531095L)
    val primitive160 = Color(4289769648L)

    val primitive161 = Color(4283782485L)
    val primitive162 = Color(4293322470L)
    val primitive163 = Color(4278190080L)

    val primitive164 = Color(4291282887L)
    val primitive165 = Color(4282203453L)
    val primitive166 = Color(4289657660L)

    val primitive167 = Color(4278226514L)
    val primitive168 = Color(4292607913L)
    val primitive169 = Color(4278210350L)
    val primitive170 = Color(4289769648L)
    val primitive171 = Color(4283782485L)
    val primitive172 = Color(4294950216L)
    val primitive173 = Color(4286664712L)

    val primitive174 = Color(4294930799L)
    val primitive175 = Color(4294945700L)
    val primitive176 = Color(4294906710L)

    val primitive177 = Color(4284745763L)
    val primitive178 = Color(4289769648L)
    val primitive179 = Color(4289769648L)

    val primitive180 = Color(4283782485L)
    val primitive181 = Color(4283782485L)
    val primitive182 = Color(4291282887L)

    val primitive183 = Color(4293322470L)
    val primitive184 = Color(4282203453L)
    val primitive185 = Color(4279703319L)
    val primitive186 = Color(4290488060L)

    val primitive187 = Color(4292066559L)
    val primitive188 = Color(4286337791L)
    val primitive189 = Color(4283442141L)
    val primitive190 = Color(4289657660L)

    val primitive191 = Color(4292607913L)
    val primitive192 = Color(4278226514L)
    val primitive193 = Color(4278210350L)

    val primitive194 = Color(4294950216L)
    val primitive195 = Color(4294961308L)

    val primitive196 = Color(4286664712L)
    val primitive197 = Color(4283642372L)
    val primitive198 = Color(2785017856L)
    val primitive199 = Color(4283782485L)
    val primitive200 = Color(4292138196L)
    val primitive201 = Color(1306978022)

    val primitive202 = Color(771751936)

    val primitive203 = Color(4280090965L)
    val primitive204 = Color(4294308095L)
    val primitive205 = Color(3005022549L)

    val primitive206 = Color(3438670079L)
    val primitive207 = Color(4290488060L)
    val primitive208 = Color(4286337791L)

    val primitive209 = Color(4279239212L)
    val primitive210 = Color(4294571775L)
    val primitive211 = Color(2786066988L)

    val primitive212 = Color(2834953983L)
    val primitive213 = Color(4294967295L)
    val primitive214 = Color(4279703319L)

    val primitive215 = Color(4160749567L)
    val primitive216 = Color(4143972352L)
    val primitive217 = Color(4281860112L)

    val primitive218 = Color(4294960614L)
    val primitive219 = Color(865277754)
    val primitive220 = Color(2164239268L)

    val primitive221 = Color(4294930799L)
    val primitive222 = Color(4292414021L)
    val primitive223 = Color(4280025096L)

    val primitive224 = Color(4294963955L)
    val primitive225 = Color(2568749320L)
    val primitive226 = Color(3439322598L)

    val primitive227 = Color(4278195241L)
    val primitive228 = Color(4293587706L)
    val primitive229 = Color(1711281193)

    val primitive230 = Color(2582311674L)
    val primitive231 = Color(4283083242L)
    val primitive232 = Color(4279724230L)

    val primitive233 = Color(4278193177L)
    val primitive234 = Color(4294310397L)
    val primitive235 = Color(3003190038L)
    val primitive236 = Color(2834692605L)

    val primitive237 = Color(4282203453L)
    val primitive238 = Color(4293322470L)
    val primitive239 = Color(786884326)
    val primitive240 = Color(469762048)
    val primitive241 = Color(4279703319L)
    val primitive242 = Color(4294967295L)
    val primitive243 = Color(3860272919L)
    val primitive244 = Color(3657433087L)
    val primitive245 = Color(4280229663L)
    val primitive246 = Color(4294572537L)
    val primitive247 = Color(149350118)
    val primitive248 = Color(167772160)
    val primitive249 = Color(4289769648L)

    val primitive250 = Color(4283782485L)
    val primitive251 = Color(3186026214L)
    val primitive252 = Color(2868903936L)

    val primitive253 = Color(4278265623L)
    val primitive254 = Color(4293786091L)
    val primitive255 = Color(1191202606)

    val primitive256 = Color(1306263465)
    val primitive257 = Color(4289657660L)

    val primitive258 = Color(4281446967L)
    val primitive259 = Color(4278195212L)
    val primitive260 = Color(4294376693L)

    val primitive261 = Color(2566919437L)
    val primitive262 = Color(2834758901L)
    val primitive263 = Color(4283642372L)
    val primitive264 = Color(4294964428L)
    val primitive265 = Color(2357284872L)
    val primitive266 = Color(2164254876L)

    val primitive267 = Color(4294957952L)
    val primitive268 = Color(4294950216L)
    val primitive269 = Color(4281080578L)

    val primitive270 = Color(4294965989L)
    val primitive271 = Color(3006012162L)
    val primitive272 = Color(3019897573L)

    // These hold dp amounts as bare Floats with no density applied; converting to pixels needs a
    // Density, so 24f at density 2.0 becomes 48 px, and at density 3.0 becomes 72 px.
    private val primitive273 = Dp(12f).value
    private val primitive274 = Dp(14f).value
    private val primitive275 = Dp(18f).value
    private val primitive276 = Dp(20f).value
    private val primitive277 = Dp(24f).value
    private val primitive278 = Dp(32f).value
    private val primitive279 = Dp(38f).value
    private val primitive280 = Dp(48f).value

    // Every fractional argument in this run is a multiple of 0.25 and so is stored exactly in a
    // Float, which keeps comparisons such as primitive284 == primitive285 exact; an argument like
    // 1.1f would not be stored exactly.
    private val primitive281 = Dp(1f).value
    private val primitive282 = Dp(1.25f).value
    private val primitive283 = Dp(1.5f).value
    private val primitive284 = Dp(1.75f).value
    private val primitive285 = Dp(1.75f).value
    private val primitive286 = Dp(2.5f).value
    private val primitive287 = Dp(2.75f).value
    private val primitive288 = Dp(3.5f).value

    val primitive289 = Color(149350118)
    val primitive290 = Color(786884326)
    val primitive291 = Color(4279703319L)
    val primitive292 = Color(4294930799L)
    val primitive293 = Color(956301311)
    val primitive294 = Color(0)
    val primitive295 = Color(4282095327L)
    val primitive296 = Color(1560281087)
    val primitive297 = Color(4291952502L)
    val primitive298 = Color(4294957952L)
    val primitive299 = Color(4293322470L)
    val primitive300 = Color(4289769648L)
    val primitive301 = Color(4289769648L)

    private val primitive302 = 19.sp
    private val primitive303 = 15.sp
    private val primitive304 = 12.sp
    private val primitive305 = 27.sp
    private val primitive306 = 12.sp

    // Unlike primitive94..98, which use Medium, Bold, Bold, SemiBold, Bold, this set uses SemiBold for all five. The two
    // sets therefore differ even though the Int.sp and Double.em rows beside them repeat the same
    // arguments.
    private val primitive307 = FontWeight.SemiBold

    private val primitive308 = FontWeight.SemiBold
    private val primitive309 = FontWeight.SemiBold
    private val primitive310 = FontWeight.SemiBold
    private val primitive311 = FontWeight.SemiBold
    private val primitive312 = 1.2.em
    private val primitive313 = 1.2.em
    private val primitive314 = 1.2.em
    private val primitive315 = 1.2.em
    private val primitive316 = 1.2.em

    // primitive317 repeats primitive283's 1.5, and primitive319..323 repeat primitive104..108's
    // 12, 8, 8, 16, 4 in order; only primitive318's 2 is new among the object's Dp rows.
    private val primitive317 = Dp(1.5f).value
    private val primitive318 = Dp(2f).value
    private val primitive319 = Dp(12f).value
    private val primitive320 = Dp(8f).value
    private val primitive321 = Dp(8f).value
    private val primitive322 = Dp(16f).value
    private val primitive323 = Dp(4f).value

    val primitive324 = Color(4290488060L)
    val primitive325 = Color(4290488060L)
    val primitive326 = Color(1560281087)
    val primitive327 = Color(2164260863L)
    val primitive328 = Color(4278190080L)
    val primitive329 = Color(0)
    private val primitive330 = Dp(16f).value
    // 50f is the largest Dp argument in the object, and the 3f at primitive333 appears in no other
    // Dp row, so this run is the only source of either value.
    private val primitive331 = Dp(50f).value
    private val primitive332 = Dp(16f).value
    private val primitive333 = Dp(3f).value

    val primitive334 = Color(4293322470L)
    val primitive335 = Color(4290488060L)
    val primitive336 = Color(4294308095L)
    val primitive337 = Color(4278190080L)
    val primitive338 = Color(4278190080L)
    val primitive339 = Color(4286901771L)
    val primitive340 = Color(4294950216L)
    val primitive341 = Color(4294918491L)
    val primitive342 = Color(4294967295L)

    val primitive343 = Color(4280229663L)
    val primitive344 = Color(4291282887L)
    val primitive345 = Color(4293322470L)
    val primitive346 = Color(4291282887L)

    // primitive347..356 reuse four arguments in mirrored order: 15132390 at 347 and 354, 652666598
    // at 348 and 356, 451340006 at 349 and 355, and 4289769648 at 350 and 353, with 351 and 352
    // unpaired within the run.
    val primitive347 = Color(15132390)
    val primitive348 = Color(652666598)
    val primitive349 = Color(451340006)
    val primitive350 = Color(4289769648L)
    val primitive351 = Color(535226086)
    val primitive352 = Color(4293322470L)
    val primitive353 = Color(4289769648L)
    val primitive354 = Color(15132390)
    val primitive355 = Color(451340006)
    val primitive356 = Color(652666598)

    val primitive357 = Color(2800150246L)
    val primitive358 = Color(4293322470L)
    val primitive359 = Color(4280229663L)
    val primitive360 = Color(3437684454L)

    val primitive361 = Color(233236198)
    val primitive362 = Color(4279571733L)
    val primitive363 = Color(15132390)
    val primitive364 = Color(870770406)
    val primitive365 = Color(451340006)
    val primitive366 = Color(2162616038L)
    val primitive367 = Color(3219580646L)

    val primitive368 = Color(233236198)
    val primitive369 = Color(619112166)
    val primitive370 = Color(451340006)

    val primitive371 = Color(3219580646L)
    val primitive372 = Color(3437684454L)
    val primitive373 = Color(3204448256L)

    // Each group below keeps one shape: an FontFamily call, a Int.sp size, a FontWeight call, a Double.em or
    // Int.em value, and usually a string. Groups without the string, such as primitive434..437, end
    // after the fourth value.
    private val primitive374 = FontFamily.Default
    private val primitive375 = 15.sp
    private val primitive376 = FontWeight.SemiBold
    // Across these groups the Double.em argument is only ever 1.2, 1.4 or 1.6.
    private val primitive377 = 1.4.em
    // This is a plain Kotlin String, not a Compose text type, so nothing in this object applies it
    // to any text; it only takes effect in code that reads the String and acts on it.
    private val primitive378 = "none"

    private val primitive379 = FontFamily.Default
    private val primitive380 = 15.sp
    private val primitive381 = FontWeight.SemiBold
    private val primitive382 = 1.6.em
    private val primitive383 = "none"

    private val primitive384 = FontFamily.Default
    private val primitive385 = 12.sp
    private val primitive386 = FontWeight.SemiBold
    private val primitive387 = 1.2.em
    private val primitive388 = "none"

    private val primitive389 = FontFamily.Default
    private val primitive390 = 12.sp
    private val primitive391 = FontWeight.SemiBold
    private val primitive392 = 1.4.em
    private val primitive393 = "none"

    // primitive394..413 repeat primitive89..103 row for row: sizes 19, 15, 12, 27, 12, weights
    // Medium, Bold, Bold, SemiBold, Bold, and 1.2.em throughout, each now grouped with
    // FontFamily.Default.
    private val primitive394 = FontFamily.Default
    private val primitive395 = 19.sp
    private val primitive396 = FontWeight.Medium
    private val primitive397 = 1.2.em

    private val primitive398 = FontFamily.Default
    private val primitive399 = 15.sp
    private val primitive400 = FontWeight.Bold
    private val primitive401 = 1.2.em

    private val primitive402 = FontFamily.Default
    private val primitive403 = 12.sp
    private val primitive404 = FontWeight.Bold
    private val primitive405 = 1.2.em

    private val primitive406 = FontFamily.Default
    private val primitive407 = 27.sp
    private val primitive408 = FontWeight.SemiBold
    private val primitive409 = 1.2.em

    private val primitive410 = FontFamily.Default
    private val primitive411 = 12.sp
    private val primitive412 = FontWeight.Bold
    private val primitive413 = 1.2.em

    // primitive414 and primitive419 are the only rows that call FontFamily.SansSerif; every other group calls
    // FontFamily.Default.
    private val primitive414 = FontFamily.SansSerif
    private val primitive415 = 15.sp
    private val primitive416 = FontWeight.SemiBold
    private val primitive417 = 1.2.em
    private val primitive418 = "none"

    private val primitive419 = FontFamily.SansSerif
    private val primitive420 = 12.sp
    private val primitive421 = FontWeight.SemiBold
    private val primitive422 = 1.2.em
    private val primitive423 = "none"

    private val primitive424 = FontFamily.Default
    private val primitive425 = 12.sp
    private val primitive426 = FontWeight.SemiBold
    private val primitive427 = 1.4.em
    // This is the only string row in the object that is not "none"; String comparison is
    // case-sensitive, so a reader checking for "Uppercase" would not match it.
    private val primitive428 = "uppercase"

    private val primitive429 = FontFamily.Default
    private val primitive430 = 19.sp
    // This is the first group to use FontWeight.Normal; the standalone weight rows at
    // primitive94..98 and primitive307..311 never do, so Normal has no matching standalone field.
    private val primitive431 = FontWeight.Normal
    private val primitive432 = 1.2.em
    private val primitive433 = "none"

    private val primitive434 = FontFamily.Default
    private val primitive435 = 19.sp
    private val primitive436 = FontWeight.Normal
    private val primitive437 = 1.6.em

    private val primitive438 = FontFamily.Default
    private val primitive439 = 19.sp
    private val primitive440 = FontWeight.Medium
    private val primitive441 = 1.2.em
    private val primitive442 = "none"

    private val primitive443 = FontFamily.Default
    private val primitive444 = 19.sp
    private val primitive445 = FontWeight.Medium
    private val primitive446 = 1.6.em
    private val primitive447 = "none"
    // This group carries two trailing "none" rows, as do the groups ending at primitive478, 548
    // and 568, so groups run to four, five or six rows and a reader stepping through fields by
    // position must allow for all three lengths.
    private val primitive448 = "none"

    private val primitive449 = FontFamily.Default
    private val primitive450 = 15.sp
    private val primitive451 = FontWeight.Normal
    private val primitive452 = 1.4.em
    private val primitive453 = "none"

    private val primitive454 = FontFamily.Default
    private val primitive455 = 15.sp
    private val primitive456 = FontWeight.Normal
    private val primitive457 = 1.6.em
    private val primitive458 = "none"

    private val primitive459 = FontFamily.Default
    private val primitive460 = 12.sp
    private val primitive461 = FontWeight.Normal
    private val primitive462 = 1.2.em
    private val primitive463 = "none"

    private val primitive464 = FontFamily.Default
    private val primitive465 = 12.sp
    private val primitive466 = FontWeight.Normal
    private val primitive467 = 1.4.em

    private val primitive468 = FontFamily.Default
    private val primitive469 = 12.sp
    private val primitive470 = FontWeight.Medium
    private val primitive471 = 1.2.em
    private val primitive472 = "none"

    private val primitive473 = FontFamily.Default
    private val primitive474 = 12.sp
    private val primitive475 = FontWeight.Medium
    private val primitive476 = 1.4.em
    private val primitive477 = "none"
    private val primitive478 = "none"

    // Here and at primitive492 the fourth row calls Int.em with the Int 1 instead of the Double.em call
    // with a Double used in every other group. 1.0.em is a different call, and its result is
    // not guaranteed to equal this one.
    private val primitive479 = FontFamily.Default
    private val primitive480 = 27.sp
    private val primitive481 = FontWeight.Medium
    // With 27.sp, 1.em gives a line equal to the font size, 27sp, while the next group's 1.2.em
    // comes to 32.4sp.
    private val primitive482 = 1.em
    private val primitive483 = "none"

    private val primitive484 = FontFamily.Default
    private val primitive485 = 27.sp
    private val primitive486 = FontWeight.Medium
    private val primitive487 = 1.2.em
    private val primitive488 = "none"

    private val primitive489 = FontFamily.Default
    // 38 is the largest sp argument in the object and appears only here and at primitive495;
    // there, 1.2.em against 38.sp comes to 45.6sp.
    private val primitive490 = 38.sp
    private val primitive491 = FontWeight.Medium
    private val primitive492 = 1.em
    private val primitive493 = "none"

    private val primitive494 = FontFamily.Default
    private val primitive495 = 38.sp
    private val primitive496 = FontWeight.Medium
    private val primitive497 = 1.2.em
    private val primitive498 = "none"

    private val primitive499 = FontFamily.Default
    private val primitive500 = 15.sp
    private val primitive501 = FontWeight.SemiBold
    private val primitive502 = 1.4.em
    private val primitive503 = "none"

    private val primitive504 = FontFamily.Default
    private val primitive505 = 12.sp
    private val primitive506 = FontWeight.SemiBold
    private val primitive507 = 1.2.em
    private val primitive508 = "none"

    // primitive509..528 mirror primitive302..316: sizes 19, 15, 12, 27, 12, all SemiBold, all
    // 1.2.em, as four-row groups without a string row.
    private val primitive509 = FontFamily.Default
    private val primitive510 = 19.sp
    private val primitive511 = FontWeight.SemiBold
    private val primitive512 = 1.2.em

    private val primitive513 = FontFamily.Default
    private val primitive514 = 15.sp
    private val primitive515 = FontWeight.SemiBold
    private val primitive516 = 1.2.em

    private val primitive517 = FontFamily.Default
    private val primitive518 = 12.sp
    private val primitive519 = FontWeight.SemiBold
    private val primitive520 = 1.2.em

    private val primitive521 = FontFamily.Default
    private val primitive522 = 27.sp
    private val primitive523 = FontWeight.SemiBold
    private val primitive524 = 1.2.em

    private val primitive525 = FontFamily.Default
    private val primitive526 = 12.sp
    private val primitive527 = FontWeight.SemiBold
    private val primitive528 = 1.2.em

    private val primitive529 = FontFamily.Default
    private val primitive530 = 15.sp
    // Bold and SemiBold alternate in pairs of groups from here to primitive568, each pair sharing
    // size and em ratios: 15.sp with 1.4.em and 1.6.em (21sp and 24sp), then 12.sp with 1.2.em and
    // 1.4.em (14.4sp and 16.8sp).
    private val primitive531 = FontWeight.Bold
    private val primitive532 = 1.4.em
    private val primitive533 = "none"

    private val primitive534 = FontFamily.Default
    private val primitive535 = 15.sp
    private val primitive536 = FontWeight.Bold
    private val primitive537 = 1.6.em

    private val primitive538 = FontFamily.Default
    private val primitive539 = 15.sp
    private val primitive540 = FontWeight.SemiBold
    private val primitive541 = 1.4.em
    private val primitive542 = "none"

    private val primitive543 = FontFamily.Default
    private val primitive544 = 15.sp
    private val primitive545 = FontWeight.SemiBold
    private val primitive546 = 1.6.em
    private val primitive547 = "none"
    private val primitive548 = "none"

    private val primitive549 = FontFamily.Default
    private val primitive550 = 12.sp
    private val primitive551 = FontWeight.Bold
    private val primitive552 = 1.2.em
    private val primitive553 = "none"

    private val primitive554 = FontFamily.Default
    private val primitive555 = 12.sp
    private val primitive556 = FontWeight.Bold
    private val primitive557 = 1.4.em

    private val primitive558 = FontFamily.Default
    private val primitive559 = 12.sp
    private val primitive560 = FontWeight.SemiBold
    private val primitive561 = 1.2.em
    private val primitive562 = "none"

    private val primitive563 = FontFamily.Default
    private val primitive564 = 12.sp
    private val primitive565 = FontWeight.SemiBold
    private val primitive566 = 1.4.em
    private val primitive567 = "none"
    private val primitive568 = "none"

    // Role names read by com.garbeno.common.theme (dialpadColors, the T-Mobile themes); each names
    // an entry of this object's palette.
    // Light set.
    val primaryVariant: Color = primitive124
    // secondary and onSecondary follow primitive17 and primitive85; primitive77 and primitive88
    // pass those same arguments but are not read by any role.
    val secondary: Color = primitive17
    val onSecondary: Color = primitive85
    val backgroundVariant: Color = primitive246
    // surfaceVariant and highlightSurface both read primitive204, so they carry the same color; to
    // give just one of them a different color, point it at another field, since editing
    // primitive204 changes both.
    val surfaceVariant: Color = primitive204
    val onSurface4: Color = primitive157
    val decoration: Color = primitive49
    val onSurfaceVariant: Color = primitive165
    val onWarning: Color = primitive18
    val highlightSurface: Color = primitive204
    // primitive6 shares its argument with primitive34, 36, 46, 48, 123 and 187, but only
    // primitive6 feeds this role, so editing any of those others leaves highlightSurfaceDark
    // unchanged.
    val highlightSurfaceDark: Color = primitive6
    // vi reads primitive122, whose argument recurs at primitive125, 188 and 208; as with
    // highlightSurfaceDark, only the named field drives the role.
    val vi: Color = primitive122
}
