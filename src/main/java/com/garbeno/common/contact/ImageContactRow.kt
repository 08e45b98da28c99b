package com.garbeno.common.contact

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.vector.ImageVector
import com.garbeno.common.contact.image.IconContactImage
import com.garbeno.common.contact.layout.ContactLayout
import com.garbeno.common.theme.DialpadTheme

/**
 * A composable for rendering a contact row with an image.
 * This function creates a full row containing a contact's info (name and image), enables optional click interactions,
 * and provides optional trailing content.
 *
 * @param header Composable lambda to render the header of the contact.
 * @param contactName Displays the name of the contact.
 * @param image Displays an image representing the contact.
 * @param modifier Modifier for styling or transforming the composable UI.
 * @param iconBackgroundColor Custom background color for the icon.
 * @param iconLoadingColor Custom color indicating the loading state of the icon.
 * @param trailing Composable lambda to render optional trailing content (like actions).
 * @param onClick Lambda to be called when the contact is clicked.
 * @param onLongClick Lambda to be called when the contact is long-clicked.
 * @param colors Controls background color.
 * @param dimensions Defines the padding and the size
 * @param typography Configurations for the text style and formatting of the contact name.
 */
@Composable
fun ImageContactRow(
    header: @Composable () -> Unit,
    contactName: String?,
    image: ImageVector,
    modifier: Modifier = Modifier,
    iconBackgroundColor: Color = DialpadTheme.colors.background,
    iconLoadingColor: Color = DialpadTheme.colors.loading,
    trailing: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    colors: ContactRowColors = ContactRowDefaults.contactRowColors(),
    dimensions: ContactRowDimensions = ContactRowDefaults.createDimensions(),
    typography: ContactRowTypography = ContactRowDefaults.contactRowTypography(),
) {
        // The icon is always drawn without animation. iconBackgroundColor is passed on as the
        // image's imageColor, and the image size, padding and content padding all come from
        // dimensions. Clicks, long clicks and trailing content are forwarded unchanged, so a null
        // onClick or onLongClick is left for ContactLayout to handle.
        ContactLayout(
            header = header,
            description = {
                contactName?.let {
                    // A null contactName leaves the description slot empty, not an empty text.
                    // With softWrap off, a long name is not wrapped at word breaks; it is cut off
                    // according to the overflow setting from typography.
                    Text(
                        text = it,
                        overflow = typography.descriptionFormat.overflow,
                        softWrap = false,
                        maxLines = typography.descriptionFormat.maxLines,
                        style = typography.descriptionStyle,
                    )
                }
            },
            startIcon = {
                // Its arguments in order: the image, its size, not flipped, the circle's colour
                // and the icon's tint.
                IconContactImage(
                    image,
                    dimensions.imageSize,
                    false,
                    iconLoadingColor,
                    iconBackgroundColor,
                )
            },
            endIcon = trailing,
            backgroundColor = colors.backgroundColor,
            onClick = onClick,
            onLongClick = onLongClick,
            modifier = modifier,
            padding = dimensions.padding,
            spacing = dimensions.contentPadding,
        )
}
