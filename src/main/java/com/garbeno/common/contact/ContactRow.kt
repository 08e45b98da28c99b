/*
 * Renders a contact entry through ContactLayout with a loaded contact image at the start, optional
 * description text and optional trailing content. The first overload maps colors, dimensions and
 * typography onto the layout's slots. The second takes a list of ContactDescription values. With
 * one entry it delegates to the first overload; with more it stacks a full first row, then
 * divider-separated DescriptionContactRow rows, in a Column. Callbacks that take a String are
 * adapted per description, so each row reports its own displayString.
 */
package com.garbeno.common.contact

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garbeno.common.contact.image.ContactImage
import com.garbeno.common.contact.layout.ContactLayout
import com.garbeno.common.contact.model.ContactDescription

/**
 * A null description leaves the description slot empty instead of drawing blank text, and trailing
 * goes straight to the layout's end slot, so null supplies no end content.
 */
@Composable
fun ContactRow(
    header: @Composable (() -> Unit),
    description: String?,
    imageUrl: String,
    modifier: Modifier = Modifier,
    trailing: (@Composable (() -> Unit))? = null,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    colors: ContactRowColors = ContactRowDefaults.contactRowColors(),
    dimensions: ContactRowDimensions = ContactRowDefaults.createDimensions(),
    typography: ContactRowTypography = ContactRowDefaults.contactRowTypography(),
) {
    // imageSize sizes the image, contentPadding becomes the spacing between slots, and padding is
    // the outer padding.
    ContactLayout(
        header = header,
        description = {
            description?.let {
                // Line limit and overflow come from descriptionFormat; titleStyle and titleFormat
                // are not read here because the header is a caller-supplied composable.
                Text(
                    text = description,
                    style = typography.descriptionStyle,
                    maxLines = typography.descriptionFormat.maxLines,
                    overflow = typography.descriptionFormat.overflow,
                )
            }
        },
        startIcon = {
            ContactImage(
                url = imageUrl,
                size = dimensions.imageSize,
                backgroundColor = colors.loadingColor,
            )
        },
        endIcon = trailing,
        backgroundColor = colors.backgroundColor,
        onClick = onClick,
        onLongClick = onLongClick,
        spacing = dimensions.contentPadding,
        padding = dimensions.padding,
        modifier = modifier,
    )
}

/**
 * A composable function that draws each of the given descriptions.
 * For the first [ContactDescription] the component draws the header, trailing and contact image.
 * For the next ones it only draws a description title and trailing, each preceded by [divider].
 */
@Composable
fun ContactRow(
    header: @Composable () -> Unit,
    descriptions: List<ContactDescription>,
    imageUrl: String,
    modifier: Modifier = Modifier,
    divider: @Composable () -> Unit = {},
    onClick: ((String) -> Unit)? = null,
    onLongClick: ((String) -> Unit)? = null,
    colors: ContactRowColors = ContactRowDefaults.contactRowColors(),
    dimensions: ContactRowDimensions = ContactRowDefaults.createDimensions(),
    typography: ContactRowTypography = ContactRowDefaults.contactRowTypography(),
) {
    // An empty list throws IllegalArgumentException during composition, so callers must pass at
    // least one description.
    require(descriptions.isNotEmpty())
    // With a single description no Column is created, and modifier goes directly to that row.
    if (descriptions.size == 1) {
        val description = descriptions.single()
        ContactRow(
            header = header,
            description = description.displayString,
            imageUrl = imageUrl,
            modifier = modifier,
            trailing = description.endIcon,
            onClick = getDescriptionOnClick(onClick, description),
            onLongClick = getDescriptionOnClick(onLongClick, description),
            colors = colors,
            dimensions = dimensions,
            typography = typography,
        )
    } else {
        val firstDescription = descriptions.first()
        // Here modifier applies to the Column holding all rows, while the first row gets the
        // default Modifier.
        Column(modifier = modifier) {
            ContactRow(
                header = header,
                description = firstDescription.displayString,
                imageUrl = imageUrl,
                trailing = firstDescription.endIcon,
                onClick = getDescriptionOnClick(onClick, firstDescription),
                onLongClick = getDescriptionOnClick(onLongClick, firstDescription),
                colors = colors,
                dimensions = dimensions,
                typography = typography,
            )
            // For three descriptions this emits the full row, then a divider and a
            // description-only row twice; no divider follows the last row.
            descriptions.drop(1).forEach { description ->
                divider()
                DescriptionContactRow(
                    description = description.displayString,
                    trailing = description.endIcon,
                    onClick = getDescriptionOnClick(onClick, description),
                    onLongClick = getDescriptionOnClick(onLongClick, description),
                    colors = colors,
                    dimensions = dimensions,
                    typography = typography,
                )
            }
        }
    }
}

/**
 * Binds the description's displayString into a no-argument callback, or returns null when no
 * handler is given. For example, a description shown as "Home" turns a tap into onClick("Home"),
 * letting one list-level handler tell rows apart unless two descriptions share the same
 * displayString.
 */
private fun getDescriptionOnClick(
    onClick: ((String) -> Unit)?,
    description: ContactDescription,
) = onClick?.let { { it(description.displayString) } }
