/*
 * Orders coaching teams by comparing their names with the standard compareValues helper.
 */
package com.garbeno.core.data

import com.garbeno.core.domain.model.CoachingTeam

internal class CoachingTeamsNameComparator : Comparator<CoachingTeam> {
    override fun compare(o1: CoachingTeam, o2: CoachingTeam): Int = compareValues(o1.name, o2.name)
}
