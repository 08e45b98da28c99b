/*
 * RecyclerView holder for a contact row that draws the avatar with Compose inside a view and sets
 * the display name as plain view text. bind can run many times as the holder is recycled.
 */
package co.renmetor.conversation.presentation.view

import androidx.recyclerview.widget.RecyclerView
import app.dialpad.utils.rememberDialtoneAvatarType
import co.renmetor.conversation.databinding.ReactionContactItemBinding
import co.renmetor.conversation.domain.model.SimpleContactViewItem
import com.garbeno.coreui.util.ImageSizeEnum
import com.garbeno.coreui.util.appendImageSize
import com.garbeno.theme.ThemeProvider
import dialtone.dialpad.components.DialtoneAvatar
import dialtone.theme.DialtoneTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

internal class ReactionContactViewHolder(
    private val binding: ReactionContactItemBinding,
    private val themeProvider: ThemeProvider
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(contact: SimpleContactViewItem.UserContactViewItem) {
        // Each bind replaces the composition with one for the new contact. The avatar follows
        // system theme changes because the variant is collected from the theme flow, and remember
        // keeps that same flow across recompositions.
        binding.composeView.setContent {
            val themeVariant by remember { themeProvider.getSystemThemeFlow() }.collectAsState()
            DialtoneTheme(
                variant = themeVariant
            ) {
                // The contact key seeds the avatar, the image URL gets the small size appended,
                // and presence is null, so no status indicator is shown.
                DialtoneAvatar(
                    avatarType = rememberDialtoneAvatarType(
                        seed = contact.key,
                        displayName = contact.displayName,
                        uriString = appendImageSize(contact.imageUrl, ImageSizeEnum.SMALL)
                    ),
                    presence = null
                )
            }
        }

        binding.nameText.text = contact.displayName
    }
}
