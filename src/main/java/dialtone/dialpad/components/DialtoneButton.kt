package dialtone.dialpad.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextOverflow
import app.dialpad.utils.mainContentAlpha
import app.dialtone.modifiers.squareSize
import app.dialtone.space.DialtoneButtonSpace
import dialtone.colors.DialtoneSurfaceColor
import dialtone.colors.DialtoneButtonColor
import dialtone.colors.DialtoneIconColor
import dialtone.colors.DialtoneTextColor
import dialtone.dialpad.modifiers.paddingEach
import dialtone.dialpad.modifiers.rememberDialtoneRipple
import dialtone.icons.Icon
import dialtone.theme.DialtoneTheme
import dialtone.tokens.Color as DialtoneColor

/**
 * Button showing a single icon
 *
 * @param icon icon shown in the button
 * @param onClick invoked when the button is clicked
 * @param color the [DialtoneButtonColor] that will be applied to the button
 * @param modifier [Modifier] to apply to this button.
 * @param style the [DialtoneItemStyle] used for the formatting of the button. defaults to [DialtoneItemStyle.Medium]
 * @param circular whether the button is clipped to a circle instead of rounded corners. Defaults to false
 * @param enabled whether or not the button is enabled
 * @param loading whether or not the button is in a loading state. this displays a progress indicator over its content
 * @param interactionSource the [MutableInteractionSource] representing the stream of [Interaction]s for
 * this button. You can create and pass in your own `remember`ed instance to observe [Interaction]s and
 * customise the appearance / behavior of this button in different states.
 * @param contentDescription text used by accessibility services to describe what this button does.
 * Do not pass a description that identifies the button's widget type, as this will be added automatically.
 * @param onLongClick the callback to run on long press. Defaults to null
 * @param tag content description of the icon
 */
@Composable
fun DialtoneButton(
    icon: Icon,
    onClick: () -> Unit,
    color: DialtoneButtonColor,
    modifier: Modifier = Modifier,
    style: DialtoneItemStyle = DialtoneItemStyle.Medium,
    circular: Boolean = false,
    enabled: Boolean = true,
    loading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    contentDescription: String? = null,
    onLongClick: (() -> Unit)? = null,
    tag: String? = null
) {
    // Only `enabled` chooses the tint; `loading` does not switch to the disabled colour.
    val contentColor = (if (enabled) color.contentDefault else color.contentDisabled).value

    // the horizontal inset matches the vertical one
    val buttonStyle = DialtoneItemStyle.Custom(
        style.textStyle,
        style.size,
        DialtoneButtonSpace(style.space.top, style.space.top, style.space.betweenContent)
    )
    val shape = if (circular) CircleShape else RoundedCornerShape(buttonStyle.size.cornerRadius)

    // The shape is always passed in here, so the base overload's default rounded shape is never
    // used by icon buttons.
    DialtoneButton(
        onClick = onClick,
        color = color,
        style = buttonStyle,
        modifier = modifier,
        shape = shape,
        enabled = enabled,
        loading = loading,
        interactionSource = interactionSource,
        contentDescription = contentDescription,
        onLongClick = onLongClick
    ) {
        Box(
            modifier = Modifier.squareSize(),
            contentAlignment = Alignment.Center
        ) {
            // empty text gives the button the height of a line of text
            DialtoneText(
                text = "",
                style = buttonStyle.textStyle.value,
                color = DialtoneTheme.colors.semantic.text.primary
            )
            // The icon's own description comes from `tag`, which is separate from the button's
            // `contentDescription` that goes to the surface.
            DialtoneIcon(
                icon = icon,
                color = DialtoneIconColor(DialtoneColor(contentColor)),
                size = buttonStyle.size.icon,
                description = tag
            )
        }
    }
}

/**
 * Base button here you can define your own content
 *
 * @param onClick invoked when the button is clicked
 * @param color the [DialtoneButtonColor] that will be applied to the button
 * @param style the [DialtoneItemStyle] used for the formatting of the button.
 * @param modifier [Modifier] to apply to this button.
 * @param shape the shape used to clip this button, defaults to rounded corners taken from [style]
 * @param enabled whether or not the button is enabled
 * @param loading whether or not the button is in a loading state. this displays a progress indicator over its content
 * @param interactionSource the [MutableInteractionSource] representing the stream of [Interaction]s for
 * this button. You can create and pass in your own `remember`ed instance to observe [Interaction]s and
 * customise the appearance / behavior of this button in different states.
 * @param contentDescription text used by accessibility services to describe what this button does.
 * Do not pass a description that identifies the button's widget type, as this will be added automatically.
 * @param onLongClick the callback to run on long press. Defaults to null
 */
@Composable
fun DialtoneButton(
    onClick: () -> Unit,
    color: DialtoneButtonColor,
    style: DialtoneItemStyle,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(style.size.cornerRadius),
    enabled: Boolean = true,
    loading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    contentDescription: String? = null,
    onLongClick: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // Each colour pair is chosen only by `enabled`; the background, content and border all switch
    // together.
    val backgroundColor = (if (enabled) color.backgroundDefault else color.backgroundDisabled).value
    val contentColor = (if (enabled) color.contentDefault else color.contentDisabled).value
    val borderColor = (if (enabled) color.borderDefault else color.borderDisabled).value
    // The ripple colour does not depend on `enabled`; the surface receives `enabled && !loading`
    // and decides whether to react to presses.
    val ripple = rememberDialtoneRipple(color = color.ripple)

    // Clicks and long presses are blocked while loading, but the colours above follow only
    // `enabled`, so a loading button keeps its enabled look.
    DialtoneSurface(
        onClick = onClick,
        color = DialtoneSurfaceColor(DialtoneColor(backgroundColor)),
        modifier = modifier,
        enabled = enabled && !loading,
        interactionSource = interactionSource,
        indication = ripple,
        shape = shape,
        border = BorderStroke(style.size.border, borderColor),
        label = contentDescription,
        onLongClick = onLongClick
    ) {
        // For the icon-only overload these insets come from a style whose horizontal sides equal
        // its top.
        Box(
            modifier = Modifier
                // pads the inside of the button
                .paddingEach(
                    style.space.start,
                    style.space.top,
                    style.space.end,
                    style.space.bottom
                ),
            contentAlignment = Alignment.Center
        ) {
            // normal button content
            Box(modifier = Modifier.alpha(mainContentAlpha(loading))) {
                // Alpha fades the caller's content but keeps its layout, so the button's size does
                // not change when loading toggles.
                content()
            }

            // The indicator is drawn in the same centred Box as the faded content, which stays
            // laid out, so the button keeps its size while loading.
            if (loading) {
                // Uses the content colour and the icon size from the style, so the spinner takes
                // the place of the icon or text at the same scale.
                DialtoneCircularProgressIndicator(
                    color = DialtoneIconColor(DialtoneColor(contentColor)),
                    size = style.size.icon
                )
            }
        }

    }
}

/**
 * Displays text content in middle of dialtone button
 *
 * @param text the text to be displayed by this button
 * @param onClick invoked when the button is clicked
 * @param color the [DialtoneButtonColor] that will be applied to the button
 * @param style the [DialtoneItemStyle] used for the formatting of the button.
 * @param modifier [Modifier] to apply to this button.
 * @param textAlign the alignment to apply to the text content
 * @param overflow how visual overflow should be handled.
 * @param maxLines an optional maximum number of lines for the text to span, wrapping if necessary.
 * If the text exceeds the given number of lines, it will be truncated according to [overflow].
 * @param textIndent The indentation for the paragraph.
 * @param enabled whether or not the button is enabled
 * @param loading whether or not the button is in a loading state. this displays a progress indicator over its content
 * @param icon optional icon shown beside the text
 * @param iconPosition the side of the text the [icon] is placed on
 * @param interactionSource the [MutableInteractionSource] representing the stream of [Interaction]s for
 * this button. You can create and pass in your own `remember`ed instance to observe [Interaction]s and
 * customise the appearance / behavior of this button in different states.
 * @param contentDescription text used by accessibility services to describe what this button does.
 * Do not pass a description that identifies the button's widget type, as this will be added automatically.
 * @param onLongClick the callback to run on long press. Defaults to null
 */
@Composable
fun DialtoneButton(
    text: String,
    onClick: () -> Unit,
    color: DialtoneButtonColor,
    style: DialtoneItemStyle,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = Int.MAX_VALUE,
    textIndent: TextIndent? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    icon: Icon? = null,
    iconPosition: IconPosition = IconPosition.START,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    contentDescription: String? = null,
    onLongClick: (() -> Unit)? = null
) {
    val contentColor = (if (enabled) color.contentDefault else color.contentDisabled).value

    // extra padding on the side of the icon
    val buttonStyle = if (icon != null) {
        // Only the side that holds the icon gets wider; the other side keeps its original inset.
        // For example, a start of 12 with a small inset of 4 gives a start of 16 and leaves the
        // end unchanged.
        val space = when (iconPosition) {
            IconPosition.START -> style.space.copy(start = style.space.start + DialtoneTheme.space.inset.small)
            IconPosition.END -> style.space.copy(end = style.space.end + DialtoneTheme.space.inset.small)
        }
        // The text and size are kept from the caller's style; only the spacing is replaced.
        DialtoneItemStyle.Custom(style.textStyle, style.size, space)
    } else {
        style
    }

    // No shape is passed, so the base default applies: rounded corners from `buttonStyle`'s size.
    DialtoneButton(
        onClick = onClick,
        color = color,
        style = buttonStyle,
        modifier = modifier,
        enabled = enabled,
        loading = loading,
        interactionSource = interactionSource,
        contentDescription = contentDescription,
        onLongClick = onLongClick
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The local helpers apply the same tint and icon size on either side of the text.
            @Composable
            fun Icon(icon: Icon) {
                DialtoneIcon(
                    icon = icon,
                    color = DialtoneIconColor(DialtoneColor(contentColor)),
                    size = buttonStyle.size.icon
                )
            }

            @Composable
            fun Spacer() {
                // The gap comes from `space.between` of the style, which both branches use
                // unchanged.
                Spacer(modifier = Modifier.width(buttonStyle.space.betweenContent))
            }

            // The start and end branches are mirrored so the spacer always sits between the icon
            // and the text, never on the outer edge.
            if (icon != null && iconPosition == IconPosition.START) {
                Icon(icon)

                Spacer()
            }
            // A weight of 1 with fill = false lets long text shrink and wrap or ellipsize instead
            // of pushing the icon out of the button, while short text keeps its own width.
            Box(modifier = Modifier.weight(1f, fill = false)) {
                DialtoneText(
                    text = text,
                    style = buttonStyle.textStyle.value,
                    color = DialtoneTextColor(DialtoneColor(contentColor)),
                    textAlign = textAlign,
                    overflow = overflow,
                    maxLines = maxLines,
                    textIndent = textIndent
                )
            }

            if (icon != null && iconPosition == IconPosition.END) {
                Spacer()

                Icon(icon)
            }
        }
    }
}
