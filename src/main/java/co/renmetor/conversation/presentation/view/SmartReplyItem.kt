/*
 * Renders a conversation's suggested replies as a horizontally scrolling row of rounded, bordered
 * chips, one per string in item.replies. Tapping a chip passes its text to the listener's
 * onSuggestionClick. With a null listener the chips still show and ripple but report nothing.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.domain.model.ConversationSmartReplyViewItem
import dialtone.dialpad.components.DialtoneText
import androidx.compose.foundation.background
import dialtone.dialpad.modifiers.dialtoneBorder
import dialtone.dialpad.modifiers.dialtoneClickable
import dialtone.dialpad.modifiers.rememberDialtoneRipple
import dialtone.theme.DialtoneTheme
/**
 * The caller's modifier comes first, so its constraints wrap outside the full width and 8dp top
 * padding added here.
 */
@Composable
fun SmartReplyItem(
    listener: BaseConversationItemClickListener?,
    item: ConversationSmartReplyViewItem,
    modifier: Modifier = Modifier
) {

    // No item key is given, so chips are tracked by their position in replies.
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 8.dp),

        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        content = {
            items(item.replies) { text ->
                text.apply {
                    // Shared by the background, border and clip so all three round at the same 8dp
                    // corners.
                    val shape = RoundedCornerShape(size = 8.dp)
                    // Order matters: the first padding is the gap outside the chip. clip comes
                    // before dialtoneClickable so the ripple stays inside the corners. The last
                    // padding lies inside the touch area.
                    DialtoneText(
                        text = text,
                        style = DialtoneTheme.typography.body.regular,
                        color = DialtoneTheme.colors.semantic.text.primary,
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .background(DialtoneTheme.colors.semantic.background.inactive.value, shape)
                            .dialtoneBorder(
                                1f,
                                DialtoneTheme.colors.semantic.border.default,
                                shape
                            )
                            .clip(shape)
                            .dialtoneClickable(remember { MutableInteractionSource() }, rememberDialtoneRipple(true)) {
                                // Inside text.apply, this is the chip's own string. The first
                                // chip's outer edge sits 24dp from the row's start: 16dp content
                                // padding plus its 8dp start padding.
                                listener?.onSuggestionClick(this)
                            }
                            .padding(horizontal = 12.dp, vertical = 6.dp)
                    )
                }
            }
        },
    )
}
