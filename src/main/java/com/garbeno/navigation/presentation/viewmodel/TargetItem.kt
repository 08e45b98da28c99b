/*
 * Holds a Target together with a GroupStyle that may be null; as a data class, equality covers
 * both.
 */
package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.domain.model.Target
import com.garbeno.coreui.domain.model.GroupStyle

data class TargetItem(
    val target: Target,
    val groupStyle: GroupStyle?
)
