@file:JvmName("RingbackToneKt")

package com.garbeno.core.util

/** ar — Argentina */
private val spareCadenceA = arrayListOf(listOf(1000, 4000, 425))

/** au — Australia */
private val auCadence = arrayListOf(listOf(400, 200, 383, 417),
    listOf(400, 2000, 383, 417))

/** at — Austria */
private val atCadence = arrayListOf(listOf(1000, 5000, 420))

/** be — Belgium */
private val beCadence = arrayListOf(listOf(1000, 3000, 425))

/** bd — Bangladesh */
private val bdCadence = arrayListOf(listOf(1000, 4000, 450))

/** bh — Bahrain */
private val bhCadence = arrayListOf(listOf(400, 200, 425),
    listOf(400, 2000, 425))

/** br — Brazil */
private val brCadence = arrayListOf(listOf(1000, 4000, 425))

/** ca — Canada */
private val caCadence = arrayListOf(listOf(2000, 4000, 440, 480))

/** ch — Switzerland */
private val chCadence = arrayListOf(listOf(1000, 4000, 425))

/** ci — Côte d'Ivoire */
private val ciCadence = arrayListOf(listOf(1700, 3300, 425))

/** cl — Chile */
private val clCadence = arrayListOf(listOf(1000, 3000, 400))

/** cn — China */
private val cnCadence = arrayListOf(listOf(1000, 4000, 450))

/** cr — Costa Rica */
private val crCadence = arrayListOf(listOf(1200, 4900, 450))

/** co — Colombia */
private val coCadence = arrayListOf(listOf(1000, 4500, 425))

/** cz — Czech Republic */
private val czCadence = arrayListOf(listOf(1000, 4000, 425))

/** de — Germany */
private val deCadence = arrayListOf(listOf(1000, 4000, 425))

/** dk — Denmark */
private val dkCadence = arrayListOf(listOf(1000, 4000, 425))

/** Not referenced by [tonesByCountry]. */
private val spareCadenceR = arrayListOf(listOf(400, 800, 800))

/** dp2dp */
private val dp2dpCadence = arrayListOf(listOf(300, 30, 440))

/** eg — Egypt */
private val egCadence = arrayListOf(listOf(2000, 1000, 375, 475))

/** es — Spain */
private val esCadence = arrayListOf(listOf(1500, 3000, 425))

/** fr — France */
private val frCadence = arrayListOf(listOf(1500, 3500, 440))

/** gb — United Kingdom */
private val gbCadence = arrayListOf(listOf(400, 200, 400, 450),
    listOf(400, 2000, 400, 450))

/** gh — Ghana */
private val ghCadence = arrayListOf(listOf(1000, 4000, 400))

/** gr — Greece */
private val grCadence = arrayListOf(listOf(1000, 4000, 425))

/** hk — Hong Kong */
private val hkCadence = arrayListOf(listOf(400, 200, 440, 480),
    listOf(400, 3000, 440, 480))

/** Not referenced by [tonesByCountry]. */
private val spareCadenceA2 = arrayListOf(listOf(425, 1000, 4000))

/** hu — Hungary */
private val huCadence = arrayListOf(listOf(1200, 3700, 425))

/** ie — Ireland */
private val ieCadence = arrayListOf(listOf(400, 200, 400, 450),
    listOf(400, 2000, 400, 450))

/** is — Iceland */
private val isCadence = arrayListOf(listOf(1000, 4000, 425))

/** id — Indonesia */
private val idCadence = arrayListOf(listOf(1000, 4000, 425))

/** in — India */
private val inCadence = arrayListOf(listOf(400, 200, 375, 425),
    listOf(400, 2000, 375, 425))

/** il — Israel */
private val ilCadence = arrayListOf(listOf(1000, 3000, 400))

/** it — Italy */
private val itCadence = arrayListOf(listOf(1000, 4000, 425))

/** jp — Japan */
private val jpCadence = arrayListOf(listOf(1000, 2000, 391.66666, 408.33333))

/** ke — Kenya */
private val keCadence = arrayListOf(listOf(670, 3000, 425),
    listOf(1500, 5000, 425))

/** Not referenced by [tonesByCountry]. */
private val spareCadenceK = arrayListOf(listOf(400, 200, 425),
    listOf(400, 2000, 425))

/** kr — South Korea */
private val krCadence = arrayListOf(listOf(1000, 2000, 440, 480))

/** lk — Sri Lanka */
private val lkCadence = arrayListOf(listOf(400, 200, 425),
    listOf(400, 2000, 425))

/** Not referenced by [tonesByCountry]. */
private val spareCadenceN = arrayListOf(listOf(425, 1000, 4000))

/** lu — Luxembourg */
private val luCadence = arrayListOf(listOf(1000, 4000, 425))

/** Not referenced by [tonesByCountry]. */
private val sparePatternP = arrayListOf(listOf(1000, 4000, 425))

/** md — Moldova */
private val mdCadence = arrayListOf(listOf(1000, 4000, 425))

/** mm — Myanmar */
private val mmCadence = arrayListOf(listOf(2000, 4000, 400))

/** mt — Malta */
private val mtCadence = arrayListOf(listOf(1000, 4000, 425))

/** mx — Mexico */
private val mxCadence = arrayListOf(listOf(1000, 4000, 425))

/** my — Malaysia */
private val myCadence = arrayListOf(listOf(400, 200, 425),
    listOf(400, 2000, 425))

/** ng — Nigeria */
private val ngCadence = arrayListOf(listOf(2000, 4000, 400))

/** nl — Netherlands */
private val nlCadence = arrayListOf(listOf(1000, 4000, 425))

/** Not referenced by [tonesByCountry]. */
private val spareCadenceN0 = arrayListOf(listOf(1500, 3500, 440))

/** no — Norway */
private val noCadence = arrayListOf(listOf(1000, 4000, 425))

/** nz — New Zealand */
private val nzCadence = arrayListOf(listOf(400, 200, 400, 450),
    listOf(400, 2000, 400, 450))

/** pa — Panama */
private val paCadence = arrayListOf(listOf(1200, 4650, 425))

/** ph — Philippines */
private val phCadence = arrayListOf(listOf(1000, 400, 425, 480))

/** pl — Poland */
private val plCadence = arrayListOf(listOf(1000, 4000, 425))

/** pk — Pakistan */
private val pkCadence = arrayListOf(listOf(1000, 4000, 450))

/** ro — Romania */
private val roCadence = arrayListOf(listOf(1850, 4150, 475, 425))

/** ru — Russia */
private val ruCadence = arrayListOf(listOf(800, 3200, 425))

/** sg — Singapore */
private val sgCadence = arrayListOf(listOf(400, 200, 401, 429),
    listOf(400, 2000, 401, 429))

/** Not referenced by [tonesByCountry]. */
private val spareCadenceG = arrayListOf(listOf(425, 1000, 4000))

/** sk — Slovakia */
private val skCadence = arrayListOf(listOf(1000, 4000, 425))

/** th — Thailand */
private val thCadence = arrayListOf(listOf(1000, 4000, 400))

/** tr — Turkey */
private val trCadence = arrayListOf(listOf(2000, 4000, 450))

/** tw — Taiwan */
private val twCadence = arrayListOf(listOf(1000, 2000, 440, 480))

/** us — United States */
private val usCadence = arrayListOf(listOf(2000, 4000, 440, 480))

/** uy — Uruguay */
private val uyCadence = arrayListOf(listOf(1000, 4000, 425))

/** za — South Africa */
private val zaCadence = arrayListOf(listOf(400, 200, 367, 433),
    listOf(400, 2000, 367, 433))

var tonesByCountry: Map<String, ArrayList<out List<Any>>> =  mapOf(
    "ar"      to spareCadenceA,
    "at"      to atCadence,
    "au"      to auCadence,
    "be"      to beCadence,
    "bd"      to bdCadence,
    "bh"      to bhCadence,
    "br"      to brCadence,
    "ca"      to caCadence,
    "ch"      to chCadence,
    "ci"      to ciCadence,
    "cl"      to clCadence,
    "cn"      to cnCadence,
    "cr"      to crCadence,
    "co"      to coCadence,
    "cz"      to czCadence,
    "de"      to deCadence,
    "dk"      to dkCadence,
    "dp2dp"   to dp2dpCadence,
    "eg"      to egCadence,
    "es"      to esCadence,
    "fr"      to frCadence,
    "gb"      to gbCadence,
    "gh"      to ghCadence,
    "gr"      to grCadence,
    "hk"      to hkCadence,
    "hu"      to huCadence,
    "ie"      to ieCadence,
    "id"      to idCadence,
    "in"      to inCadence,
    "il"      to ilCadence,
    "is"      to isCadence,
    "it"      to itCadence,
    "jp"      to jpCadence,
    "ke"      to keCadence,
    "kr"      to krCadence,
    "lk"      to lkCadence,
    "lu"      to luCadence,
    "md"      to mdCadence,
    "mm"      to mmCadence,
    "mt"      to mtCadence,
    "mx"      to mxCadence,
    "my"      to myCadence,
    "ng"      to ngCadence,
    "nl"      to nlCadence,
    "no"      to noCadence,
    "nz"      to nzCadence,
    "pa"      to paCadence,
    "ph"      to phCadence,
    "pl"      to plCadence,
    "pk"      to pkCadence,
    "pr"      to usCadence,
    "ro"      to roCadence,
    "ru"      to ruCadence,
    "sg"      to sgCadence,
    "sk"      to skCadence,
    "th"      to thCadence,
    "tr"      to trCadence,
    "tw"      to twCadence,
    "us"      to usCadence,
    "uy"      to uyCadence,
    "za"      to zaCadence,
    "other"   to usCadence,
)
    /**
     * Only code in this file can reassign the map. Other files, and Java callers through
     * RingbackToneKt, can only read it.
     */
    private set
