package com.garbeno.navigation.domain.model

import androidx.compose.runtime.Composable

/**
 * How a toolbar [Action] is drawn: an icon read from the theme during composition, or a text
 * label.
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
