@file:JvmName("DispositionKt")

package com.garbeno.wrapup.domain.model

import com.garbeno.core.domain.model.Direction

/**
 * Filters a set of [Disposition.Parent] items ensuring to also filter their [Disposition.Child] items.
 * A parent is only copied when some of its children were filtered out.
 */
public fun Iterable<Disposition.Parent>.filterByDirection(direction: Direction): List<Disposition.Parent> =
    filter { it.appliesTo(direction) }.map { parent ->
        val filteredChildren = parent.children.filter { it.appliesTo(direction) }

        // Equal sizes mean no child was dropped, so the same instance is returned instead of a
        // copy.
        if (filteredChildren.size == parent.children.size) parent
        else parent.copy(children = filteredChildren.toSet())
    }
