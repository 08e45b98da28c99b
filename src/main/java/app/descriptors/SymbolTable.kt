/*
 * Builds a fixed set of Color values once and hands them out through the DesignTokens accessors.
 * Each private field colorN wraps one source value. That value is either the result of
 * DesignTokens2.designTokenN() or a ThemeTokens.colorArgb property, and the two sources alternate
 * in runs. The fields are plain vals in a Kotlin object, so all of them are computed in
 * declaration order when the object is first used and never again. Each override tokenN takes no
 * argument and returns the stored colorN with the same number, so a caller gets the same instance
 * on every call.
 */
package app.descriptors

import app.colors.Color
import app.theme.DesignTokens2
import app.theme.ThemeTokens

/**
 * The JVM initializes this singleton once, on first access, and any other thread that touches it
 * meanwhile waits for that to finish. Being internal, it is reachable only from the same module.
 * If any designToken call or colorArgb read below throws during that initialization, the object
 * fails to initialize and later uses of it fail as well, so every source must be readable by the
 * time of first access. Any abstract DesignTokens member left without an override here stops
 * compilation.
 */
internal object SymbolTable : DesignTokens {
    /**
     * Fields color1 to color88 wrap DesignTokens2.designTokenN(), so field number and function
     * number match; for example, color13 holds Color(designToken13()). From this object each
     * function is called once, here, and the result is kept, so the accessors below never call
     * DesignTokens2 again.
     */
    private val color1 = Color(DesignTokens2.designToken1())
    private val color2 = Color(DesignTokens2.designToken2())
    private val color3 = Color(DesignTokens2.designToken3())
    private val color4 = Color(DesignTokens2.designToken4())
    private val color5 = Color(DesignTokens2.designToken5())
    private val color6 = Color(DesignTokens2.designToken6())
    private val color7 = Color(DesignTokens2.designToken7())
    private val color8 = Color(DesignTokens2.designToken8())
    private val color9 = Color(DesignTokens2.designToken9())
    private val color10 = Color(DesignTokens2.designToken10())
    private val color11 = Color(DesignTokens2.designToken11())
    private val color12 = Color(DesignTokens2.designToken12())
    private val color13 = Color(DesignTokens2.designToken13())
    private val color14 = Color(DesignTokens2.designToken14())
    private val color15 = Color(DesignTokens2.designToken15())
    private val color16 = Color(DesignTokens2.designToken16())
    private val color17 = Color(DesignTokens2.designToken17())
    private val color18 = Color(DesignTokens2.designToken18())
    private val color19 = Color(DesignTokens2.designToken19())
    private val color20 = Color(DesignTokens2.designToken20())
    private val color21 = Color(DesignTokens2.designToken21())
    private val color22 = Color(DesignTokens2.designToken22())
    private val color23 = Color(DesignTokens2.designToken23())
    private val color24 = Color(DesignTokens2.designToken24())
    private val color25 = Color(DesignTokens2.designToken25())
    private val color26 = Color(DesignTokens2.designToken26())
    private val color27 = Color(DesignTokens2.designToken27())
    private val color28 = Color(DesignTokens2.designToken28())
    private val color29 = Color(DesignTokens2.designToken29())
    private val color30 = Color(DesignTokens2.designToken30())
    private val color31 = Color(DesignTokens2.designToken31())
    private val color32 = Color(DesignTokens2.designToken32())
    private val color33 = Color(DesignTokens2.designToken33())
    private val color34 = Color(DesignTokens2.designToken34())
    private val color35 = Color(DesignTokens2.designToken35())
    private val color36 = Color(DesignTokens2.designToken36())
    private val color37 = Color(DesignTokens2.designToken37())
    private val color38 = Color(DesignTokens2.designToken38())
    private val color39 = Color(DesignTokens2.designToken39())
    private val color40 = Color(DesignTokens2.designToken40())
    private val color41 = Color(DesignTokens2.designToken41())
    private val color42 = Color(DesignTokens2.designToken42())
    private val color43 = Color(DesignTokens2.designToken43())
    private val color44 = Color(DesignTokens2.designToken44())
    private val color45 = Color(DesignTokens2.designToken45())
    private val color46 = Color(DesignTokens2.designToken46())
    private val color47 = Color(DesignTokens2.designToken47())
    private val color48 = Color(DesignTokens2.designToken48())
    private val color49 = Color(DesignTokens2.designToken49())
    private val color50 = Color(DesignTokens2.designToken50())
    private val color51 = Color(DesignTokens2.designToken51())
    private val color52 = Color(DesignTokens2.designToken52())
    private val color53 = Color(DesignTokens2.designToken53())
    private val color54 = Color(DesignTokens2.designToken54())
    private val color55 = Color(DesignTokens2.designToken55())
    private val color56 = Color(DesignTokens2.designToken56())
    private val color57 = Color(DesignTokens2.designToken57())
    private val color58 = Color(DesignTokens2.designToken58())
    private val color59 = Color(DesignTokens2.designToken59())
    private val color60 = Color(DesignTokens2.designToken60())
    private val color61 = Color(DesignTokens2.designToken61())
    private val color62 = Color(DesignTokens2.designToken62())
    private val color63 = Color(DesignTokens2.designToken63())
    private val color64 = Color(DesignTokens2.designToken64())
    private val color65 = Color(DesignTokens2.designToken65())
    private val color66 = Color(DesignTokens2.designToken66())
    private val color67 = Color(DesignTokens2.designToken67())
    private val color68 = Color(DesignTokens2.designToken68())
    private val color69 = Color(DesignTokens2.designToken69())
    private val color70 = Color(DesignTokens2.designToken70())
    private val color71 = Color(DesignTokens2.designToken71())
    private val color72 = Color(DesignTokens2.designToken72())
    private val color73 = Color(DesignTokens2.designToken73())
    private val color74 = Color(DesignTokens2.designToken74())
    private val color75 = Color(DesignTokens2.designToken75())
    private val color76 = Color(DesignTokens2.designToken76())
    private val color77 = Color(DesignTokens2.designToken77())
    private val color78 = Color(DesignTokens2.designToken78())
    private val color79 = Color(DesignTokens2.designToken79())
    private val color80 = Color(DesignTokens2.designToken80())
    private val color81 = Color(DesignTokens2.designToken81())
    private val color82 = Color(DesignTokens2.designToken82())
    private val color83 = Color(DesignTokens2.designToken83())
    private val color84 = Color(DesignTokens2.designToken84())
    private val color85 = Color(DesignTokens2.designToken85())
    private val color86 = Color(DesignTokens2.designToken86())
    private val color87 = Color(DesignTokens2.designToken87())
    private val color88 = Color(DesignTokens2.designToken88())
    /**
     * From color89 to color124 the source switches to ThemeTokens and the numbers stop matching:
     * the property index is the field number minus 88, so color89 reads colorArgb1 and color124
     * reads colorArgb36. The colorArgb indexes continue without gaps across all the ThemeTokens
     * runs, so the offset differs from run to run and must be rechecked before a line is moved or
     * inserted.
     */
    private val color89 = Color(ThemeTokens.colorArgb1)
    private val color90 = Color(ThemeTokens.colorArgb2)
    private val color91 = Color(ThemeTokens.colorArgb3)
    private val color92 = Color(ThemeTokens.colorArgb4)
    private val color93 = Color(ThemeTokens.colorArgb5)
    private val color94 = Color(ThemeTokens.colorArgb6)
    private val color95 = Color(ThemeTokens.colorArgb7)
    private val color96 = Color(ThemeTokens.colorArgb8)
    private val color97 = Color(ThemeTokens.colorArgb9)
    private val color98 = Color(ThemeTokens.colorArgb10)
    private val color99 = Color(ThemeTokens.colorArgb11)
    private val color100 = Color(ThemeTokens.colorArgb12)
    private val color101 = Color(ThemeTokens.colorArgb13)
    private val color102 = Color(ThemeTokens.colorArgb14)
    private val color103 = Color(ThemeTokens.colorArgb15)
    private val color104 = Color(ThemeTokens.colorArgb16)
    private val color105 = Color(ThemeTokens.colorArgb17)
    private val color106 = Color(ThemeTokens.colorArgb18)
    private val color107 = Color(ThemeTokens.colorArgb19)
    private val color108 = Color(ThemeTokens.colorArgb20)
    private val color109 = Color(ThemeTokens.colorArgb21)
    private val color110 = Color(ThemeTokens.colorArgb22)
    private val color111 = Color(ThemeTokens.colorArgb23)
    private val color112 = Color(ThemeTokens.colorArgb24)
    private val color113 = Color(ThemeTokens.colorArgb25)
    private val color114 = Color(ThemeTokens.colorArgb26)
    private val color115 = Color(ThemeTokens.colorArgb27)
    private val color116 = Color(ThemeTokens.colorArgb28)
    private val color117 = Color(ThemeTokens.colorArgb29)
    private val color118 = Color(ThemeTokens.colorArgb30)
    private val color119 = Color(ThemeTokens.colorArgb31)
    private val color120 = Color(ThemeTokens.colorArgb32)
    private val color121 = Color(ThemeTokens.colorArgb33)
    private val color122 = Color(ThemeTokens.colorArgb34)
    private val color123 = Color(ThemeTokens.colorArgb35)
    private val color124 = Color(ThemeTokens.colorArgb36)
    /**
     * DesignTokens2 again for color125 to color158, where the function number once more equals the
     * field number (color125 from designToken125()). No designToken function numbered 89 to 124 is
     * called in this object, because those field numbers belong to the ThemeTokens run above.
     */
    private val color125 = Color(DesignTokens2.designToken125())
    private val color126 = Color(DesignTokens2.designToken126())
    private val color127 = Color(DesignTokens2.designToken127())
    private val color128 = Color(DesignTokens2.designToken128())
    private val color129 = Color(DesignTokens2.designToken129())
    private val color130 = Color(DesignTokens2.designToken130())
    private val color131 = Color(DesignTokens2.designToken131())
    private val color132 = Color(DesignTokens2.designToken132())
    private val color133 = Color(DesignTokens2.designToken133())
    private val color134 = Color(DesignTokens2.designToken134())
    private val color135 = Color(DesignTokens2.designToken135())
    private val color136 = Color(DesignTokens2.designToken136())
    private val color137 = Color(DesignTokens2.designToken137())
    private val color138 = Color(DesignTokens2.designToken138())
    private val color139 = Color(DesignTokens2.designToken139())
    private val color140 = Color(DesignTokens2.designToken140())
    private val color141 = Color(DesignTokens2.designToken141())
    private val color142 = Color(DesignTokens2.designToken142())
    private val color143 = Color(DesignTokens2.designToken143())
    private val color144 = Color(DesignTokens2.designToken144())
    private val color145 = Color(DesignTokens2.designToken145())
    private val color146 = Color(DesignTokens2.designToken146())
    private val color147 = Color(DesignTokens2.designToken147())
    private val color148 = Color(DesignTokens2.designToken148())
    private val color149 = Color(DesignTokens2.designToken149())
    private val color150 = Color(DesignTokens2.designToken150())
    private val color151 = Color(DesignTokens2.designToken151())
    private val color152 = Color(DesignTokens2.designToken152())
    private val color153 = Color(DesignTokens2.designToken153())
    private val color154 = Color(DesignTokens2.designToken154())
    private val color155 = Color(DesignTokens2.designToken155())
    private val color156 = Color(DesignTokens2.designToken156())
    private val color157 = Color(DesignTokens2.designToken157())
    private val color158 = Color(DesignTokens2.designToken158())
    /**
     * Short ThemeTokens run with offset 122: color159 reads colorArgb37 and color162 reads
     * colorArgb40, continuing directly after colorArgb36 in the first run.
     */
    private val color159 = Color(ThemeTokens.colorArgb37)
    private val color160 = Color(ThemeTokens.colorArgb38)
    private val color161 = Color(ThemeTokens.colorArgb39)
    private val color162 = Color(ThemeTokens.colorArgb40)
    /**
     * Fields color163 to color168 come from DesignTokens2 with matching numbers; for example,
     * color165 is built from designToken165().
     */
    private val color163 = Color(DesignTokens2.designToken163())
    private val color164 = Color(DesignTokens2.designToken164())
    private val color165 = Color(DesignTokens2.designToken165())
    private val color166 = Color(DesignTokens2.designToken166())
    private val color167 = Color(DesignTokens2.designToken167())
    private val color168 = Color(DesignTokens2.designToken168())
    /**
     * ThemeTokens again, now with offset 128: color169 reads colorArgb41 and color180 reads
     * colorArgb52.
     */
    private val color169 = Color(ThemeTokens.colorArgb41)
    private val color170 = Color(ThemeTokens.colorArgb42)
    private val color171 = Color(ThemeTokens.colorArgb43)
    private val color172 = Color(ThemeTokens.colorArgb44)
    private val color173 = Color(ThemeTokens.colorArgb45)
    private val color174 = Color(ThemeTokens.colorArgb46)
    private val color175 = Color(ThemeTokens.colorArgb47)
    private val color176 = Color(ThemeTokens.colorArgb48)
    private val color177 = Color(ThemeTokens.colorArgb49)
    private val color178 = Color(ThemeTokens.colorArgb50)
    private val color179 = Color(ThemeTokens.colorArgb51)
    private val color180 = Color(ThemeTokens.colorArgb52)
    /**
     * DesignTokens2 run from color181 to color202 with matching numbers; token187 below, for one,
     * returns color187, built from designToken187().
     */
    private val color181 = Color(DesignTokens2.designToken181())
    private val color182 = Color(DesignTokens2.designToken182())
    private val color183 = Color(DesignTokens2.designToken183())
    private val color184 = Color(DesignTokens2.designToken184())
    private val color185 = Color(DesignTokens2.designToken185())
    private val color186 = Color(DesignTokens2.designToken186())
    private val color187 = Color(DesignTokens2.designToken187())
    private val color188 = Color(DesignTokens2.designToken188())
    private val color189 = Color(DesignTokens2.designToken189())
    private val color190 = Color(DesignTokens2.designToken190())
    private val color191 = Color(DesignTokens2.designToken191())
    private val color192 = Color(DesignTokens2.designToken192())
    private val color193 = Color(DesignTokens2.designToken193())
    private val color194 = Color(DesignTokens2.designToken194())
    private val color195 = Color(DesignTokens2.designToken195())
    private val color196 = Color(DesignTokens2.designToken196())
    private val color197 = Color(DesignTokens2.designToken197())
    private val color198 = Color(DesignTokens2.designToken198())
    private val color199 = Color(DesignTokens2.designToken199())
    private val color200 = Color(DesignTokens2.designToken200())
    private val color201 = Color(DesignTokens2.designToken201())
    private val color202 = Color(DesignTokens2.designToken202())
    /**
     * ThemeTokens run with offset 150, the longest so far: color203 reads colorArgb53, color206
     * reads colorArgb56 and color238 reads colorArgb88.
     */
    private val color203 = Color(ThemeTokens.colorArgb53)
    private val color204 = Color(ThemeTokens.colorArgb54)
    private val color205 = Color(ThemeTokens.colorArgb55)
    private val color206 = Color(ThemeTokens.colorArgb56)
    private val color207 = Color(ThemeTokens.colorArgb57)
    private val color208 = Color(ThemeTokens.colorArgb58)
    private val color209 = Color(ThemeTokens.colorArgb59)
    private val color210 = Color(ThemeTokens.colorArgb60)
    private val color211 = Color(ThemeTokens.colorArgb61)
    private val color212 = Color(ThemeTokens.colorArgb62)
    private val color213 = Color(ThemeTokens.colorArgb63)
    private val color214 = Color(ThemeTokens.colorArgb64)
    private val color215 = Color(ThemeTokens.colorArgb65)
    private val color216 = Color(ThemeTokens.colorArgb66)
    private val color217 = Color(ThemeTokens.colorArgb67)
    private val color218 = Color(ThemeTokens.colorArgb68)
    private val color219 = Color(ThemeTokens.colorArgb69)
    private val color220 = Color(ThemeTokens.colorArgb70)
    private val color221 = Color(ThemeTokens.colorArgb71)
    private val color222 = Color(ThemeTokens.colorArgb72)
    private val color223 = Color(ThemeTokens.colorArgb73)
    private val color224 = Color(ThemeTokens.colorArgb74)
    private val color225 = Color(ThemeTokens.colorArgb75)
    private val color226 = Color(ThemeTokens.colorArgb76)
    private val color227 = Color(ThemeTokens.colorArgb77)
    private val color228 = Color(ThemeTokens.colorArgb78)
    private val color229 = Color(ThemeTokens.colorArgb79)
    private val color230 = Color(ThemeTokens.colorArgb80)
    private val color231 = Color(ThemeTokens.colorArgb81)
    private val color232 = Color(ThemeTokens.colorArgb82)
    private val color233 = Color(ThemeTokens.colorArgb83)
    private val color234 = Color(ThemeTokens.colorArgb84)
    private val color235 = Color(ThemeTokens.colorArgb85)
    private val color236 = Color(ThemeTokens.colorArgb86)
    private val color237 = Color(ThemeTokens.colorArgb87)
    private val color238 = Color(ThemeTokens.colorArgb88)
    /**
     * DesignTokens2 run from color239 to color275 with matching numbers; color256, for instance,
     * wraps designToken256().
     */
    private val color239 = Color(DesignTokens2.designToken239())
    private val color240 = Color(DesignTokens2.designToken240())
    private val color241 = Color(DesignTokens2.designToken241())
    private val color242 = Color(DesignTokens2.designToken242())
    private val color243 = Color(DesignTokens2.designToken243())
    private val color244 = Color(DesignTokens2.designToken244())
    private val color245 = Color(DesignTokens2.designToken245())
    private val color246 = Color(DesignTokens2.designToken246())
    private val color247 = Color(DesignTokens2.designToken247())
    private val color248 = Color(DesignTokens2.designToken248())
    private val color249 = Color(DesignTokens2.designToken249())
    private val color250 = Color(DesignTokens2.designToken250())
    private val color251 = Color(DesignTokens2.designToken251())
    private val color252 = Color(DesignTokens2.designToken252())
    private val color253 = Color(DesignTokens2.designToken253())
    private val color254 = Color(DesignTokens2.designToken254())
    private val color255 = Color(DesignTokens2.designToken255())
    private val color256 = Color(DesignTokens2.designToken256())
    private val color257 = Color(DesignTokens2.designToken257())
    private val color258 = Color(DesignTokens2.designToken258())
    private val color259 = Color(DesignTokens2.designToken259())
    private val color260 = Color(DesignTokens2.designToken260())
    private val color261 = Color(DesignTokens2.designToken261())
    private val color262 = Color(DesignTokens2.designToken262())
    private val color263 = Color(DesignTokens2.designToken263())
    private val color264 = Color(DesignTokens2.designToken264())
    private val color265 = Color(DesignTokens2.designToken265())
    private val color266 = Color(DesignTokens2.designToken266())
    private val color267 = Color(DesignTokens2.designToken267())
    private val color268 = Color(DesignTokens2.designToken268())
    private val color269 = Color(DesignTokens2.designToken269())
    private val color270 = Color(DesignTokens2.designToken270())
    private val color271 = Color(DesignTokens2.designToken271())
    private val color272 = Color(DesignTokens2.designToken272())
    private val color273 = Color(DesignTokens2.designToken273())
    private val color274 = Color(DesignTokens2.designToken274())
    private val color275 = Color(DesignTokens2.designToken275())
    /**
     * ThemeTokens run with offset 187: color276 reads colorArgb89, color289 reads colorArgb102 and
     * color314 reads colorArgb127.
     */
    private val color276 = Color(ThemeTokens.colorArgb89)
    private val color277 = Color(ThemeTokens.colorArgb90)
    private val color278 = Color(ThemeTokens.colorArgb91)
    private val color279 = Color(ThemeTokens.colorArgb92)
    private val color280 = Color(ThemeTokens.colorArgb93)
    private val color281 = Color(ThemeTokens.colorArgb94)
    private val color282 = Color(ThemeTokens.colorArgb95)
    private val color283 = Color(ThemeTokens.colorArgb96)
    private val color284 = Color(ThemeTokens.colorArgb97)
    private val color285 = Color(ThemeTokens.colorArgb98)
    private val color286 = Color(ThemeTokens.colorArgb99)
    private val color287 = Color(ThemeTokens.colorArgb100)
    private val color288 = Color(ThemeTokens.colorArgb101)
    private val color289 = Color(ThemeTokens.colorArgb102)
    private val color290 = Color(ThemeTokens.colorArgb103)
    private val color291 = Color(ThemeTokens.colorArgb104)
    private val color292 = Color(ThemeTokens.colorArgb105)
    private val color293 = Color(ThemeTokens.colorArgb106)
    private val color294 = Color(ThemeTokens.colorArgb107)
    private val color295 = Color(ThemeTokens.colorArgb108)
    private val color296 = Color(ThemeTokens.colorArgb109)
    private val color297 = Color(ThemeTokens.colorArgb110)
    private val color298 = Color(ThemeTokens.colorArgb111)
    private val color299 = Color(ThemeTokens.colorArgb112)
    private val color300 = Color(ThemeTokens.colorArgb113)
    private val color301 = Color(ThemeTokens.colorArgb114)
    private val color302 = Color(ThemeTokens.colorArgb115)
    private val color303 = Color(ThemeTokens.colorArgb116)
    private val color304 = Color(ThemeTokens.colorArgb117)
    private val color305 = Color(ThemeTokens.colorArgb118)
    private val color306 = Color(ThemeTokens.colorArgb119)
    private val color307 = Color(ThemeTokens.colorArgb120)
    private val color308 = Color(ThemeTokens.colorArgb121)
    private val color309 = Color(ThemeTokens.colorArgb122)
    private val color310 = Color(ThemeTokens.colorArgb123)
    private val color311 = Color(ThemeTokens.colorArgb124)
    private val color312 = Color(ThemeTokens.colorArgb125)
    private val color313 = Color(ThemeTokens.colorArgb126)
    private val color314 = Color(ThemeTokens.colorArgb127)
    /**
     * Six DesignTokens2 fields, color315 to color320, with matching numbers.
     */
    private val color315 = Color(DesignTokens2.designToken315())
    private val color316 = Color(DesignTokens2.designToken316())
    private val color317 = Color(DesignTokens2.designToken317())
    private val color318 = Color(DesignTokens2.designToken318())
    private val color319 = Color(DesignTokens2.designToken319())
    private val color320 = Color(DesignTokens2.designToken320())
    /**
     * ThemeTokens run with offset 193: color321 reads colorArgb128 and color332 reads
     * colorArgb139.
     */
    private val color321 = Color(ThemeTokens.colorArgb128)
    private val color322 = Color(ThemeTokens.colorArgb129)
    private val color323 = Color(ThemeTokens.colorArgb130)
    private val color324 = Color(ThemeTokens.colorArgb131)
    private val color325 = Color(ThemeTokens.colorArgb132)
    private val color326 = Color(ThemeTokens.colorArgb133)
    private val color327 = Color(ThemeTokens.colorArgb134)
    private val color328 = Color(ThemeTokens.colorArgb135)
    private val color329 = Color(ThemeTokens.colorArgb136)
    private val color330 = Color(ThemeTokens.colorArgb137)
    private val color331 = Color(ThemeTokens.colorArgb138)
    private val color332 = Color(ThemeTokens.colorArgb139)
    /**
     * The largest DesignTokens2 run, color333 to color407, with matching numbers; for instance,
     * color383 holds Color(designToken383()).
     */
    private val color333 = Color(DesignTokens2.designToken333())
    private val color334 = Color(DesignTokens2.designToken334())
    private val color335 = Color(DesignTokens2.designToken335())
    private val color336 = Color(DesignTokens2.designToken336())
    private val color337 = Color(DesignTokens2.designToken337())
    private val color338 = Color(DesignTokens2.designToken338())
    private val color339 = Color(DesignTokens2.designToken339())
    private val color340 = Color(DesignTokens2.designToken340())
    private val color341 = Color(DesignTokens2.designToken341())
    private val color342 = Color(DesignTokens2.designToken342())
    private val color343 = Color(DesignTokens2.designToken343())
    private val color344 = Color(DesignTokens2.designToken344())
    private val color345 = Color(DesignTokens2.designToken345())
    private val color346 = Color(DesignTokens2.designToken346())
    private val color347 = Color(DesignTokens2.designToken347())
    private val color348 = Color(DesignTokens2.designToken348())
    private val color349 = Color(DesignTokens2.designToken349())
    private val color350 = Color(DesignTokens2.designToken350())
    private val color351 = Color(DesignTokens2.designToken351())
    private val color352 = Color(DesignTokens2.designToken352())
    private val color353 = Color(DesignTokens2.designToken353())
    private val color354 = Color(DesignTokens2.designToken354())
    private val color355 = Color(DesignTokens2.designToken355())
    private val color356 = Color(DesignTokens2.designToken356())
    private val color357 = Color(DesignTokens2.designToken357())
    private val color358 = Color(DesignTokens2.designToken358())
    private val color359 = Color(DesignTokens2.designToken359())
    private val color360 = Color(DesignTokens2.designToken360())
    private val color361 = Color(DesignTokens2.designToken361())
    private val color362 = Color(DesignTokens2.designToken362())
    private val color363 = Color(DesignTokens2.designToken363())
    private val color364 = Color(DesignTokens2.designToken364())
    private val color365 = Color(DesignTokens2.designToken365())
    private val color366 = Color(DesignTokens2.designToken366())
    private val color367 = Color(DesignTokens2.designToken367())
    private val color368 = Color(DesignTokens2.designToken368())
    private val color369 = Color(DesignTokens2.designToken369())
    private val color370 = Color(DesignTokens2.designToken370())
    private val color371 = Color(DesignTokens2.designToken371())
    private val color372 = Color(DesignTokens2.designToken372())
    private val color373 = Color(DesignTokens2.designToken373())
    private val color374 = Color(DesignTokens2.designToken374())
    private val color375 = Color(DesignTokens2.designToken375())
    private val color376 = Color(DesignTokens2.designToken376())
    private val color377 = Color(DesignTokens2.designToken377())
    private val color378 = Color(DesignTokens2.designToken378())
    private val color379 = Color(DesignTokens2.designToken379())
    private val color380 = Color(DesignTokens2.designToken380())
    private val color381 = Color(DesignTokens2.designToken381())
    private val color382 = Color(DesignTokens2.designToken382())
    private val color383 = Color(DesignTokens2.designToken383())
    private val color384 = Color(DesignTokens2.designToken384())
    private val color385 = Color(DesignTokens2.designToken385())
    private val color386 = Color(DesignTokens2.designToken386())
    private val color387 = Color(DesignTokens2.designToken387())
    private val color388 = Color(DesignTokens2.designToken388())
    private val color389 = Color(DesignTokens2.designToken389())
    private val color390 = Color(DesignTokens2.designToken390())
    private val color391 = Color(DesignTokens2.designToken391())
    private val color392 = Color(DesignTokens2.designToken392())
    private val color393 = Color(DesignTokens2.designToken393())
    private val color394 = Color(DesignTokens2.designToken394())
    private val color395 = Color(DesignTokens2.designToken395())
    private val color396 = Color(DesignTokens2.designToken396())
    private val color397 = Color(DesignTokens2.designToken397())
    private val color398 = Color(DesignTokens2.designToken398())
    private val color399 = Color(DesignTokens2.designToken399())
    private val color400 = Color(DesignTokens2.designToken400())
    private val color401 = Color(DesignTokens2.designToken401())
    private val color402 = Color(DesignTokens2.designToken402())
    private val color403 = Color(DesignTokens2.designToken403())
    private val color404 = Color(DesignTokens2.designToken404())
    private val color405 = Color(DesignTokens2.designToken405())
    private val color406 = Color(DesignTokens2.designToken406())
    private val color407 = Color(DesignTokens2.designToken407())
    /**
     * Last ThemeTokens run, with offset 268: color408 reads colorArgb140 and color431 reads
     * colorArgb163, the highest colorArgb index read in this object.
     */
    private val color408 = Color(ThemeTokens.colorArgb140)
    private val color409 = Color(ThemeTokens.colorArgb141)
    private val color410 = Color(ThemeTokens.colorArgb142)
    private val color411 = Color(ThemeTokens.colorArgb143)
    private val color412 = Color(ThemeTokens.colorArgb144)
    private val color413 = Color(ThemeTokens.colorArgb145)
    private val color414 = Color(ThemeTokens.colorArgb146)
    private val color415 = Color(ThemeTokens.colorArgb147)
    private val color416 = Color(ThemeTokens.colorArgb148)
    private val color417 = Color(ThemeTokens.colorArgb149)
    private val color418 = Color(ThemeTokens.colorArgb150)
    private val color419 = Color(ThemeTokens.colorArgb151)
    private val color420 = Color(ThemeTokens.colorArgb152)
    private val color421 = Color(ThemeTokens.colorArgb153)
    private val color422 = Color(ThemeTokens.colorArgb154)
    private val color423 = Color(ThemeTokens.colorArgb155)
    private val color424 = Color(ThemeTokens.colorArgb156)
    private val color425 = Color(ThemeTokens.colorArgb157)
    private val color426 = Color(ThemeTokens.colorArgb158)
    private val color427 = Color(ThemeTokens.colorArgb159)
    private val color428 = Color(ThemeTokens.colorArgb160)
    private val color429 = Color(ThemeTokens.colorArgb161)
    private val color430 = Color(ThemeTokens.colorArgb162)
    private val color431 = Color(ThemeTokens.colorArgb163)
    /**
     * Final DesignTokens2 run, color432 to color471, with matching numbers; color471 is the last
     * field and therefore the last value built during initialization.
     */
    private val color432 = Color(DesignTokens2.designToken432())
    private val color433 = Color(DesignTokens2.designToken433())
    private val color434 = Color(DesignTokens2.designToken434())
    private val color435 = Color(DesignTokens2.designToken435())
    private val color436 = Color(DesignTokens2.designToken436())
    private val color437 = Color(DesignTokens2.designToken437())
    private val color438 = Color(DesignTokens2.designToken438())
    private val color439 = Color(DesignTokens2.designToken439())
    private val color440 = Color(DesignTokens2.designToken440())
    private val color441 = Color(DesignTokens2.designToken441())
    private val color442 = Color(DesignTokens2.designToken442())
    private val color443 = Color(DesignTokens2.designToken443())
    private val color444 = Color(DesignTokens2.designToken444())
    private val color445 = Color(DesignTokens2.designToken445())
    private val color446 = Color(DesignTokens2.designToken446())
    private val color447 = Color(DesignTokens2.designToken447())
    private val color448 = Color(DesignTokens2.designToken448())
    private val color449 = Color(DesignTokens2.designToken449())
    private val color450 = Color(DesignTokens2.designToken450())
    private val color451 = Color(DesignTokens2.designToken451())
    private val color452 = Color(DesignTokens2.designToken452())
    private val color453 = Color(DesignTokens2.designToken453())
    private val color454 = Color(DesignTokens2.designToken454())
    private val color455 = Color(DesignTokens2.designToken455())
    private val color456 = Color(DesignTokens2.designToken456())
    private val color457 = Color(DesignTokens2.designToken457())
    private val color458 = Color(DesignTokens2.designToken458())
    private val color459 = Color(DesignTokens2.designToken459())
    private val color460 = Color(DesignTokens2.designToken460())
    private val color461 = Color(DesignTokens2.designToken461())
    private val color462 = Color(DesignTokens2.designToken462())
    private val color463 = Color(DesignTokens2.designToken463())
    private val color464 = Color(DesignTokens2.designToken464())
    private val color465 = Color(DesignTokens2.designToken465())
    private val color466 = Color(DesignTokens2.designToken466())
    private val color467 = Color(DesignTokens2.designToken467())
    private val color468 = Color(DesignTokens2.designToken468())
    private val color469 = Color(DesignTokens2.designToken469())
    private val color470 = Color(DesignTokens2.designToken470())
    private val color471 = Color(DesignTokens2.designToken471())

    /**
     * Each accessor below is an expression-bodied override whose return type is inferred from its
     * field, so it is Color, and that type must still fit the return type DesignTokens declares.
     * The order of the overrides has no effect, since members are found by name, not by position.
     * Every tokenN returns colorN with the same N, so tracing a value means finding colorN above
     * and, inside a ThemeTokens run, subtracting that run's offset.
     */
    override fun token13() = color13
    /**
     * Returns color158, the last field of the DesignTokens2 run that starts at color125, built
     * from designToken158().
     */
    override fun token158() = color158
    override fun token129() = color129
    override fun token24() = color24
    /**
     * Returns color407, built from designToken407(), the final field of the longest DesignTokens2
     * run; the next field, color408, already reads ThemeTokens.
     */
    override fun token407() = color407
    override fun token151() = color151
    override fun token187() = color187
    override fun token128() = color128
    override fun token37() = color37
    override fun token338() = color338
    /**
     * Returns color57 from designToken57(); the first 88 fields all come from DesignTokens2, so no
     * offset applies to any number below 89.
     */
    override fun token57() = color57
    override fun token354() = color354
    override fun token130() = color130
    /**
     * Field color167 lies in the short run color163 to color168, so it comes from designToken167()
     * even though color159 to color162 and color169 onward read ThemeTokens.
     */
    override fun token167() = color167
    override fun token154() = color154
    override fun token344() = color344
    override fun token186() = color186
    override fun token350() = color350
    override fun token132() = color132
    override fun token68() = color68
    override fun token189() = color189
    override fun token137() = color137
    override fun token383() = color383
    override fun token165() = color165
    override fun token76() = color76
    override fun token155() = color155
    override fun token65() = color65
    override fun token402() = color402
    override fun token390() = color390
    /**
     * Traced: color312 sits in the run color276 to color314 with offset 187, so this returns
     * Color(ThemeTokens.colorArgb125).
     */
    override fun token312() = color312
    /**
     * Field color105 is in the first ThemeTokens run with offset 88, so the value here is
     * Color(ThemeTokens.colorArgb17).
     */
    override fun token105() = color105
    override fun token256() = color256
    override fun token355() = color355
    override fun token67() = color67
    override fun token53() = color53
    /**
     * Returns color7 from designToken7(); like every accessor here it returns the same stored
     * instance on each call, so two results compare equal by reference.
     */
    override fun token7() = color7
    override fun token348() = color348
    override fun token194() = color194
    override fun token356() = color356
    override fun token391() = color391
    override fun token399() = color399
    /**
     * Field color314 ends the offset-187 run, so this is Color(ThemeTokens.colorArgb127).
     */
    override fun token314() = color314
    override fun token79() = color79
    /**
     * In the offset-150 run, 206 minus 150 gives colorArgb56 as the source of color206.
     */
    override fun token206() = color206
    override fun token242() = color242
    /**
     * Field color437 comes from designToken437() in the final DesignTokens2 run.
     */
    override fun token437() = color437
    override fun token22() = color22
    override fun token241() = color241
    override fun token8() = color8
    override fun token127() = color127
    override fun token190() = color190
    override fun token138() = color138
    override fun token378() = color378
    /**
     * 289 minus 187 gives colorArgb102, the ThemeTokens property behind color289.
     */
    override fun token289() = color289
    override fun token14() = color14
    override fun token317() = color317
    override fun token131() = color131
    override fun token63() = color63
    override fun token362() = color362
    override fun token376() = color376
    override fun token87() = color87
    /**
     * Field color323 is in the offset-193 run, so it is Color(ThemeTokens.colorArgb130).
     */
    override fun token323() = color323
    override fun token405() = color405
    override fun token397() = color397
    override fun token30() = color30
    override fun token387() = color387
    override fun token440() = color440
    override fun token73() = color73
    override fun token368() = color368
    override fun token379() = color379
    override fun token365() = color365
    override fun token136() = color136
    override fun token157() = color157
    override fun token81() = color81
    override fun token247() = color247
    override fun token141() = color141
    override fun token183() = color183
    override fun token335() = color335
    /**
     * 305 minus 187 shows colorArgb118 backs color305.
     */
    override fun token305() = color305
    override fun token56() = color56
    override fun token10() = color10
    override fun token403() = color403
    override fun token41() = color41
    override fun token361() = color361
    /**
     * 104 minus 88 shows colorArgb16 backs color104; token103 two lines down likewise reads
     * colorArgb15.
     */
    override fun token104() = color104
    override fun token396() = color396
    override fun token103() = color103
    override fun token152() = color152
    /**
     * In the offset-150 run, 224 minus 150 gives colorArgb74.
     */
    override fun token224() = color224
    override fun token394() = color394
    override fun token404() = color404
    override fun token375() = color375
    /**
     * In the offset-193 run, 326 minus 193 gives colorArgb133.
     */
    override fun token326() = color326
    override fun token200() = color200
    override fun token202() = color202
    override fun token438() = color438
    override fun token371() = color371
    override fun token184() = color184
    /**
     * Field color108 is in the offset-88 run, so it wraps colorArgb20.
     */
    override fun token108() = color108
    override fun token88() = color88
    override fun token439() = color439
    override fun token197() = color197
    /**
     * Field color218 wraps colorArgb68 (218 minus 150).
     */
    override fun token218() = color218
    override fun token31() = color31
    /**
     * Field color278 wraps colorArgb91 (278 minus 187).
     */
    override fun token278() = color278
    override fun token111() = color111
    override fun token208() = color208
    override fun token199() = color199
    override fun token395() = color395
    override fun token336() = color336
    override fun token21() = color21
    override fun token244() = color244
    override fun token384() = color384
    override fun token32() = color32
    override fun token369() = color369
    /**
     * Field color220 wraps colorArgb70 (220 minus 150).
     */
    override fun token220() = color220
    override fun token142() = color142
    override fun token163() = color163
    override fun token357() = color357
    override fun token374() = color374
    override fun token359() = color359
    override fun token385() = color385
    override fun token182() = color182
    override fun token366() = color366
    override fun token334() = color334
    override fun token353() = color353
    override fun token340() = color340
    override fun token352() = color352
    override fun token346() = color346
    override fun token343() = color343
    override fun token85() = color85
    override fun token347() = color347
    /**
     * Returns color2, built from designToken2() during the first DesignTokens2 run.
     */
    override fun token2() = color2
    /**
     * Field color116 wraps colorArgb28 (116 minus 88).
     */
    override fun token116() = color116
    override fun token195() = color195
    override fun token251() = color251
    /**
     * Field color303 wraps colorArgb116 (303 minus 187).
     */
    override fun token303() = color303
    override fun token82() = color82
    override fun token248() = color248
    override fun token349() = color349
    override fun token72() = color72
    override fun token192() = color192
    override fun token370() = color370
    override fun token80() = color80
    override fun token342() = color342
    override fun token333() = color333
    override fun token381() = color381
    override fun token74() = color74
    override fun token358() = color358
    override fun token372() = color372
    override fun token84() = color84
    override fun token198() = color198
    override fun token18() = color18
    /**
     * Field color161 is in the four-field run with offset 122, so its source is colorArgb39.
     */
    override fun token161() = color161
    override fun token61() = color61
    override fun token115() = color115
    override fun token134() = color134
    override fun token78() = color78
    override fun token71() = color71
    /**
     * Field color324 wraps colorArgb131 (324 minus 193).
     */
    override fun token324() = color324
    override fun token239() = color239
    override fun token27() = color27
    override fun token339() = color339
    override fun token156() = color156
    override fun token60() = color60
    /**
     * Field color280 wraps colorArgb93 (280 minus 187).
     */
    override fun token280() = color280
    override fun token406() = color406
    override fun token243() = color243
    override fun token62() = color62
    override fun token15() = color15
    override fun token75() = color75
    override fun token363() = color363
    override fun token77() = color77
    override fun token140() = color140
    override fun token29() = color29
    override fun token196() = color196
    override fun token58() = color58
    override fun token392() = color392
    override fun token367() = color367
    override fun token47() = color47
    override fun token42() = color42
    override fun token3() = color3
    override fun token341() = color341
    /**
     * Field color290 wraps colorArgb103 (290 minus 187).
     */
    override fun token290() = color290
    override fun token191() = color191
    override fun token66() = color66
    override fun token11() = color11
    override fun token360() = color360
    override fun token382() = color382
    override fun token316() = color316
    override fun token143() = color143
    override fun token351() = color351
    /**
     * Field color211 wraps colorArgb61 (211 minus 150).
     */
    override fun token211() = color211
    override fun token193() = color193
    override fun token117() = color117
    override fun token148() = color148
    override fun token364() = color364
    override fun token83() = color83
    override fun token44() = color44
    override fun token181() = color181
    override fun token164() = color164
    override fun token249() = color249
    override fun token50() = color50
    override fun token5() = color5
    override fun token147() = color147
    override fun token107() = color107
    override fun token86() = color86
    override fun token69() = color69
    override fun token373() = color373
    override fun token146() = color146
    override fun token201() = color201
    override fun token188() = color188
    override fun token400() = color400
    override fun token386() = color386
    override fun token39() = color39
    override fun token20() = color20
    override fun token264() = color264
    override fun token59() = color59
    override fun token377() = color377
    override fun token337() = color337
    override fun token139() = color139
    override fun token250() = color250
    override fun token153() = color153
    override fun token401() = color401
    override fun token388() = color388
    override fun token17() = color17
    override fun token185() = color185
    /**
     * Field color309 wraps colorArgb122 (309 minus 187).
     */
    override fun token309() = color309
    /**
     * Field color281 wraps colorArgb94 (281 minus 187).
     */
    override fun token281() = color281
    override fun token150() = color150
    /**
     * Field color307 wraps colorArgb120 (307 minus 187).
     */
    override fun token307() = color307
    override fun token33() = color33
    /**
     * Field color122 wraps colorArgb34 (122 minus 88).
     */
    override fun token122() = color122
    override fun token126() = color126
    override fun token389() = color389
    override fun token398() = color398
    /**
     * Field color321 is the first field of the offset-193 run and reads colorArgb128.
     */
    override fun token321() = color321
    /**
     * Field color288 wraps colorArgb101 (288 minus 187).
     */
    override fun token288() = color288
    override fun token133() = color133
    override fun token245() = color245
    override fun token70() = color70
    override fun token55() = color55
    override fun token135() = color135
    override fun token144() = color144
    override fun token393() = color393
    override fun token345() = color345
    override fun token64() = color64
    override fun token35() = color35
    override fun token145() = color145
    override fun token380() = color380
    override fun token240() = color240
    /**
     * Last accessor: it returns color149, built from designToken149() in the run color125 to
     * color158.
     */
    override fun token149() = color149
}
