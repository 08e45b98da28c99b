/*
 * Draws a selectable circular radio control with optional trailing text. Whether the control is
 * enabled and selected picks its background and border colours from the supplied palette. The
 * Canvas then paints these as a filled disc, a stroked ring and, when selected, an inner dot. One
 * selectable modifier is applied to both the row and the circle, so either can take the click. The
 * row's semantics are replaced, so accessibility sees a single radio button described by the text.
 */
package dialtone.dialpad.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp
import dialtone.RadioBoxSize
import dialtone.colors.DialtoneRadioBoxColor
import dialtone.colors.DialtoneTextColor
import androidx.compose.foundation.selection.selectable
import dialtone.dialpad.modifiers.size
import dialtone.theme.DialtoneTheme
import dialtone.typography.DialtoneTextStyle

@Composable
fun DialtoneRadioBox(
    selected: Boolean,
    enabled: Boolean,
    onSelect: () -> Unit,
    modifier: Modifier = Modifier,
    colors: DialtoneRadioBoxColor = DialtoneTheme.colors.components.radioBox.outlined,
    size: RadioBoxSize = DialtoneTheme.sizes.radioBox,
    text: String? = null,
    textColor: DialtoneTextColor = DialtoneTheme.colors.semantic.text.primary,
    textStyle: DialtoneTextStyle = DialtoneTheme.typography.body.medium
) {
    // The role is left null here because the row sets Role.RadioButton itself inside
    // clearAndSetSemantics.
    val selectableModifier = Modifier.selectable(
        selected = selected,
        enabled = enabled,
        role = null,
        onClick = onSelect
    )

    Row(
        modifier = modifier
            .wrapContentSize()
            .then(selectableModifier)
            .clearAndSetSemantics {
                role = Role.RadioButton
                if (text != null) {
                    contentDescription = text
                }
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        val background = if (enabled) {
            if (selected) colors.backgroundSelected else colors.backgroundDefault
        } else if (selected) {
            colors.backgroundDisabledSelected
        } else {
            colors.backgroundDisabledDefault
        }
        // Every disabled control uses the disabled-selected border colour, whether or not it is
        // selected.
        val border = if (enabled) {
            if (selected) colors.borderSelected else colors.borderDefault
        } else {
            colors.borderDisabledSelected
        }
        // DrawScope has its own `size`, so the dimensions are referenced through a local
        val radioBoxSize = size

        Canvas(modifier = Modifier.size(radioBoxSize.diameter).clip(CircleShape).then(selectableModifier)) {
            val diameter = radioBoxSize.diameter.toPx()
            val radius = diameter / 2
            val borderWidth = radioBoxSize.outerBorderWidth.toPx()
            // A stroke is centred on its radius, so insetting by half the width keeps the ring
            // inside the disc: with a diameter of 20px and a border of 2px, the radius is 10 and
            // the ring radius is 9, so the ring spans 8 to 10.
            val borderRadius = radius - borderWidth / 2
            val gap = radioBoxSize.innerBorderWidth.toPx()
            // Filled background, then the border ring, then the inner dot when selected
            drawCircle(color = background.value, radius = radius, style = Fill)
            // A disabled, unselected control shows only its background disc.
            if (enabled || selected) {
                drawCircle(color = border.value, radius = borderRadius, style = Stroke(width = borderWidth))
            }
            if (selected) {
                // The dot radius leaves room for the border and the gap: with radius 10, border 2
                // and inner width 2, the dot radius is 6.
                drawCircle(color = border.value, radius = radius - borderWidth - gap, style = Fill)
            }
        }

        if (text != null) {
            DialtoneText(
                text,
                textStyle,
                textColor,
                Modifier.padding(start = 12.dp),
            )
        }
    }
}
