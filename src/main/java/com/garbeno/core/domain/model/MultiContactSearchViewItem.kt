/*
 * Models list entries that share a key: a search input, or a named chip with a selection flag.
 */
package com.garbeno.core.domain.model

sealed class MultiContactSearchViewItem {
    abstract val key: String
    data class SearchInput(override val key: String): MultiContactSearchViewItem()
    data class ContactChip(val isSelected: Boolean, override val key: String, val name: String): MultiContactSearchViewItem()
}
