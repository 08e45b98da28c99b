package com.garbeno.navigation.presentation.viewmodel

import Fi.a_2
import Fi.h_2

class CallingMethodsCombiner {
    suspend operator fun invoke(
        hdEnabled: Boolean,
        carrierEnabled: Boolean
    ): h_2<out KeypadViewModel.CallingMethod> {
        // Set insertion order puts HD before CARRIER, and both flags off yields an empty set.
        var methods: MutableSet<KeypadViewModel.CallingMethod> = mutableSetOf()
        if (hdEnabled) methods.add(KeypadViewModel.CallingMethod.HD)
        if (carrierEnabled) methods.add(KeypadViewModel.CallingMethod.CARRIER)
        return a_2.p(methods)
    }
}
