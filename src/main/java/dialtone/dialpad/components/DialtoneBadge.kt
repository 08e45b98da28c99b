/*
 * Draws badges in two ways. The public overload picks its colours and side padding from the theme
 * by kind and type. The internal overload takes every measure and colour from a
 * DialtoneBadgeProperties. Both put one line of text on a rounded background and end it with an
 * ellipsis when it doesn't fit. The internal overload chains its modifiers in a fixed order
 * (minimum width, fill, outline, padding), so the fill and outline cover the padded area. It
 * places an optional dot and icon before the label, with the properties' gap between them.
 */
package dialtone.dialpad.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import dialtone.colors.DialtoneIconColor
import dialtone.colors.DialtoneTextColor
import dialtone.dialpad.modifiers.dialtoneAiBackground
import dialtone.icons.Icon
import dialtone.theme.DialtoneTheme
import dialtone.typography.DialtoneTextStyle

/**
 * A short [text] in a pill. A COUNT badge is at least as wide as it is high, so a single digit
 * shows in a circle; a LABEL badge has room for a word on each side.
 */
@Composable
fun DialtoneBadge(
    text: String,
    modifier: Modifier = Modifier,
    kind: BadgeKind = BadgeKind.DEFAULT,
    type: BadgeType = BadgeType.LABEL,
) {
    // The colour and padding choices below are when expressions over enums, so each must cover
    // every constant. A new BadgeKind or BadgeType needs a branch in each, or the code stops
    // compiling.
    val colors = DialtoneTheme.colors.semantic
    // BULLETIN paints the fill with the critical text colour, turned into a fill colour by
    // asColor(). It is paired with the neutral white text chosen next.
    val background = when (kind) {
        BadgeKind.DEFAULT -> colors.background.active
        BadgeKind.BULLETIN -> colors.text.critical.asColor()
    }
    val textColor = when (kind) {
        BadgeKind.DEFAULT -> colors.text.primary
        BadgeKind.BULLETIN -> colors.text.neutralWhite
    }
    // COUNT takes the smaller side padding, so a one-digit count stays near the 20.dp minimum
    // width and shows as a circle. LABEL gets more room for a word.
    val horizontalPadding = when (type) {
        BadgeType.LABEL -> DialtoneTheme.spacing.scale.small
        BadgeType.COUNT -> DialtoneTheme.spacing.scale.extraSmall
    }
    // The minimum size comes before the background, so the fill covers at least 20.dp by 20.dp.
    // The padding comes after the background, so it lies inside the fill. RoundedCornerShape(50)
    // rounds each corner by 50 percent of the shorter side, giving fully round ends: at 20.dp
    // high, each corner radius is 10.dp.
    Box(
        modifier = modifier
            .defaultMinSize(minWidth = 20.dp, minHeight = 20.dp)
            .background(color = background.value, shape = RoundedCornerShape(50))
            .padding(horizontal = horizontalPadding, vertical = DialtoneTheme.spacing.scale.extraExtraSmall),
        contentAlignment = Alignment.Center,
    ) {
        // The text is kept to one line and cut with an ellipsis, so a long text never makes the
        // badge taller.
        DialtoneText(
            text = text,
            style = DialtoneTheme.typography.body.small,
            color = textColor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * A [label] drawn as [badgeProperties] say, with an optional [icon] before it. An AI badge sits
 * on the AI gradient, an outlined one gets a 1.dp outline, and a decorated one shows a dot of
 * its decorative colour first.
 */
@Composable
internal fun DialtoneBadge(
    label: String,
    badgeProperties: DialtoneBadgeProperties,
    modifier: Modifier = Modifier,
    icon: Icon? = null,
) {
    // One shape serves the gradient, the solid fill and the outline, so all three match at every
    // corner radius.
    val shape = RoundedCornerShape(badgeProperties.radius)
    // The AI gradient replaces the solid fill: colorBackground is not read when aiBackground is
    // set.
    val background = if (badgeProperties.aiBackground) {
        Modifier.dialtoneAiBackground(shape)
    } else {
        Modifier.background(color = badgeProperties.colorBackground.value, shape = shape)
    }
    // The outline comes after the background in the chain, so it is drawn over the fill's edge.
    // The bare Modifier adds nothing when the badge is not outlined.
    val outline = if (badgeProperties.outlined) {
        Modifier.border(width = 1.dp, color = badgeProperties.colorOutline.value, shape = shape)
    } else {
        Modifier
    }
    // minWidth is only a floor for the width; the height follows the content and the vertical
    // padding. spacedBy puts the gap between each pair of shown children, so the number of gaps
    // depends on whether the dot and icon are present.
    Row(
        modifier = modifier
            .defaultMinSize(minWidth = badgeProperties.minWidth)
            .then(background)
            .then(outline)
            .padding(horizontal = badgeProperties.paddingHorizontal, vertical = badgeProperties.paddingVertical),
        horizontalArrangement = Arrangement.spacedBy(badgeProperties.gap, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The dot is a fixed 8.dp circle in the decorative colour, whatever the badge's font size.
        if (badgeProperties.decorated) {
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .background(color = badgeProperties.decorativeColor.value, shape = CircleShape),
            )
        }
        // The icon takes the label's foreground colour and the extra-small normal icon size.
        if (icon != null) {
            DialtoneIcon(
                icon = icon,
                color = DialtoneIconColor.of(badgeProperties.colorForeground),
                size = DialtoneTheme.icons.normal.icon.extraSmall,
            )
        }
        // The style is built from the properties but keeps the theme's small body font family.
        // Only the size, weight, line height, letter spacing and case vary per badge.
        // labelPaddingHorizontal adds space around the text, inside the row's own padding.
        DialtoneText(
            text = label,
            style = DialtoneTextStyle(
                fontSize = badgeProperties.fontSize,
                fontWeight = badgeProperties.fontWeight,
                fontFamily = DialtoneTheme.typography.body.small.fontFamily,
                lineHeight = badgeProperties.lineHeight,
                letterSpacing = badgeProperties.letterSpacing,
                textCase = badgeProperties.textCase,
            ),
            color = DialtoneTextColor.of(badgeProperties.colorForeground),
            modifier = Modifier.padding(horizontal = badgeProperties.labelPaddingHorizontal),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
