/*
 * A stateless icon action whose representation getter builds a new object on each read and
 * resolves the favorite icon from the theme only inside composition.
 */
package com.garbeno.navigation.domain.model

import androidx.compose.runtime.Composable
import dialtone.theme.DialtoneTheme

object FavoriteChannelAction : Action {
    override val representation: ActionRepresentation.Icon
        get() = object : ActionRepresentation.Icon() {
            override val icon: dialtone.icons.Icon
                @Composable get() = DialtoneTheme.icons.regular.favorite
        }
}
