/*
 * Draws a presence dot as two nested circles. The outer circle is in the state's border colour and
 * is sized to the content plus one border width on each side. The inner content circle is centred
 * in it and has its own thin border. The state's label is set on the outer box, so the indicator
 * is read as one element.
 */
package dialtone.dialpad.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import dialtone.PresenceSize
import dialtone.theme.DialtoneTheme

/**
 * Presence dot: the state's colour inside a ring of the surface colour, labelled with the state's
 * text for accessibility.
 */
@Composable
public fun DialtonePresenceIndicator(
    presence: DialtonePresenceState,
    modifier: Modifier = Modifier,
    size: PresenceSize = DialtoneTheme.sizes.presence,
) {
    val color = presence.color
    // The outer diameter is content + 2 × border. For example, content 8.dp with border 2.dp gives
    // 12.dp, which leaves a 2.dp ring around the inner circle.
    Box(
        modifier = modifier
            .size(size.content + size.border * 2)
            .background(color.border.value.animColor, CircleShape)
            .semantics { contentDescription = presence.label },
        contentAlignment = Alignment.Center,
    ) {
        // The inner circle is centred by the outer box's contentAlignment, and the border modifier
        // draws its contentBorder inside the circle's own edge.
        Box(
            modifier = Modifier
                .size(size.content)
                .background(color.content.animColor, CircleShape)
                .border(size.contentBorder, color.contentBorder.animColor, CircleShape),
        )
    }
}
