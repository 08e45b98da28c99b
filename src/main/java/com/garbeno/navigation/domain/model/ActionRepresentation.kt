package com.garbeno.navigation.domain.model

import androidx.compose.runtime.Composable

/**
 * How a toolbar [Action] is drawn: an icon read from the theme during composition, or a text
 * label. Written from its callers (the channel toolbar actions and MainToolbarTablet, which draws
 * both kinds); no file of the tree declared it.
 */
sealed class ActionRepresentation {

    abstract class Icon : ActionRepresentation() {
        @get:Composable
        abstract val icon: dialtone.icons.Icon
    }

    abstract class Label : ActionRepresentation() {
        abstract val label: String
    }
}
