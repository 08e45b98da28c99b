package com.garbeno.navigation.domain.model

import androidx.compose.runtime.Composable
import dialtone.theme.DialtoneTheme

/** Action to add a member to the channel with [channelKey], drawn with the add-user icon. */
data class AddChannelMemberAction(val channelKey: String) : Action {
    override val representation: ActionRepresentation.Icon
        get() = object : ActionRepresentation.Icon() {
            override val icon: dialtone.icons.Icon
                @Composable get() = DialtoneTheme.icons.regular.addUser
        }
}
