/*
 * Exposes the map's get as a lookup function, returning null for unknown keys.
 */
package com.garbeno.search

import com.garbeno.core.domain.model.GroupStyle

fun Map<String, GroupStyle>.groupStyleGetter(): (groupTargetKey: String) -> GroupStyle? {
    return this::get
}
