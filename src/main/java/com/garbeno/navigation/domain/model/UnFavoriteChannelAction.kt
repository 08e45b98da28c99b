/*
 * Toolbar action whose representation is the theme's regular unfavorite icon.
 */
package com.garbeno.navigation.domain.model

import androidx.compose.runtime.Composable
import dialtone.theme.DialtoneTheme

object UnFavoriteChannelAction: Action {
    override val representation: ActionRepresentation.Icon
        get() = object : ActionRepresentation.Icon() {
            override val icon: dialtone.icons.Icon
                @Composable get() = DialtoneTheme.icons.regular.unfavorite
        }
}
