/*
 * Two composable slots that take a Modifier and draw nothing, usable wherever identity card
 * content is required.
 */
package com.garbeno.navigation.presentation.view.keypad

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object KeypadIdentityCardPreviews {

    // Empty content slots.
    val identityCardPreviewOne: @Composable (Modifier) -> Unit = {
    }
    val identityCardPreviewTwo: @Composable (Modifier) -> Unit = {
    }

}
