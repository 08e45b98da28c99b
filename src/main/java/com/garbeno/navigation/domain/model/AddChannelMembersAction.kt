package com.garbeno.navigation.domain.model

import androidx.compose.runtime.Composable
import dialtone.icons.Icon2
import dialtone.theme.DialtoneTheme

internal object AddChannelMembersAction : Action {
    override fun getRepresentation(): ActionRepresentation.Icon {
        return object : ActionRepresentation.Icon() {
            @Composable
            override fun getIcon(): Icon2 {
                return DialtoneTheme.getIcons().standard().addMember()
            }
        }
    }
}
