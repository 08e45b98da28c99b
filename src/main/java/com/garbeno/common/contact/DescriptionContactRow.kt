/*
 * Draws a follow-up contact row through ContactLayout with an empty header and a blank box of
 * image size in place of the picture. This makes its text start at the same offset as the
 * image-bearing first row. Unlike ContactRow, it requires a non-null description and takes every
 * styling argument explicitly, with no defaults.
 */
package com.garbeno.common.contact

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.garbeno.common.contact.layout.ContactLayout

@Composable
fun DescriptionContactRow(
    description: String,
    trailing: (@Composable (() -> Unit))?,
    onClick: (() -> Unit)?,
    onLongClick: (() -> Unit)?,
    colors: ContactRowColors,
    dimensions: ContactRowDimensions,
    typography: ContactRowTypography,
) {
    // No modifier is passed here, so callers cannot size or decorate these rows from outside.
    ContactLayout(
        header = {},
        description = {
            Text(
                text = description,
                style = typography.descriptionStyle,
                maxLines = typography.descriptionFormat.maxLines,
                overflow = typography.descriptionFormat.overflow,
            )
        },
        startIcon = {
            // Empty placeholder of image size so descriptions line up with the first row
            Box(
                modifier = Modifier.size(dimensions.imageSize),
                contentAlignment = Alignment.CenterStart
            ) {
            }
        },
        endIcon = trailing,
        backgroundColor = colors.backgroundColor,
        onClick = onClick,
        onLongClick = onLongClick,
        spacing = dimensions.contentPadding,
        padding = dimensions.padding,
    )
}
