/*
 * Wraps content in MaterialTheme with dialpadColors and dialpadTypography, leaving shapes at
 * MaterialTheme's defaults.
 */
package com.garbeno.common.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun DialpadTheme(content: @Composable() () -> Unit) = MaterialTheme(
    colors = dialpadColors,
    typography = dialpadTypography,
    content = content
)
