/*
 * Describes one toolbar button: its icon, its click handler, its test tag, and whether it also
 * shows in peek mode.
 */
package com.garbeno.composer.toolbar.compose

import icons.Icon

data class Action(
    val icon: Icon,
    val onClick: () -> Unit,
    val showInPeek: Boolean,
    val testTag: String,
)
