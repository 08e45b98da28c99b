package com.garbeno.navigation.domain.model

import androidx.compose.runtime.Composable
import dialtone.icons.Icon
import dialtone.theme.DialtoneTheme

internal object AddChannelMembersAction : Action {
    override fun getRepresentation(): ActionRepresentation.Icon {
        return object : ActionRepresentation.Icon() {
            @Composable
            override fun getIcon(): Icon {
                return DialtoneTheme.getIcons().standard().addMember()
            }
        }
    }
}
