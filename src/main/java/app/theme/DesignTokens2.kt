package app.theme

import B0.x0_2
import f1.l_2
import f1.y_2
import m1.h_2
import m1.w_2

/**
 * Every property here, public or private, is computed once, in declaration order, when this object
 * is first accessed. No property reads another, so reordering lines changes no value. If any call
 * below throws, the object fails to initialize and every later access to it fails too.
 */
object DesignTokens2
{
    // In this file every b argument lies in 0..2147483647 and every d argument lies in
    // 2147483648..4294967295. For example, 4290488060 goes to d and is above Int.MAX_VALUE of
    // 2147483647, while 1301311996 goes to b and is below it.
    val primitive1 = x0_2.b(1301311996)
    val primitive2 = x0_2.b(0)
    val primitive3 = x0_2.b(865104380)
    // primitive4 and primitive5 are separate d calls with the same argument, so changing one
    // leaves the other as it is. The same holds for every repeated argument below, e.g. 4278190080
    // at primitive37, 41, 43, 44 and 45.
    val primitive4 = x0_2.d(4290488060L)
    val primitive5 = x0_2.d(4290488060L)
    val primitive6 = x0_2.d(4292066559L)
    val primitive7 = x0_2.b(870130263)
    val primitive8 = x0_2.b(0)
    val primitive9 = x0_2.b(865277754)

    val primitive10 = x0_2.d(4294930799L)
    val primitive11 = x0_2.d(4294930799L)
    val primitive12 = x0_2.d(4294945700L)

    val primitive13 = x0_2.b(1306978022)
    val primitive14 = x0_2.b(771751936)
    val primitive15 = x0_2.b(0)

    val primitive16 = x0_2.b(469762048)
    val primitive17 = x0_2.d(4281998741L)
    val primitive18 = x0_2.d(4279703319L)
    val primitive19 = x0_2.d(4280090965L)

    val primitive20 = x0_2.b(1306978022)
    val primitive21 = x0_2.b(0)
    val primitive22 = x0_2.b(786884326)

    val primitive23 = x0_2.b(1191230317)
    val primitive24 = x0_2.b(0)
    val primitive25 = x0_2.b(1191202606)

    val primitive26 = x0_2.d(4289657660L)
    val primitive27 = x0_2.d(4289657660L)
    val primitive28 = x0_2.d(4291952502L)
    val primitive29 = x0_2.d(4290488060L)
    val primitive30 = x0_2.d(4294930799L)

    val primitive31 = x0_2.b(771751936)
    val primitive32 = x0_2.b(956301311)

    val primitive33 = x0_2.d(4291952502L)
    val primitive34 = x0_2.d(4292066559L)
    val primitive35 = x0_2.d(4290488060L)
    val primitive36 = x0_2.d(4292066559L)

    val primitive37 = x0_2.d(4278190080L)
    val primitive38 = x0_2.d(4294945700L)
    val primitive39 = x0_2.d(4294930799L)
    val primitive40 = x0_2.d(4294945700L)

    val primitive41 = x0_2.d(4278190080L)
    val primitive42 = x0_2.d(4289769648L)
    val primitive43 = x0_2.d(4278190080L)

    val primitive44 = x0_2.d(4278190080L)
    val primitive45 = x0_2.d(4278190080L)

    val primitive46 = x0_2.d(4292066559L)
    val primitive47 = x0_2.d(4290488060L)
    val primitive48 = x0_2.d(4292066559L)

    val primitive49 = x0_2.d(4293322470L)
    val primitive50 = x0_2.d(4291282887L)
    val primitive51 = x0_2.d(4293322470L)

    val primitive52 = x0_2.d(4292607913L)
    val primitive53 = x0_2.d(4289657660L)
    val primitive54 = x0_2.d(4292607913L)

    val primitive55 = x0_2.d(4278190080L)
    val primitive56 = x0_2.d(4292927712L)
    val primitive57 = x0_2.d(4279935808L)

    val primitive58 = x0_2.d(4290170879L)
    val primitive59 = x0_2.d(4294031336L)
    val primitive60 = x0_2.d(4293687229L)

    val primitive61 = x0_2.d(4294928318L)
    val primitive62 = x0_2.d(4294475390L)
    val primitive63 = x0_2.d(4293699703L)

    val primitive64 = x0_2.d(4294950465L)
    val primitive65 = x0_2.d(4294956614L)
    val primitive66 = x0_2.d(4294040247L)

    val primitive67 = x0_2.d(4289396611L)
    val primitive68 = x0_2.d(4289587848L)
    val primitive69 = x0_2.d(4286049446L)

    val primitive70 = x0_2.d(4286246333L)
    val primitive71 = x0_2.d(4286045932L)
    val primitive72 = x0_2.d(4284406015L)

    val primitive73 = x0_2.d(4288276479L)
    val primitive74 = x0_2.d(4283539710L)
    val primitive75 = x0_2.d(4278190080L)
    val primitive76 = x0_2.d(4290488060L)

    val primitive77 = x0_2.d(4281998741L)
    val primitive78 = x0_2.d(4284745763L)

    val primitive79 = x0_2.b(786884326)

    val primitive80 = x0_2.d(4278202725L)
    val primitive81 = x0_2.d(4278210350L)

    val primitive82 = x0_2.d(4283642372L)
    val primitive83 = x0_2.d(2576380412L)

    val primitive84 = x0_2.b(620756991)
    val primitive85 = x0_2.d(4294967295L)
    val primitive86 = x0_2.d(4278190080L)
    val primitive87 = x0_2.d(4293322470L)
    val primitive88 = x0_2.d(4294967295L)

    // The arguments 19, 15, 12, 27, 12 recur at primitive302..306 and across the l_2 groups below.
    // Each is its own call, so editing one set does not update the others.
    private val primitive89 = w_2.h(19)
    private val primitive90 = w_2.h(15)
    private val primitive91 = w_2.h(12)
    private val primitive92 = w_2.h(27)
    private val primitive93 = w_2.h(12)

    // These calls take no argument, so the only difference between rows is whether d, e or f is
    // called.
    private val primitive94 = y_2.b.d()
    private val primitive95 = y_2.b.f()
    private val primitive96 = y_2.b.f()
    private val primitive97 = y_2.b.e()
    private val primitive98 = y_2.b.f()

    private val primitive99  = w_2.d(1.2)
    private val primitive100 = w_2.d(1.2)
    private val primitive101 = w_2.d(1.2)
    private val primitive102 = w_2.d(1.2)
    private val primitive103 = w_2.d(1.2)

    private val primitive104 = h_2.m(12f)
    private val primitive105 = h_2.m(8f)
    private val primitive106 = h_2.m(8f)
    private val primitive107 = h_2.m(16f)
    private val primitive108 = h_2.m(4f)

    // primitive109..114 repeat the arguments of primitive324..329 exactly: 4290488060, 4290488060,
    // 1560281087, 2164260863, 4278190080, 0. The private rows after each set differ: 16f, 4f, 16f
    // here against 16f, 50f, 16f, 3f there.
    val primitive109 = x0_2.d(4290488060L)
    val primitive110 = x0_2.d(4290488060L)
    val primitive111 = x0_2.b(1560281087)
    val primitive112 = x0_2.d(2164260863L)
    val primitive113 = x0_2.d(4278190080L)
    val primitive114 = x0_2.b(0)

    private val primitive115 = h_2.m(16f)
    private val primitive116 = h_2.m(4f)
    private val primitive117 = h_2.m(16f)

    val primitive118 = x0_2.d(4294908836L)
    val primitive119 = x0_2.d(2164260863L)
    val primitive120 = x0_2.d(2147483648L)

    val primitive121 = x0_2.d(4290488060L)
    val primitive122 = x0_2.d(4286337791L)
    val primitive123 = x0_2.d(4292066559L)
    val primitive124 = x0_2.d(4283442141L)

    val primitive125 = x0_2.d(4286337791L)
    val primitive126 = x0_2.d(4290488060L)
    val primitive127 = x0_2.d(4294930799L)
    val primitive128 = x0_2.d(4294906710L)
    val primitive129 = x0_2.d(4294945700L)

    val primitive130 = x0_2.d(4287829818L)
    val primitive131 = x0_2.d(4287829818L)
    val primitive132 = x0_2.d(4294930799L)

    val primitive133 = x0_2.b(956301311)
    val primitive134 = x0_2.b(771751936)
    val primitive135 = x0_2.d(4282095327L)
    val primitive136 = x0_2.b(1560281087)
    val primitive137 = x0_2.b(1459617792)
    val primitive138 = x0_2.b(620756991)
    val primitive139 = x0_2.b(436207616)

    val primitive140 = x0_2.d(4291952502L)
    val primitive141 = x0_2.d(4281446967L)
    val primitive142 = x0_2.d(4289657660L)
    val primitive143 = x0_2.d(4278210350L)
    val primitive144 = x0_2.d(4283615526L)
    val primitive145 = x0_2.d(4291952502L)

    val primitive146 = x0_2.d(4294957952L)
    val primitive147 = x0_2.d(4294942222L)
    val primitive148 = x0_2.d(4294961308L)
    val primitive149 = x0_2.d(4292181760L)
    val primitive150 = x0_2.d(4294942222L)
    val primitive151 = x0_2.d(4294957952L)

    val primitive152 = x0_2.d(4294930799L)
    val primitive153 = x0_2.d(4294906710L)
    val primitive154 = x0_2.d(4294945700L)

    val primitive155 = x0_2.d(4284745763L)
    val primitive156 = x0_2.d(4289769648L)
    val primitive157 = x0_2.d(4283782485L)

    val primitive158 = x0_2.d(2798965972L)
    val primitive159 = x0_2.d(2786531095L)
    val primitive160 = x0_2.d(4289769648L)

    val primitive161 = x0_2.d(4283782485L)
    val primitive162 = x0_2.d(4293322470L)
    val primitive163 = x0_2.d(4278190080L)

    val primitive164 = x0_2.d(4291282887L)
    val primitive165 = x0_2.d(4282203453L)
    val primitive166 = x0_2.d(4289657660L)

    val primitive167 = x0_2.d(4278226514L)
    val primitive168 = x0_2.d(4292607913L)
    val primitive169 = x0_2.d(4278210350L)
    val primitive170 = x0_2.d(4289769648L)
    val primitive171 = x0_2.d(4283782485L)
    val primitive172 = x0_2.d(4294950216L)
    val primitive173 = x0_2.d(4286664712L)

    val primitive174 = x0_2.d(4294930799L)
    val primitive175 = x0_2.d(4294945700L)
    val primitive176 = x0_2.d(4294906710L)

    val primitive177 = x0_2.d(4284745763L)
    val primitive178 = x0_2.d(4289769648L)
    val primitive179 = x0_2.d(4289769648L)

    val primitive180 = x0_2.d(4283782485L)
    val primitive181 = x0_2.d(4283782485L)
    val primitive182 = x0_2.d(4291282887L)

    val primitive183 = x0_2.d(4293322470L)
    val primitive184 = x0_2.d(4282203453L)
    val primitive185 = x0_2.d(4279703319L)
    val primitive186 = x0_2.d(4290488060L)

    val primitive187 = x0_2.d(4292066559L)
    val primitive188 = x0_2.d(4286337791L)
    val primitive189 = x0_2.d(4283442141L)
    val primitive190 = x0_2.d(4289657660L)

    val primitive191 = x0_2.d(4292607913L)
    val primitive192 = x0_2.d(4278226514L)
    val primitive193 = x0_2.d(4278210350L)

    val primitive194 = x0_2.d(4294950216L)
    val primitive195 = x0_2.d(4294961308L)

    val primitive196 = x0_2.d(4286664712L)
    val primitive197 = x0_2.d(4283642372L)
    val primitive198 = x0_2.d(2785017856L)
    val primitive199 = x0_2.d(4283782485L)
    val primitive200 = x0_2.d(4292138196L)
    val primitive201 = x0_2.b(1306978022)

    val primitive202 = x0_2.b(771751936)

    val primitive203 = x0_2.d(4280090965L)
    val primitive204 = x0_2.d(4294308095L)
    val primitive205 = x0_2.d(3005022549L)

    val primitive206 = x0_2.d(3438670079L)
    val primitive207 = x0_2.d(4290488060L)
    val primitive208 = x0_2.d(4286337791L)

    val primitive209 = x0_2.d(4279239212L)
    val primitive210 = x0_2.d(4294571775L)
    val primitive211 = x0_2.d(2786066988L)

    val primitive212 = x0_2.d(2834953983L)
    val primitive213 = x0_2.d(4294967295L)
    val primitive214 = x0_2.d(4279703319L)

    val primitive215 = x0_2.d(4160749567L)
    val primitive216 = x0_2.d(4143972352L)
    val primitive217 = x0_2.d(4281860112L)

    val primitive218 = x0_2.d(4294960614L)
    val primitive219 = x0_2.b(865277754)
    val primitive220 = x0_2.d(2164239268L)

    val primitive221 = x0_2.d(4294930799L)
    val primitive222 = x0_2.d(4292414021L)
    val primitive223 = x0_2.d(4280025096L)

    val primitive224 = x0_2.d(4294963955L)
    val primitive225 = x0_2.d(2568749320L)
    val primitive226 = x0_2.d(3439322598L)

    val primitive227 = x0_2.d(4278195241L)
    val primitive228 = x0_2.d(4293587706L)
    val primitive229 = x0_2.b(1711281193)

    val primitive230 = x0_2.d(2582311674L)
    val primitive231 = x0_2.d(4283083242L)
    val primitive232 = x0_2.d(4279724230L)

    val primitive233 = x0_2.d(4278193177L)
    val primitive234 = x0_2.d(4294310397L)
    val primitive235 = x0_2.d(3003190038L)
    val primitive236 = x0_2.d(2834692605L)

    val primitive237 = x0_2.d(4282203453L)
    val primitive238 = x0_2.d(4293322470L)
    val primitive239 = x0_2.b(786884326)
    val primitive240 = x0_2.b(469762048)
    val primitive241 = x0_2.d(4279703319L)
    val primitive242 = x0_2.d(4294967295L)
    val primitive243 = x0_2.d(3860272919L)
    val primitive244 = x0_2.d(3657433087L)
    val primitive245 = x0_2.d(4280229663L)
    val primitive246 = x0_2.d(4294572537L)
    val primitive247 = x0_2.b(149350118)
    val primitive248 = x0_2.b(167772160)
    val primitive249 = x0_2.d(4289769648L)

    val primitive250 = x0_2.d(4283782485L)
    val primitive251 = x0_2.d(3186026214L)
    val primitive252 = x0_2.d(2868903936L)

    val primitive253 = x0_2.d(4278265623L)
    val primitive254 = x0_2.d(4293786091L)
    val primitive255 = x0_2.b(1191202606)

    val primitive256 = x0_2.b(1306263465)
    val primitive257 = x0_2.d(4289657660L)

    val primitive258 = x0_2.d(4281446967L)
    val primitive259 = x0_2.d(4278195212L)
    val primitive260 = x0_2.d(4294376693L)

    val primitive261 = x0_2.d(2566919437L)
    val primitive262 = x0_2.d(2834758901L)
    val primitive263 = x0_2.d(4283642372L)
    val primitive264 = x0_2.d(4294964428L)
    val primitive265 = x0_2.d(2357284872L)
    val primitive266 = x0_2.d(2164254876L)

    val primitive267 = x0_2.d(4294957952L)
    val primitive268 = x0_2.d(4294950216L)
    val primitive269 = x0_2.d(4281080578L)

    val primitive270 = x0_2.d(4294965989L)
    val primitive271 = x0_2.d(3006012162L)
    val primitive272 = x0_2.d(3019897573L)

    // The first eight rows rise from 12f to 48f and the next eight from 1f to 3.5f. primitive284
    // and primitive285 both pass 1.75f as separate calls.
    private val primitive273 = h_2.m(12f)
    private val primitive274 = h_2.m(14f)
    private val primitive275 = h_2.m(18f)
    private val primitive276 = h_2.m(20f)
    private val primitive277 = h_2.m(24f)
    private val primitive278 = h_2.m(32f)
    private val primitive279 = h_2.m(38f)
    private val primitive280 = h_2.m(48f)

    private val primitive281 = h_2.m(1f)
    private val primitive282 = h_2.m(1.25f)
    private val primitive283 = h_2.m(1.5f)
    private val primitive284 = h_2.m(1.75f)
    private val primitive285 = h_2.m(1.75f)
    private val primitive286 = h_2.m(2.5f)
    private val primitive287 = h_2.m(2.75f)
    private val primitive288 = h_2.m(3.5f)

    val primitive289 = x0_2.b(149350118)
    val primitive290 = x0_2.b(786884326)
    val primitive291 = x0_2.d(4279703319L)
    val primitive292 = x0_2.d(4294930799L)
    val primitive293 = x0_2.b(956301311)
    val primitive294 = x0_2.b(0)
    val primitive295 = x0_2.d(4282095327L)
    val primitive296 = x0_2.b(1560281087)
    val primitive297 = x0_2.d(4291952502L)
    val primitive298 = x0_2.d(4294957952L)
    val primitive299 = x0_2.d(4293322470L)
    val primitive300 = x0_2.d(4289769648L)
    val primitive301 = x0_2.d(4289769648L)

    private val primitive302 = w_2.h(19)
    private val primitive303 = w_2.h(15)
    private val primitive304 = w_2.h(12)
    private val primitive305 = w_2.h(27)
    private val primitive306 = w_2.h(12)

    // Unlike primitive94..98, which use d, f, f, e, f, this set uses e() for all five. The two
    // sets therefore differ even though the w_2.h and w_2.d rows beside them repeat the same
    // arguments.
    private val primitive307 = y_2.b.e()

    private val primitive308 = y_2.b.e()
    private val primitive309 = y_2.b.e()
    private val primitive310 = y_2.b.e()
    private val primitive311 = y_2.b.e()
    private val primitive312 = w_2.d(1.2)
    private val primitive313 = w_2.d(1.2)
    private val primitive314 = w_2.d(1.2)
    private val primitive315 = w_2.d(1.2)
    private val primitive316 = w_2.d(1.2)

    // primitive319..323 repeat 12f, 8f, 8f, 16f, 4f from primitive104..108. primitive317 and
    // primitive318 have no counterpart in that earlier set.
    private val primitive317 = h_2.m(1.5f)
    private val primitive318 = h_2.m(2f)
    private val primitive319 = h_2.m(12f)
    private val primitive320 = h_2.m(8f)
    private val primitive321 = h_2.m(8f)
    private val primitive322 = h_2.m(16f)
    private val primitive323 = h_2.m(4f)

    val primitive324 = x0_2.d(4290488060L)
    val primitive325 = x0_2.d(4290488060L)
    val primitive326 = x0_2.b(1560281087)
    val primitive327 = x0_2.d(2164260863L)
    val primitive328 = x0_2.d(4278190080L)
    val primitive329 = x0_2.b(0)
    private val primitive330 = h_2.m(16f)
    private val primitive331 = h_2.m(50f)
    private val primitive332 = h_2.m(16f)
    private val primitive333 = h_2.m(3f)

    val primitive334 = x0_2.d(4293322470L)
    val primitive335 = x0_2.d(4290488060L)
    val primitive336 = x0_2.d(4294308095L)
    val primitive337 = x0_2.d(4278190080L)
    val primitive338 = x0_2.d(4278190080L)
    val primitive339 = x0_2.d(4286901771L)
    val primitive340 = x0_2.d(4294950216L)
    val primitive341 = x0_2.d(4294918491L)
    val primitive342 = x0_2.d(4294967295L)

    val primitive343 = x0_2.d(4280229663L)
    val primitive344 = x0_2.d(4291282887L)
    val primitive345 = x0_2.d(4293322470L)
    val primitive346 = x0_2.d(4291282887L)

    val primitive347 = x0_2.b(15132390)
    val primitive348 = x0_2.b(652666598)
    val primitive349 = x0_2.b(451340006)
    val primitive350 = x0_2.d(4289769648L)
    val primitive351 = x0_2.b(535226086)
    val primitive352 = x0_2.d(4293322470L)
    val primitive353 = x0_2.d(4289769648L)
    val primitive354 = x0_2.b(15132390)
    val primitive355 = x0_2.b(451340006)
    val primitive356 = x0_2.b(652666598)

    val primitive357 = x0_2.d(2800150246L)
    val primitive358 = x0_2.d(4293322470L)
    val primitive359 = x0_2.d(4280229663L)
    val primitive360 = x0_2.d(3437684454L)

    val primitive361 = x0_2.b(233236198)
    val primitive362 = x0_2.d(4279571733L)
    val primitive363 = x0_2.b(15132390)
    val primitive364 = x0_2.b(870770406)
    val primitive365 = x0_2.b(451340006)
    val primitive366 = x0_2.d(2162616038L)
    val primitive367 = x0_2.d(3219580646L)

    val primitive368 = x0_2.b(233236198)
    val primitive369 = x0_2.b(619112166)
    val primitive370 = x0_2.b(451340006)

    val primitive371 = x0_2.d(3219580646L)
    val primitive372 = x0_2.d(3437684454L)
    val primitive373 = x0_2.d(3204448256L)

    // Each group below keeps one shape: an l_2.b call, a w_2.h size, a y_2.b call, a w_2.d or
    // w_2.e value, and usually a string. Groups without the string, such as primitive434..437, end
    // after the fourth value.
    private val primitive374 = l_2.b.a()
    private val primitive375 = w_2.h(15)
    private val primitive376 = y_2.b.e()
    // Across these groups the w_2.d argument is only ever 1.2, 1.4 or 1.6.
    private val primitive377 = w_2.d(1.4)
    private val primitive378 = "none"

    private val primitive379 = l_2.b.a()
    private val primitive380 = w_2.h(15)
    private val primitive381 = y_2.b.e()
    private val primitive382 = w_2.d(1.6)
    private val primitive383 = "none"

    private val primitive384 = l_2.b.a()
    private val primitive385 = w_2.h(12)
    private val primitive386 = y_2.b.e()
    private val primitive387 = w_2.d(1.2)
    private val primitive388 = "none"

    private val primitive389 = l_2.b.a()
    private val primitive390 = w_2.h(12)
    private val primitive391 = y_2.b.e()
    private val primitive392 = w_2.d(1.4)
    private val primitive393 = "none"

    private val primitive394 = l_2.b.a()
    private val primitive395 = w_2.h(19)
    private val primitive396 = y_2.b.d()
    private val primitive397 = w_2.d(1.2)

    private val primitive398 = l_2.b.a()
    private val primitive399 = w_2.h(15)
    private val primitive400 = y_2.b.f()
    private val primitive401 = w_2.d(1.2)

    private val primitive402 = l_2.b.a()
    private val primitive403 = w_2.h(12)
    private val primitive404 = y_2.b.f()
    private val primitive405 = w_2.d(1.2)

    private val primitive406 = l_2.b.a()
    private val primitive407 = w_2.h(27)
    private val primitive408 = y_2.b.e()
    private val primitive409 = w_2.d(1.2)

    private val primitive410 = l_2.b.a()
    private val primitive411 = w_2.h(12)
    private val primitive412 = y_2.b.f()
    private val primitive413 = w_2.d(1.2)

    // primitive414 and primitive419 are the only rows that call l_2.b.b(); every other group calls
    // l_2.b.a().
    private val primitive414 = l_2.b.b()
    private val primitive415 = w_2.h(15)
    private val primitive416 = y_2.b.e()
    private val primitive417 = w_2.d(1.2)
    private val primitive418 = "none"

    private val primitive419 = l_2.b.b()
    private val primitive420 = w_2.h(12)
    private val primitive421 = y_2.b.e()
    private val primitive422 = w_2.d(1.2)
    private val primitive423 = "none"

    // This is the only group whose string is "uppercase"; every other string in the file is
    // "none".
    private val primitive424 = l_2.b.a()
    private val primitive425 = w_2.h(12)
    private val primitive426 = y_2.b.e()
    private val primitive427 = w_2.d(1.4)
    private val primitive428 = "uppercase"

    private val primitive429 = l_2.b.a()
    private val primitive430 = w_2.h(19)
    private val primitive431 = y_2.b.a()
    private val primitive432 = w_2.d(1.2)
    private val primitive433 = "none"

    private val primitive434 = l_2.b.a()
    private val primitive435 = w_2.h(19)
    private val primitive436 = y_2.b.a()
    private val primitive437 = w_2.d(1.6)

    private val primitive438 = l_2.b.a()
    private val primitive439 = w_2.h(19)
    private val primitive440 = y_2.b.d()
    private val primitive441 = w_2.d(1.2)
    private val primitive442 = "none"

    private val primitive443 = l_2.b.a()
    private val primitive444 = w_2.h(19)
    private val primitive445 = y_2.b.d()
    private val primitive446 = w_2.d(1.6)
    // This group holds two "none" strings rather than one. The groups ending at primitive478,
    // primitive548 and primitive568 do the same.
    private val primitive447 = "none"
    private val primitive448 = "none"

    private val primitive449 = l_2.b.a()
    private val primitive450 = w_2.h(15)
    private val primitive451 = y_2.b.a()
    private val primitive452 = w_2.d(1.4)
    private val primitive453 = "none"

    private val primitive454 = l_2.b.a()
    private val primitive455 = w_2.h(15)
    private val primitive456 = y_2.b.a()
    private val primitive457 = w_2.d(1.6)
    private val primitive458 = "none"

    private val primitive459 = l_2.b.a()
    private val primitive460 = w_2.h(12)
    private val primitive461 = y_2.b.a()
    private val primitive462 = w_2.d(1.2)
    private val primitive463 = "none"

    private val primitive464 = l_2.b.a()
    private val primitive465 = w_2.h(12)
    private val primitive466 = y_2.b.a()
    private val primitive467 = w_2.d(1.4)

    private val primitive468 = l_2.b.a()
    private val primitive469 = w_2.h(12)
    private val primitive470 = y_2.b.d()
    private val primitive471 = w_2.d(1.2)
    private val primitive472 = "none"

    private val primitive473 = l_2.b.a()
    private val primitive474 = w_2.h(12)
    private val primitive475 = y_2.b.d()
    private val primitive476 = w_2.d(1.4)
    private val primitive477 = "none"
    private val primitive478 = "none"

    // Here and at primitive492 the fourth row calls w_2.e with the Int 1 instead of the w_2.d call
    // with a Double used in every other group. w_2.d(1.0) is a different call, and its result is
    // not guaranteed to equal this one.
    private val primitive479 = l_2.b.a()
    private val primitive480 = w_2.h(27)
    private val primitive481 = y_2.b.d()
    private val primitive482 = w_2.e(1)
    private val primitive483 = "none"

    private val primitive484 = l_2.b.a()
    private val primitive485 = w_2.h(27)
    private val primitive486 = y_2.b.d()
    private val primitive487 = w_2.d(1.2)
    private val primitive488 = "none"

    private val primitive489 = l_2.b.a()
    private val primitive490 = w_2.h(38)
    private val primitive491 = y_2.b.d()
    private val primitive492 = w_2.e(1)
    private val primitive493 = "none"

    private val primitive494 = l_2.b.a()
    private val primitive495 = w_2.h(38)
    private val primitive496 = y_2.b.d()
    private val primitive497 = w_2.d(1.2)
    private val primitive498 = "none"

    private val primitive499 = l_2.b.a()
    private val primitive500 = w_2.h(15)
    private val primitive501 = y_2.b.e()
    private val primitive502 = w_2.d(1.4)
    private val primitive503 = "none"

    private val primitive504 = l_2.b.a()
    private val primitive505 = w_2.h(12)
    private val primitive506 = y_2.b.e()
    private val primitive507 = w_2.d(1.2)
    private val primitive508 = "none"

    private val primitive509 = l_2.b.a()
    private val primitive510 = w_2.h(19)
    private val primitive511 = y_2.b.e()
    private val primitive512 = w_2.d(1.2)

    private val primitive513 = l_2.b.a()
    private val primitive514 = w_2.h(15)
    private val primitive515 = y_2.b.e()
    private val primitive516 = w_2.d(1.2)

    private val primitive517 = l_2.b.a()
    private val primitive518 = w_2.h(12)
    private val primitive519 = y_2.b.e()
    private val primitive520 = w_2.d(1.2)

    private val primitive521 = l_2.b.a()
    private val primitive522 = w_2.h(27)
    private val primitive523 = y_2.b.e()
    private val primitive524 = w_2.d(1.2)

    private val primitive525 = l_2.b.a()
    private val primitive526 = w_2.h(12)
    private val primitive527 = y_2.b.e()
    private val primitive528 = w_2.d(1.2)

    private val primitive529 = l_2.b.a()
    private val primitive530 = w_2.h(15)
    private val primitive531 = y_2.b.f()
    private val primitive532 = w_2.d(1.4)
    private val primitive533 = "none"

    private val primitive534 = l_2.b.a()
    private val primitive535 = w_2.h(15)
    private val primitive536 = y_2.b.f()
    private val primitive537 = w_2.d(1.6)

    private val primitive538 = l_2.b.a()
    private val primitive539 = w_2.h(15)
    private val primitive540 = y_2.b.e()
    private val primitive541 = w_2.d(1.4)
    private val primitive542 = "none"

    private val primitive543 = l_2.b.a()
    private val primitive544 = w_2.h(15)
    private val primitive545 = y_2.b.e()
    private val primitive546 = w_2.d(1.6)
    private val primitive547 = "none"
    private val primitive548 = "none"

    private val primitive549 = l_2.b.a()
    private val primitive550 = w_2.h(12)
    private val primitive551 = y_2.b.f()
    private val primitive552 = w_2.d(1.2)
    private val primitive553 = "none"

    private val primitive554 = l_2.b.a()
    private val primitive555 = w_2.h(12)
    private val primitive556 = y_2.b.f()
    private val primitive557 = w_2.d(1.4)

    private val primitive558 = l_2.b.a()
    private val primitive559 = w_2.h(12)
    private val primitive560 = y_2.b.e()
    private val primitive561 = w_2.d(1.2)
    private val primitive562 = "none"

    private val primitive563 = l_2.b.a()
    private val primitive564 = w_2.h(12)
    private val primitive565 = y_2.b.e()
    private val primitive566 = w_2.d(1.4)
    private val primitive567 = "none"
    private val primitive568 = "none"
}
