/*
 * Draws a thread-list header: a clickable padded box holding a row of a privacy icon and a bold
 * title, above a secondary-coloured subtitle. All styling comes from DialtoneTheme, and the
 * caller's onClick is the only behaviour.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.domain.model.ThreadHeaderViewItem
import com.garbeno.core.domain.model.ChannelPrivacy
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.modifiers.dialtoneClickable
import dialtone.dialpad.modifiers.rememberDialtoneRipple
import dialtone.theme.DialtoneTheme

@Composable
fun ThreadHeader(
    item: ThreadHeaderViewItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The interaction source is kept across recompositions so the ripple tracks the same press
    // interactions. A new source on each pass would drop the pressed state.
    val interactionSource = remember { MutableInteractionSource() }

    // Padding is applied before dialtoneClickable, so the 16dp by 12dp inset lies outside the
    // clickable and ripple area.
    Box(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .dialtoneClickable(
                interactionSource = interactionSource,
                indication = rememberDialtoneRipple(bounded = true),
                onClick = remember(onClick) { { onClick() } },
            ),
    ) {
        Column {
            Row {
                DialtoneIcon(
                    when (item.privacy) {
                        // A private channel gets the private icon, while public and a null privacy
                        // both fall back to the channel icon.
                        ChannelPrivacy.PRIVATE -> {
                            DialtoneTheme.icons.regular.private
                        }

                        ChannelPrivacy.PUBLIC, null -> {
                            DialtoneTheme.icons.regular.channel
                        }
                    },
                    Modifier.align(Alignment.CenterVertically).padding(top = 6.dp),
                    DialtoneTheme.colors.semantic.icon.tertiary,
                    DialtoneTheme.icons.normal.icon.small
                )
                // A fixed 6dp gap separates the icon from the title. The icon itself is centred
                // vertically with 6dp of extra top padding.
                Spacer(Modifier.width(6.dp))
                DialtoneText(
                    text = item.headerTitle,
                    style = DialtoneTheme.typography.body.bold,
                    color = DialtoneTheme.colors.semantic.text.primary
                )
            }
            // The subtitle sits below the whole icon-and-title row, not under the title alone.
            DialtoneText(
                text = item.headerSubtitle,
                style = DialtoneTheme.typography.body.regular,
                color = DialtoneTheme.colors.semantic.text.secondary
            )
        }
    }
}
