/*
 * Orders departments by the natural order of their group names; equal names compare as zero.
 */
package com.garbeno.core.data

import com.garbeno.core.domain.model.GroupWithAvailability

internal class GroupNameComparator : Comparator<GroupWithAvailability> {
    override fun compare(a: GroupWithAvailability, b: GroupWithAvailability): Int =
        compareValues(a.group.name, b.group.name)
}
