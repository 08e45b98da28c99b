/*
 * Turns two flags into the immutable set of calling methods to offer, adding HD when hdEnabled is
 * true and CARRIER when carrierEnabled is true.
 */
package com.garbeno.navigation.presentation.viewmodel

import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableSet

class CallingMethodsCombiner {
    suspend operator fun invoke(
        hdEnabled: Boolean,
        carrierEnabled: Boolean
    ): ImmutableSet<KeypadViewModel.CallingMethod> {
        var methods: MutableSet<KeypadViewModel.CallingMethod> = mutableSetOf()
        if (hdEnabled) methods.add(KeypadViewModel.CallingMethod.HD)
        if (carrierEnabled) methods.add(KeypadViewModel.CallingMethod.CARRIER)
        // Both flags false gives an empty set.
        return methods.toImmutableSet()
    }
}
