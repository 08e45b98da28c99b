package com.garbeno.groupinboxtabs.ui

import sdk.pendo.io.pk.a
import sdk.pendo.io.pk.c
import sdk.pendo.io.pk.d

/**
 * Static carries nothing; only Animated carries a duration.
 */
sealed class DialtoneSkeletonAnimation {
    object Static : DialtoneSkeletonAnimation()

    // Defaults to a duration of one second.
    data class Animated(val duration: a = c.s(1, d.SECONDS)) :
        DialtoneSkeletonAnimation()
}
