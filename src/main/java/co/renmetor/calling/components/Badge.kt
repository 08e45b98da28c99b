/*
 * Draws a small label: a container with 4dp rounded corners and its own color, holding an optional
 * 24dp icon and then one line of 12sp text. When onClick is given, the container becomes clickable
 * with a ripple, which takes ripple's color when supplied. Accessibility services see the whole
 * badge as one node. Its description is contentDescription, or the text when that is null.
 */
package co.renmetor.calling.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun Badge(
    containerColor: Color,
    text: String,
    textColor: Color,
    modifier: Modifier = Modifier,
    icon: BadgeIcon? = null,
    @Suppress("UNUSED_PARAMETER") outline: BadgeOutline? = null,
    ripple: BadgeRipple? = null,
    contentDescription: String? = null,
    onClick: (() -> Unit)? = null
) {
    // Background and click handling come before the padding added below, so the colored area and
    // the touch target both include that padding.
    val containerModifier = modifier
        .background(containerColor, RoundedCornerShape(4.dp))
        .then(
            if (onClick != null) {
                // Remembered so the same interaction source survives recompositions and ongoing
                // ripple state is kept.
                val interactionSource = remember { MutableInteractionSource() }
                Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = if (ripple != null) androidx.compose.material.ripple(color = ripple.color) else androidx.compose.material.ripple(),
                    onClick = onClick
                )
            } else {
                Modifier
            }
        )

    // clearAndSetSemantics drops the icon's and Text's own semantics and sets one description in
    // their place.
    Row(
        modifier = containerModifier
            .padding(horizontal = 1.dp, vertical = 2.dp)
            .clearAndSetSemantics { this.contentDescription = contentDescription ?: text },
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (icon != null) {
            Image(
                painter = painterResource(id = icon.iconResId),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = icon.tint?.let { ColorFilter.tint(it) }
            )
        }
        // softWrap false with maxLines 1 keeps the badge one line high, and long text ends in an
        // ellipsis when the width is constrained.
        Text(
            text = text,
            modifier = Modifier.padding(start = 2.dp, end = 3.dp),
            color = textColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 16.sp,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }
}
