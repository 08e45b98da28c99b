/*
 * Pairs a group's display name with a style that may be null.
 */
package com.garbeno.navigation.domain.model

import com.garbeno.coreui.domain.model.GroupStyle

data class GroupInfo(
    val style: GroupStyle?,
    val displayName: String,
)
