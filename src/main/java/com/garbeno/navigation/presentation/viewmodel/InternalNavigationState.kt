package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.navigation.domain.model.NavigationDirectionType

/**
 * Where the navigation currently is: the direction of the last delivered navigation action and, for
 * group screens, the group shown.
 */
internal data class InternalNavigationState(
    val type: NavigationDirectionType,
    val groupInfo: GroupUiInfo?,
)
