/*
 * Holds fixed ringback tone patterns as top-level lists, one per lowercase country code plus a
 * "dp2dp" entry, and gathers them into the mutable RING_TONES map that callers index by key. Each
 * constant is an ArrayList of patterns, and each pattern is a list of three or four numbers; most
 * constants hold one pattern, and some hold two. The map stores references to these same list
 * objects, so a change made through the map or through a constant shows up in both. The keys "us",
 * "pr" and "other" all point at US_RING_TONES.
 */
package co.renmetor.core.util

/**
 * Each pattern starts with two values and ends with one or two more. A reader must branch on the
 * pattern's size (3 or 4) rather than assume a fixed length, because both sizes occur across the
 * table.
 */
val AR_RING_TONES=arrayListOf(listOf(1000, 4000, 425))
/**
 * Two-pattern entries such as this one keep the same first, third and fourth values and change
 * only the second (200 in the first pattern, 2000 in the second). A caller that plays entries in
 * order therefore needs to walk the outer list, not just read index 0.
 */
val AU_RING_TONES=arrayListOf(listOf(400, 200, 383, 417), listOf(400, 2000, 383, 417))
val AT_RING_TONES=arrayListOf(listOf(1000, 5000, 420))
val BE_RING_TONES=arrayListOf(listOf(1000, 3000, 425))
val BD_RING_TONES=arrayListOf(listOf(1000, 4000, 450))
val BH_RING_TONES=arrayListOf(listOf(400, 200, 425), listOf(400, 2000, 425))
val BR_RING_TONES=arrayListOf(listOf(1000, 4000, 425))
/**
 * This holds the same numbers as US_RING_TONES but is a separate ArrayList. Editing one leaves the
 * other unchanged, unlike the "us", "pr" and "other" keys, which share a single object.
 */
val CA_RING_TONES=arrayListOf(listOf(2000, 4000, 440, 480))
val CH_RING_TONES=arrayListOf(listOf(1000, 4000, 425))
val CI_RING_TONES=arrayListOf(listOf(1700, 3300, 425))
val CL_RING_TONES=arrayListOf(listOf(1000, 3000, 400))
val CN_RING_TONES=arrayListOf(listOf(1000, 4000, 450))
val CR_RING_TONES=arrayListOf(listOf(1200, 4900, 450))
val CO_RING_TONES=arrayListOf(listOf(1000, 4500, 425))
val CZ_RING_TONES=arrayListOf(listOf(1000, 4000, 425))
val DE_RING_TONES=arrayListOf(listOf(1000, 4000, 425))
val DK_RING_TONES=arrayListOf(listOf(1000, 4000, 425))
val DO_RING_TONES=arrayListOf(listOf(400, 800, 800))
/**
 * This key is not a country code. It is looked up only by callers that ask for "dp2dp" explicitly.
 */
val DP2DP_RING_TONES=arrayListOf(listOf(300, 30, 440))
val EG_RING_TONES=arrayListOf(listOf(2000,1000,375,475))
val ES_RING_TONES=arrayListOf(listOf(1500,3000,425))
val FR_RING_TONES=arrayListOf(listOf(1500,3500,440))
/**
 * GB, IE and NZ hold equal contents, for example 400, 200, 400, 450, then 400, 2000, 400, 450.
 * They are still three distinct lists, so an edit made under one key does not carry over to the
 * others.
 */
val GB_RING_TONES= arrayListOf(listOf(400, 200, 400, 450), listOf(400, 2000, 400, 450))
val GH_RING_TONES=arrayListOf(listOf(1000,4000,400))
val GR_RING_TONES=arrayListOf(listOf(1000,4000,425))
val HK_RING_TONES=arrayListOf( listOf(400, 200, 440,480), listOf(400,3000, 440,480))
val HR_RING_TONES=arrayListOf( listOf(1000, 4000, 425))
val HU_RING_TONES=arrayListOf(listOf(1200,3700,425))
val IE_RING_TONES=arrayListOf(listOf(400, 200, 400, 450), listOf(400, 2000, 400, 450))
val IS_RING_TONES=arrayListOf(listOf(1000, 4000, 425))
val ID_RING_TONES=arrayListOf(listOf(1000, 4000, 425))
val IN_RING_TONES=arrayListOf(listOf(400, 200, 375, 425), listOf(400, 2000, 375, 425))
val IL_RING_TONES=arrayListOf(listOf(1000, 3000, 400))
val IT_RING_TONES=arrayListOf(listOf(1000, 4000, 425))
/**
 * This is the only pattern with Double elements; the other constants hold only Int. Casting an
 * element here with "as Int" throws ClassCastException. Reading every element as Number and
 * converting it works for both kinds.
 */
val JP_RING_TONES= arrayListOf(listOf(1000, 2000, 391.66666,408.33333))
/**
 * Unlike the other two-pattern entries, these two patterns differ in both of their first two
 * values (670 and 3000, then 1500 and 5000), not only in the second.
 */
val KE_RING_TONES=arrayListOf(listOf(670, 3000, 425), listOf(1500, 5000, 425))
val KH_RING_TONES=arrayListOf(listOf(400, 200, 425), listOf(400, 2000, 425))
val KR_RING_TONES=arrayListOf(listOf(1000, 2000, 440,480))
val LK_RING_TONES=arrayListOf(listOf(400, 200, 425), listOf(400, 2000, 425))
val LT_RING_TONES=arrayListOf(listOf(1000, 4000, 425))
val LU_RING_TONES=arrayListOf(listOf(1000, 4000, 425))
val LV_RING_TONES=arrayListOf(listOf(1000, 4000, 425))
val MD_RING_TONES=arrayListOf(listOf(1000, 4000, 425))
val MM_RING_TONES=arrayListOf(listOf(2000, 4000, 400))
val MT_RING_TONES=arrayListOf(listOf(1000, 4000, 425))
val MX_RING_TONES=arrayListOf(listOf(1000, 4000, 425))
val MY_RING_TONES=arrayListOf(listOf(400, 200, 425), listOf(400, 2000, 425))
val NG_RING_TONES=arrayListOf(listOf(2000, 4000, 400))
val NL_RING_TONES=arrayListOf(listOf(1000, 4000, 425))
val NO_RING_TONES=arrayListOf(listOf(1000, 4000, 425))
val NZ_RING_TONES=arrayListOf(listOf(400, 200, 400, 450), listOf(400, 2000, 400, 450))
val PA_RING_TONES=arrayListOf(listOf(1200, 4650, 425))
val PH_RING_TONES=arrayListOf(listOf(1000,400, 425, 480))
val PK_RING_TONES=arrayListOf(listOf(1000, 4000, 450))
val PL_RING_TONES=arrayListOf(listOf(1000, 4000, 425))
val RO_RING_TONES=arrayListOf(listOf(1850, 4150, 475,425))
val RU_RING_TONES=arrayListOf(listOf(800, 3200, 425))
val SG_RING_TONES=arrayListOf(listOf(400, 200, 401, 429), listOf(400, 2000, 401, 429))
val SI_RING_TONES=arrayListOf(listOf(1000, 4000, 425))
val SK_RING_TONES=arrayListOf(listOf(1000, 4000, 425))
val TH_RING_TONES=arrayListOf(listOf(1000, 4000, 400))
val TR_RING_TONES=arrayListOf(listOf(2000, 4000, 450))
val TW_RING_TONES=arrayListOf(listOf(1000, 2000, 440,480))
/**
 * This single list object is shared by three map keys. Mutating it, for example with add or clear,
 * changes what "us", "pr" and the "other" fallback all return.
 */
val US_RING_TONES=arrayListOf(listOf(2000, 4000, 440,480))
val UY_RING_TONES=arrayListOf(listOf(1000, 4000, 425))
val VN_RING_TONES= arrayListOf(listOf(1500, 3500, 440))
/**
 * ZA closes the constants. Its map entry sits near the end of the map, just before "other", so the
 * map's insertion order does not follow the order of these declarations.
 */
val ZA_RING_TONES=arrayListOf(listOf(400, 200, 367,433), listOf(400, 2000, 367,433))
// Ringback tone patterns keyed by country code; "other" is the fallback
var RING_TONES:MutableMap<String,ArrayList<out List<Any>>> = mutableMapOf(
                                            "ar"	to	AR_RING_TONES	,
                                            "at"	to	AT_RING_TONES	,
                                            "au"	to	AU_RING_TONES	,
                                            "be"	to	BE_RING_TONES	,
                                            "bd"	to	BD_RING_TONES	,
                                            "bh"	to	BH_RING_TONES	,
                                            "br"	to	BR_RING_TONES	,
                                            "ca"	to	CA_RING_TONES	,
                                            "ch"	to	CH_RING_TONES	,
                                            "ci"	to	CI_RING_TONES	,
                                            "cl"	to	CL_RING_TONES	,
                                            "cn"	to	CN_RING_TONES	,
                                            "cr"	to	CR_RING_TONES	,
                                            "co"	to	CO_RING_TONES	,
                                            "cz"	to	CZ_RING_TONES	,
                                            "de"	to	DE_RING_TONES	,
                                            "dk"	to	DK_RING_TONES	,
                                            "dp2dp"	to	DP2DP_RING_TONES	,
                                            "eg"	to	EG_RING_TONES	,
                                            "es"	to	ES_RING_TONES	,
                                            "fr"	to	FR_RING_TONES	,
                                            "gb"	to	GB_RING_TONES	,
                                            "gh"	to	GH_RING_TONES	,
                                            "gr"	to	GR_RING_TONES	,
                                            "hk"	to	HK_RING_TONES	,
                                            "hu"	to	HU_RING_TONES	,
                                            "ie"	to	IE_RING_TONES	,
                                            "id"	to	ID_RING_TONES	,
                                            "in"	to	IN_RING_TONES	,
                                            "il"	to	IL_RING_TONES	,
                                            "is"	to	IS_RING_TONES	,
                                            "it"	to	IT_RING_TONES	,
                                            "jp"	to	JP_RING_TONES	,
                                            "ke"	to	KE_RING_TONES	,
                                            "kr"	to	KR_RING_TONES	,
                                            "lk"	to	LK_RING_TONES	,
                                            "lu"	to	LU_RING_TONES	,
                                            "md"	to	MD_RING_TONES	,
                                            "mm"	to	MM_RING_TONES	,
                                            "mt"	to	MT_RING_TONES	,
					                		"mx"	to	MX_RING_TONES	,
					                		"my"	to	MY_RING_TONES	,
                                            "ng"	to	NG_RING_TONES	,
                                            "nl"	to	NL_RING_TONES	,
                                            "no"	to	NO_RING_TONES	,
					                		"nz"	to	NZ_RING_TONES	,
					                		"pa"	to	PA_RING_TONES	,
					                		"ph"	to	PH_RING_TONES	,
                                            "pl"	to	PL_RING_TONES	,
                                            "pk"	to	PK_RING_TONES	,
                                            "pr"	to	US_RING_TONES	,
                                            "ro"	to	RO_RING_TONES	,
					                		"ru"	to	RU_RING_TONES	,
					                		"sg"	to	SG_RING_TONES	,
                                            "sk"	to	SK_RING_TONES	,
                                            "th"	to	TH_RING_TONES	,
                                            "tr"	to	TR_RING_TONES	,
                                            "tw"	to	TW_RING_TONES	,
                                            "us"	to	US_RING_TONES	,
                                            "uy"	to	UY_RING_TONES	,
                                            "lv"	to	LV_RING_TONES	,
                                            "vn"	to	VN_RING_TONES	,
                                            "kh"	to	KH_RING_TONES	,
                                            "hr"	to	HR_RING_TONES	,
                                            "lt"	to	LT_RING_TONES	,
                                            "si"	to	SI_RING_TONES	,
                                            "do"	to	DO_RING_TONES	,
                                            "za"	to	ZA_RING_TONES	,
                                            "other"	to	US_RING_TONES	)
