/*
 * Holds the last error and an error count for each of four Poly UCS operations; the defaults mean
 * no error and a count of zero.
 */
package com.garbeno.polyucs

data class PolyUcsFunctionErrors(
    val initialize: PolyUcsError? = null,
    val initializeErrorCount: Int = 0,
    val callControlCallback: PolyUcsError? = null,
    val callControlCallbackErrorCount: Int = 0,
    val configCallback: PolyUcsError? = null,
    val configCallbackErrorCount: Int = 0,
    val config: PolyUcsError? = null,
    val configErrorCount: Int = 0,
)
