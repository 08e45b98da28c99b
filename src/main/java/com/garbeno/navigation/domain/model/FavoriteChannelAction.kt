package com.garbeno.navigation.domain.model

import androidx.compose.runtime.Composable
import dialtone.icons.Icon
import dialtone.theme.DialtoneTheme

object FavoriteChannelAction : Action {
    override val representation: ActionRepresentation.Icon
        get() = object : ActionRepresentation.Icon() {
            override val icon: Icon2
                @Composable get() = DialtoneTheme.icons.iconSet().favorite()
        }
}
