/*
 * One home screen section's type, display order and expanded state.
 */
package com.garbeno.core.data.store.model

data class HomeScreenSection(
    val isExpanded: Boolean,
    val order: Int,
    val type: String,
)
