/*
 * Lays out three showActions calls in a centred Column with fixed padding and 20 dp gaps, and
 * gives every call empty lambdas so no interaction has any effect.
 */
package com.garbeno.login.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val mfaComposable26 = @Composable {

    Column(
        modifier = Modifier.padding(vertical = 32.dp, horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        showActions(
            true,
            {},
            {}
        )
        // Differs from the next call only in its last argument, which is true here and false
        // there.
        showActions(
            false,
            {},
            {},
            null,
            true
        )
        showActions(
            false,
            {},
            {},
            null,
            false
        )
    }

}
