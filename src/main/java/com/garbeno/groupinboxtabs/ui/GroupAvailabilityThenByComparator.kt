/*
 * Combines a caller-supplied group ordering with a name fallback, so groups that tie under the
 * primary comparator still get a fixed order.
 */
package com.garbeno.groupinboxtabs.ui

import java.util.Comparator

/** Applies [comparator] first and breaks ties by name, ascending. */
class GroupAvailabilityThenByComparator(
    private val comparator: Comparator<ContactCenterViewModel.GroupAvailability>,
) : Comparator<ContactCenterViewModel.GroupAvailability> {
    override fun compare(a: ContactCenterViewModel.GroupAvailability, b: ContactCenterViewModel.GroupAvailability): Int {
        val result = comparator.compare(a, b)
        // The name is consulted only when the primary result is zero; for example, two groups
        // named "Sales" and "Billing" with equal primary keys sort with Billing first.
        return if (result != 0) result else compareValues(a.name, b.name)
    }
}
