/*
 * Groups text styles and line-limit and overflow formats for contact titles and descriptions.
 */
package com.garbeno.common.contact

import androidx.compose.ui.text.TextStyle

data class ContactRowTypography(
    val titleStyle: TextStyle,
    val descriptionStyle: TextStyle,
    val titleFormat: TextFormat,
    val descriptionFormat: TextFormat,
)
