/*
 * Carries a navigation direction type together with its argument bundle.
 */
package com.garbeno.navigation.domain.model

import android.os.Bundle

data class TopLevelNavigation(
    override val type: NavigationDirectionType,
    val args: Bundle
) : NavigationAction
