package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.domain.model.CallerId

// Orders default caller ids before the others
class CallerIdDefaultComparator<T> : Comparator<CallerId> {
    override fun compare(o1: CallerId, o2: CallerId): Int {
        // Arguments are swapped because false sorts before true, so true comes first.
        return compareValues(o2.isDefault, o1.isDefault)
    }
}
