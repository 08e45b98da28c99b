/*
 * Holds a group's id, its display name, and whether it is currently selected.
 */
package com.garbeno.grouppaging.presentation.viewmodel

data class PagingGroup(
    val id: Int,
    val name: String,
    val isSelected: Boolean,
)
