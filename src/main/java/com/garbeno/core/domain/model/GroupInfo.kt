/*
 * Holds a group's identifying and display fields together with its GroupType.
 */
package com.garbeno.core.domain.model

data class GroupInfo(
    val count: Int,
    val displayName: String,
    val displayUberPhone: String,
    val key: String,
    val name: String,
    val type: GroupType
)
