/*
 * A singleton Action whose representation is the theme's regular search icon, resolved only within
 * composition.
 */
package com.garbeno.navigation.domain.model


import androidx.compose.runtime.Composable

import dialtone.theme.DialtoneTheme

/**
 * Action to search a channel
 */
object SearchChannelAction : Action {
    override val representation: ActionRepresentation.Icon
        get() {
            // The getter builds a fresh instance every time it is read.
            return object : ActionRepresentation.Icon() {
                override val icon: dialtone.icons.Icon
                    @Composable get() = DialtoneTheme.icons.regular.search
            }
        }
}
