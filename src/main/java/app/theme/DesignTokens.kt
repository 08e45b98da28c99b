package app.theme

import B0.x0_2
import f1.C_2
import f1.L_2
import f1.l_2
import f1.y_2
import m1.h_2
import m1.w_2

/**
 * Every member is a val set once, when the object is first accessed. Names carry only a running
 * index, so a token's meaning comes from its value, not its number, and one value can sit under
 * several names.
 */
object DesignTokens {
    // Plain fraction, not a dp value
    val fraction1: Float = 0.0f

    // Colors as ARGB
    val color1: Long = x0_2.d(0xFFFFE6FD)
    /**
     * Every literal starts with 0xFF, a full alpha byte in ARGB order. Index order does not follow
     * lightness: color6's near-white sits between color5 and color7.
     */
    val color2: Long = x0_2.d(0xFF190826)
    val color3: Long = x0_2.d(0xFFFEAFF8)
    val color4: Long = x0_2.d(0xFFFB79F3)
    val color5: Long = x0_2.d(0xFFF745EE)
    val color6: Long = x0_2.d(0xFFFFF0FE)
    val color7: Long = x0_2.d(0xFFE220F9)
    val color8: Long = x0_2.d(0xFFBF05F0)
    val color9: Long = x0_2.d(0xFF9D02E4)
    val color10: Long = x0_2.d(0xFF7A00D1)
    val color11: Long = x0_2.d(0xFF511E76)
    val color12: Long = x0_2.d(0xFF321249)
    val color13: Long = x0_2.d(0xFFF9F9F9)
    val color14: Long = x0_2.d(0xFF000000)
    val color15: Long = x0_2.d(0xFFE9E9E9)
    val color16: Long = x0_2.d(0xFFD2D2D2)
    val color17: Long = x0_2.d(0xFFAAAAAA)
    val color18: Long = x0_2.d(0xFFFFFFFF)
    val color19: Long = x0_2.d(0xFF808080)
    val color20: Long = x0_2.d(0xFF535353)
    val color21: Long = x0_2.d(0xFF3A3A3A)
    val color22: Long = x0_2.d(0xFF252525)
    val color23: Long = x0_2.d(0xFF1C1C1C)
    val color24: Long = x0_2.d(0xFF171717)
    val color25: Long = x0_2.d(0xFFEAF2FA)
    val color26: Long = x0_2.d(0xFF010B16)
    val color27: Long = x0_2.d(0xFFBDE8FF)
    val color28: Long = x0_2.d(0xFF98DCFF)
    val color29: Long = x0_2.d(0xFF5FC4F9)
    val color30: Long = x0_2.d(0xFF4AA9EA)
    val color31: Long = x0_2.d(0xFF3B96DF)
    val color32: Long = x0_2.d(0xFF2C83D5)
    val color33: Long = x0_2.d(0xFFF5F9FD)
    val color34: Long = x0_2.d(0xFF1768C6)
    val color35: Long = x0_2.d(0xFF003165)
    val color36: Long = x0_2.d(0xFF001429)
    val color37: Long = x0_2.d(0xFFFF9E0E)
    val color38: Long = x0_2.d(0xFFFF1BA4)
    val color39: Long = x0_2.d(0xFF7C52FF)
    val color40: Long = x0_2.d(0xFFFF1356)
    val color41: Long = x0_2.d(0xFFFBEEE9)
    val color42: Long = x0_2.d(0xFF240900)
    val color43: Long = x0_2.d(0xFFF4B59F)
    val color44: Long = x0_2.d(0xFFF48662)
    val color45: Long = x0_2.d(0xFFF66437)
    val color46: Long = x0_2.d(0xFFFEF4F1)
    val color47: Long = x0_2.d(0xFFF44710)
    val color48: Long = x0_2.d(0xFFD03A0B)
    val color49: Long = x0_2.d(0xFFA93009)
    val color50: Long = x0_2.d(0xFF862609)
    val color51: Long = x0_2.d(0xFF651E06)
    val color52: Long = x0_2.d(0xFF380E00)
    val color53: Long = x0_2.d(0xFFFFF4CC)
    val color54: Long = x0_2.d(0xFF201301)
    val color55: Long = x0_2.d(0xFFFFE89C)
    val color56: Long = x0_2.d(0xFFFFDB80)
    val color57: Long = x0_2.d(0xFFFFBD48)
    /**
     * Same literal as color37. The two are independent vals, so changing one leaves the other.
     */
    val color58: Long = x0_2.d(0xFFFF9E0E)
    val color59: Long = x0_2.d(0xFFEA8F07)
    val color60: Long = x0_2.d(0xFFFFFAE5)
    val color61: Long = x0_2.d(0xFFD57F00)
    val color62: Long = x0_2.d(0xFF815008)
    val color63: Long = x0_2.d(0xFF533204)
    val color64: Long = x0_2.d(0xFF2C1B02)
    val color65: Long = x0_2.d(0xFFEDF9EB)
    val color66: Long = x0_2.d(0xFF00150D)
    val color67: Long = x0_2.d(0xFFDBFFA9)
    val color68: Long = x0_2.d(0xFFD1FF76)
    val color69: Long = x0_2.d(0xFFAEFB3C)
    val color70: Long = x0_2.d(0xFF84EE0B)
    val color71: Long = x0_2.d(0xFF52C926)
    val color72: Long = x0_2.d(0xFF2EA834)
    val color73: Long = x0_2.d(0xFFF6FCF5)
    val color74: Long = x0_2.d(0xFF008E52)
    val color75: Long = x0_2.d(0xFF004F2E)
    val color76: Long = x0_2.d(0xFF012717)
    val color77: Long = x0_2.d(0xFFECF0F9)
    val color78: Long = x0_2.d(0xFF00131F)
    val color79: Long = x0_2.d(0xFFD3E0F4)
    val color80: Long = x0_2.d(0xFFBED2F0)
    val color81: Long = x0_2.d(0xFF8CBAEB)
    val color82: Long = x0_2.d(0xFFF3F6FB)
    val color83: Long = x0_2.d(0xFF6EA6E2)
    val color84: Long = x0_2.d(0xFF5699D7)
    val color85: Long = x0_2.d(0xFF3C89C3)
    val color86: Long = x0_2.d(0xFF296FA3)
    val color87: Long = x0_2.d(0xFF143A52)
    val color88: Long = x0_2.d(0xFF052133)
    val color89: Long = x0_2.d(0xFFFFE0F2)
    val color90: Long = x0_2.d(0xFF190713)
    val color91: Long = x0_2.d(0xFFFFB1CF)
    val color92: Long = x0_2.d(0xFFFE87B7)
    val color93: Long = x0_2.d(0xFFFC5EA0)
    /**
     * Same literal as color38, declared separately.
     */
    val color94: Long = x0_2.d(0xFFFF1BA4)
    val color95: Long = x0_2.d(0xFFD9118E)
    val color96: Long = x0_2.d(0xFFBF0A80)
    val color97: Long = x0_2.d(0xFFFFEEF8)
    val color98: Long = x0_2.d(0xFF9A006A)
    val color99: Long = x0_2.d(0xFF662251)
    val color100: Long = x0_2.d(0xFF330F27)
    /**
     * Same literal as color14, declared separately.
     */
    val color101: Long = x0_2.d(0xFF000000)
    /**
     * Built through x0_2.b with 0, not through x0_2.d with an 0xFF literal, so it does not follow
     * the pattern of its neighbours.
     */
    val color102: Long = x0_2.b(0)
    /**
     * Same literal as color18, declared separately.
     */
    val color103: Long = x0_2.d(0xFFFFFFFF)
    val color104: Long = x0_2.d(0xFFFDF1C3)
    val color105: Long = x0_2.d(0xFF1F1C00)
    val color106: Long = x0_2.d(0xFFFAEBA4)
    val color107: Long = x0_2.d(0xFFF1E176)
    val color108: Long = x0_2.d(0xFFDCD138)
    val color109: Long = x0_2.d(0xFFFFF9E5)
    val color110: Long = x0_2.d(0xFFCABF27)
    val color111: Long = x0_2.d(0xFFB6AC25)
    val color112: Long = x0_2.d(0xFF968E22)
    val color113: Long = x0_2.d(0xFF6A652A)
    val color114: Long = x0_2.d(0xFF4D480F)
    val color115: Long = x0_2.d(0xFF2B2808)
    val color116: Long = x0_2.d(0xFFF5F0FF)
    val color117: Long = x0_2.d(0xFF10022C)
    val color118: Long = x0_2.d(0xFFD3BCFF)
    val color119: Long = x0_2.d(0xFFBBA6FC)
    val color120: Long = x0_2.d(0xFFA38FF9)
    val color121: Long = x0_2.d(0xFF9071FC)
    /**
     * Same literal as color39, declared separately.
     */
    val color122: Long = x0_2.d(0xFF7C52FF)
    val color123: Long = x0_2.d(0xFF6538F1)
    val color124: Long = x0_2.d(0xFFF9F6FF)
    val color125: Long = x0_2.d(0xFF5023DD)
    val color126: Long = x0_2.d(0xFF3A1D95)
    val color127: Long = x0_2.d(0xFF1D0155)
    val color128: Long = x0_2.d(0xFFFFE5E6)
    val color129: Long = x0_2.d(0xFF1C0108)
    val color130: Long = x0_2.d(0xFFFFABA4)
    val color131: Long = x0_2.d(0xFFFF716F)
    val color132: Long = x0_2.d(0xFFFF415B)
    /**
     * Same literal as color40, declared separately.
     */
    val color133: Long = x0_2.d(0xFFFF1356)
    val color134: Long = x0_2.d(0xFFD90A45)
    val color135: Long = x0_2.d(0xFFFFF2F3)
    val color136: Long = x0_2.d(0xFFAF0032)
    val color137: Long = x0_2.d(0xFF93173A)
    val color138: Long = x0_2.d(0xFF640823)
    val color139: Long = x0_2.d(0xFF380010)
    val color140: Long = x0_2.d(0xFFF2F0EE)
    val color141: Long = x0_2.d(0xFF0B0A09)
    val color142: Long = x0_2.d(0xFFE0DCD9)
    val color143: Long = x0_2.d(0xFFCEC8C4)
    val color144: Long = x0_2.d(0xFFAAA4A1)
    val color145: Long = x0_2.d(0xFFF8F7F6)
    val color146: Long = x0_2.d(0xFF87807B)
    val color147: Long = x0_2.d(0xFF635F5D)
    val color148: Long = x0_2.d(0xFF3F3D3C)
    val color149: Long = x0_2.d(0xFF282624)
    val color150: Long = x0_2.d(0xFF1D1C1B)
    val color151: Long = x0_2.d(0xFF151413)
    val color152: Long = x0_2.d(0xFFECF9F8)
    val color153: Long = x0_2.d(0xFF041615)
    val color154: Long = x0_2.d(0xFFD5F4F2)
    val color155: Long = x0_2.d(0xFFBDF1EE)
    val color156: Long = x0_2.d(0xFF89E8E3)
    val color157: Long = x0_2.d(0xFFF3FCFB)
    val color158: Long = x0_2.d(0xFF38DCD4)
    val color159: Long = x0_2.d(0xFF35B7B1)
    val color160: Long = x0_2.d(0xFF2AA7A1)
    val color161: Long = x0_2.d(0xFF228782)
    val color162: Long = x0_2.d(0xFF114D4A)
    val color163: Long = x0_2.d(0xFF072C2A)

    val fontFamily1: L_2 = l_2.b.a()
    /**
     * Built by the same expression as fontFamily1.
     */
    val fontFamily2: L_2 = l_2.b.a()
    /**
     * Typed C_2 rather than L_2, and built from l_2.b.b() instead of l_2.b.a().
     */
    val fontFamily3: C_2 = l_2.b.b()

    /**
     * token1 and token6 pass whole numbers to w_2.e, while token2 to token5 pass 1.2 to 1.8 to
     * w_2.d. Read together, the arguments step by 0.2 from 1 to 2.
     */
    val token1: Long = w_2.e(1)
    val token2: Long = w_2.d(1.2)
    val token3: Long = w_2.d(1.4)
    val token4: Long = w_2.d(1.6)
    val token5: Long = w_2.d(1.8)
    val token6: Long = w_2.e(2)
    /**
     * token7 to token11 rise through 12, 15, 19, 27 and 38, but token12 is 10, smaller than all of
     * them, so index order is not size order.
     */
    val token7: Long = w_2.h(12)
    val token8: Long = w_2.h(15)
    val token9: Long = w_2.h(19)
    val token10: Long = w_2.h(27)
    val token11: Long = w_2.h(38)
    val token12: Long = w_2.h(10)

    /**
     * The values are lowercase words. Kotlin string equality is case-sensitive, so "Uppercase"
     * would not equal textCaseUppercase.
     */
    val textCaseCapitalize: String = "capitalize"
    val textCaseLowercase: String = "lowercase"
    val textCaseNone: String = "none"
    val textCaseUppercase: String = "uppercase"

    val fontWeight1: y_2 = y_2.b.a()
    val fontWeight2: y_2 = y_2.b.d()
    val fontWeight3: y_2 = y_2.b.e()
    val fontWeight4: y_2 = y_2.b.f()

    // Plain fractions, not dp values
    val fraction2: Float = 0.05f
    /**
     * After fraction2's 0.05 the values run 0.75 to 1.0, then restart at 0.1 and climb to 0.7, so
     * index order is not size order. All of them, with fraction1's 0.0, lie between 0 and 1.
     */
    val fraction3: Float = 0.75f
    val fraction4: Float = 0.8f
    val fraction5: Float = 0.9f
    val fraction6: Float = 1.0f
    val fraction7: Float = 0.1f
    val fraction8: Float = 0.2f
    val fraction9: Float = 0.25f
    val fraction10: Float = 0.3f
    val fraction11: Float = 0.4f
    val fraction12: Float = 0.5f
    val fraction13: Float = 0.6f
    val fraction14: Float = 0.7f

    // Dimensions; negative ones negate the positive dp value
    val dimen1: Float = h_2.m(0f)
    val dimen2: Float = h_2.m(0f)
    val dimen3: Float = h_2.m(1f)
    val dimen4: Float = h_2.m(512f)
    /**
     * A negative entry usually follows its positive twin, as dimen4 and dimen5 do for 512. dimen6
     * pairs with dimen3 and dimen51 with dimen48, further away. Changing a magnitude means editing
     * the positive entry and the number inside the negative one separately.
     */
    val dimen5: Float = h_2.m(-h_2.m(512f))
    val dimen6: Float = h_2.m(-h_2.m(1f))
    val dimen7: Float = h_2.m(100f)
    val dimen8: Float = h_2.m(628f)
    val dimen9: Float = h_2.m(-h_2.m(628f))
    val dimen10: Float = h_2.m(764f)
    val dimen11: Float = h_2.m(-h_2.m(764f))
    val dimen12: Float = h_2.m(768f)
    val dimen13: Float = h_2.m(-h_2.m(768f))
    val dimen14: Float = h_2.m(828f)
    val dimen15: Float = h_2.m(-h_2.m(828f))
    val dimen16: Float = h_2.m(912f)
    val dimen17: Float = h_2.m(-h_2.m(912f))
    val dimen18: Float = h_2.m(10f)
    val dimen19: Float = h_2.m(1024f)
    val dimen20: Float = h_2.m(-h_2.m(1024f))
    val dimen21: Float = h_2.m(1140f)
    val dimen22: Float = h_2.m(-h_2.m(1140f))
    val dimen23: Float = h_2.m(1268f)
    val dimen24: Float = h_2.m(-h_2.m(1268f))
    val dimen25: Float = h_2.m(1280f)
    val dimen26: Float = h_2.m(-h_2.m(1280f))
    val dimen27: Float = h_2.m(1340f)
    val dimen28: Float = h_2.m(-h_2.m(1340f))
    val dimen29: Float = h_2.m(1536f)
    val dimen30: Float = h_2.m(-h_2.m(1536f))
    val dimen31: Float = h_2.m(2048f)
    val dimen32: Float = h_2.m(-h_2.m(2048f))
    val dimen33: Float = h_2.m(2f)
    val dimen34: Float = h_2.m(-h_2.m(2f))
    val dimen35: Float = h_2.m(20f)
    val dimen36: Float = h_2.m(25f)
    val dimen37: Float = h_2.m(4f)
    val dimen38: Float = h_2.m(-h_2.m(4f))
    val dimen39: Float = h_2.m(30f)
    /**
     * 33.333 times 3 is 99.999, just under dimen7's 100. Adding dimen65's 66.7 gives 100.033, so
     * these two do not sum exactly to 100.
     */
    val dimen40: Float = h_2.m(33.333f)
    val dimen41: Float = h_2.m(6f)
    val dimen42: Float = h_2.m(-h_2.m(6f))
    val dimen43: Float = h_2.m(8f)
    val dimen44: Float = h_2.m(-h_2.m(8f))
    val dimen45: Float = h_2.m(40f)
    val dimen46: Float = h_2.m(12f)
    val dimen47: Float = h_2.m(-h_2.m(12f))
    val dimen48: Float = h_2.m(0.5f)
    val dimen49: Float = h_2.m(16f)
    val dimen50: Float = h_2.m(-h_2.m(16f))
    val dimen51: Float = h_2.m(-h_2.m(0.5f))
    val dimen52: Float = h_2.m(50f)
    /**
     * Same 20 as dimen35. dimen1 and dimen2 likewise share 0, and dimen43 and dimen101 share 8.
     */
    val dimen53: Float = h_2.m(20f)
    val dimen54: Float = h_2.m(-h_2.m(20f))
    val dimen55: Float = h_2.m(24f)
    val dimen56: Float = h_2.m(-h_2.m(24f))
    val dimen57: Float = h_2.m(5f)
    val dimen58: Float = h_2.m(32f)
    val dimen59: Float = h_2.m(-h_2.m(32f))
    val dimen60: Float = h_2.m(60f)
    val dimen61: Float = h_2.m(42f)
    val dimen62: Float = h_2.m(-h_2.m(42f))
    val dimen63: Float = h_2.m(48f)
    val dimen64: Float = h_2.m(-h_2.m(48f))
    val dimen65: Float = h_2.m(66.7f)
    val dimen66: Float = h_2.m(64f)
    val dimen67: Float = h_2.m(-h_2.m(64f))
    val dimen68: Float = h_2.m(70f)
    val dimen69: Float = h_2.m(72f)
    val dimen70: Float = h_2.m(-h_2.m(72f))
    val dimen71: Float = h_2.m(84f)
    val dimen72: Float = h_2.m(-h_2.m(84f))
    val dimen73: Float = h_2.m(96f)
    val dimen74: Float = h_2.m(-h_2.m(96f))
    val dimen75: Float = h_2.m(75f)
    val dimen76: Float = h_2.m(102f)
    val dimen77: Float = h_2.m(-h_2.m(102f))
    val dimen78: Float = h_2.m(114f)
    val dimen79: Float = h_2.m(-h_2.m(114f))
    val dimen80: Float = h_2.m(128f)
    val dimen81: Float = h_2.m(-h_2.m(128f))
    val dimen82: Float = h_2.m(80f)
    val dimen83: Float = h_2.m(164f)
    val dimen84: Float = h_2.m(-h_2.m(164f))
    val dimen85: Float = h_2.m(192f)
    val dimen86: Float = h_2.m(-h_2.m(192f))
    val dimen87: Float = h_2.m(216f)
    val dimen88: Float = h_2.m(-h_2.m(216f))
    val dimen89: Float = h_2.m(256f)
    val dimen90: Float = h_2.m(-h_2.m(256f))
    val dimen91: Float = h_2.m(264f)
    val dimen92: Float = h_2.m(-h_2.m(264f))
    val dimen93: Float = h_2.m(90f)
    val dimen94: Float = h_2.m(332f)
    val dimen95: Float = h_2.m(-h_2.m(332f))
    val dimen96: Float = h_2.m(384f)
    val dimen97: Float = h_2.m(-h_2.m(384f))
    val dimen98: Float = h_2.m(95f)
    val dimen99: Float = h_2.m(464f)
    val dimen100: Float = h_2.m(-h_2.m(464f))
    val dimen101: Float = h_2.m(8f)
    /**
     * dimen102 through dimen118 are a separate run. Most of its values also appear above, but
     * dimen104's 1.5 occurs nowhere else in this object.
     */
    val dimen102: Float = h_2.m(0f)
    val dimen103: Float = h_2.m(1f)
    val dimen104: Float = h_2.m(1.5f)
    val dimen105: Float = h_2.m(2f)
    val dimen106: Float = h_2.m(4f)
    val dimen107: Float = h_2.m(8f)
    val dimen108: Float = h_2.m(0.5f)
    val dimen109: Float = h_2.m(0f)
    val dimen110: Float = h_2.m(1f)
    val dimen111: Float = h_2.m(2f)
    val dimen112: Float = h_2.m(4f)
    val dimen113: Float = h_2.m(8f)
    val dimen114: Float = h_2.m(12f)
    val dimen115: Float = h_2.m(16f)
    val dimen116: Float = h_2.m(32f)
    val dimen117: Float = h_2.m(50f)
    val dimen118: Float = h_2.m(102f)
    /**
     * dimen119 through dimen219 repeat dimen1 through dimen101 entry for entry, 118 names apart:
     * dimen122 is 512 like dimen4, and dimen219 is 8 like dimen101. Each is its own val, so
     * editing one copy leaves the other unchanged.
     */
    val dimen119: Float = h_2.m(0f)
    val dimen120: Float = h_2.m(0f)
    val dimen121: Float = h_2.m(1f)
    val dimen122: Float = h_2.m(512f)
    val dimen123: Float = h_2.m(-h_2.m(512f))
    val dimen124: Float = h_2.m(-h_2.m(1f))
    val dimen125: Float = h_2.m(100f)
    val dimen126: Float = h_2.m(628f)
    val dimen127: Float = h_2.m(-h_2.m(628f))
    val dimen128: Float = h_2.m(764f)
    val dimen129: Float = h_2.m(-h_2.m(764f))
    val dimen130: Float = h_2.m(768f)
    val dimen131: Float = h_2.m(-h_2.m(768f))
    val dimen132: Float = h_2.m(828f)
    val dimen133: Float = h_2.m(-h_2.m(828f))
    val dimen134: Float = h_2.m(912f)
    val dimen135: Float = h_2.m(-h_2.m(912f))
    val dimen136: Float = h_2.m(10f)
    val dimen137: Float = h_2.m(1024f)
    val dimen138: Float = h_2.m(-h_2.m(1024f))
    val dimen139: Float = h_2.m(1140f)
    val dimen140: Float = h_2.m(-h_2.m(1140f))
    val dimen141: Float = h_2.m(1268f)
    val dimen142: Float = h_2.m(-h_2.m(1268f))
    val dimen143: Float = h_2.m(1280f)
    val dimen144: Float = h_2.m(-h_2.m(1280f))
    val dimen145: Float = h_2.m(1340f)
    val dimen146: Float = h_2.m(-h_2.m(1340f))
    val dimen147: Float = h_2.m(1536f)
    val dimen148: Float = h_2.m(-h_2.m(1536f))
    val dimen149: Float = h_2.m(2048f)
    val dimen150: Float = h_2.m(-h_2.m(2048f))
    val dimen151: Float = h_2.m(2f)
    val dimen152: Float = h_2.m(-h_2.m(2f))
    val dimen153: Float = h_2.m(20f)
    val dimen154: Float = h_2.m(25f)
    val dimen155: Float = h_2.m(4f)
    val dimen156: Float = h_2.m(-h_2.m(4f))
    val dimen157: Float = h_2.m(30f)
    val dimen158: Float = h_2.m(33.333f)
    val dimen159: Float = h_2.m(6f)
    val dimen160: Float = h_2.m(-h_2.m(6f))
    val dimen161: Float = h_2.m(8f)
    val dimen162: Float = h_2.m(-h_2.m(8f))
    val dimen163: Float = h_2.m(40f)
    val dimen164: Float = h_2.m(12f)
    val dimen165: Float = h_2.m(-h_2.m(12f))
    val dimen166: Float = h_2.m(0.5f)
    val dimen167: Float = h_2.m(16f)
    val dimen168: Float = h_2.m(-h_2.m(16f))
    val dimen169: Float = h_2.m(-h_2.m(0.5f))
    val dimen170: Float = h_2.m(50f)
    val dimen171: Float = h_2.m(20f)
    val dimen172: Float = h_2.m(-h_2.m(20f))
    val dimen173: Float = h_2.m(24f)
    val dimen174: Float = h_2.m(-h_2.m(24f))
    val dimen175: Float = h_2.m(5f)
    val dimen176: Float = h_2.m(32f)
    val dimen177: Float = h_2.m(-h_2.m(32f))
    val dimen178: Float = h_2.m(60f)
    val dimen179: Float = h_2.m(42f)
    val dimen180: Float = h_2.m(-h_2.m(42f))
    val dimen181: Float = h_2.m(48f)
    val dimen182: Float = h_2.m(-h_2.m(48f))
    val dimen183: Float = h_2.m(66.7f)
    val dimen184: Float = h_2.m(64f)
    val dimen185: Float = h_2.m(-h_2.m(64f))
    val dimen186: Float = h_2.m(70f)
    val dimen187: Float = h_2.m(72f)
    val dimen188: Float = h_2.m(-h_2.m(72f))
    val dimen189: Float = h_2.m(84f)
    val dimen190: Float = h_2.m(-h_2.m(84f))
    val dimen191: Float = h_2.m(96f)
    val dimen192: Float = h_2.m(-h_2.m(96f))
    val dimen193: Float = h_2.m(75f)
    val dimen194: Float = h_2.m(102f)
    val dimen195: Float = h_2.m(-h_2.m(102f))
    val dimen196: Float = h_2.m(114f)
    val dimen197: Float = h_2.m(-h_2.m(114f))
    val dimen198: Float = h_2.m(128f)
    val dimen199: Float = h_2.m(-h_2.m(128f))
    val dimen200: Float = h_2.m(80f)
    val dimen201: Float = h_2.m(164f)
    val dimen202: Float = h_2.m(-h_2.m(164f))
    val dimen203: Float = h_2.m(192f)
    val dimen204: Float = h_2.m(-h_2.m(192f))
    val dimen205: Float = h_2.m(216f)
    val dimen206: Float = h_2.m(-h_2.m(216f))
    val dimen207: Float = h_2.m(256f)
    val dimen208: Float = h_2.m(-h_2.m(256f))
    val dimen209: Float = h_2.m(264f)
    val dimen210: Float = h_2.m(-h_2.m(264f))
    val dimen211: Float = h_2.m(90f)
    val dimen212: Float = h_2.m(332f)
    val dimen213: Float = h_2.m(-h_2.m(332f))
    val dimen214: Float = h_2.m(384f)
    val dimen215: Float = h_2.m(-h_2.m(384f))
    val dimen216: Float = h_2.m(95f)
    val dimen217: Float = h_2.m(464f)
    val dimen218: Float = h_2.m(-h_2.m(464f))
    val dimen219: Float = h_2.m(8f)
}
