/*
 * Holds composable lambdas as fields so the same instances are reused rather than rebuilt.
 */
package com.garbeno.settings.ui.presentation.view.base

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletons {
    object PlainSettingKt {
        /**
         * Slot content that renders only an empty Spacer with the given modifier.
         */
        val `lambda-1`: @Composable (Modifier) -> Unit = { modifier ->
            Spacer(modifier)
        }
        /**
         * Renders PlainSetting with fixed sample text, zero padding and a click handler that does
         * nothing.
         */
        val `lambda-2`: @Composable () -> Unit = {
            val innerPadding = PaddingValues()
            PlainSetting(
                title = "Title",
                description = "Description",
                innerPadding = innerPadding,
                onClick = {
                }
            )
        }
    }
}
