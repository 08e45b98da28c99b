/*
 * Orders group availabilities by the current-group value in reverse natural order, either alone or
 * as the primary key for a name tie-breaker.
 */
package com.garbeno.groupinboxtabs.ui

import java.util.Comparator

/** Orders groups by [ContactCenterViewModel.GroupAvailability.isCurrentGroup], descending. */
class GroupAvailabilityDescendingComparator : Comparator<ContactCenterViewModel.GroupAvailability> {
    override fun compare(a: ContactCenterViewModel.GroupAvailability, b: ContactCenterViewModel.GroupAvailability): Int {
        // Passing (b, a) reverses natural order; for example, with values true and false,
        // compareValues(false, true) is negative, so the true entry sorts first.
        return compareValues(
            b.isCurrentGroup, a.isCurrentGroup
        )
    }
}
