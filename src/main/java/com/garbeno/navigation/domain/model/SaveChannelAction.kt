/*
 * A singleton Action shown as an icon, the theme's regular save icon, read inside composition.
 */
package com.garbeno.navigation.domain.model


import androidx.compose.runtime.Composable

import dialtone.theme.DialtoneTheme

/**
 * Action to save a channel
 */
object SaveChannelAction : Action {
    override val representation: ActionRepresentation.Icon
        get() {
            // Each read of representation builds a new anonymous Icon object.
            return object : ActionRepresentation.Icon() {
                override val icon: dialtone.icons.Icon
                    @Composable get() = DialtoneTheme.icons.regular.save
            }
        }
}
