package com.garbeno.navigation.domain.model

import androidx.compose.runtime.Composable
import icons.Icon2
import dialtone.theme.DialtoneTheme

object FavoriteChannelAction : Action {
    override val representation: ActionRepresentation.Icon
        get() = object : ActionRepresentation.Icon() {
            override val icon: Icon2
                @Composable get() = DialtoneTheme.icons.iconSet().favorite()
        }
}
