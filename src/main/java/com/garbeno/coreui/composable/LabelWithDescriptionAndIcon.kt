package com.garbeno.coreui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import com.garbeno.common.theme.DialpadTheme
import dialtone.icons.Icon

/**
 * Displays a label with an optional description and an optional icon.
 *
 * This function renders a label in a [Column] with optional descriptions,
 * including primary and secondary text elements if provided. It also allows
 * for an icon to be displayed alongside.
 *
 * @param label The main label text to be displayed.
 * @param modifier A [Modifier] to apply to the root composable.
 * @param description An optional description text that is displayed below the label.
 *                    Defaults to null.
 * @param contentDescription An optional content description for the composable,
 *                           useful for accessibility tools. Defaults to null.
 * @param icon An optional composable that renders the icon; the provided [Modifier]
 *             should be applied to the icon. Defaults to null.
 * @param onClick An optional callback triggered when the composable is clicked.
 *                Defaults to null, meaning no click action is applied.
 */
@Composable
fun LabelWithDescriptionAndIcon(
    label: String,
    modifier: Modifier = Modifier,
    description: String? = null,
    contentDescription: String? = null,
    icon: @Composable ((Modifier) -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {

    // The click handler is attached only when a callback is given, so a row without one has no
    // click behaviour.
    val rootModifier = if (onClick != null) {
        modifier.clickable(onClick = onClick)
    } else {
        modifier
    }

    // clearAndSetSemantics drops the semantics of the texts and the icon inside the row, so
    // accessibility services see one node whose text comes only from setLabelSemantics.
    Row(
        modifier = rootModifier.clearAndSetSemantics {
            setLabelSemantics(
                label,
                description,
                contentDescription
            )
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The column takes all width left over by the icon. It adds its own 16dp end padding only
        // when there is no icon, so the text never touches the row's edge.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    bottom = 16.dp,
                    end = if (icon == null) 16.dp else 0.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Label
            Text(
                text = label,
                color = DialpadTheme.colors.textPrimary,
                fontSize = 16.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
            )

            // Description
            if (description != null) {
                Text(
                    text = description,
                    color = DialpadTheme.colors.textSecondary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 20.sp,
                )
            }
        }

        if (icon != null) {
            // The icon takes weight 0.2 against the column's 1, so it gets 1/6 of the row width: a
            // 360dp row splits into 300dp for the text and 60dp for the icon.
            icon(
                Modifier
                    .weight(0.2f)
                    .then(
                        if (contentDescription != null) Modifier.testTag(contentDescription)
                        else Modifier
                    )
            )
        }

    }
}

private fun SemanticsPropertyReceiver.setLabelSemantics(
    label: String,
    description: String?,
    contentDescription: String?
) {
    // The spoken text joins the label and the description with a newline, so label "Voicemail"
    // with description "On" reads as "Voicemail\nOn".
    this.contentDescription = label + "\n" + (description ?: "")
    if (contentDescription != null) {
        // stateDescription is set only when a content description is given, so the node otherwise
        // carries no state text.
        stateDescription = contentDescription
    }
}

/**
 * Displays a label with an optional description and an optional icon.
 *
 * This function provides a simpler way to display a label with optional
 * descriptions, including primary and secondary text elements if provided.
 * It also allows specific styling of the associated icon.
 *
 * @param label The main label text to be displayed.
 * @param description An optional description text that is displayed below the label.
 * @param icon An optional [Icon]. Default value is `null` meaning no icon is displayed.
 * @param tint An optional [Color] to apply to the icon.
 * @param startPadding An optional [Dp] value applied as padding around the icon.
 *                     If `null`, 8.dp is used.
 * @param endPadding An optional [Dp] value to apply as the end padding for the icon.
 *                   If `null`, no padding is applied.
 * @param contentDescription An optional content description for the icon,
 *                           useful for accessibility tools. Defaults to null.
 * @param onClick An optional callback triggered when the composable is clicked.
 *                Defaults to null, meaning no click action is applied.
 */
@Composable
fun LabelWithDescriptionAndIcon(
    label: String,
    modifier: Modifier = Modifier,
    description: String? = null,
    icon: Icon? = null,
    tint: Color? = null,
    startPadding: Dp? = null,
    endPadding: Dp? = null,
    contentDescription: String? = null,
    onClick: (() -> Unit)? = null,
) {
    // The icon box is 32dp high and takes the row's icon weight in width; the start padding is
    // applied on all four sides inside that box, so with the 8dp default the image draws at 16dp.
    // The end padding is taken out of the weighted width.
    if (icon != null) {
        LabelWithDescriptionAndIcon(
            label = label,
            description = description,
            modifier = modifier,
            contentDescription = contentDescription,
            icon = { iconModifier ->
                Image(
                    imageVector = icon.imageVector,
                    contentDescription = contentDescription,
                    colorFilter = ColorFilter.tint(
                        tint
                            ?: Color.Black
                    ),
                    modifier = iconModifier
                        .padding(end = endPadding ?: 0.dp)
                        .size(32.dp)
                        .padding(startPadding ?: 8.dp)
                )
            },
            onClick = onClick,
        )
    } else {
        // A bare null would fit the icon parameter of both overloads.
        LabelWithDescriptionAndIcon(
            label = label,
            description = description,
            modifier = modifier,
            // The cast selects the composable-icon overload
            icon = null as (@Composable (Modifier) -> Unit)?,
            onClick = onClick,
        )
    }
}
