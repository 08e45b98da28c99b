/*
 * Orders groups alphabetically by name, ignoring case under the default locale, and sorts groups
 * without a name before named ones.
 */
package com.garbeno.core.data

import com.garbeno.core.domain.model.GroupWithAvailability
import java.util.Locale

class HomeScreenCallCentersComparator: Comparator<GroupWithAvailability> {
	override fun compare(
		o1: GroupWithAvailability,
		o2: GroupWithAvailability
	): Int {
		return compareValues(
			o1.group.name?.lowercase(Locale.getDefault()),
			o2.group.name?.lowercase(Locale.getDefault())
		)
	}
}
