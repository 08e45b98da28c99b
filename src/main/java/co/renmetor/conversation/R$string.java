/*
 * Holds 367 public static int fields and no behaviour. Each field is non-final, so it is read at
 * run time wherever it is used. Any code that can see the class can reassign it, and later readers
 * then get the new value. Values are not sorted by suffix. They are laid out as interleaved rising
 * runs, seven fields wide for most of the class and eight wide from string183 to string206, so
 * neighbouring suffixes usually hold far-apart numbers.
 */
package co.renmetor.conversation;

/**
 * The class is final and declares no constructor, so the implicit public one makes instances
 * without state; the class initializer assigns every static field in declaration order on first
 * use.
 */
public final class R$string {
  /**
   * Reading every seventh field from string1 gives a rising run: string1 = 2132017460, string8 =
   * 2132017502, string15 = 2132017507, string22 = 2132017518.
   */
  public static int string1 = 2132017460;

  /**
   * string2 = 2132017783 starts the second run, 323 above string1; string9 = 2132017786 continues
   * that run three higher.
   */
  public static int string2 = 2132017783;

  public static int string3 = 2132018004;

  public static int string4 = 2132018403;

  public static int string5 = 2132018853;

  public static int string6 = 2132019051;

  /**
   * string7 = 2132019374 heads the seventh run; string14 = 2132019375 and string21 = 2132019376
   * follow it one apart.
   */
  public static int string7 = 2132019374;

  public static int string8 = 2132017502;

  public static int string9 = 2132017786;

  public static int string10 = 2132018005;

  public static int string11 = 2132018404;

  public static int string12 = 2132018854;

  /**
   * string13 = 2132019052 is one above string6 = 2132019051, so adjacent numbers can sit seven
   * fields apart.
   */
  public static int string13 = 2132019052;

  public static int string14 = 2132019375;

  public static int string15 = 2132017507;

  public static int string16 = 2132017803;

  public static int string17 = 2132018006;

  public static int string18 = 2132018405;

  public static int string19 = 2132018855;

  public static int string20 = 2132019053;

  public static int string21 = 2132019376;

  public static int string22 = 2132017518;

  public static int string23 = 2132017807;

  public static int string24 = 2132018007;

  public static int string25 = 2132018406;

  public static int string26 = 2132018856;

  public static int string27 = 2132019056;

  public static int string28 = 2132019377;

  public static int string29 = 2132017547;

  public static int string30 = 2132017808;

  public static int string31 = 2132018008;

  public static int string32 = 2132018408;

  public static int string33 = 2132018858;

  public static int string34 = 2132019057;

  public static int string35 = 2132019378;

  public static int string36 = 2132017548;

  public static int string37 = 2132017809;

  public static int string38 = 2132018009;

  public static int string39 = 2132018409;

  public static int string40 = 2132018870;

  public static int string41 = 2132019092;

  public static int string42 = 2132019382;

  public static int string43 = 2132017578;

  public static int string44 = 2132017810;

  public static int string45 = 2132018010;

  public static int string46 = 2132018410;

  public static int string47 = 2132018871;

  public static int string48 = 2132019093;

  /**
   * Because these fields are not constant expressions, string49 or any other field here cannot be
   * a switch case label; tests against them must be written as plain comparisons at run time.
   */
  public static int string49 = 2132019383;

  public static int string50 = 2132017579;

  public static int string51 = 2132017811;

  public static int string52 = 2132018025;

  public static int string53 = 2132018416;

  public static int string54 = 2132018877;

  public static int string55 = 2132019094;

  public static int string56 = 2132019384;

  public static int string57 = 2132017580;

  public static int string58 = 2132017813;

  public static int string59 = 2132018026;

  public static int string60 = 2132018417;

  public static int string61 = 2132018878;

  public static int string62 = 2132019095;

  public static int string63 = 2132019385;

  public static int string64 = 2132017581;

  public static int string65 = 2132017814;

  public static int string66 = 2132018027;

  public static int string67 = 2132018418;

  public static int string68 = 2132018879;

  public static int string69 = 2132019096;

  public static int string70 = 2132019386;

  /**
   * string64 = 2132017581 is only 1 above string57 = 2132017580, while string71 = 2132017585 is 4
   * above string64, so the steps within a run vary.
   */
  public static int string71 = 2132017585;

  public static int string72 = 2132017815;

  public static int string73 = 2132018028;

  public static int string74 = 2132018419;

  public static int string75 = 2132018893;

  public static int string76 = 2132019097;

  public static int string77 = 2132019387;

  public static int string78 = 2132017586;

  public static int string79 = 2132017816;

  public static int string80 = 2132018029;

  public static int string81 = 2132018460;

  /**
   * Starting at string82 = 2132018901, one series climbs by exactly one per step through string233
   * = 2132018922; that is 22 fields, seven apart at first, eight apart from string180 to
   * string212, then seven apart again.
   */
  public static int string82 = 2132018901;

  public static int string83 = 2132019108;

  public static int string84 = 2132019388;

  public static int string85 = 2132017601;

  public static int string86 = 2132017817;

  public static int string87 = 2132018032;

  public static int string88 = 2132018461;

  public static int string89 = 2132018902;

  public static int string90 = 2132019109;

  public static int string91 = 2132019389;

  public static int string92 = 2132017605;

  public static int string93 = 2132017818;

  public static int string94 = 2132018062;

  public static int string95 = 2132018474;

  public static int string96 = 2132018903;

  public static int string97 = 2132019110;

  public static int string98 = 2132019395;

  /**
   * The fields are not volatile, so a value written on one thread is only guaranteed to be visible
   * on another after some synchronization between them, such as both using the same lock.
   */
  public static int string99 = 2132017642;

  public static int string100 = 2132017819;

  public static int string101 = 2132018063;

  public static int string102 = 2132018538;

  public static int string103 = 2132018904;

  public static int string104 = 2132019111;

  public static int string105 = 2132019401;

  public static int string106 = 2132017643;

  public static int string107 = 2132017821;

  public static int string108 = 2132018070;

  public static int string109 = 2132018541;

  public static int string110 = 2132018905;

  public static int string111 = 2132019112;

  public static int string112 = 2132019406;

  public static int string113 = 2132017646;

  public static int string114 = 2132017845;

  public static int string115 = 2132018083;

  public static int string116 = 2132018544;

  public static int string117 = 2132018906;

  public static int string118 = 2132019120;

  public static int string119 = 2132019417;

  public static int string120 = 2132017653;

  public static int string121 = 2132017847;

  public static int string122 = 2132018088;

  public static int string123 = 2132018545;

  public static int string124 = 2132018907;

  public static int string125 = 2132019121;

  public static int string126 = 2132019418;

  public static int string127 = 2132017654;

  public static int string128 = 2132017851;

  public static int string129 = 2132018113;

  public static int string130 = 2132018565;

  public static int string131 = 2132018908;

  public static int string132 = 2132019122;

  public static int string133 = 2132019423;

  /**
   * string134 = 2132017672 begins another count by one that reaches string264 = 2132017690, after
   * which string271 = 2132017697 breaks it with a step of 7.
   */
  public static int string134 = 2132017672;

  public static int string135 = 2132017853;

  public static int string136 = 2132018141;

  public static int string137 = 2132018566;

  public static int string138 = 2132018909;

  /**
   * string139 = 2132019159 through string189 = 2132019166 climb by one per step, then string197 =
   * 2132019169 steps by three.
   */
  public static int string139 = 2132019159;

  public static int string140 = 2132019424;

  public static int string141 = 2132017673;

  public static int string142 = 2132017854;

  public static int string143 = 2132018142;

  public static int string144 = 2132018568;

  public static int string145 = 2132018910;

  public static int string146 = 2132019160;

  public static int string147 = 2132019432;

  public static int string148 = 2132017674;

  public static int string149 = 2132017873;

  public static int string150 = 2132018147;

  public static int string151 = 2132018575;

  public static int string152 = 2132018911;

  public static int string153 = 2132019161;

  public static int string154 = 2132019433;

  public static int string155 = 2132017675;

  public static int string156 = 2132017891;

  public static int string157 = 2132018149;

  public static int string158 = 2132018579;

  public static int string159 = 2132018912;

  public static int string160 = 2132019162;

  public static int string161 = 2132019435;

  public static int string162 = 2132017676;

  public static int string163 = 2132017894;

  public static int string164 = 2132018158;

  public static int string165 = 2132018594;

  public static int string166 = 2132018913;

  public static int string167 = 2132019163;

  public static int string168 = 2132019438;

  public static int string169 = 2132017677;

  public static int string170 = 2132017899;

  public static int string171 = 2132018182;

  public static int string172 = 2132018610;

  public static int string173 = 2132018914;

  public static int string174 = 2132019164;

  public static int string175 = 2132019445;

  public static int string176 = 2132017678;

  public static int string177 = 2132017954;

  public static int string178 = 2132018185;

  public static int string179 = 2132018618;

  public static int string180 = 2132018915;

  public static int string181 = 2132019165;

  /**
   * string182 = 2132019567 is 122 above string175 = 2132019445 and closes the last seven-wide
   * group before the eight-wide stretch.
   */
  public static int string182 = 2132019567;

  /**
   * string183 = 2132017154 drops 524 below string176 = 2132017678 and sits 306 below string1,
   * because it opens the eight-wide groups that last through string206.
   */
  public static int string183 = 2132017154;

  public static int string184 = 2132017679;

  public static int string185 = 2132017955;

  public static int string186 = 2132018233;

  public static int string187 = 2132018623;

  public static int string188 = 2132018916;

  public static int string189 = 2132019166;

  public static int string190 = 2132019570;

  /**
   * string191 = 2132017155 is one above string183, eight fields earlier, which follows from the
   * eight-wide stride in this stretch.
   */
  public static int string191 = 2132017155;

  public static int string192 = 2132017680;

  public static int string193 = 2132017956;

  public static int string194 = 2132018235;

  public static int string195 = 2132018649;

  public static int string196 = 2132018917;

  public static int string197 = 2132019169;

  public static int string198 = 2132019573;

  /**
   * string199 = 2132017200 is 45 above string191 = 2132017155, and string207 = 2132017221 is 21
   * above string199.
   */
  public static int string199 = 2132017200;

  public static int string200 = 2132017681;

  public static int string201 = 2132017971;

  public static int string202 = 2132018237;

  public static int string203 = 2132018650;

  public static int string204 = 2132018918;

  public static int string205 = 2132019170;

  /**
   * string206 = 2132019577 ends the eight-wide stretch; its run string182, string190, string198,
   * string206 climbs 2132019567, 2132019570, 2132019573, 2132019577.
   */
  public static int string206 = 2132019577;

  /**
   * string207 = 2132017221 returns to seven-wide groups, which hold through string367; string214 =
   * 2132017226 is the next value in its run.
   */
  public static int string207 = 2132017221;

  public static int string208 = 2132017682;

  public static int string209 = 2132017974;

  public static int string210 = 2132018239;

  public static int string211 = 2132018651;

  public static int string212 = 2132018919;

  public static int string213 = 2132019171;

  public static int string214 = 2132017226;

  public static int string215 = 2132017683;

  public static int string216 = 2132017978;

  public static int string217 = 2132018240;

  public static int string218 = 2132018652;

  public static int string219 = 2132018920;

  public static int string220 = 2132019172;

  public static int string221 = 2132017236;

  public static int string222 = 2132017684;

  public static int string223 = 2132017979;

  public static int string224 = 2132018256;

  public static int string225 = 2132018653;

  public static int string226 = 2132018921;

  public static int string227 = 2132019173;

  public static int string228 = 2132017245;

  public static int string229 = 2132017685;

  public static int string230 = 2132017980;

  public static int string231 = 2132018259;

  public static int string232 = 2132018661;

  public static int string233 = 2132018922;

  public static int string234 = 2132019174;

  public static int string235 = 2132017246;

  public static int string236 = 2132017686;

  public static int string237 = 2132017981;

  /**
   * string238 = 2132018345 is 86 above string231 = 2132018259.
   */
  public static int string238 = 2132018345;

  public static int string239 = 2132018664;

  public static int string240 = 2132018926;

  public static int string241 = 2132019175;

  public static int string242 = 2132017249;

  public static int string243 = 2132017687;

  public static int string244 = 2132017982;

  public static int string245 = 2132018346;

  public static int string246 = 2132018680;

  public static int string247 = 2132018927;

  public static int string248 = 2132019176;

  public static int string249 = 2132017258;

  public static int string250 = 2132017688;

  public static int string251 = 2132017983;

  public static int string252 = 2132018348;

  public static int string253 = 2132018684;

  public static int string254 = 2132018928;

  /**
   * string255 = 2132019270 is 94 above string248 = 2132019176.
   */
  public static int string255 = 2132019270;

  public static int string256 = 2132017259;

  public static int string257 = 2132017689;

  public static int string258 = 2132017984;

  public static int string259 = 2132018353;

  public static int string260 = 2132018685;

  public static int string261 = 2132018929;

  public static int string262 = 2132019280;

  public static int string263 = 2132017264;

  public static int string264 = 2132017690;

  public static int string265 = 2132017985;

  public static int string266 = 2132018354;

  public static int string267 = 2132018695;

  public static int string268 = 2132018930;

  public static int string269 = 2132019281;

  public static int string270 = 2132017265;

  public static int string271 = 2132017697;

  public static int string272 = 2132017986;

  public static int string273 = 2132018388;

  public static int string274 = 2132018697;

  public static int string275 = 2132018932;

  public static int string276 = 2132019282;

  public static int string277 = 2132017266;

  public static int string278 = 2132017699;

  public static int string279 = 2132017987;

  public static int string280 = 2132018389;

  public static int string281 = 2132018699;

  public static int string282 = 2132018933;

  public static int string283 = 2132019283;

  public static int string284 = 2132017294;

  public static int string285 = 2132017722;

  public static int string286 = 2132017988;

  public static int string287 = 2132018390;

  public static int string288 = 2132018705;

  public static int string289 = 2132018934;

  public static int string290 = 2132019288;

  public static int string291 = 2132017298;

  public static int string292 = 2132017723;

  public static int string293 = 2132017989;

  public static int string294 = 2132018391;

  public static int string295 = 2132018714;

  public static int string296 = 2132018935;

  public static int string297 = 2132019289;

  public static int string298 = 2132017330;

  public static int string299 = 2132017724;

  public static int string300 = 2132017990;

  public static int string301 = 2132018392;

  /**
   * string302 = 2132018825 is 111 above string295 = 2132018714.
   */
  public static int string302 = 2132018825;

  public static int string303 = 2132018973;

  public static int string304 = 2132019290;

  public static int string305 = 2132017345;

  public static int string306 = 2132017725;

  public static int string307 = 2132017991;

  public static int string308 = 2132018393;

  public static int string309 = 2132018826;

  public static int string310 = 2132019021;

  public static int string311 = 2132019291;

  public static int string312 = 2132017346;

  public static int string313 = 2132017732;

  public static int string314 = 2132017992;

  public static int string315 = 2132018394;

  public static int string316 = 2132018827;

  public static int string317 = 2132019035;

  public static int string318 = 2132019293;

  public static int string319 = 2132017359;

  public static int string320 = 2132017739;

  public static int string321 = 2132017993;

  public static int string322 = 2132018395;

  public static int string323 = 2132018828;

  public static int string324 = 2132019036;

  public static int string325 = 2132019294;

  public static int string326 = 2132017365;

  public static int string327 = 2132017740;

  public static int string328 = 2132017998;

  public static int string329 = 2132018396;

  public static int string330 = 2132018829;

  public static int string331 = 2132019037;

  public static int string332 = 2132019325;

  public static int string333 = 2132017367;

  public static int string334 = 2132017772;

  public static int string335 = 2132017999;

  public static int string336 = 2132018398;

  public static int string337 = 2132018833;

  public static int string338 = 2132019038;

  public static int string339 = 2132019327;

  /**
   * string340, string347 and string354 hold 2132017368, 2132017369 and 2132017370, consecutive
   * numbers seven fields apart.
   */
  public static int string340 = 2132017368;

  public static int string341 = 2132017779;

  public static int string342 = 2132018000;

  public static int string343 = 2132018399;

  public static int string344 = 2132018834;

  public static int string345 = 2132019040;

  public static int string346 = 2132019357;

  public static int string347 = 2132017369;

  public static int string348 = 2132017780;

  public static int string349 = 2132018001;

  public static int string350 = 2132018400;

  public static int string351 = 2132018835;

  public static int string352 = 2132019041;

  public static int string353 = 2132019358;

  public static int string354 = 2132017370;

  public static int string355 = 2132017781;

  public static int string356 = 2132018002;

  public static int string357 = 2132018401;

  public static int string358 = 2132018843;

  public static int string359 = 2132019042;

  public static int string360 = 2132019366;

  /**
   * string361 = 2132017409 ends the run that string207 opens, yet it is still 51 below string1 =
   * 2132017460, so that whole run lies beneath the run string1 opens.
   */
  public static int string361 = 2132017409;

  public static int string362 = 2132017782;

  public static int string363 = 2132018003;

  public static int string364 = 2132018402;

  public static int string365 = 2132018852;

  public static int string366 = 2132019050;

  /**
   * string367 = 2132019370 is 4 below string7 = 2132019374, so the last declared field does not
   * hold the largest value, and sorting by suffix does not sort by value.
   */
  public static int string367 = 2132019370;
}
