/*
 * Assigns each group id one of six styles, cycling through them in order of display name.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.Group
import com.garbeno.core.domain.model.GroupStyle

suspend fun createGroupStyles(
	groups: List<Group>,
	extraGroups: List<Group>,
	canPark: Boolean,
	parkGroup: Group?
): Map<String, GroupStyle> {
	val accumulatedGroups =
		mutableMapOf<String, String?>().apply {
			putAll(
				(groups + extraGroups).associate { it.id to it.displayName }
			)

			// The park group is added only when parking is allowed and the group itself permits
			// it.
			if (canPark && parkGroup?.mayPark == true) {
				put(parkGroup.id, parkGroup.displayName)
			}
		}

	// A duplicate id keeps its last display name, and null names sort first; for example, the
	// seventh sorted group wraps back to STYLE_1.
	return accumulatedGroups.entries
		.sortedBy { it.value }
		.mapIndexed { index, entry ->
			val style =
				when (index % 6) {
					0 -> GroupStyle.STYLE_1
					1 -> GroupStyle.STYLE_2
					2 -> GroupStyle.STYLE_3
					3 -> GroupStyle.STYLE_4
					4 -> GroupStyle.STYLE_5
					5 -> GroupStyle.STYLE_6
					else -> throw IllegalStateException()
				}
			entry.key to style
		}
		.toMap()
}
