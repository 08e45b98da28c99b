/*
 * Network-side disposition node that maps itself into the domain Parent and its Child set,
 * dropping blank-named entries and defaulting missing flags to false.
 */
package com.garbeno.wrapup.data.network.model

import com.garbeno.wrapup.domain.model.Disposition.Child
import com.garbeno.wrapup.domain.model.Disposition.Parent
import com.garbeno.wrapup.domain.model.Disposition.Usage
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Disposition(
    val name: String,
    val usage: String?,
    val dispositions: List<Disposition>?,
    val default: Boolean?,
) {
    /**
     * Only one level of nesting survives. A child's own dispositions are ignored, and a blank
     * child name yields null so the parent's mapNotNull drops it.
     */
    private fun toChild(parentName: String): Child? = name.ifBlank { null }?.let {
        Child(
            name = name,
            usage = parseUsage(usage),
            isDefault = default ?: false,
            parentName = parentName,
        )
    }

    /**
     * Anything but the exact lowercase strings, including null or "Inbound", becomes EVERYTHING.
     */
    private fun parseUsage(value: String?): Usage {
        return when (value) {
            "inbound" -> Usage.INBOUND
            "outbound" -> Usage.OUTBOUND
            else -> Usage.EVERYTHING
        }
    }
    fun toParent(): Parent? {
        val parentName = name.ifBlank { null } ?: return null
        return Parent(
            name = name,
            usage = parseUsage(usage),
            isDefault = default ?: false,
            children = dispositions?.mapNotNull { it.toChild(parentName) }?.toSet() ?: emptySet(),
        )
    }
}
