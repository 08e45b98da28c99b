/*
 * Holds 196 public static int fields and nothing else: there are no methods, and no value depends
 * on another. Because every field is non-final, a reader gets whatever the field holds at that
 * moment, and any class that can see it can overwrite it. The values are not sorted by suffix.
 * They come in short interleaved rising runs, so a field's number says nothing about the rank of
 * its value.
 */
package co.renmetor.conversation;

/**
 * The class is final and cannot be extended; it declares no constructor, so the implicit public
 * one builds instances that carry no state, and all use goes through the static fields.
 */
public final class R$id {
  /**
   * Reading id1 or any other field for the first time triggers class initialization, which assigns
   * all 196 values in declaration order before the read returns.
   */
  public static int id1 = 2131362027;

  public static int id2 = 2131362367;

  /**
   * Non-final statics are not constant expressions, so none of these fields can be a switch case
   * label, and javac emits a field read at each use instead of copying the number in.
   */
  public static int id3 = 2131362770;

  public static int id4 = 2131363107;

  /**
   * Every fourth field from id1 rises: id1 = 2131362027, id5 = 2131362034, id9 = 2131362059, id13
   * = 2131362060; the fields in between belong to other rising runs.
   */
  public static int id5 = 2131362034;

  public static int id6 = 2131362375;

  public static int id7 = 2131362772;

  /**
   * id8 = 2131363108 is one above id4 = 2131363107, so neighbouring numbers sit four fields apart,
   * with three other fields between them.
   */
  public static int id8 = 2131363108;

  public static int id9 = 2131362059;

  public static int id10 = 2131362467;

  public static int id11 = 2131362773;

  public static int id12 = 2131363110;

  public static int id13 = 2131362060;

  public static int id14 = 2131362495;

  public static int id15 = 2131362774;

  public static int id16 = 2131363118;

  public static int id17 = 2131362061;

  public static int id18 = 2131362521;

  public static int id19 = 2131362776;

  public static int id20 = 2131363120;

  /**
   * id17, id21 and id25 hold 2131362061, 2131362062 and 2131362063, three consecutive numbers
   * spaced four fields apart.
   */
  public static int id21 = 2131362062;

  public static int id22 = 2131362531;

  public static int id23 = 2131362777;

  public static int id24 = 2131363125;

  public static int id25 = 2131362063;

  public static int id26 = 2131362537;

  public static int id27 = 2131362778;

  public static int id28 = 2131363150;

  public static int id29 = 2131362065;

  public static int id30 = 2131362538;

  public static int id31 = 2131362779;

  public static int id32 = 2131363151;

  public static int id33 = 2131362067;

  public static int id34 = 2131362540;

  public static int id35 = 2131362802;

  public static int id36 = 2131363152;

  public static int id37 = 2131362068;

  public static int id38 = 2131362543;

  public static int id39 = 2131362829;

  public static int id40 = 2131363153;

  public static int id41 = 2131362069;

  public static int id42 = 2131362547;

  public static int id43 = 2131362835;

  public static int id44 = 2131363165;

  public static int id45 = 2131362070;

  public static int id46 = 2131362548;

  public static int id47 = 2131362837;

  public static int id48 = 2131363166;

  public static int id49 = 2131362183;

  public static int id50 = 2131362560;

  public static int id51 = 2131362842;

  public static int id52 = 2131363170;

  public static int id53 = 2131362206;

  public static int id54 = 2131362563;

  public static int id55 = 2131362843;

  public static int id56 = 2131363258;

  /**
   * From id57 to id92 the runs step by three fields instead of four, as in id57 = 2131362208, id60
   * = 2131362219 and id63 = 2131362224.
   */
  public static int id57 = 2131362208;

  public static int id58 = 2131362579;

  public static int id59 = 2131362849;

  public static int id60 = 2131362219;

  public static int id61 = 2131362581;

  public static int id62 = 2131362850;

  public static int id63 = 2131362224;

  public static int id64 = 2131362593;

  public static int id65 = 2131362854;

  public static int id66 = 2131362233;

  public static int id67 = 2131362594;

  public static int id68 = 2131362862;

  public static int id69 = 2131362234;

  public static int id70 = 2131362595;

  public static int id71 = 2131362864;

  public static int id72 = 2131362236;

  public static int id73 = 2131362628;

  public static int id74 = 2131362865;

  public static int id75 = 2131362237;

  public static int id76 = 2131362629;

  public static int id77 = 2131362866;

  public static int id78 = 2131362242;

  public static int id79 = 2131362630;

  public static int id80 = 2131362867;

  public static int id81 = 2131362243;

  public static int id82 = 2131362632;

  public static int id83 = 2131362868;

  public static int id84 = 2131362244;

  public static int id85 = 2131362633;

  public static int id86 = 2131362869;

  public static int id87 = 2131362248;

  public static int id88 = 2131362635;

  public static int id89 = 2131362871;

  public static int id90 = 2131362249;

  public static int id91 = 2131362638;

  public static int id92 = 2131362873;

  /**
   * id93 = 2131361843 is 184 below id1 = 2131362027, so the values do not start at the beginning
   * of the class; from here the runs again step by four, as in id97 = 2131361850 and id101 =
   * 2131361886.
   */
  public static int id93 = 2131361843;

  public static int id94 = 2131362250;

  public static int id95 = 2131362640;

  public static int id96 = 2131362874;

  public static int id97 = 2131361850;

  public static int id98 = 2131362251;

  public static int id99 = 2131362641;

  public static int id100 = 2131362881;

  public static int id101 = 2131361886;

  public static int id102 = 2131362252;

  public static int id103 = 2131362642;

  public static int id104 = 2131362887;

  public static int id105 = 2131361899;

  public static int id106 = 2131362254;

  public static int id107 = 2131362647;

  public static int id108 = 2131362889;

  public static int id109 = 2131361902;

  public static int id110 = 2131362270;

  public static int id111 = 2131362653;

  public static int id112 = 2131362890;

  public static int id113 = 2131361903;

  public static int id114 = 2131362271;

  public static int id115 = 2131362655;

  public static int id116 = 2131362893;

  public static int id117 = 2131361904;

  public static int id118 = 2131362272;

  public static int id119 = 2131362656;

  public static int id120 = 2131362924;

  public static int id121 = 2131361905;

  public static int id122 = 2131362273;

  public static int id123 = 2131362693;

  public static int id124 = 2131362927;

  public static int id125 = 2131361909;

  public static int id126 = 2131362284;

  public static int id127 = 2131362695;

  public static int id128 = 2131362930;

  public static int id129 = 2131361910;

  public static int id130 = 2131362285;

  public static int id131 = 2131362697;

  public static int id132 = 2131362934;

  public static int id133 = 2131361920;

  public static int id134 = 2131362302;

  public static int id135 = 2131362700;

  public static int id136 = 2131362935;

  public static int id137 = 2131361938;

  public static int id138 = 2131362303;

  public static int id139 = 2131362719;

  public static int id140 = 2131362971;

  public static int id141 = 2131361948;

  public static int id142 = 2131362310;

  public static int id143 = 2131362726;

  public static int id144 = 2131362975;

  public static int id145 = 2131361950;

  public static int id146 = 2131362311;

  public static int id147 = 2131362731;

  public static int id148 = 2131362978;

  public static int id149 = 2131361960;

  /**
   * The fields are not volatile, so assigning a new value to id150 is seen by later reads on the
   * same thread, but another thread is only guaranteed to see it after some synchronization
   * between the two.
   */
  public static int id150 = 2131362312;

  public static int id151 = 2131362735;

  public static int id152 = 2131362991;

  public static int id153 = 2131361970;

  public static int id154 = 2131362316;

  public static int id155 = 2131362736;

  public static int id156 = 2131363038;

  public static int id157 = 2131361971;

  public static int id158 = 2131362341;

  public static int id159 = 2131362754;

  public static int id160 = 2131363042;

  public static int id161 = 2131361972;

  public static int id162 = 2131362342;

  public static int id163 = 2131362756;

  public static int id164 = 2131363046;

  public static int id165 = 2131361974;

  public static int id166 = 2131362343;

  public static int id167 = 2131362757;

  public static int id168 = 2131363088;

  public static int id169 = 2131361976;

  public static int id170 = 2131362345;

  public static int id171 = 2131362758;

  public static int id172 = 2131363089;

  public static int id173 = 2131361988;

  public static int id174 = 2131362346;

  public static int id175 = 2131362759;

  public static int id176 = 2131363090;

  public static int id177 = 2131361998;

  public static int id178 = 2131362347;

  public static int id179 = 2131362760;

  public static int id180 = 2131363092;

  public static int id181 = 2131362013;

  public static int id182 = 2131362348;

  public static int id183 = 2131362763;

  public static int id184 = 2131363093;

  public static int id185 = 2131362023;

  public static int id186 = 2131362349;

  public static int id187 = 2131362765;

  public static int id188 = 2131363099;

  public static int id189 = 2131362024;

  public static int id190 = 2131362355;

  public static int id191 = 2131362767;

  public static int id192 = 2131363100;

  public static int id193 = 2131362025;

  public static int id194 = 2131362361;

  public static int id195 = 2131362768;

  /**
   * id196 = 2131363101 is 6 below id4 = 2131363107, so the last field declared does not hold the
   * highest value.
   */
  public static int id196 = 2131363101;
}
