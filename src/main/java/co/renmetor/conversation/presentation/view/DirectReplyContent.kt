/*
 * Renders a one-line reply preview: an optional 12dp leading icon, then the model's content
 * ellipsized to one line. The icon appears only for meetings or for items with a call category.
 * Missed and voicemail categories dim the icon to muted and turn the text critical; every other
 * case uses secondary colors.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.richmedia.models.DirectReplyModel
import co.renmetor.conversation.util.mapper.getCallIconForMode
import com.garbeno.core.data.store.model.CallItemCategory
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme

@Composable
fun DirectReplyContent(model: DirectReplyModel, modifier: Modifier = Modifier) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With neither flag set, the row is text only and gets no spacer.
        if (model.isMeeting || model.category != null) {
            val iconColor = if (
                model.category == CallItemCategory.MISSED ||
                model.category == CallItemCategory.VOICEMAIL
            ) {
                DialtoneTheme.colors.semantic.icon.muted
            } else {
                DialtoneTheme.colors.semantic.icon.secondary
            }
            val icon = if (model.isMeeting) {
                DialtoneTheme.icons.regular.video
            } else {
                // The !! cannot throw here: this branch runs only when isMeeting is false, and the
                // guard above then required a non-null category. For example, isMeeting false with
                // category MISSED gives getCallIconForMode's icon in muted color. isMeeting true
                // shows the video icon whatever the category, though the color still follows the
                // category.
                getCallIconForMode(model.category!!, model.isVideoCall)
            }
            // The modifier parameter is applied to the leading icon, not the row
            DialtoneIcon(
                icon = icon,
                modifier = modifier
                    .size(12.dp),
                color = iconColor,
                size = DialtoneTheme.sizes.icon.small,
            )
            Spacer(Modifier.width(6.dp))
        }
        DialtoneText(
            text = model.content,
            style = DialtoneTheme.typography.body.small,
            color = if (
                model.category == CallItemCategory.MISSED ||
                model.category == CallItemCategory.VOICEMAIL
            ) {
                DialtoneTheme.colors.semantic.text.critical
            } else {
                DialtoneTheme.colors.semantic.text.secondary
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
