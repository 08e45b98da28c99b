package dialtone.dialpad.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import dialtone.theme.DialtoneTheme

/**
 * Written from its callers (home screen counts, search rows): a short [text] in a pill. A COUNT
 * badge is at least as wide as it is high, so a single digit shows in a circle; a LABEL badge
 * has room for a word on each side.
 */
@Composable
fun DialtoneBadge(
    text: String,
    modifier: Modifier = Modifier,
    kind: BadgeKind = BadgeKind.DEFAULT,
    type: BadgeType = BadgeType.LABEL,
) {
    val colors = DialtoneTheme.colors.semantic
    val background = when (kind) {
        BadgeKind.DEFAULT -> colors.background.active
        BadgeKind.BULLETIN -> colors.text.critical.asColor()
    }
    val textColor = when (kind) {
        BadgeKind.DEFAULT -> colors.text.primary
        BadgeKind.BULLETIN -> colors.text.neutralWhite
    }
    val horizontalPadding = when (type) {
        BadgeType.LABEL -> DialtoneTheme.spacing.scale.small
        BadgeType.COUNT -> DialtoneTheme.spacing.scale.extraSmall
    }
    Box(
        modifier = modifier
            .defaultMinSize(minWidth = 20.dp, minHeight = 20.dp)
            .background(color = background.value, shape = RoundedCornerShape(50))
            .padding(horizontal = horizontalPadding, vertical = DialtoneTheme.spacing.scale.extraExtraSmall),
        contentAlignment = Alignment.Center,
    ) {
        DialtoneText(
            text = text,
            style = DialtoneTheme.typography.body.small,
            color = textColor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
