/*
 * Builds a fixed table of Color objects once and serves it through the DesignTokens methods. The
 * first time anything touches the FieldKeys object, every private property in its body is
 * initialized in declaration order. Each one calls a single numbered getter on ThemeTokens1 or
 * ThemeTokens2 and passes the result to the Color constructor. The override methods at the bottom
 * do no work of their own: each one returns one of those stored properties, so the theme sources
 * are read once and later calls only read a field. The numbers in the override names and the
 * numbers in the property names are independent of each other, so the link between a DesignTokens
 * method and a theme token exists only in the one-line body of each override.
 */
package app.descriptors

import app.graphics.Color
import app.theme.ThemeTokens1
import app.theme.ThemeTokens2

// Wraps the raw theme token values as Color instances and exposes them through DesignTokens.
object FieldKeys : DesignTokens {
    /**
     * Every property below is a private val whose initializer calls exactly one numbered
     * ThemeTokens getter and wraps the result in a new Color. No initializer reads another
     * property of this object, so no property depends on an earlier one having been assigned. This
     * first run takes ThemeTokens2 indices in ascending order; for example, theme2Color13 in this
     * run is the value that getColor27() returns further down.
     */
    private val theme2Color1 = Color(ThemeTokens2.getColor1())
    private val theme2Color2 = Color(ThemeTokens2.getColor2())
    private val theme2Color3 = Color(ThemeTokens2.getColor3())
    private val theme2Color4 = Color(ThemeTokens2.getColor4())
    private val theme2Color5 = Color(ThemeTokens2.getColor5())
    private val theme2Color6 = Color(ThemeTokens2.getColor6())
    private val theme2Color7 = Color(ThemeTokens2.getColor7())
    private val theme2Color8 = Color(ThemeTokens2.getColor8())
    private val theme2Color9 = Color(ThemeTokens2.getColor9())
    private val theme2Color10 = Color(ThemeTokens2.getColor10())
    private val theme2Color11 = Color(ThemeTokens2.getColor11())
    private val theme2Color12 = Color(ThemeTokens2.getColor12())
    private val theme2Color13 = Color(ThemeTokens2.getColor13())
    private val theme2Color14 = Color(ThemeTokens2.getColor14())
    private val theme2Color15 = Color(ThemeTokens2.getColor15())
    private val theme2Color16 = Color(ThemeTokens2.getColor16())
    private val theme2Color17 = Color(ThemeTokens2.getColor17())
    private val theme2Color18 = Color(ThemeTokens2.getColor18())
    private val theme2Color19 = Color(ThemeTokens2.getColor19())
    private val theme2Color20 = Color(ThemeTokens2.getColor20())
    /**
     * These initializers run as part of the object's one-time JVM class initialization. A second
     * thread that touches FieldKeys while the first thread is still building this list waits until
     * the list is complete, and then sees every property assigned. The overrides therefore read
     * plain fields and take no lock of their own.
     */
    private val theme2Color21 = Color(ThemeTokens2.getColor21())
    private val theme2Color22 = Color(ThemeTokens2.getColor22())
    private val theme2Color23 = Color(ThemeTokens2.getColor23())
    private val theme2Color24 = Color(ThemeTokens2.getColor24())
    private val theme2Color25 = Color(ThemeTokens2.getColor25())
    private val theme2Color26 = Color(ThemeTokens2.getColor26())
    private val theme2Color27 = Color(ThemeTokens2.getColor27())
    private val theme2Color28 = Color(ThemeTokens2.getColor28())
    private val theme2Color29 = Color(ThemeTokens2.getColor29())
    private val theme2Color30 = Color(ThemeTokens2.getColor30())
    private val theme2Color31 = Color(ThemeTokens2.getColor31())
    private val theme2Color32 = Color(ThemeTokens2.getColor32())
    private val theme2Color33 = Color(ThemeTokens2.getColor33())
    private val theme2Color34 = Color(ThemeTokens2.getColor34())
    private val theme2Color35 = Color(ThemeTokens2.getColor35())
    private val theme2Color36 = Color(ThemeTokens2.getColor36())
    private val theme2Color37 = Color(ThemeTokens2.getColor37())
    private val theme2Color38 = Color(ThemeTokens2.getColor38())
    private val theme2Color39 = Color(ThemeTokens2.getColor39())
    private val theme2Color40 = Color(ThemeTokens2.getColor40())
    /**
     * If any ThemeTokens getter or the Color constructor throws while these initializers run, the
     * whole object fails to initialize. The first access reports the error wrapped in
     * ExceptionInInitializerError. Later accesses in the same class loader fail with
     * NoClassDefFoundError instead of trying again, so one failing token makes every method of
     * FieldKeys unusable, not just the one that maps to that token.
     */
    private val theme2Color41 = Color(ThemeTokens2.getColor41())
    private val theme2Color42 = Color(ThemeTokens2.getColor42())
    private val theme2Color43 = Color(ThemeTokens2.getColor43())
    private val theme2Color44 = Color(ThemeTokens2.getColor44())
    private val theme2Color45 = Color(ThemeTokens2.getColor45())
    private val theme2Color46 = Color(ThemeTokens2.getColor46())
    private val theme2Color47 = Color(ThemeTokens2.getColor47())
    private val theme2Color48 = Color(ThemeTokens2.getColor48())
    private val theme2Color49 = Color(ThemeTokens2.getColor49())
    private val theme2Color50 = Color(ThemeTokens2.getColor50())
    private val theme2Color51 = Color(ThemeTokens2.getColor51())
    private val theme2Color52 = Color(ThemeTokens2.getColor52())
    private val theme2Color53 = Color(ThemeTokens2.getColor53())
    private val theme2Color54 = Color(ThemeTokens2.getColor54())
    private val theme2Color55 = Color(ThemeTokens2.getColor55())
    private val theme2Color56 = Color(ThemeTokens2.getColor56())
    private val theme2Color57 = Color(ThemeTokens2.getColor57())
    private val theme2Color58 = Color(ThemeTokens2.getColor58())
    private val theme2Color59 = Color(ThemeTokens2.getColor59())
    private val theme2Color60 = Color(ThemeTokens2.getColor60())
    /**
     * This object calls each ThemeTokens getter exactly once, during initialization. A Color
     * stored here therefore reflects what the getter returned at that moment, and anything the
     * same getter might return on a later call never reaches the overrides.
     */
    private val theme2Color61 = Color(ThemeTokens2.getColor61())
    private val theme2Color62 = Color(ThemeTokens2.getColor62())
    private val theme2Color63 = Color(ThemeTokens2.getColor63())
    private val theme2Color64 = Color(ThemeTokens2.getColor64())
    private val theme2Color65 = Color(ThemeTokens2.getColor65())
    private val theme2Color66 = Color(ThemeTokens2.getColor66())
    private val theme2Color67 = Color(ThemeTokens2.getColor67())
    private val theme2Color68 = Color(ThemeTokens2.getColor68())
    private val theme2Color69 = Color(ThemeTokens2.getColor69())
    private val theme2Color70 = Color(ThemeTokens2.getColor70())
    private val theme2Color71 = Color(ThemeTokens2.getColor71())
    private val theme2Color72 = Color(ThemeTokens2.getColor72())
    private val theme2Color73 = Color(ThemeTokens2.getColor73())
    private val theme2Color74 = Color(ThemeTokens2.getColor74())
    private val theme2Color75 = Color(ThemeTokens2.getColor75())
    private val theme2Color76 = Color(ThemeTokens2.getColor76())
    private val theme2Color77 = Color(ThemeTokens2.getColor77())
    private val theme2Color78 = Color(ThemeTokens2.getColor78())
    /**
     * All of these fields are private, so the overrides at the bottom are the only way their
     * values leave the object. When renaming or removing a field, only the override bodies in this
     * object need checking, and the compiler rejects any override that still names a field that no
     * longer exists.
     */
    private val theme2Color79 = Color(ThemeTokens2.getColor79())
    private val theme2Color80 = Color(ThemeTokens2.getColor80())
    private val theme2Color81 = Color(ThemeTokens2.getColor81())
    private val theme2Color82 = Color(ThemeTokens2.getColor82())
    private val theme2Color83 = Color(ThemeTokens2.getColor83())
    private val theme2Color84 = Color(ThemeTokens2.getColor84())
    private val theme2Color85 = Color(ThemeTokens2.getColor85())
    private val theme2Color86 = Color(ThemeTokens2.getColor86())
    private val theme2Color87 = Color(ThemeTokens2.getColor87())
    private val theme2Color88 = Color(ThemeTokens2.getColor88())
    /**
     * The source switches to ThemeTokens1 here. The theme1 and theme2 prefixes let the same index
     * from the two sources exist side by side: theme1Color17 and theme2Color17 are separate fields
     * filled by separate getters. getColor33() returns theme1Color17 while getColor27() returns
     * theme2Color13, so one DesignTokens implementation draws on both sources.
     */
    private val theme1Color1 = Color(ThemeTokens1.getColor1())
    private val theme1Color2 = Color(ThemeTokens1.getColor2())
    private val theme1Color3 = Color(ThemeTokens1.getColor3())
    private val theme1Color4 = Color(ThemeTokens1.getColor4())
    private val theme1Color5 = Color(ThemeTokens1.getColor5())
    private val theme1Color6 = Color(ThemeTokens1.getColor6())
    private val theme1Color7 = Color(ThemeTokens1.getColor7())
    private val theme1Color8 = Color(ThemeTokens1.getColor8())
    private val theme1Color9 = Color(ThemeTokens1.getColor9())
    private val theme1Color10 = Color(ThemeTokens1.getColor10())
    private val theme1Color11 = Color(ThemeTokens1.getColor11())
    private val theme1Color12 = Color(ThemeTokens1.getColor12())
    private val theme1Color13 = Color(ThemeTokens1.getColor13())
    private val theme1Color14 = Color(ThemeTokens1.getColor14())
    private val theme1Color15 = Color(ThemeTokens1.getColor15())
    private val theme1Color16 = Color(ThemeTokens1.getColor16())
    private val theme1Color17 = Color(ThemeTokens1.getColor17())
    /**
     * To add a token, declare a new val that wraps the matching ThemeTokens getter, then point an
     * override at it. Where the val sits in this list only decides when its getter is called
     * during initialization. Which DesignTokens method returns it is decided by the override body
     * alone.
     */
    private val theme1Color18 = Color(ThemeTokens1.getColor18())
    private val theme1Color19 = Color(ThemeTokens1.getColor19())
    private val theme1Color20 = Color(ThemeTokens1.getColor20())
    private val theme1Color21 = Color(ThemeTokens1.getColor21())
    private val theme1Color22 = Color(ThemeTokens1.getColor22())
    private val theme1Color23 = Color(ThemeTokens1.getColor23())
    private val theme1Color24 = Color(ThemeTokens1.getColor24())
    private val theme1Color25 = Color(ThemeTokens1.getColor25())
    private val theme1Color26 = Color(ThemeTokens1.getColor26())
    private val theme1Color27 = Color(ThemeTokens1.getColor27())
    private val theme1Color28 = Color(ThemeTokens1.getColor28())
    private val theme1Color29 = Color(ThemeTokens1.getColor29())
    private val theme1Color30 = Color(ThemeTokens1.getColor30())
    private val theme1Color31 = Color(ThemeTokens1.getColor31())
    private val theme1Color32 = Color(ThemeTokens1.getColor32())
    private val theme1Color33 = Color(ThemeTokens1.getColor33())
    private val theme1Color34 = Color(ThemeTokens1.getColor34())
    private val theme1Color35 = Color(ThemeTokens1.getColor35())
    private val theme1Color36 = Color(ThemeTokens1.getColor36())
    /**
     * From here on, indices jump and interleave. This run reads ThemeTokens2 from 118 upward, and
     * theme2Color109 to theme2Color114 are declared further down. Since no initializer reads
     * another property, the interleaving changes only the order in which the ThemeTokens getters
     * are invoked, never a stored value. As examples, getColor131() returns theme2Color122 and
     * getColor79() returns theme2Color151.
     */
    private val theme2Color118 = Color(ThemeTokens2.getColor118())
    private val theme2Color119 = Color(ThemeTokens2.getColor119())
    private val theme2Color120 = Color(ThemeTokens2.getColor120())
    private val theme2Color121 = Color(ThemeTokens2.getColor121())
    private val theme2Color122 = Color(ThemeTokens2.getColor122())
    private val theme2Color123 = Color(ThemeTokens2.getColor123())
    private val theme2Color124 = Color(ThemeTokens2.getColor124())
    private val theme2Color125 = Color(ThemeTokens2.getColor125())
    private val theme2Color126 = Color(ThemeTokens2.getColor126())
    private val theme2Color127 = Color(ThemeTokens2.getColor127())
    private val theme2Color128 = Color(ThemeTokens2.getColor128())
    private val theme2Color129 = Color(ThemeTokens2.getColor129())
    private val theme2Color130 = Color(ThemeTokens2.getColor130())
    private val theme2Color131 = Color(ThemeTokens2.getColor131())
    private val theme2Color132 = Color(ThemeTokens2.getColor132())
    private val theme2Color133 = Color(ThemeTokens2.getColor133())
    /**
     * The Color objects are created here and never replaced. Two calls to the same override
     * therefore hand back the same reference: calling getColor28() twice yields one theme2Color144
     * instance both times, and the two results compare equal with ===.
     */
    private val theme2Color134 = Color(ThemeTokens2.getColor134())
    private val theme2Color135 = Color(ThemeTokens2.getColor135())
    private val theme2Color136 = Color(ThemeTokens2.getColor136())
    private val theme2Color137 = Color(ThemeTokens2.getColor137())
    private val theme2Color138 = Color(ThemeTokens2.getColor138())
    private val theme2Color139 = Color(ThemeTokens2.getColor139())
    private val theme2Color140 = Color(ThemeTokens2.getColor140())
    private val theme2Color141 = Color(ThemeTokens2.getColor141())
    private val theme2Color142 = Color(ThemeTokens2.getColor142())
    private val theme2Color143 = Color(ThemeTokens2.getColor143())
    private val theme2Color144 = Color(ThemeTokens2.getColor144())
    private val theme2Color145 = Color(ThemeTokens2.getColor145())
    private val theme2Color146 = Color(ThemeTokens2.getColor146())
    private val theme2Color147 = Color(ThemeTokens2.getColor147())
    private val theme2Color148 = Color(ThemeTokens2.getColor148())
    private val theme2Color149 = Color(ThemeTokens2.getColor149())
    private val theme2Color150 = Color(ThemeTokens2.getColor150())
    private val theme2Color151 = Color(ThemeTokens2.getColor151())
    /**
     * getColor162() returns theme1Color39 from this short ThemeTokens1 run. Placing the run after
     * the ThemeTokens2 118–151 run only moves the moment at which ThemeTokens1.getColor39() is
     * called during initialization.
     */
    private val theme1Color37 = Color(ThemeTokens1.getColor37())
    private val theme1Color38 = Color(ThemeTokens1.getColor38())
    private val theme1Color39 = Color(ThemeTokens1.getColor39())
    private val theme1Color40 = Color(ThemeTokens1.getColor40())
    /**
     * These ThemeTokens2 indices sit below the previous ThemeTokens2 run, yet are declared after
     * it. The overrides reach them by name, so declaration order does not matter to them. For
     * example, getColor154() returns theme2Color109, getColor172() returns theme2Color110,
     * getColor187() returns theme2Color111 and getColor185() returns theme2Color113.
     */
    private val theme2Color109 = Color(ThemeTokens2.getColor109())
    private val theme2Color110 = Color(ThemeTokens2.getColor110())
    private val theme2Color111 = Color(ThemeTokens2.getColor111())
    private val theme2Color112 = Color(ThemeTokens2.getColor112())
    private val theme2Color113 = Color(ThemeTokens2.getColor113())
    private val theme2Color114 = Color(ThemeTokens2.getColor114())
    /**
     * Whatever ThemeTokens1 returns is passed unchanged to the Color constructor. This object does
     * no conversion, range check or null handling of its own, so any checking of the raw value
     * happens inside Color, if anywhere.
     */
    private val theme1Color41 = Color(ThemeTokens1.getColor41())
    private val theme1Color42 = Color(ThemeTokens1.getColor42())
    private val theme1Color43 = Color(ThemeTokens1.getColor43())
    private val theme1Color44 = Color(ThemeTokens1.getColor44())
    private val theme1Color45 = Color(ThemeTokens1.getColor45())
    private val theme1Color46 = Color(ThemeTokens1.getColor46())
    private val theme1Color47 = Color(ThemeTokens1.getColor47())
    private val theme1Color48 = Color(ThemeTokens1.getColor48())
    private val theme1Color49 = Color(ThemeTokens1.getColor49())
    private val theme1Color50 = Color(ThemeTokens1.getColor50())
    private val theme1Color51 = Color(ThemeTokens1.getColor51())
    private val theme1Color52 = Color(ThemeTokens1.getColor52())
    /**
     * This ThemeTokens2 run continues from 152 to 173. Overrides spread across the whole
     * DesignTokens numbering take values from it: getColor94() returns theme2Color154,
     * getColor80() returns theme2Color158, getColor201() returns theme2Color171 and getColor253()
     * returns theme2Color173.
     */
    private val theme2Color152 = Color(ThemeTokens2.getColor152())
    private val theme2Color153 = Color(ThemeTokens2.getColor153())
    private val theme2Color154 = Color(ThemeTokens2.getColor154())
    private val theme2Color155 = Color(ThemeTokens2.getColor155())
    private val theme2Color156 = Color(ThemeTokens2.getColor156())
    private val theme2Color157 = Color(ThemeTokens2.getColor157())
    private val theme2Color158 = Color(ThemeTokens2.getColor158())
    private val theme2Color159 = Color(ThemeTokens2.getColor159())
    private val theme2Color160 = Color(ThemeTokens2.getColor160())
    private val theme2Color161 = Color(ThemeTokens2.getColor161())
    private val theme2Color162 = Color(ThemeTokens2.getColor162())
    private val theme2Color163 = Color(ThemeTokens2.getColor163())
    private val theme2Color164 = Color(ThemeTokens2.getColor164())
    private val theme2Color165 = Color(ThemeTokens2.getColor165())
    private val theme2Color166 = Color(ThemeTokens2.getColor166())
    private val theme2Color167 = Color(ThemeTokens2.getColor167())
    private val theme2Color168 = Color(ThemeTokens2.getColor168())
    private val theme2Color169 = Color(ThemeTokens2.getColor169())
    private val theme2Color170 = Color(ThemeTokens2.getColor170())
    private val theme2Color171 = Color(ThemeTokens2.getColor171())
    private val theme2Color172 = Color(ThemeTokens2.getColor172())
    private val theme2Color173 = Color(ThemeTokens2.getColor173())
    /**
     * The longest ThemeTokens1 run, indices 53 to 88. Sample mappings are getColor191() to
     * theme1Color56, getColor100() to theme1Color58, getColor15() to theme1Color61 and
     * getColor200() to theme1Color74. None of these override numbers can be derived from the field
     * numbers.
     */
    private val theme1Color53 = Color(ThemeTokens1.getColor53())
    private val theme1Color54 = Color(ThemeTokens1.getColor54())
    private val theme1Color55 = Color(ThemeTokens1.getColor55())
    private val theme1Color56 = Color(ThemeTokens1.getColor56())
    private val theme1Color57 = Color(ThemeTokens1.getColor57())
    private val theme1Color58 = Color(ThemeTokens1.getColor58())
    private val theme1Color59 = Color(ThemeTokens1.getColor59())
    private val theme1Color60 = Color(ThemeTokens1.getColor60())
    private val theme1Color61 = Color(ThemeTokens1.getColor61())
    private val theme1Color62 = Color(ThemeTokens1.getColor62())
    private val theme1Color63 = Color(ThemeTokens1.getColor63())
    private val theme1Color64 = Color(ThemeTokens1.getColor64())
    private val theme1Color65 = Color(ThemeTokens1.getColor65())
    private val theme1Color66 = Color(ThemeTokens1.getColor66())
    private val theme1Color67 = Color(ThemeTokens1.getColor67())
    private val theme1Color68 = Color(ThemeTokens1.getColor68())
    private val theme1Color69 = Color(ThemeTokens1.getColor69())
    private val theme1Color70 = Color(ThemeTokens1.getColor70())
    private val theme1Color71 = Color(ThemeTokens1.getColor71())
    private val theme1Color72 = Color(ThemeTokens1.getColor72())
    private val theme1Color73 = Color(ThemeTokens1.getColor73())
    private val theme1Color74 = Color(ThemeTokens1.getColor74())
    private val theme1Color75 = Color(ThemeTokens1.getColor75())
    private val theme1Color76 = Color(ThemeTokens1.getColor76())
    private val theme1Color77 = Color(ThemeTokens1.getColor77())
    private val theme1Color78 = Color(ThemeTokens1.getColor78())
    private val theme1Color79 = Color(ThemeTokens1.getColor79())
    private val theme1Color80 = Color(ThemeTokens1.getColor80())
    private val theme1Color81 = Color(ThemeTokens1.getColor81())
    private val theme1Color82 = Color(ThemeTokens1.getColor82())
    private val theme1Color83 = Color(ThemeTokens1.getColor83())
    private val theme1Color84 = Color(ThemeTokens1.getColor84())
    private val theme1Color85 = Color(ThemeTokens1.getColor85())
    private val theme1Color86 = Color(ThemeTokens1.getColor86())
    private val theme1Color87 = Color(ThemeTokens1.getColor87())
    private val theme1Color88 = Color(ThemeTokens1.getColor88())
    /**
     * ThemeTokens2 indices 289 to 301 are declared before the ThemeTokens2 run that restarts at
     * 174 a few declarations later. getColor112() returns theme2Color289 and getColor54() returns
     * theme2Color301. During initialization, these getters are called ahead of
     * ThemeTokens2.getColor174().
     */
    private val theme2Color289 = Color(ThemeTokens2.getColor289())
    private val theme2Color290 = Color(ThemeTokens2.getColor290())
    private val theme2Color291 = Color(ThemeTokens2.getColor291())
    private val theme2Color292 = Color(ThemeTokens2.getColor292())
    private val theme2Color293 = Color(ThemeTokens2.getColor293())
    private val theme2Color294 = Color(ThemeTokens2.getColor294())
    private val theme2Color295 = Color(ThemeTokens2.getColor295())
    private val theme2Color296 = Color(ThemeTokens2.getColor296())
    private val theme2Color297 = Color(ThemeTokens2.getColor297())
    private val theme2Color298 = Color(ThemeTokens2.getColor298())
    private val theme2Color299 = Color(ThemeTokens2.getColor299())
    private val theme2Color300 = Color(ThemeTokens2.getColor300())
    private val theme2Color301 = Color(ThemeTokens2.getColor301())
    private val theme2Color174 = Color(ThemeTokens2.getColor174())
    private val theme2Color175 = Color(ThemeTokens2.getColor175())
    private val theme2Color176 = Color(ThemeTokens2.getColor176())
    private val theme2Color177 = Color(ThemeTokens2.getColor177())
    private val theme2Color178 = Color(ThemeTokens2.getColor178())
    private val theme2Color179 = Color(ThemeTokens2.getColor179())
    private val theme2Color180 = Color(ThemeTokens2.getColor180())
    private val theme2Color181 = Color(ThemeTokens2.getColor181())
    private val theme2Color182 = Color(ThemeTokens2.getColor182())
    private val theme2Color183 = Color(ThemeTokens2.getColor183())
    private val theme2Color184 = Color(ThemeTokens2.getColor184())
    private val theme2Color185 = Color(ThemeTokens2.getColor185())
    private val theme2Color186 = Color(ThemeTokens2.getColor186())
    private val theme2Color187 = Color(ThemeTokens2.getColor187())
    private val theme2Color188 = Color(ThemeTokens2.getColor188())
    private val theme2Color189 = Color(ThemeTokens2.getColor189())
    private val theme2Color190 = Color(ThemeTokens2.getColor190())
    private val theme2Color191 = Color(ThemeTokens2.getColor191())
    private val theme2Color192 = Color(ThemeTokens2.getColor192())
    private val theme2Color193 = Color(ThemeTokens2.getColor193())
    private val theme2Color194 = Color(ThemeTokens2.getColor194())
    private val theme2Color195 = Color(ThemeTokens2.getColor195())
    private val theme2Color196 = Color(ThemeTokens2.getColor196())
    private val theme2Color197 = Color(ThemeTokens2.getColor197())
    /**
     * ThemeTokens1 indices 89 to 127 are read in ascending order. Examples are getColor255() to
     * theme1Color91, getColor24() to theme1Color101, getColor240() to theme1Color125 and
     * getColor87() to theme1Color127. Because the stored Color comes from ThemeTokens1, a change
     * to the matching ThemeTokens2 index has no effect on these methods.
     */
    private val theme1Color89 = Color(ThemeTokens1.getColor89())
    private val theme1Color90 = Color(ThemeTokens1.getColor90())
    private val theme1Color91 = Color(ThemeTokens1.getColor91())
    private val theme1Color92 = Color(ThemeTokens1.getColor92())
    private val theme1Color93 = Color(ThemeTokens1.getColor93())
    private val theme1Color94 = Color(ThemeTokens1.getColor94())
    private val theme1Color95 = Color(ThemeTokens1.getColor95())
    private val theme1Color96 = Color(ThemeTokens1.getColor96())
    private val theme1Color97 = Color(ThemeTokens1.getColor97())
    private val theme1Color98 = Color(ThemeTokens1.getColor98())
    private val theme1Color99 = Color(ThemeTokens1.getColor99())
    private val theme1Color100 = Color(ThemeTokens1.getColor100())
    private val theme1Color101 = Color(ThemeTokens1.getColor101())
    private val theme1Color102 = Color(ThemeTokens1.getColor102())
    private val theme1Color103 = Color(ThemeTokens1.getColor103())
    private val theme1Color104 = Color(ThemeTokens1.getColor104())
    private val theme1Color105 = Color(ThemeTokens1.getColor105())
    private val theme1Color106 = Color(ThemeTokens1.getColor106())
    private val theme1Color107 = Color(ThemeTokens1.getColor107())
    private val theme1Color108 = Color(ThemeTokens1.getColor108())
    private val theme1Color109 = Color(ThemeTokens1.getColor109())
    private val theme1Color110 = Color(ThemeTokens1.getColor110())
    private val theme1Color111 = Color(ThemeTokens1.getColor111())
    private val theme1Color112 = Color(ThemeTokens1.getColor112())
    private val theme1Color113 = Color(ThemeTokens1.getColor113())
    private val theme1Color114 = Color(ThemeTokens1.getColor114())
    private val theme1Color115 = Color(ThemeTokens1.getColor115())
    private val theme1Color116 = Color(ThemeTokens1.getColor116())
    private val theme1Color117 = Color(ThemeTokens1.getColor117())
    private val theme1Color118 = Color(ThemeTokens1.getColor118())
    private val theme1Color119 = Color(ThemeTokens1.getColor119())
    private val theme1Color120 = Color(ThemeTokens1.getColor120())
    private val theme1Color121 = Color(ThemeTokens1.getColor121())
    private val theme1Color122 = Color(ThemeTokens1.getColor122())
    private val theme1Color123 = Color(ThemeTokens1.getColor123())
    private val theme1Color124 = Color(ThemeTokens1.getColor124())
    private val theme1Color125 = Color(ThemeTokens1.getColor125())
    private val theme1Color126 = Color(ThemeTokens1.getColor126())
    private val theme1Color127 = Color(ThemeTokens1.getColor127())
    /**
     * A short ThemeTokens2 run, indices 324 to 329. getColor118() returns theme2Color325 and
     * getColor38() returns theme2Color326.
     */
    private val theme2Color324 = Color(ThemeTokens2.getColor324())
    private val theme2Color325 = Color(ThemeTokens2.getColor325())
    private val theme2Color326 = Color(ThemeTokens2.getColor326())
    private val theme2Color327 = Color(ThemeTokens2.getColor327())
    private val theme2Color328 = Color(ThemeTokens2.getColor328())
    private val theme2Color329 = Color(ThemeTokens2.getColor329())
    /**
     * A ThemeTokens1 run of indices 128 to 139. getColor231() returns theme1Color128 and
     * getColor60() returns theme1Color131; these are two of the places where a DesignTokens method
     * is filled from the first source rather than the second.
     */
    private val theme1Color128 = Color(ThemeTokens1.getColor128())
    private val theme1Color129 = Color(ThemeTokens1.getColor129())
    private val theme1Color130 = Color(ThemeTokens1.getColor130())
    private val theme1Color131 = Color(ThemeTokens1.getColor131())
    private val theme1Color132 = Color(ThemeTokens1.getColor132())
    private val theme1Color133 = Color(ThemeTokens1.getColor133())
    private val theme1Color134 = Color(ThemeTokens1.getColor134())
    private val theme1Color135 = Color(ThemeTokens1.getColor135())
    private val theme1Color136 = Color(ThemeTokens1.getColor136())
    private val theme1Color137 = Color(ThemeTokens1.getColor137())
    private val theme1Color138 = Color(ThemeTokens1.getColor138())
    private val theme1Color139 = Color(ThemeTokens1.getColor139())
    /**
     * The largest ThemeTokens2 run, indices 198 to 272, supplies most of the overrides.
     * getColor160() returns theme2Color198 at its start, and getColor235() returns theme2Color272
     * at its end. A value read here is shared only by the overrides that name the field, so
     * changing one override's target leaves the others untouched.
     */
    private val theme2Color198 = Color(ThemeTokens2.getColor198())
    private val theme2Color199 = Color(ThemeTokens2.getColor199())
    private val theme2Color200 = Color(ThemeTokens2.getColor200())
    private val theme2Color201 = Color(ThemeTokens2.getColor201())
    private val theme2Color202 = Color(ThemeTokens2.getColor202())
    private val theme2Color203 = Color(ThemeTokens2.getColor203())
    private val theme2Color204 = Color(ThemeTokens2.getColor204())
    private val theme2Color205 = Color(ThemeTokens2.getColor205())
    private val theme2Color206 = Color(ThemeTokens2.getColor206())
    private val theme2Color207 = Color(ThemeTokens2.getColor207())
    private val theme2Color208 = Color(ThemeTokens2.getColor208())
    private val theme2Color209 = Color(ThemeTokens2.getColor209())
    private val theme2Color210 = Color(ThemeTokens2.getColor210())
    private val theme2Color211 = Color(ThemeTokens2.getColor211())
    private val theme2Color212 = Color(ThemeTokens2.getColor212())
    private val theme2Color213 = Color(ThemeTokens2.getColor213())
    private val theme2Color214 = Color(ThemeTokens2.getColor214())
    private val theme2Color215 = Color(ThemeTokens2.getColor215())
    private val theme2Color216 = Color(ThemeTokens2.getColor216())
    private val theme2Color217 = Color(ThemeTokens2.getColor217())
    private val theme2Color218 = Color(ThemeTokens2.getColor218())
    private val theme2Color219 = Color(ThemeTokens2.getColor219())
    private val theme2Color220 = Color(ThemeTokens2.getColor220())
    private val theme2Color221 = Color(ThemeTokens2.getColor221())
    private val theme2Color222 = Color(ThemeTokens2.getColor222())
    private val theme2Color223 = Color(ThemeTokens2.getColor223())
    private val theme2Color224 = Color(ThemeTokens2.getColor224())
    private val theme2Color225 = Color(ThemeTokens2.getColor225())
    private val theme2Color226 = Color(ThemeTokens2.getColor226())
    private val theme2Color227 = Color(ThemeTokens2.getColor227())
    private val theme2Color228 = Color(ThemeTokens2.getColor228())
    private val theme2Color229 = Color(ThemeTokens2.getColor229())
    private val theme2Color230 = Color(ThemeTokens2.getColor230())
    private val theme2Color231 = Color(ThemeTokens2.getColor231())
    private val theme2Color232 = Color(ThemeTokens2.getColor232())
    private val theme2Color233 = Color(ThemeTokens2.getColor233())
    private val theme2Color234 = Color(ThemeTokens2.getColor234())
    private val theme2Color235 = Color(ThemeTokens2.getColor235())
    private val theme2Color236 = Color(ThemeTokens2.getColor236())
    private val theme2Color237 = Color(ThemeTokens2.getColor237())
    private val theme2Color238 = Color(ThemeTokens2.getColor238())
    private val theme2Color239 = Color(ThemeTokens2.getColor239())
    private val theme2Color240 = Color(ThemeTokens2.getColor240())
    private val theme2Color241 = Color(ThemeTokens2.getColor241())
    private val theme2Color242 = Color(ThemeTokens2.getColor242())
    private val theme2Color243 = Color(ThemeTokens2.getColor243())
    private val theme2Color244 = Color(ThemeTokens2.getColor244())
    private val theme2Color245 = Color(ThemeTokens2.getColor245())
    private val theme2Color246 = Color(ThemeTokens2.getColor246())
    private val theme2Color247 = Color(ThemeTokens2.getColor247())
    private val theme2Color248 = Color(ThemeTokens2.getColor248())
    private val theme2Color249 = Color(ThemeTokens2.getColor249())
    private val theme2Color250 = Color(ThemeTokens2.getColor250())
    private val theme2Color251 = Color(ThemeTokens2.getColor251())
    private val theme2Color252 = Color(ThemeTokens2.getColor252())
    private val theme2Color253 = Color(ThemeTokens2.getColor253())
    private val theme2Color254 = Color(ThemeTokens2.getColor254())
    private val theme2Color255 = Color(ThemeTokens2.getColor255())
    private val theme2Color256 = Color(ThemeTokens2.getColor256())
    private val theme2Color257 = Color(ThemeTokens2.getColor257())
    private val theme2Color258 = Color(ThemeTokens2.getColor258())
    private val theme2Color259 = Color(ThemeTokens2.getColor259())
    private val theme2Color260 = Color(ThemeTokens2.getColor260())
    private val theme2Color261 = Color(ThemeTokens2.getColor261())
    private val theme2Color262 = Color(ThemeTokens2.getColor262())
    private val theme2Color263 = Color(ThemeTokens2.getColor263())
    private val theme2Color264 = Color(ThemeTokens2.getColor264())
    private val theme2Color265 = Color(ThemeTokens2.getColor265())
    private val theme2Color266 = Color(ThemeTokens2.getColor266())
    private val theme2Color267 = Color(ThemeTokens2.getColor267())
    private val theme2Color268 = Color(ThemeTokens2.getColor268())
    private val theme2Color269 = Color(ThemeTokens2.getColor269())
    private val theme2Color270 = Color(ThemeTokens2.getColor270())
    private val theme2Color271 = Color(ThemeTokens2.getColor271())
    private val theme2Color272 = Color(ThemeTokens2.getColor272())
    /**
     * ThemeTokens1 and ThemeTokens2 getters alternate in blocks throughout this list.
     * Initialization therefore calls into the two sources in that alternating order, rather than
     * finishing one source before starting the other.
     */
    private val theme1Color140 = Color(ThemeTokens1.getColor140())
    private val theme1Color141 = Color(ThemeTokens1.getColor141())
    private val theme1Color142 = Color(ThemeTokens1.getColor142())
    private val theme1Color143 = Color(ThemeTokens1.getColor143())
    private val theme1Color144 = Color(ThemeTokens1.getColor144())
    private val theme1Color145 = Color(ThemeTokens1.getColor145())
    private val theme1Color146 = Color(ThemeTokens1.getColor146())
    private val theme1Color147 = Color(ThemeTokens1.getColor147())
    private val theme1Color148 = Color(ThemeTokens1.getColor148())
    private val theme1Color149 = Color(ThemeTokens1.getColor149())
    private val theme1Color150 = Color(ThemeTokens1.getColor150())
    private val theme1Color151 = Color(ThemeTokens1.getColor151())
    private val theme1Color152 = Color(ThemeTokens1.getColor152())
    private val theme1Color153 = Color(ThemeTokens1.getColor153())
    private val theme1Color154 = Color(ThemeTokens1.getColor154())
    private val theme1Color155 = Color(ThemeTokens1.getColor155())
    private val theme1Color156 = Color(ThemeTokens1.getColor156())
    private val theme1Color157 = Color(ThemeTokens1.getColor157())
    private val theme1Color158 = Color(ThemeTokens1.getColor158())
    private val theme1Color159 = Color(ThemeTokens1.getColor159())
    private val theme1Color160 = Color(ThemeTokens1.getColor160())
    private val theme1Color161 = Color(ThemeTokens1.getColor161())
    private val theme1Color162 = Color(ThemeTokens1.getColor162())
    private val theme1Color163 = Color(ThemeTokens1.getColor163())
    /**
     * ThemeTokens2 indices from 334 upward. getColor36() returns theme2Color339, getColor46()
     * returns theme2Color340, getColor47() returns theme2Color341 and getColor92() returns
     * theme2Color342. Adjacent field numbers can therefore back override numbers that lie far
     * apart.
     */
    private val theme2Color334 = Color(ThemeTokens2.getColor334())
    private val theme2Color335 = Color(ThemeTokens2.getColor335())
    private val theme2Color336 = Color(ThemeTokens2.getColor336())
    private val theme2Color337 = Color(ThemeTokens2.getColor337())
    private val theme2Color338 = Color(ThemeTokens2.getColor338())
    private val theme2Color339 = Color(ThemeTokens2.getColor339())
    private val theme2Color340 = Color(ThemeTokens2.getColor340())
    private val theme2Color341 = Color(ThemeTokens2.getColor341())
    private val theme2Color342 = Color(ThemeTokens2.getColor342())
    private val theme2Color343 = Color(ThemeTokens2.getColor343())
    private val theme2Color344 = Color(ThemeTokens2.getColor344())
    private val theme2Color345 = Color(ThemeTokens2.getColor345())
    private val theme2Color346 = Color(ThemeTokens2.getColor346())
    private val theme2Color347 = Color(ThemeTokens2.getColor347())
    private val theme2Color348 = Color(ThemeTokens2.getColor348())
    private val theme2Color349 = Color(ThemeTokens2.getColor349())
    private val theme2Color350 = Color(ThemeTokens2.getColor350())
    private val theme2Color351 = Color(ThemeTokens2.getColor351())
    private val theme2Color352 = Color(ThemeTokens2.getColor352())
    private val theme2Color353 = Color(ThemeTokens2.getColor353())
    /**
     * theme2Color359 is declared ahead of theme2Color354 to theme2Color358. The only effect is
     * that ThemeTokens2.getColor359() runs before those five getters during initialization; every
     * stored value stays the same.
     */
    private val theme2Color359 = Color(ThemeTokens2.getColor359())
    private val theme2Color354 = Color(ThemeTokens2.getColor354())
    private val theme2Color355 = Color(ThemeTokens2.getColor355())
    private val theme2Color356 = Color(ThemeTokens2.getColor356())
    private val theme2Color357 = Color(ThemeTokens2.getColor357())
    private val theme2Color358 = Color(ThemeTokens2.getColor358())
    private val theme2Color361 = Color(ThemeTokens2.getColor361())
    private val theme2Color362 = Color(ThemeTokens2.getColor362())
    private val theme2Color363 = Color(ThemeTokens2.getColor363())
    private val theme2Color364 = Color(ThemeTokens2.getColor364())
    private val theme2Color365 = Color(ThemeTokens2.getColor365())
    private val theme2Color366 = Color(ThemeTokens2.getColor366())
    private val theme2Color367 = Color(ThemeTokens2.getColor367())
    /**
     * theme2Color360 follows theme2Color367. As with the earlier out-of-order entries, this
     * affects only the order in which ThemeTokens2 getters are called.
     */
    private val theme2Color360 = Color(ThemeTokens2.getColor360())
    private val theme2Color368 = Color(ThemeTokens2.getColor368())
    private val theme2Color369 = Color(ThemeTokens2.getColor369())
    private val theme2Color370 = Color(ThemeTokens2.getColor370())
    private val theme2Color371 = Color(ThemeTokens2.getColor371())
    private val theme2Color372 = Color(ThemeTokens2.getColor372())
    /**
     * This is the last property initializer. Once it completes, the object is fully built and
     * every override below can be called.
     */
    private val theme2Color373 = Color(ThemeTokens2.getColor373())

    /**
     * Each override is an expression body that returns a stored property. A call performs no
     * ThemeTokens lookup and creates no new Color. For example, getColor27() returns
     * theme2Color13, which holds the Color built from ThemeTokens2.getColor13(). The overrides are
     * laid out in runs of five, and the numbers in each run step by 52: 27, 79, 131, 183, 235.
     */
    override fun getColor27(): Color = theme2Color13
    override fun getColor79(): Color = theme2Color151
    override fun getColor131(): Color = theme2Color122
    override fun getColor183(): Color = theme2Color24
    override fun getColor235(): Color = theme2Color272
    override fun getColor28(): Color = theme2Color144
    override fun getColor80(): Color = theme2Color158
    override fun getColor132(): Color = theme2Color121
    override fun getColor184(): Color = theme2Color37
    override fun getColor236(): Color = theme2Color203
    override fun getColor29(): Color = theme2Color57
    override fun getColor81(): Color = theme2Color219
    override fun getColor133(): Color = theme2Color123
    override fun getColor185(): Color = theme2Color113
    override fun getColor237(): Color = theme2Color147
    override fun getColor30(): Color = theme2Color209
    override fun getColor82(): Color = theme2Color157
    override fun getColor134(): Color = theme2Color215
    override fun getColor186(): Color = theme2Color125
    override fun getColor238(): Color = theme2Color68
    override fun getColor31(): Color = theme2Color160
    override fun getColor83(): Color = theme2Color130
    override fun getColor135(): Color = theme2Color248
    override fun getColor187(): Color = theme2Color111
    override fun getColor239(): Color = theme2Color76
    override fun getColor32(): Color = theme2Color148
    override fun getColor84(): Color = theme2Color65
    override fun getColor136(): Color = theme2Color267
    override fun getColor188(): Color = theme2Color255
    /**
     * getColor240() returns theme1Color125 and getColor33() returns theme1Color17, so one run of
     * overrides mixes the two sources. Changing an override's target means choosing both the
     * source prefix and the field number.
     */
    override fun getColor240(): Color = theme1Color125
    override fun getColor33(): Color = theme1Color17
    override fun getColor85(): Color = theme2Color178
    override fun getColor137(): Color = theme2Color220
    override fun getColor189(): Color = theme2Color67
    override fun getColor241(): Color = theme2Color53
    override fun getColor34(): Color = theme2Color7
    override fun getColor86(): Color = theme2Color213
    override fun getColor138(): Color = theme2Color165
    override fun getColor190(): Color = theme2Color221
    override fun getColor242(): Color = theme2Color256
    override fun getColor35(): Color = theme2Color264
    override fun getColor87(): Color = theme1Color127
    override fun getColor139(): Color = theme2Color79
    override fun getColor191(): Color = theme1Color56
    override fun getColor243(): Color = theme2Color292
    /**
     * getColor36() returns theme2Color339, which comes from the last ThemeTokens2 block declared
     * above. Override numbers that sit next to each other in this listing can draw on fields
     * declared far apart.
     */
    override fun getColor36(): Color = theme2Color339
    override fun getColor88(): Color = theme2Color22
    override fun getColor140(): Color = theme2Color291
    override fun getColor192(): Color = theme2Color8
    override fun getColor244(): Color = theme2Color120
    override fun getColor37(): Color = theme2Color161
    override fun getColor89(): Color = theme2Color131
    override fun getColor141(): Color = theme2Color243
    override fun getColor193(): Color = theme1Color102
    override fun getColor245(): Color = theme2Color14
    override fun getColor38(): Color = theme2Color326
    override fun getColor90(): Color = theme2Color124
    override fun getColor142(): Color = theme2Color63
    override fun getColor194(): Color = theme2Color227
    override fun getColor246(): Color = theme2Color241
    override fun getColor39(): Color = theme2Color87
    override fun getColor91(): Color = theme1Color130
    override fun getColor143(): Color = theme2Color270
    override fun getColor195(): Color = theme2Color262
    override fun getColor247(): Color = theme2Color30
    override fun getColor40(): Color = theme2Color252
    override fun getColor92(): Color = theme2Color342
    override fun getColor144(): Color = theme2Color73
    override fun getColor196(): Color = theme2Color233
    override fun getColor248(): Color = theme2Color244
    override fun getColor41(): Color = theme2Color230
    override fun getColor93(): Color = theme2Color129
    override fun getColor145(): Color = theme2Color150
    override fun getColor197(): Color = theme2Color81
    override fun getColor249(): Color = theme2Color297
    override fun getColor42(): Color = theme2Color134
    override fun getColor94(): Color = theme2Color154
    override fun getColor146(): Color = theme2Color200
    override fun getColor198(): Color = theme1Color118
    override fun getColor250(): Color = theme2Color56
    override fun getColor43(): Color = theme2Color10
    override fun getColor95(): Color = theme2Color268
    override fun getColor147(): Color = theme2Color41
    override fun getColor199(): Color = theme2Color226
    override fun getColor251(): Color = theme1Color16
    override fun getColor44(): Color = theme2Color261
    override fun getColor96(): Color = theme1Color15
    override fun getColor148(): Color = theme2Color145
    override fun getColor200(): Color = theme1Color74
    override fun getColor252(): Color = theme2Color259
    override fun getColor45(): Color = theme2Color269
    override fun getColor97(): Color = theme2Color240
    override fun getColor149(): Color = theme1Color133
    override fun getColor201(): Color = theme2Color171
    override fun getColor253(): Color = theme2Color173
    override fun getColor46(): Color = theme2Color340
    override fun getColor98(): Color = theme2Color236
    override fun getColor150(): Color = theme2Color155
    override fun getColor202(): Color = theme1Color20
    override fun getColor254(): Color = theme2Color88
    override fun getColor47(): Color = theme2Color341
    override fun getColor99(): Color = theme2Color168
    override fun getColor151(): Color = theme1Color68
    override fun getColor203(): Color = theme2Color31
    override fun getColor255(): Color = theme1Color91
    /**
     * getColor48() and getColor100() both return ThemeTokens1 fields, theme1Color23 and
     * theme1Color58. Nothing in the name of an override shows which source backs it; only its body
     * does.
     */
    override fun getColor48(): Color = theme1Color23
    override fun getColor100(): Color = theme1Color58
    override fun getColor152(): Color = theme2Color170
    override fun getColor204(): Color = theme2Color260
    override fun getColor256(): Color = theme2Color201
    override fun getColor49(): Color = theme2Color21
    override fun getColor101(): Color = theme2Color294
    override fun getColor153(): Color = theme2Color249
    override fun getColor205(): Color = theme2Color32
    override fun getColor257(): Color = theme2Color234
    override fun getColor50(): Color = theme1Color70
    override fun getColor102(): Color = theme2Color135
    override fun getColor154(): Color = theme2Color109
    override fun getColor206(): Color = theme2Color222
    override fun getColor258(): Color = theme2Color239
    override fun getColor51(): Color = theme2Color224
    override fun getColor103(): Color = theme2Color250
    override fun getColor155(): Color = theme2Color153
    override fun getColor207(): Color = theme2Color231
    override fun getColor259(): Color = theme2Color199
    override fun getColor52(): Color = theme2Color218
    override fun getColor104(): Color = theme2Color205
    override fun getColor156(): Color = theme2Color217
    override fun getColor208(): Color = theme2Color211
    override fun getColor260(): Color = theme2Color208
    override fun getColor53(): Color = theme2Color85
    override fun getColor105(): Color = theme2Color212
    override fun getColor157(): Color = theme2Color2
    override fun getColor209(): Color = theme1Color28
    override fun getColor261(): Color = theme2Color166
    /**
     * The runs that start at 54 up to 61 hold four overrides instead of five, because the next
     * step of 52 would go past 261. getColor54() returns theme2Color301 and getColor210() returns
     * theme2Color298.
     */
    override fun getColor54(): Color = theme2Color301
    override fun getColor106(): Color = theme1Color116
    override fun getColor158(): Color = theme2Color82
    override fun getColor210(): Color = theme2Color298
    override fun getColor55(): Color = theme2Color214
    override fun getColor107(): Color = theme2Color72
    override fun getColor159(): Color = theme2Color163
    override fun getColor211(): Color = theme2Color235
    override fun getColor56(): Color = theme2Color80
    override fun getColor108(): Color = theme2Color207
    override fun getColor160(): Color = theme2Color198
    override fun getColor212(): Color = theme2Color246
    override fun getColor57(): Color = theme2Color74
    override fun getColor109(): Color = theme2Color223
    override fun getColor161(): Color = theme2Color237
    override fun getColor213(): Color = theme2Color84
    override fun getColor58(): Color = theme2Color169
    override fun getColor110(): Color = theme2Color18
    override fun getColor162(): Color = theme1Color39
    override fun getColor214(): Color = theme2Color61
    override fun getColor59(): Color = theme1Color27
    override fun getColor111(): Color = theme2Color127
    override fun getColor163(): Color = theme2Color78
    override fun getColor215(): Color = theme2Color71
    override fun getColor60(): Color = theme1Color131
    override fun getColor112(): Color = theme2Color289
    override fun getColor164(): Color = theme2Color27
    override fun getColor216(): Color = theme2Color204
    override fun getColor61(): Color = theme2Color149
    override fun getColor113(): Color = theme2Color60
    override fun getColor165(): Color = theme1Color93
    override fun getColor217(): Color = theme2Color271
    /**
     * Runs starting at 10 to 26 come after the run starting at 61 in this listing, so getColor10()
     * is found here rather than at the top. It returns theme2Color293.
     */
    override fun getColor10(): Color = theme2Color293
    /**
     * getColor62() returns theme2Color62 and getColor167() returns theme2Color167. Here the two
     * numbers happen to coincide, while in most pairs, such as getColor27() and theme2Color13,
     * they do not. The numbers on the two sides cannot be used as an index into each other.
     */
    override fun getColor62(): Color = theme2Color62
    override fun getColor114(): Color = theme2Color15
    override fun getColor166(): Color = theme2Color75
    override fun getColor218(): Color = theme2Color228
    override fun getColor11(): Color = theme2Color77
    override fun getColor63(): Color = theme2Color133
    override fun getColor115(): Color = theme2Color29
    override fun getColor167(): Color = theme2Color167
    override fun getColor219(): Color = theme2Color58
    override fun getColor12(): Color = theme2Color257
    override fun getColor64(): Color = theme2Color232
    override fun getColor116(): Color = theme2Color47
    override fun getColor168(): Color = theme2Color42
    override fun getColor220(): Color = theme2Color3
    override fun getColor13(): Color = theme2Color206
    override fun getColor65(): Color = theme1Color103
    override fun getColor117(): Color = theme2Color162
    override fun getColor169(): Color = theme2Color66
    override fun getColor221(): Color = theme2Color11
    override fun getColor14(): Color = theme2Color225
    override fun getColor66(): Color = theme2Color247
    override fun getColor118(): Color = theme2Color325
    override fun getColor170(): Color = theme2Color136
    override fun getColor222(): Color = theme2Color216
    override fun getColor15(): Color = theme1Color61
    override fun getColor67(): Color = theme2Color164
    override fun getColor119(): Color = theme1Color29
    override fun getColor171(): Color = theme2Color141
    override fun getColor223(): Color = theme2Color229
    override fun getColor16(): Color = theme2Color83
    override fun getColor68(): Color = theme2Color44
    override fun getColor120(): Color = theme2Color152
    override fun getColor172(): Color = theme2Color110
    override fun getColor224(): Color = theme2Color299
    override fun getColor17(): Color = theme2Color50
    override fun getColor69(): Color = theme2Color5
    override fun getColor121(): Color = theme2Color140
    override fun getColor173(): Color = theme1Color19
    override fun getColor225(): Color = theme2Color86
    override fun getColor18(): Color = theme2Color69
    override fun getColor70(): Color = theme2Color238
    override fun getColor122(): Color = theme2Color139
    override fun getColor174(): Color = theme2Color172
    override fun getColor226(): Color = theme2Color159
    override fun getColor19(): Color = theme2Color265
    override fun getColor71(): Color = theme2Color251
    override fun getColor123(): Color = theme2Color39
    override fun getColor175(): Color = theme2Color20
    override fun getColor227(): Color = theme2Color186
    override fun getColor20(): Color = theme2Color59
    /**
     * getColor72() returns theme2Color242 and getColor124() returns theme2Color202. Each override
     * names its own field, so editing one body changes what that single DesignTokens method
     * returns and nothing else.
     */
    override fun getColor72(): Color = theme2Color242
    override fun getColor124(): Color = theme2Color202
    override fun getColor176(): Color = theme2Color132
    override fun getColor228(): Color = theme2Color300
    override fun getColor21(): Color = theme2Color146
    override fun getColor73(): Color = theme2Color266
    override fun getColor125(): Color = theme2Color253
    override fun getColor177(): Color = theme2Color17
    override fun getColor229(): Color = theme2Color156
    override fun getColor22(): Color = theme1Color122
    override fun getColor74(): Color = theme1Color94
    override fun getColor126(): Color = theme2Color143
    override fun getColor178(): Color = theme1Color120
    override fun getColor230(): Color = theme2Color33
    override fun getColor23(): Color = theme1Color34
    override fun getColor75(): Color = theme2Color119
    override fun getColor127(): Color = theme2Color254
    override fun getColor179(): Color = theme2Color263
    override fun getColor231(): Color = theme1Color128
    override fun getColor24(): Color = theme1Color101
    override fun getColor76(): Color = theme2Color126
    override fun getColor128(): Color = theme2Color295
    override fun getColor180(): Color = theme2Color70
    override fun getColor232(): Color = theme2Color55
    override fun getColor25(): Color = theme2Color128
    override fun getColor77(): Color = theme2Color137
    override fun getColor129(): Color = theme2Color258
    override fun getColor181(): Color = theme2Color210
    override fun getColor233(): Color = theme2Color64
    override fun getColor26(): Color = theme2Color35
    override fun getColor78(): Color = theme2Color138
    override fun getColor130(): Color = theme2Color245
    override fun getColor182(): Color = theme2Color290
    /**
     * The final override. getColor234() returns theme2Color142, the Color built from
     * ThemeTokens2.getColor142() when the object was initialized.
     */
    override fun getColor234(): Color = theme2Color142
}
