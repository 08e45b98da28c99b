/*
 * Builds a fixed set of Color values from the numbered constants in PrimaryTokens and
 * SecondaryTokens and hands them out through the getters that DesignTokens declares. Each private
 * field wraps exactly one token constant. Each getter returns one of those fields and builds
 * nothing, so repeated calls yield the same Color instance. Field numbers follow declaration
 * order, not token numbers: after descriptor88 the two token sets are interleaved in runs with
 * differing offsets, so only Primary tokens 1 to 88 sit in fields of the same number. Callers need
 * no setup call, because every field is filled once when the object is first initialized and never
 * changes afterwards.
 */
package app.descriptors

import app.design.Color
import app.theme.PrimaryTokens
import app.theme.SecondaryTokens

/**
 * As a Kotlin object there is a single shared instance, and the JVM runs its initializer once,
 * thread-safely, before first use. All fields are assigned in declaration order during that step.
 * The override on each getter requires a matching member in DesignTokens, so a getter added here
 * without a counterpart in that interface fails to compile.
 */
object DescriptorRegistry : DesignTokens {
    /**
     * Fields descriptor1 to descriptor88 wrap PrimaryTokens.color1 to color88 in matching order,
     * so only in this run does the field number equal the token number; getPrimaryColor13 reading
     * descriptor13 relies on that. Each initializer reads only a token constant and never another
     * field, so reordering these lines changes no value. Changing which token a field wraps,
     * however, changes what every getter naming that field returns, and the compiler will not
     * notice.
     */
    private val descriptor1 = Color(PrimaryTokens.color1)
    private val descriptor2 = Color(PrimaryTokens.color2)
    private val descriptor3 = Color(PrimaryTokens.color3)
    private val descriptor4 = Color(PrimaryTokens.color4)
    private val descriptor5 = Color(PrimaryTokens.color5)
    private val descriptor6 = Color(PrimaryTokens.color6)
    private val descriptor7 = Color(PrimaryTokens.color7)
    private val descriptor8 = Color(PrimaryTokens.color8)
    private val descriptor9 = Color(PrimaryTokens.color9)
    private val descriptor10 = Color(PrimaryTokens.color10)
    private val descriptor11 = Color(PrimaryTokens.color11)
    private val descriptor12 = Color(PrimaryTokens.color12)
    private val descriptor13 = Color(PrimaryTokens.color13)
    private val descriptor14 = Color(PrimaryTokens.color14)
    private val descriptor15 = Color(PrimaryTokens.color15)
    private val descriptor16 = Color(PrimaryTokens.color16)
    private val descriptor17 = Color(PrimaryTokens.color17)
    private val descriptor18 = Color(PrimaryTokens.color18)
    private val descriptor19 = Color(PrimaryTokens.color19)
    private val descriptor20 = Color(PrimaryTokens.color20)
    private val descriptor21 = Color(PrimaryTokens.color21)
    private val descriptor22 = Color(PrimaryTokens.color22)
    private val descriptor23 = Color(PrimaryTokens.color23)
    private val descriptor24 = Color(PrimaryTokens.color24)
    private val descriptor25 = Color(PrimaryTokens.color25)
    private val descriptor26 = Color(PrimaryTokens.color26)
    private val descriptor27 = Color(PrimaryTokens.color27)
    private val descriptor28 = Color(PrimaryTokens.color28)
    private val descriptor29 = Color(PrimaryTokens.color29)
    private val descriptor30 = Color(PrimaryTokens.color30)
    private val descriptor31 = Color(PrimaryTokens.color31)
    private val descriptor32 = Color(PrimaryTokens.color32)
    private val descriptor33 = Color(PrimaryTokens.color33)
    private val descriptor34 = Color(PrimaryTokens.color34)
    private val descriptor35 = Color(PrimaryTokens.color35)
    private val descriptor36 = Color(PrimaryTokens.color36)
    private val descriptor37 = Color(PrimaryTokens.color37)
    private val descriptor38 = Color(PrimaryTokens.color38)
    private val descriptor39 = Color(PrimaryTokens.color39)
    private val descriptor40 = Color(PrimaryTokens.color40)
    private val descriptor41 = Color(PrimaryTokens.color41)
    private val descriptor42 = Color(PrimaryTokens.color42)
    private val descriptor43 = Color(PrimaryTokens.color43)
    private val descriptor44 = Color(PrimaryTokens.color44)
    private val descriptor45 = Color(PrimaryTokens.color45)
    private val descriptor46 = Color(PrimaryTokens.color46)
    private val descriptor47 = Color(PrimaryTokens.color47)
    private val descriptor48 = Color(PrimaryTokens.color48)
    private val descriptor49 = Color(PrimaryTokens.color49)
    private val descriptor50 = Color(PrimaryTokens.color50)
    private val descriptor51 = Color(PrimaryTokens.color51)
    private val descriptor52 = Color(PrimaryTokens.color52)
    private val descriptor53 = Color(PrimaryTokens.color53)
    private val descriptor54 = Color(PrimaryTokens.color54)
    private val descriptor55 = Color(PrimaryTokens.color55)
    private val descriptor56 = Color(PrimaryTokens.color56)
    private val descriptor57 = Color(PrimaryTokens.color57)
    private val descriptor58 = Color(PrimaryTokens.color58)
    private val descriptor59 = Color(PrimaryTokens.color59)
    private val descriptor60 = Color(PrimaryTokens.color60)
    private val descriptor61 = Color(PrimaryTokens.color61)
    private val descriptor62 = Color(PrimaryTokens.color62)
    private val descriptor63 = Color(PrimaryTokens.color63)
    private val descriptor64 = Color(PrimaryTokens.color64)
    private val descriptor65 = Color(PrimaryTokens.color65)
    private val descriptor66 = Color(PrimaryTokens.color66)
    private val descriptor67 = Color(PrimaryTokens.color67)
    private val descriptor68 = Color(PrimaryTokens.color68)
    private val descriptor69 = Color(PrimaryTokens.color69)
    private val descriptor70 = Color(PrimaryTokens.color70)
    private val descriptor71 = Color(PrimaryTokens.color71)
    private val descriptor72 = Color(PrimaryTokens.color72)
    private val descriptor73 = Color(PrimaryTokens.color73)
    private val descriptor74 = Color(PrimaryTokens.color74)
    private val descriptor75 = Color(PrimaryTokens.color75)
    private val descriptor76 = Color(PrimaryTokens.color76)
    private val descriptor77 = Color(PrimaryTokens.color77)
    private val descriptor78 = Color(PrimaryTokens.color78)
    private val descriptor79 = Color(PrimaryTokens.color79)
    private val descriptor80 = Color(PrimaryTokens.color80)
    private val descriptor81 = Color(PrimaryTokens.color81)
    private val descriptor82 = Color(PrimaryTokens.color82)
    private val descriptor83 = Color(PrimaryTokens.color83)
    private val descriptor84 = Color(PrimaryTokens.color84)
    private val descriptor85 = Color(PrimaryTokens.color85)
    private val descriptor86 = Color(PrimaryTokens.color86)
    private val descriptor87 = Color(PrimaryTokens.color87)
    private val descriptor88 = Color(PrimaryTokens.color88)
    /**
     * From here the numbering departs from the tokens: descriptor89 to descriptor124 hold
     * SecondaryTokens.color1 to color36, so field number = token number + 88. For example,
     * Secondary token 17 lands in descriptor105 because 17 + 88 = 105. A new getter must use the
     * run's offset, not the token number, to find its field.
     */
    private val descriptor89 = Color(SecondaryTokens.color1)
    private val descriptor90 = Color(SecondaryTokens.color2)
    private val descriptor91 = Color(SecondaryTokens.color3)
    private val descriptor92 = Color(SecondaryTokens.color4)
    private val descriptor93 = Color(SecondaryTokens.color5)
    private val descriptor94 = Color(SecondaryTokens.color6)
    private val descriptor95 = Color(SecondaryTokens.color7)
    private val descriptor96 = Color(SecondaryTokens.color8)
    private val descriptor97 = Color(SecondaryTokens.color9)
    private val descriptor98 = Color(SecondaryTokens.color10)
    private val descriptor99 = Color(SecondaryTokens.color11)
    private val descriptor100 = Color(SecondaryTokens.color12)
    private val descriptor101 = Color(SecondaryTokens.color13)
    private val descriptor102 = Color(SecondaryTokens.color14)
    private val descriptor103 = Color(SecondaryTokens.color15)
    private val descriptor104 = Color(SecondaryTokens.color16)
    private val descriptor105 = Color(SecondaryTokens.color17)
    private val descriptor106 = Color(SecondaryTokens.color18)
    private val descriptor107 = Color(SecondaryTokens.color19)
    private val descriptor108 = Color(SecondaryTokens.color20)
    private val descriptor109 = Color(SecondaryTokens.color21)
    private val descriptor110 = Color(SecondaryTokens.color22)
    private val descriptor111 = Color(SecondaryTokens.color23)
    private val descriptor112 = Color(SecondaryTokens.color24)
    private val descriptor113 = Color(SecondaryTokens.color25)
    private val descriptor114 = Color(SecondaryTokens.color26)
    private val descriptor115 = Color(SecondaryTokens.color27)
    private val descriptor116 = Color(SecondaryTokens.color28)
    private val descriptor117 = Color(SecondaryTokens.color29)
    private val descriptor118 = Color(SecondaryTokens.color30)
    private val descriptor119 = Color(SecondaryTokens.color31)
    private val descriptor120 = Color(SecondaryTokens.color32)
    private val descriptor121 = Color(SecondaryTokens.color33)
    private val descriptor122 = Color(SecondaryTokens.color34)
    private val descriptor123 = Color(SecondaryTokens.color35)
    private val descriptor124 = Color(SecondaryTokens.color36)
    /**
     * The Primary numbering resumes at color95, not color89: descriptor125 to descriptor158 hold
     * PrimaryTokens.color95 to color128, so field = token + 30. Traced: token 128 gives 128 + 30 =
     * 158. Tokens color89 to color94 are declared further down, after a short Secondary run.
     */
    private val descriptor125 = Color(PrimaryTokens.color95)
    private val descriptor126 = Color(PrimaryTokens.color96)
    private val descriptor127 = Color(PrimaryTokens.color97)
    private val descriptor128 = Color(PrimaryTokens.color98)
    private val descriptor129 = Color(PrimaryTokens.color99)
    private val descriptor130 = Color(PrimaryTokens.color100)
    private val descriptor131 = Color(PrimaryTokens.color101)
    private val descriptor132 = Color(PrimaryTokens.color102)
    private val descriptor133 = Color(PrimaryTokens.color103)
    private val descriptor134 = Color(PrimaryTokens.color104)
    private val descriptor135 = Color(PrimaryTokens.color105)
    private val descriptor136 = Color(PrimaryTokens.color106)
    private val descriptor137 = Color(PrimaryTokens.color107)
    private val descriptor138 = Color(PrimaryTokens.color108)
    private val descriptor139 = Color(PrimaryTokens.color109)
    private val descriptor140 = Color(PrimaryTokens.color110)
    private val descriptor141 = Color(PrimaryTokens.color111)
    private val descriptor142 = Color(PrimaryTokens.color112)
    private val descriptor143 = Color(PrimaryTokens.color113)
    private val descriptor144 = Color(PrimaryTokens.color114)
    private val descriptor145 = Color(PrimaryTokens.color115)
    private val descriptor146 = Color(PrimaryTokens.color116)
    private val descriptor147 = Color(PrimaryTokens.color117)
    private val descriptor148 = Color(PrimaryTokens.color118)
    private val descriptor149 = Color(PrimaryTokens.color119)
    private val descriptor150 = Color(PrimaryTokens.color120)
    private val descriptor151 = Color(PrimaryTokens.color121)
    private val descriptor152 = Color(PrimaryTokens.color122)
    private val descriptor153 = Color(PrimaryTokens.color123)
    private val descriptor154 = Color(PrimaryTokens.color124)
    private val descriptor155 = Color(PrimaryTokens.color125)
    private val descriptor156 = Color(PrimaryTokens.color126)
    private val descriptor157 = Color(PrimaryTokens.color127)
    private val descriptor158 = Color(PrimaryTokens.color128)
    /**
     * This is a four-field Secondary run. descriptor159 to descriptor162 hold
     * SecondaryTokens.color37 to color40 with offset 122, so token 39 lands in descriptor161.
     */
    private val descriptor159 = Color(SecondaryTokens.color37)
    private val descriptor160 = Color(SecondaryTokens.color38)
    private val descriptor161 = Color(SecondaryTokens.color39)
    private val descriptor162 = Color(SecondaryTokens.color40)
    /**
     * The Primary tokens skipped before descriptor125 appear here. descriptor163 to descriptor168
     * hold PrimaryTokens.color89 to color94 with offset 74. Their field numbers are therefore
     * higher than descriptor125, which holds color95, even though the token numbers are lower.
     */
    private val descriptor163 = Color(PrimaryTokens.color89)
    private val descriptor164 = Color(PrimaryTokens.color90)
    private val descriptor165 = Color(PrimaryTokens.color91)
    private val descriptor166 = Color(PrimaryTokens.color92)
    private val descriptor167 = Color(PrimaryTokens.color93)
    private val descriptor168 = Color(PrimaryTokens.color94)
    /**
     * descriptor169 to descriptor180 continue the Secondary tokens with color41 to color52 at
     * offset 128. For instance, SecondaryTokens.color50 sits in descriptor178, since 50 + 128 =
     * 178.
     */
    private val descriptor169 = Color(SecondaryTokens.color41)
    private val descriptor170 = Color(SecondaryTokens.color42)
    private val descriptor171 = Color(SecondaryTokens.color43)
    private val descriptor172 = Color(SecondaryTokens.color44)
    private val descriptor173 = Color(SecondaryTokens.color45)
    private val descriptor174 = Color(SecondaryTokens.color46)
    private val descriptor175 = Color(SecondaryTokens.color47)
    private val descriptor176 = Color(SecondaryTokens.color48)
    private val descriptor177 = Color(SecondaryTokens.color49)
    private val descriptor178 = Color(SecondaryTokens.color50)
    private val descriptor179 = Color(SecondaryTokens.color51)
    private val descriptor180 = Color(SecondaryTokens.color52)
    /**
     * descriptor181 to descriptor202 hold PrimaryTokens.color129 to color150 with offset 52. This
     * run picks up directly after the color95 to color128 run, whose last token sits in
     * descriptor158.
     */
    private val descriptor181 = Color(PrimaryTokens.color129)
    private val descriptor182 = Color(PrimaryTokens.color130)
    private val descriptor183 = Color(PrimaryTokens.color131)
    private val descriptor184 = Color(PrimaryTokens.color132)
    private val descriptor185 = Color(PrimaryTokens.color133)
    private val descriptor186 = Color(PrimaryTokens.color134)
    private val descriptor187 = Color(PrimaryTokens.color135)
    private val descriptor188 = Color(PrimaryTokens.color136)
    private val descriptor189 = Color(PrimaryTokens.color137)
    private val descriptor190 = Color(PrimaryTokens.color138)
    private val descriptor191 = Color(PrimaryTokens.color139)
    private val descriptor192 = Color(PrimaryTokens.color140)
    private val descriptor193 = Color(PrimaryTokens.color141)
    private val descriptor194 = Color(PrimaryTokens.color142)
    private val descriptor195 = Color(PrimaryTokens.color143)
    private val descriptor196 = Color(PrimaryTokens.color144)
    private val descriptor197 = Color(PrimaryTokens.color145)
    private val descriptor198 = Color(PrimaryTokens.color146)
    private val descriptor199 = Color(PrimaryTokens.color147)
    private val descriptor200 = Color(PrimaryTokens.color148)
    private val descriptor201 = Color(PrimaryTokens.color149)
    private val descriptor202 = Color(PrimaryTokens.color150)
    /**
     * descriptor203 to descriptor238 hold SecondaryTokens.color53 to color88 with offset 150.
     * Token 56 lands in descriptor206 and token 74 in descriptor224.
     */
    private val descriptor203 = Color(SecondaryTokens.color53)
    private val descriptor204 = Color(SecondaryTokens.color54)
    private val descriptor205 = Color(SecondaryTokens.color55)
    private val descriptor206 = Color(SecondaryTokens.color56)
    private val descriptor207 = Color(SecondaryTokens.color57)
    private val descriptor208 = Color(SecondaryTokens.color58)
    private val descriptor209 = Color(SecondaryTokens.color59)
    private val descriptor210 = Color(SecondaryTokens.color60)
    private val descriptor211 = Color(SecondaryTokens.color61)
    private val descriptor212 = Color(SecondaryTokens.color62)
    private val descriptor213 = Color(SecondaryTokens.color63)
    private val descriptor214 = Color(SecondaryTokens.color64)
    private val descriptor215 = Color(SecondaryTokens.color65)
    private val descriptor216 = Color(SecondaryTokens.color66)
    private val descriptor217 = Color(SecondaryTokens.color67)
    private val descriptor218 = Color(SecondaryTokens.color68)
    private val descriptor219 = Color(SecondaryTokens.color69)
    private val descriptor220 = Color(SecondaryTokens.color70)
    private val descriptor221 = Color(SecondaryTokens.color71)
    private val descriptor222 = Color(SecondaryTokens.color72)
    private val descriptor223 = Color(SecondaryTokens.color73)
    private val descriptor224 = Color(SecondaryTokens.color74)
    private val descriptor225 = Color(SecondaryTokens.color75)
    private val descriptor226 = Color(SecondaryTokens.color76)
    private val descriptor227 = Color(SecondaryTokens.color77)
    private val descriptor228 = Color(SecondaryTokens.color78)
    private val descriptor229 = Color(SecondaryTokens.color79)
    private val descriptor230 = Color(SecondaryTokens.color80)
    private val descriptor231 = Color(SecondaryTokens.color81)
    private val descriptor232 = Color(SecondaryTokens.color82)
    private val descriptor233 = Color(SecondaryTokens.color83)
    private val descriptor234 = Color(SecondaryTokens.color84)
    private val descriptor235 = Color(SecondaryTokens.color85)
    private val descriptor236 = Color(SecondaryTokens.color86)
    private val descriptor237 = Color(SecondaryTokens.color87)
    private val descriptor238 = Color(SecondaryTokens.color88)
    /**
     * Here the field number is lower than the token number: descriptor239 to descriptor251 hold
     * PrimaryTokens.color250 to color262, so field = token − 11. This run is declared ahead of
     * color151 to color249, which follow in two later runs.
     */
    private val descriptor239 = Color(PrimaryTokens.color250)
    private val descriptor240 = Color(PrimaryTokens.color251)
    private val descriptor241 = Color(PrimaryTokens.color252)
    private val descriptor242 = Color(PrimaryTokens.color253)
    private val descriptor243 = Color(PrimaryTokens.color254)
    private val descriptor244 = Color(PrimaryTokens.color255)
    private val descriptor245 = Color(PrimaryTokens.color256)
    private val descriptor246 = Color(PrimaryTokens.color257)
    private val descriptor247 = Color(PrimaryTokens.color258)
    private val descriptor248 = Color(PrimaryTokens.color259)
    private val descriptor249 = Color(PrimaryTokens.color260)
    private val descriptor250 = Color(PrimaryTokens.color261)
    private val descriptor251 = Color(PrimaryTokens.color262)
    /**
     * descriptor252 to descriptor275 hold PrimaryTokens.color151 to color174 with offset 101.
     * Token 151 opens the run in descriptor252, and token 174 closes it in descriptor275.
     */
    private val descriptor252 = Color(PrimaryTokens.color151)
    private val descriptor253 = Color(PrimaryTokens.color152)
    private val descriptor254 = Color(PrimaryTokens.color153)
    private val descriptor255 = Color(PrimaryTokens.color154)
    private val descriptor256 = Color(PrimaryTokens.color155)
    private val descriptor257 = Color(PrimaryTokens.color156)
    private val descriptor258 = Color(PrimaryTokens.color157)
    private val descriptor259 = Color(PrimaryTokens.color158)
    private val descriptor260 = Color(PrimaryTokens.color159)
    private val descriptor261 = Color(PrimaryTokens.color160)
    private val descriptor262 = Color(PrimaryTokens.color161)
    private val descriptor263 = Color(PrimaryTokens.color162)
    private val descriptor264 = Color(PrimaryTokens.color163)
    private val descriptor265 = Color(PrimaryTokens.color164)
    private val descriptor266 = Color(PrimaryTokens.color165)
    private val descriptor267 = Color(PrimaryTokens.color166)
    private val descriptor268 = Color(PrimaryTokens.color167)
    private val descriptor269 = Color(PrimaryTokens.color168)
    private val descriptor270 = Color(PrimaryTokens.color169)
    private val descriptor271 = Color(PrimaryTokens.color170)
    private val descriptor272 = Color(PrimaryTokens.color171)
    private val descriptor273 = Color(PrimaryTokens.color172)
    private val descriptor274 = Color(PrimaryTokens.color173)
    private val descriptor275 = Color(PrimaryTokens.color174)
    /**
     * descriptor276 to descriptor314 hold SecondaryTokens.color89 to color127 with offset 187.
     * Traced: token 125 gives 125 + 187 = 312.
     */
    private val descriptor276 = Color(SecondaryTokens.color89)
    private val descriptor277 = Color(SecondaryTokens.color90)
    private val descriptor278 = Color(SecondaryTokens.color91)
    private val descriptor279 = Color(SecondaryTokens.color92)
    private val descriptor280 = Color(SecondaryTokens.color93)
    private val descriptor281 = Color(SecondaryTokens.color94)
    private val descriptor282 = Color(SecondaryTokens.color95)
    private val descriptor283 = Color(SecondaryTokens.color96)
    private val descriptor284 = Color(SecondaryTokens.color97)
    private val descriptor285 = Color(SecondaryTokens.color98)
    private val descriptor286 = Color(SecondaryTokens.color99)
    private val descriptor287 = Color(SecondaryTokens.color100)
    private val descriptor288 = Color(SecondaryTokens.color101)
    private val descriptor289 = Color(SecondaryTokens.color102)
    private val descriptor290 = Color(SecondaryTokens.color103)
    private val descriptor291 = Color(SecondaryTokens.color104)
    private val descriptor292 = Color(SecondaryTokens.color105)
    private val descriptor293 = Color(SecondaryTokens.color106)
    private val descriptor294 = Color(SecondaryTokens.color107)
    private val descriptor295 = Color(SecondaryTokens.color108)
    private val descriptor296 = Color(SecondaryTokens.color109)
    private val descriptor297 = Color(SecondaryTokens.color110)
    private val descriptor298 = Color(SecondaryTokens.color111)
    private val descriptor299 = Color(SecondaryTokens.color112)
    private val descriptor300 = Color(SecondaryTokens.color113)
    private val descriptor301 = Color(SecondaryTokens.color114)
    private val descriptor302 = Color(SecondaryTokens.color115)
    private val descriptor303 = Color(SecondaryTokens.color116)
    private val descriptor304 = Color(SecondaryTokens.color117)
    private val descriptor305 = Color(SecondaryTokens.color118)
    private val descriptor306 = Color(SecondaryTokens.color119)
    /**
     * descriptor315 to descriptor320 hold PrimaryTokens.color263 to color268 with offset 52. That
     * is the same offset as the color129 to color150 run, although the two ranges are far apart.
     */
    private val descriptor307 = Color(SecondaryTokens.color120)
    private val descriptor308 = Color(SecondaryTokens.color121)
    private val descriptor309 = Color(SecondaryTokens.color122)
    private val descriptor310 = Color(SecondaryTokens.color123)
    private val descriptor311 = Color(SecondaryTokens.color124)
    private val descriptor312 = Color(SecondaryTokens.color125)
    /**
     * descriptor321 to descriptor332 hold SecondaryTokens.color128 to color139 with offset 193.
     * The preceding Secondary token, color127, sits in descriptor314.
     */
    private val descriptor313 = Color(SecondaryTokens.color126)
    private val descriptor314 = Color(SecondaryTokens.color127)
    private val descriptor315 = Color(PrimaryTokens.color263)
    private val descriptor316 = Color(PrimaryTokens.color264)
    private val descriptor317 = Color(PrimaryTokens.color265)
    private val descriptor318 = Color(PrimaryTokens.color266)
    private val descriptor319 = Color(PrimaryTokens.color267)
    private val descriptor320 = Color(PrimaryTokens.color268)
    private val descriptor321 = Color(SecondaryTokens.color128)
    private val descriptor322 = Color(SecondaryTokens.color129)
    private val descriptor323 = Color(SecondaryTokens.color130)
    private val descriptor324 = Color(SecondaryTokens.color131)
    /**
     * This is the longest run: descriptor333 to descriptor407 hold PrimaryTokens.color175 to
     * color249 with offset 158. Together with the color250 to color262 run declared earlier,
     * Primary tokens 175 to 262 are all covered, just out of declaration order.
     */
    private val descriptor325 = Color(SecondaryTokens.color132)
    private val descriptor326 = Color(SecondaryTokens.color133)
    private val descriptor327 = Color(SecondaryTokens.color134)
    private val descriptor328 = Color(SecondaryTokens.color135)
    private val descriptor329 = Color(SecondaryTokens.color136)
    private val descriptor330 = Color(SecondaryTokens.color137)
    private val descriptor331 = Color(SecondaryTokens.color138)
    private val descriptor332 = Color(SecondaryTokens.color139)
    private val descriptor333 = Color(PrimaryTokens.color175)
    private val descriptor334 = Color(PrimaryTokens.color176)
    private val descriptor335 = Color(PrimaryTokens.color177)
    private val descriptor336 = Color(PrimaryTokens.color178)
    private val descriptor337 = Color(PrimaryTokens.color179)
    private val descriptor338 = Color(PrimaryTokens.color180)
    private val descriptor339 = Color(PrimaryTokens.color181)
    private val descriptor340 = Color(PrimaryTokens.color182)
    private val descriptor341 = Color(PrimaryTokens.color183)
    private val descriptor342 = Color(PrimaryTokens.color184)
    private val descriptor343 = Color(PrimaryTokens.color185)
    private val descriptor344 = Color(PrimaryTokens.color186)
    private val descriptor345 = Color(PrimaryTokens.color187)
    private val descriptor346 = Color(PrimaryTokens.color188)
    private val descriptor347 = Color(PrimaryTokens.color189)
    private val descriptor348 = Color(PrimaryTokens.color190)
    private val descriptor349 = Color(PrimaryTokens.color191)
    private val descriptor350 = Color(PrimaryTokens.color192)
    private val descriptor351 = Color(PrimaryTokens.color193)
    private val descriptor352 = Color(PrimaryTokens.color194)
    private val descriptor353 = Color(PrimaryTokens.color195)
    private val descriptor354 = Color(PrimaryTokens.color196)
    private val descriptor355 = Color(PrimaryTokens.color197)
    private val descriptor356 = Color(PrimaryTokens.color198)
    private val descriptor357 = Color(PrimaryTokens.color199)
    private val descriptor358 = Color(PrimaryTokens.color200)
    private val descriptor359 = Color(PrimaryTokens.color201)
    private val descriptor360 = Color(PrimaryTokens.color202)
    private val descriptor361 = Color(PrimaryTokens.color203)
    private val descriptor362 = Color(PrimaryTokens.color204)
    private val descriptor363 = Color(PrimaryTokens.color205)
    private val descriptor364 = Color(PrimaryTokens.color206)
    private val descriptor365 = Color(PrimaryTokens.color207)
    private val descriptor366 = Color(PrimaryTokens.color208)
    private val descriptor367 = Color(PrimaryTokens.color209)
    private val descriptor368 = Color(PrimaryTokens.color210)
    private val descriptor369 = Color(PrimaryTokens.color211)
    private val descriptor370 = Color(PrimaryTokens.color212)
    private val descriptor371 = Color(PrimaryTokens.color213)
    private val descriptor372 = Color(PrimaryTokens.color214)
    private val descriptor373 = Color(PrimaryTokens.color215)
    private val descriptor374 = Color(PrimaryTokens.color216)
    private val descriptor375 = Color(PrimaryTokens.color217)
    private val descriptor376 = Color(PrimaryTokens.color218)
    private val descriptor377 = Color(PrimaryTokens.color219)
    private val descriptor378 = Color(PrimaryTokens.color220)
    private val descriptor379 = Color(PrimaryTokens.color221)
    private val descriptor380 = Color(PrimaryTokens.color222)
    private val descriptor381 = Color(PrimaryTokens.color223)
    private val descriptor382 = Color(PrimaryTokens.color224)
    private val descriptor383 = Color(PrimaryTokens.color225)
    private val descriptor384 = Color(PrimaryTokens.color226)
    private val descriptor385 = Color(PrimaryTokens.color227)
    private val descriptor386 = Color(PrimaryTokens.color228)
    private val descriptor387 = Color(PrimaryTokens.color229)
    private val descriptor388 = Color(PrimaryTokens.color230)
    private val descriptor389 = Color(PrimaryTokens.color231)
    private val descriptor390 = Color(PrimaryTokens.color232)
    private val descriptor391 = Color(PrimaryTokens.color233)
    private val descriptor392 = Color(PrimaryTokens.color234)
    private val descriptor393 = Color(PrimaryTokens.color235)
    private val descriptor394 = Color(PrimaryTokens.color236)
    private val descriptor395 = Color(PrimaryTokens.color237)
    private val descriptor396 = Color(PrimaryTokens.color238)
    private val descriptor397 = Color(PrimaryTokens.color239)
    private val descriptor398 = Color(PrimaryTokens.color240)
    private val descriptor399 = Color(PrimaryTokens.color241)
    /**
     * descriptor408 to descriptor431 hold SecondaryTokens.color140 to color163 with offset 268.
     * For example, token 150 sits in descriptor418.
     */
    private val descriptor400 = Color(PrimaryTokens.color242)
    private val descriptor401 = Color(PrimaryTokens.color243)
    private val descriptor402 = Color(PrimaryTokens.color244)
    private val descriptor403 = Color(PrimaryTokens.color245)
    private val descriptor404 = Color(PrimaryTokens.color246)
    private val descriptor405 = Color(PrimaryTokens.color247)
    private val descriptor406 = Color(PrimaryTokens.color248)
    private val descriptor407 = Color(PrimaryTokens.color249)
    private val descriptor408 = Color(SecondaryTokens.color140)
    private val descriptor409 = Color(SecondaryTokens.color141)
    private val descriptor410 = Color(SecondaryTokens.color142)
    private val descriptor411 = Color(SecondaryTokens.color143)
    private val descriptor412 = Color(SecondaryTokens.color144)
    private val descriptor413 = Color(SecondaryTokens.color145)
    private val descriptor414 = Color(SecondaryTokens.color146)
    private val descriptor415 = Color(SecondaryTokens.color147)
    private val descriptor416 = Color(SecondaryTokens.color148)
    private val descriptor417 = Color(SecondaryTokens.color149)
    private val descriptor418 = Color(SecondaryTokens.color150)
    private val descriptor419 = Color(SecondaryTokens.color151)
    private val descriptor420 = Color(SecondaryTokens.color152)
    private val descriptor421 = Color(SecondaryTokens.color153)
    private val descriptor422 = Color(SecondaryTokens.color154)
    private val descriptor423 = Color(SecondaryTokens.color155)
    /**
     * descriptor432 to descriptor451 hold PrimaryTokens.color269 to color288 with offset 163.
     * Token 274 lands in descriptor437 and token 277 in descriptor440.
     */
    private val descriptor424 = Color(SecondaryTokens.color156)
    private val descriptor425 = Color(SecondaryTokens.color157)
    private val descriptor426 = Color(SecondaryTokens.color158)
    private val descriptor427 = Color(SecondaryTokens.color159)
    private val descriptor428 = Color(SecondaryTokens.color160)
    private val descriptor429 = Color(SecondaryTokens.color161)
    private val descriptor430 = Color(SecondaryTokens.color162)
    private val descriptor431 = Color(SecondaryTokens.color163)
    private val descriptor432 = Color(PrimaryTokens.color269)
    private val descriptor433 = Color(PrimaryTokens.color270)
    private val descriptor434 = Color(PrimaryTokens.color271)
    private val descriptor435 = Color(PrimaryTokens.color272)
    private val descriptor436 = Color(PrimaryTokens.color273)
    private val descriptor437 = Color(PrimaryTokens.color274)
    private val descriptor438 = Color(PrimaryTokens.color275)
    private val descriptor439 = Color(PrimaryTokens.color276)
    private val descriptor440 = Color(PrimaryTokens.color277)
    private val descriptor441 = Color(PrimaryTokens.color278)
    private val descriptor442 = Color(PrimaryTokens.color279)
    private val descriptor443 = Color(PrimaryTokens.color280)
    /**
     * From here the order breaks even within one token set: descriptor452 holds color294, ahead of
     * color289 to color293. A maintainer must read each initializer rather than infer a token from
     * the field's neighbours.
     */
    private val descriptor444 = Color(PrimaryTokens.color281)
    /**
     * descriptor453 to descriptor457 hold PrimaryTokens.color289 to color293 at offset 164, one
     * more than the preceding run because descriptor452 took an extra slot.
     */
    private val descriptor445 = Color(PrimaryTokens.color282)
    private val descriptor446 = Color(PrimaryTokens.color283)
    private val descriptor447 = Color(PrimaryTokens.color284)
    private val descriptor448 = Color(PrimaryTokens.color285)
    private val descriptor449 = Color(PrimaryTokens.color286)
    /**
     * descriptor458 to descriptor464 hold PrimaryTokens.color296 to color302 at offset 162.
     * color295 is declared only after them.
     */
    private val descriptor450 = Color(PrimaryTokens.color287)
    private val descriptor451 = Color(PrimaryTokens.color288)
    private val descriptor452 = Color(PrimaryTokens.color294)
    private val descriptor453 = Color(PrimaryTokens.color289)
    private val descriptor454 = Color(PrimaryTokens.color290)
    private val descriptor455 = Color(PrimaryTokens.color291)
    private val descriptor456 = Color(PrimaryTokens.color292)
    /**
     * This single field holds color295 out of sequence. Its neighbour descriptor464 holds
     * color302, and descriptor466 holds color303, so stepping through neighbours would misplace
     * this token.
     */
    private val descriptor457 = Color(PrimaryTokens.color293)
    /**
     * descriptor466 to descriptor471 hold PrimaryTokens.color303 to color308, back at offset 163.
     */
    private val descriptor458 = Color(PrimaryTokens.color296)
    private val descriptor459 = Color(PrimaryTokens.color297)
    private val descriptor460 = Color(PrimaryTokens.color298)
    private val descriptor461 = Color(PrimaryTokens.color299)
    private val descriptor462 = Color(PrimaryTokens.color300)
    private val descriptor463 = Color(PrimaryTokens.color301)
    private val descriptor464 = Color(PrimaryTokens.color302)
    private val descriptor465 = Color(PrimaryTokens.color295)
    private val descriptor466 = Color(PrimaryTokens.color303)
    private val descriptor467 = Color(PrimaryTokens.color304)
    private val descriptor468 = Color(PrimaryTokens.color305)
    private val descriptor469 = Color(PrimaryTokens.color306)
    private val descriptor470 = Color(PrimaryTokens.color307)
    private val descriptor471 = Color(PrimaryTokens.color308)

    /**
     * The getter hands back the stored instance rather than constructing a Color, so every call
     * yields the same object and reference comparisons between calls hold. The field number
     * matches the token number here because 13 is below 89. The getters are declared in no numeric
     * order, so find them by name rather than by position.
     */
    override fun getPrimaryColor13(): Color {
        return descriptor13
    }

    /**
     * This is the last field of the color95 to color128 run: 128 + 30 = 158. This getter and
     * getPrimaryColor99 sit near opposite ends of that run and confirm its offset.
     */
    override fun getPrimaryColor128(): Color {
        return descriptor158
    }

    /**
     * PrimaryTokens.color99 is the fifth token of the run that begins with color95 in
     * descriptor125, so the field is 125 + 4 = 129.
     */
    override fun getPrimaryColor99(): Color {
        return descriptor129
    }

    /**
     * The field comes from the first run, where descriptor24 was built from PrimaryTokens.color24,
     * so no offset applies.
     */
    override fun getPrimaryColor24(): Color {
        return descriptor24
    }

    /**
     * color249 closes the color175 to color249 run: 249 + 158 = 407. The next Primary token,
     * color250, lives much earlier, in descriptor239.
     */
    override fun getPrimaryColor249(): Color {
        return descriptor407
    }

    /**
     * The field is 121 + 30 = 151, inside the run that starts with color95 in descriptor125.
     */
    override fun getPrimaryColor121(): Color {
        return descriptor151
    }

    /**
     * Traced through the run that starts at descriptor181 with color129: token 135 is 6 places in,
     * so the field is 181 + 6 = 187.
     */
    override fun getPrimaryColor135(): Color {
        return descriptor187
    }

    override fun getPrimaryColor98(): Color {
        return descriptor128
    }

    override fun getPrimaryColor37(): Color {
        return descriptor37
    }

    /**
     * color180 is five places after color175, which sits in descriptor333, so the field is 333 + 5
     * = 338.
     */
    override fun getPrimaryColor180(): Color {
        return descriptor338
    }

    override fun getPrimaryColor57(): Color {
        return descriptor57
    }

    /**
     * The field is 196 + 158 = 354, within the color175 to color249 run.
     */
    override fun getPrimaryColor196(): Color {
        return descriptor354
    }

    override fun getPrimaryColor100(): Color {
        return descriptor130
    }

    /**
     * color93 belongs to the six-field color89 to color94 run. With offset 74 it lands in
     * descriptor167, which is numbered above the field for color95.
     */
    override fun getPrimaryColor93(): Color {
        return descriptor167
    }

    /**
     * The field is 124 + 30 = 154, in the run declared right after the first Secondary run.
     */
    override fun getPrimaryColor124(): Color {
        return descriptor154
    }

    override fun getPrimaryColor186(): Color {
        return descriptor344
    }

    override fun getPrimaryColor134(): Color {
        return descriptor186
    }

    /**
     * The field is 192 + 158 = 350.
     */
    override fun getPrimaryColor192(): Color {
        return descriptor350
    }

    override fun getPrimaryColor102(): Color {
        return descriptor132
    }

    override fun getPrimaryColor68(): Color {
        return descriptor68
    }

    override fun getPrimaryColor137(): Color {
        return descriptor189
    }

    override fun getPrimaryColor107(): Color {
        return descriptor137
    }

    /**
     * The field is 225 + 158 = 383, in the same run that ends at descriptor407.
     */
    override fun getPrimaryColor225(): Color {
        return descriptor383
    }

    /**
     * The field is 91 + 74 = 165, the third of the color89 to color94 fields.
     */
    override fun getPrimaryColor91(): Color {
        return descriptor165
    }

    override fun getPrimaryColor76(): Color {
        return descriptor76
    }

    override fun getPrimaryColor125(): Color {
        return descriptor155
    }

    override fun getPrimaryColor65(): Color {
        return descriptor65
    }

    /**
     * The field is 244 + 158 = 402.
     */
    override fun getPrimaryColor244(): Color {
        return descriptor402
    }

    override fun getPrimaryColor232(): Color {
        return descriptor390
    }

    /**
     * This Secondary getter reads the run with offset 187: 125 + 187 = 312.
     */
    override fun getSecondaryColor125(): Color {
        return descriptor312
    }

    /**
     * Secondary token 17 is in the first Secondary run, so 17 + 88 = 105.
     */
    override fun getSecondaryColor17(): Color {
        return descriptor105
    }

    /**
     * color155 belongs to the color151 to color174 run, which starts at descriptor252, so the
     * field is 252 + 4 = 256.
     */
    override fun getPrimaryColor155(): Color {
        return descriptor256
    }

    override fun getPrimaryColor197(): Color {
        return descriptor355
    }

    override fun getPrimaryColor67(): Color {
        return descriptor67
    }

    override fun getPrimaryColor53(): Color {
        return descriptor53
    }

    override fun getPrimaryColor7(): Color {
        return descriptor7
    }

    override fun getPrimaryColor190(): Color {
        return descriptor348
    }

    /**
     * The field is 142 + 52 = 194.
     */
    override fun getPrimaryColor142(): Color {
        return descriptor194
    }

    override fun getPrimaryColor198(): Color {
        return descriptor356
    }

    override fun getPrimaryColor233(): Color {
        return descriptor391
    }

    override fun getPrimaryColor241(): Color {
        return descriptor399
    }

    /**
     * color127 is the last token of the Secondary run that starts at descriptor276: 127 + 187 =
     * 314. The next Secondary token starts a new run at offset 193.
     */
    override fun getSecondaryColor127(): Color {
        return descriptor314
    }

    override fun getPrimaryColor79(): Color {
        return descriptor79
    }

    /**
     * Secondary token 56 falls in the offset 150 run: 56 + 150 = 206.
     */
    override fun getSecondaryColor56(): Color {
        return descriptor206
    }

    /**
     * This getter uses the negative offset run: 253 − 11 = 242.
     */
    override fun getPrimaryColor253(): Color {
        return descriptor242
    }

    /**
     * The field is 274 + 163 = 437.
     */
    override fun getPrimaryColor274(): Color {
        return descriptor437
    }

    override fun getPrimaryColor22(): Color {
        return descriptor22
    }

    /**
     * The field is 252 − 11 = 241, one field below the one for color253.
     */
    override fun getPrimaryColor252(): Color {
        return descriptor241
    }

    override fun getPrimaryColor8(): Color {
        return descriptor8
    }

    /**
     * The field is 97 + 30 = 127.
     */
    override fun getPrimaryColor97(): Color {
        return descriptor127
    }

    override fun getPrimaryColor138(): Color {
        return descriptor190
    }

    override fun getPrimaryColor108(): Color {
        return descriptor138
    }

    /**
     * The field is 220 + 158 = 378.
     */
    override fun getPrimaryColor220(): Color {
        return descriptor378
    }

    /**
     * The field is 102 + 187 = 289.
     */
    override fun getSecondaryColor102(): Color {
        return descriptor289
    }

    override fun getPrimaryColor14(): Color {
        return descriptor14
    }

    /**
     * The field is 265 + 52 = 317, in the short color263 to color268 run.
     */
    override fun getPrimaryColor265(): Color {
        return descriptor317
    }

    override fun getPrimaryColor101(): Color {
        return descriptor131
    }

    override fun getPrimaryColor63(): Color {
        return descriptor63
    }

    override fun getPrimaryColor204(): Color {
        return descriptor362
    }

    override fun getPrimaryColor218(): Color {
        return descriptor376
    }

    override fun getPrimaryColor87(): Color {
        return descriptor87
    }

    /**
     * The field is 130 + 193 = 323.
     */
    override fun getSecondaryColor130(): Color {
        return descriptor323
    }

    override fun getPrimaryColor247(): Color {
        return descriptor405
    }

    override fun getPrimaryColor239(): Color {
        return descriptor397
    }

    override fun getPrimaryColor30(): Color {
        return descriptor30
    }

    override fun getPrimaryColor229(): Color {
        return descriptor387
    }

    /**
     * The field is 277 + 163 = 440.
     */
    override fun getPrimaryColor277(): Color {
        return descriptor440
    }

    override fun getPrimaryColor73(): Color {
        return descriptor73
    }

    override fun getPrimaryColor210(): Color {
        return descriptor368
    }

    override fun getPrimaryColor221(): Color {
        return descriptor379
    }

    override fun getPrimaryColor207(): Color {
        return descriptor365
    }

    override fun getPrimaryColor106(): Color {
        return descriptor136
    }

    override fun getPrimaryColor127(): Color {
        return descriptor157
    }

    override fun getPrimaryColor81(): Color {
        return descriptor81
    }

    /**
     * The field is 258 − 11 = 247.
     */
    override fun getPrimaryColor258(): Color {
        return descriptor247
    }

    override fun getPrimaryColor111(): Color {
        return descriptor141
    }

    /**
     * The field is 131 + 52 = 183, two places after color129 in descriptor181.
     */
    override fun getPrimaryColor131(): Color {
        return descriptor183
    }

    override fun getPrimaryColor177(): Color {
        return descriptor335
    }

    /**
     * The field is 118 + 187 = 305.
     */
    override fun getSecondaryColor118(): Color {
        return descriptor305
    }

    override fun getPrimaryColor56(): Color {
        return descriptor56
    }

    override fun getPrimaryColor10(): Color {
        return descriptor10
    }

    override fun getPrimaryColor245(): Color {
        return descriptor403
    }

    override fun getPrimaryColor41(): Color {
        return descriptor41
    }

    override fun getPrimaryColor203(): Color {
        return descriptor361
    }

    /**
     * The field is 16 + 88 = 104.
     */
    override fun getSecondaryColor16(): Color {
        return descriptor104
    }

    override fun getPrimaryColor238(): Color {
        return descriptor396
    }

    override fun getSecondaryColor15(): Color {
        return descriptor103
    }

    override fun getPrimaryColor122(): Color {
        return descriptor152
    }

    /**
     * The field is 74 + 150 = 224.
     */
    override fun getSecondaryColor74(): Color {
        return descriptor224
    }

    override fun getPrimaryColor236(): Color {
        return descriptor394
    }

    override fun getPrimaryColor246(): Color {
        return descriptor404
    }

    override fun getPrimaryColor217(): Color {
        return descriptor375
    }

    /**
     * The field is 133 + 193 = 326.
     */
    override fun getSecondaryColor133(): Color {
        return descriptor326
    }

    override fun getPrimaryColor148(): Color {
        return descriptor200
    }

    override fun getPrimaryColor150(): Color {
        return descriptor202
    }

    /**
     * The field is 275 + 163 = 438.
     */
    override fun getPrimaryColor275(): Color {
        return descriptor438
    }

    override fun getPrimaryColor213(): Color {
        return descriptor371
    }

    override fun getPrimaryColor132(): Color {
        return descriptor184
    }

    /**
     * The field is 20 + 88 = 108.
     */
    override fun getSecondaryColor20(): Color {
        return descriptor108
    }

    override fun getPrimaryColor88(): Color {
        return descriptor88
    }

    override fun getPrimaryColor276(): Color {
        return descriptor439
    }

    override fun getPrimaryColor145(): Color {
        return descriptor197
    }

    /**
     * The field is 68 + 150 = 218.
     */
    override fun getSecondaryColor68(): Color {
        return descriptor218
    }

    override fun getPrimaryColor31(): Color {
        return descriptor31
    }

    /**
     * The field is 91 + 187 = 278, the third field of the run that starts with Secondary token 89.
     */
    override fun getSecondaryColor91(): Color {
        return descriptor278
    }

    override fun getSecondaryColor23(): Color {
        return descriptor111
    }

    override fun getSecondaryColor58(): Color {
        return descriptor208
    }

    override fun getPrimaryColor147(): Color {
        return descriptor199
    }

    override fun getPrimaryColor237(): Color {
        return descriptor395
    }

    override fun getPrimaryColor178(): Color {
        return descriptor336
    }

    override fun getPrimaryColor21(): Color {
        return descriptor21
    }

    /**
     * The field is 255 − 11 = 244.
     */
    override fun getPrimaryColor255(): Color {
        return descriptor244
    }

    override fun getPrimaryColor226(): Color {
        return descriptor384
    }

    override fun getPrimaryColor32(): Color {
        return descriptor32
    }

    override fun getPrimaryColor211(): Color {
        return descriptor369
    }

    override fun getSecondaryColor70(): Color {
        return descriptor220
    }

    override fun getPrimaryColor112(): Color {
        return descriptor142
    }

    /**
     * This is the first of the color89 to color94 fields: 89 + 74 = 163, placed just after the
     * four-field Secondary run that ends at descriptor162.
     */
    override fun getPrimaryColor89(): Color {
        return descriptor163
    }

    override fun getPrimaryColor199(): Color {
        return descriptor357
    }

    override fun getPrimaryColor216(): Color {
        return descriptor374
    }

    override fun getPrimaryColor201(): Color {
        return descriptor359
    }

    override fun getPrimaryColor227(): Color {
        return descriptor385
    }

    override fun getPrimaryColor130(): Color {
        return descriptor182
    }

    override fun getPrimaryColor208(): Color {
        return descriptor366
    }

    override fun getPrimaryColor176(): Color {
        return descriptor334
    }

    override fun getPrimaryColor195(): Color {
        return descriptor353
    }

    override fun getPrimaryColor182(): Color {
        return descriptor340
    }

    override fun getPrimaryColor194(): Color {
        return descriptor352
    }

    override fun getPrimaryColor188(): Color {
        return descriptor346
    }

    override fun getPrimaryColor185(): Color {
        return descriptor343
    }

    override fun getPrimaryColor85(): Color {
        return descriptor85
    }

    override fun getPrimaryColor189(): Color {
        return descriptor347
    }

    override fun getPrimaryColor2(): Color {
        return descriptor2
    }

    /**
     * The field is 28 + 88 = 116.
     */
    override fun getSecondaryColor28(): Color {
        return descriptor116
    }

    override fun getPrimaryColor143(): Color {
        return descriptor195
    }

    /**
     * This is the last field of the negative offset run: 262 − 11 = 251. The next field,
     * descriptor252, already holds color151.
     */
    override fun getPrimaryColor262(): Color {
        return descriptor251
    }

    override fun getSecondaryColor116(): Color {
        return descriptor303
    }

    override fun getPrimaryColor82(): Color {
        return descriptor82
    }

    override fun getPrimaryColor259(): Color {
        return descriptor248
    }

    override fun getPrimaryColor191(): Color {
        return descriptor349
    }

    override fun getPrimaryColor72(): Color {
        return descriptor72
    }

    override fun getPrimaryColor140(): Color {
        return descriptor192
    }

    override fun getPrimaryColor212(): Color {
        return descriptor370
    }

    override fun getPrimaryColor80(): Color {
        return descriptor80
    }

    override fun getPrimaryColor184(): Color {
        return descriptor342
    }

    override fun getPrimaryColor175(): Color {
        return descriptor333
    }

    override fun getPrimaryColor223(): Color {
        return descriptor381
    }

    override fun getPrimaryColor74(): Color {
        return descriptor74
    }

    override fun getPrimaryColor200(): Color {
        return descriptor358
    }

    override fun getPrimaryColor214(): Color {
        return descriptor372
    }

    override fun getPrimaryColor84(): Color {
        return descriptor84
    }

    override fun getPrimaryColor146(): Color {
        return descriptor198
    }

    override fun getPrimaryColor18(): Color {
        return descriptor18
    }

    /**
     * Secondary token 39 is in the four-field run at offset 122: 39 + 122 = 161.
     */
    override fun getSecondaryColor39(): Color {
        return descriptor161
    }

    override fun getPrimaryColor61(): Color {
        return descriptor61
    }

    /**
     * The field is 27 + 88 = 115.
     */
    override fun getSecondaryColor27(): Color {
        return descriptor115
    }

    override fun getPrimaryColor104(): Color {
        return descriptor134
    }

    override fun getPrimaryColor78(): Color {
        return descriptor78
    }

    override fun getPrimaryColor71(): Color {
        return descriptor71
    }

    override fun getSecondaryColor131(): Color {
        return descriptor324
    }

    /**
     * color250 opens the negative offset run: 250 − 11 = 239.
     */
    override fun getPrimaryColor250(): Color {
        return descriptor239
    }

    override fun getPrimaryColor27(): Color {
        return descriptor27
    }

    override fun getPrimaryColor181(): Color {
        return descriptor339
    }

    override fun getPrimaryColor126(): Color {
        return descriptor156
    }

    override fun getPrimaryColor60(): Color {
        return descriptor60
    }

    /**
     * The field is 93 + 187 = 280.
     */
    override fun getSecondaryColor93(): Color {
        return descriptor280
    }

    override fun getPrimaryColor248(): Color {
        return descriptor406
    }

    override fun getPrimaryColor254(): Color {
        return descriptor243
    }

    override fun getPrimaryColor62(): Color {
        return descriptor62
    }

    override fun getPrimaryColor15(): Color {
        return descriptor15
    }

    override fun getPrimaryColor75(): Color {
        return descriptor75
    }

    override fun getPrimaryColor205(): Color {
        return descriptor363
    }

    override fun getPrimaryColor77(): Color {
        return descriptor77
    }

    override fun getPrimaryColor110(): Color {
        return descriptor140
    }

    override fun getPrimaryColor29(): Color {
        return descriptor29
    }

    override fun getPrimaryColor144(): Color {
        return descriptor196
    }

    override fun getPrimaryColor58(): Color {
        return descriptor58
    }

    override fun getPrimaryColor234(): Color {
        return descriptor392
    }

    override fun getPrimaryColor209(): Color {
        return descriptor367
    }

    override fun getPrimaryColor47(): Color {
        return descriptor47
    }

    override fun getPrimaryColor42(): Color {
        return descriptor42
    }

    override fun getPrimaryColor3(): Color {
        return descriptor3
    }

    override fun getPrimaryColor183(): Color {
        return descriptor341
    }

    /**
     * The field is 103 + 187 = 290.
     */
    override fun getSecondaryColor103(): Color {
        return descriptor290
    }

    override fun getPrimaryColor139(): Color {
        return descriptor191
    }

    override fun getPrimaryColor66(): Color {
        return descriptor66
    }

    override fun getPrimaryColor11(): Color {
        return descriptor11
    }

    override fun getPrimaryColor202(): Color {
        return descriptor360
    }

    override fun getPrimaryColor224(): Color {
        return descriptor382
    }

    /**
     * The field is 264 + 52 = 316.
     */
    override fun getPrimaryColor264(): Color {
        return descriptor316
    }

    override fun getPrimaryColor113(): Color {
        return descriptor143
    }

    override fun getPrimaryColor193(): Color {
        return descriptor351
    }

    /**
     * The field is 61 + 150 = 211.
     */
    override fun getSecondaryColor61(): Color {
        return descriptor211
    }

    override fun getPrimaryColor141(): Color {
        return descriptor193
    }

    /**
     * The field is 29 + 88 = 117.
     */
    override fun getSecondaryColor29(): Color {
        return descriptor117
    }

    override fun getPrimaryColor118(): Color {
        return descriptor148
    }

    override fun getPrimaryColor206(): Color {
        return descriptor364
    }

    override fun getPrimaryColor83(): Color {
        return descriptor83
    }

    override fun getPrimaryColor44(): Color {
        return descriptor44
    }

    override fun getPrimaryColor129(): Color {
        return descriptor181
    }

    /**
     * The field is 90 + 74 = 164.
     */
    override fun getPrimaryColor90(): Color {
        return descriptor164
    }

    /**
     * The field is 260 − 11 = 249.
     */
    override fun getPrimaryColor260(): Color {
        return descriptor249
    }

    override fun getPrimaryColor50(): Color {
        return descriptor50
    }

    override fun getPrimaryColor5(): Color {
        return descriptor5
    }

    override fun getPrimaryColor117(): Color {
        return descriptor147
    }

    /**
     * The field is 19 + 88 = 107.
     */
    override fun getSecondaryColor19(): Color {
        return descriptor107
    }

    override fun getPrimaryColor86(): Color {
        return descriptor86
    }

    override fun getPrimaryColor69(): Color {
        return descriptor69
    }

    override fun getPrimaryColor215(): Color {
        return descriptor373
    }

    override fun getPrimaryColor116(): Color {
        return descriptor146
    }

    override fun getPrimaryColor149(): Color {
        return descriptor201
    }

    override fun getPrimaryColor136(): Color {
        return descriptor188
    }

    override fun getPrimaryColor242(): Color {
        return descriptor400
    }

    override fun getPrimaryColor228(): Color {
        return descriptor386
    }

    override fun getPrimaryColor39(): Color {
        return descriptor39
    }

    override fun getPrimaryColor20(): Color {
        return descriptor20
    }

    /**
     * The field is 163 + 101 = 264, in the color151 to color174 run.
     */
    override fun getPrimaryColor163(): Color {
        return descriptor264
    }

    override fun getPrimaryColor59(): Color {
        return descriptor59
    }

    override fun getPrimaryColor219(): Color {
        return descriptor377
    }

    override fun getPrimaryColor179(): Color {
        return descriptor337
    }

    override fun getPrimaryColor109(): Color {
        return descriptor139
    }

    /**
     * The field is 261 − 11 = 250.
     */
    override fun getPrimaryColor261(): Color {
        return descriptor250
    }

    override fun getPrimaryColor123(): Color {
        return descriptor153
    }

    override fun getPrimaryColor243(): Color {
        return descriptor401
    }

    override fun getPrimaryColor230(): Color {
        return descriptor388
    }

    override fun getPrimaryColor17(): Color {
        return descriptor17
    }

    override fun getPrimaryColor133(): Color {
        return descriptor185
    }

    /**
     * The field is 122 + 187 = 309.
     */
    override fun getSecondaryColor122(): Color {
        return descriptor309
    }

    /**
     * The field is 94 + 187 = 281.
     */
    override fun getSecondaryColor94(): Color {
        return descriptor281
    }

    override fun getPrimaryColor120(): Color {
        return descriptor150
    }

    /**
     * The field is 120 + 187 = 307.
     */
    override fun getSecondaryColor120(): Color {
        return descriptor307
    }

    override fun getPrimaryColor33(): Color {
        return descriptor33
    }

    /**
     * The field is 34 + 88 = 122, two fields before the first Secondary run ends at descriptor124.
     */
    override fun getSecondaryColor34(): Color {
        return descriptor122
    }

    /**
     * The field is 96 + 30 = 126, the second field of the run that resumes Primary tokens at
     * color95.
     */
    override fun getPrimaryColor96(): Color {
        return descriptor126
    }

    override fun getPrimaryColor231(): Color {
        return descriptor389
    }

    override fun getPrimaryColor240(): Color {
        return descriptor398
    }

    /**
     * Secondary token 128 opens the offset 193 run: 128 + 193 = 321.
     */
    override fun getSecondaryColor128(): Color {
        return descriptor321
    }

    /**
     * The field is 101 + 187 = 288.
     */
    override fun getSecondaryColor101(): Color {
        return descriptor288
    }

    override fun getPrimaryColor103(): Color {
        return descriptor133
    }

    /**
     * The field is 256 − 11 = 245.
     */
    override fun getPrimaryColor256(): Color {
        return descriptor245
    }

    override fun getPrimaryColor70(): Color {
        return descriptor70
    }

    override fun getPrimaryColor55(): Color {
        return descriptor55
    }

    /**
     * The field is 105 + 30 = 135.
     */
    override fun getPrimaryColor105(): Color {
        return descriptor135
    }

    override fun getPrimaryColor114(): Color {
        return descriptor144
    }

    /**
     * The field is 235 + 158 = 393.
     */
    override fun getPrimaryColor235(): Color {
        return descriptor393
    }

    override fun getPrimaryColor187(): Color {
        return descriptor345
    }

    override fun getPrimaryColor64(): Color {
        return descriptor64
    }

    override fun getPrimaryColor35(): Color {
        return descriptor35
    }

    /**
     * The field is 115 + 30 = 145.
     */
    override fun getPrimaryColor115(): Color {
        return descriptor145
    }

    override fun getPrimaryColor222(): Color {
        return descriptor380
    }

    /**
     * The field is 251 − 11 = 240, one field after the one for color250.
     */
    override fun getPrimaryColor251(): Color {
        return descriptor240
    }

    /**
     * The field is 119 + 30 = 149. Like every getter here, it reads a value made during object
     * initialization, so calling it costs no allocation.
     */
    override fun getPrimaryColor119(): Color {
        return descriptor149
    }
}
