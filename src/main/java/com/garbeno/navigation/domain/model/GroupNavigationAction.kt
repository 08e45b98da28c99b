/*
 * A navigation action toward a group target key with a title, subtitle and optional style; the
 * navigation bar stays hidden unless requested.
 */
package com.garbeno.navigation.domain.model

import com.garbeno.coreui.domain.model.GroupStyle

data class GroupNavigationAction(
    val groupStyle: GroupStyle?,
    val targetKey: String,
    val title: String,
    override val type: NavigationDirectionType,
    val subTitle: String,
    val isNavigationBarVisible: Boolean = false,
) : NavigationAction
